/*
 * Ad targeting values; every field is optional, and every field except parentSectionId defaults to
 * null, while parentSectionId defaults to an empty string.
 */
package com.valvorix.common.common_models.domain.ads

data class AdRequest(
    val adSectionType: AdSectionType? = null,
    val pageType: AdPageType? = null,
    val adPageType: AdPageType? = null,
    val itemId: String? = null,
    val adUnitPageType: AdPageType? = null,
    val sectionType: AdSectionType? = null,
    val parentSectionId: String? = "",
    val additionalTargeting: String? = null,
    val screen: AdSectionType? = null,
)
