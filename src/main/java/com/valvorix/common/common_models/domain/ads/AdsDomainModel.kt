/*
 * Ad content plus an onClick lambda; data-class equality compares the lambda by reference.
 */
package com.valvorix.common.common_models.domain.ads

data class AdsDomainModel(
    val adUnitId: String,
    val imageUrl: String,
    val bannerBackgroundColor: Int?,
    val buttonTitle: String,
    val onClick: () -> Unit,
)
