/*
 * Three ids that identify one native ad request; equality compares all three.
 */
package com.valvorix.common.common_models.domain.ads

data class AdRequestModel(
    val adRequestId: String,
    val nativeAdUnitId: String,
    val nativeAppId: String,
)
