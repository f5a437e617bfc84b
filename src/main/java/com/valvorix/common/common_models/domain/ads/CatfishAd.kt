/*
 * A catfish ad that holds only its ad unit id; it compares by that id.
 */
package com.valvorix.common.common_models.domain.ads

data class CatfishAd(
    val adUnitId: String,
)
