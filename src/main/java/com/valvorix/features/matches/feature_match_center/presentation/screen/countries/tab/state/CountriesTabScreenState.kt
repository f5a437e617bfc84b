package com.valvorix.features.matches.feature_match_center.presentation.screen.countries.tab.state

import com.valvorix.common.common_models.domain.ViewRenderItems
import com.valvorix.common.common_models.domain.ads.AdsFooterBannerModel
import com.valvorix.common.common_models.domain.ads.AdsHeaderBannerModel
import com.valvorix.common.common_models.domain.country.Country
import com.valvorix.common.common_ui.presentation.ui_model.LoadUIStateType

/**
 * The countries tab: the loaded data, and the rendered list and search results built from it.
 */
data class CountriesTabScreenState(
    val loadState: LoadUIStateType = LoadUIStateType.NONE,
    val headerBanner: AdsHeaderBannerModel? = null,
    val footerBanner: AdsFooterBannerModel? = null,
    val recommendedCountries: List<Country> = emptyList(),
    val countries: List<Country> = emptyList(),
    val items: ViewRenderItems = ViewRenderItems(),
    val showSearchPopup: Boolean = false,
    val searchText: String = "",
    val searchItems: ViewRenderItems = ViewRenderItems(),
)
