/*
 * Every function takes the previous screen state and returns a changed copy; none keeps state of
 * its own. The functions that change banners or countries finish with withItems, so items is
 * always rebuilt from the data of the same copy. The search functions update only the search
 * fields and leave items as they were.
 */
package com.valvorix.features.matches.feature_match_center.presentation.screen.countries.tab.state

import com.valvorix.common.common_models.domain.ads.AdsFooterBannerModel
import com.valvorix.common.common_models.domain.ads.AdsHeaderBannerModel
import com.valvorix.common.common_models.domain.country.Country
import com.valvorix.common.common_ui.presentation.ui_model.LoadUIStateType
import com.valvorix.features.matches.feature_match_center.presentation.screen.countries.tab.mapper.CountriesTabUIMapper

/**
 * Reducer of the countries tab. Every change of the loaded data rebuilds the rendered list.
 */
class CountriesTabState(private val mapper: CountriesTabUIMapper) {

    /**
     * Only loadState changes here, so any list already built stays in items while loading runs.
     */
    fun startLoading(state: CountriesTabScreenState) = state.copy(loadState = LoadUIStateType.LOADING)

    fun headerBannerLoaded(state: CountriesTabScreenState, banner: AdsHeaderBannerModel?) =
        state.copy(headerBanner = banner).withItems()

    fun footerBannerLoaded(state: CountriesTabScreenState, banner: AdsFooterBannerModel?) =
        state.copy(footerBanner = banner).withItems()

    fun recommendedCountriesLoaded(state: CountriesTabScreenState, countries: List<Country>) =
        state.copy(recommendedCountries = countries).withItems()

    /**
     * Only this step puts loadState back to NONE; the banner and recommended updates never touch
     * it.
     */
    fun countriesLoaded(state: CountriesTabScreenState, countries: List<Country>) =
        state.copy(loadState = LoadUIStateType.NONE, countries = countries).withItems()

    /**
     * The loaded data and the built list are kept, so only the load state reports the error.
     */
    fun loadingError(state: CountriesTabScreenState) = state.copy(loadState = LoadUIStateType.ERROR)

    /**
     * Passing an empty query makes mapSearchItems return an empty list, so the popup's results are
     * cleared together with its text.
     */
    fun closeSearchPopup(state: CountriesTabScreenState) = state.copy(
        showSearchPopup = false,
        searchText = "",
        searchItems = mapper.mapSearchItems(state.countries, ""),
    )

    fun openSearchPopup(state: CountriesTabScreenState) = state.copy(showSearchPopup = true)

    /**
     * The results are filtered again from the full country list on every change of the text,
     * whether or not the popup is open.
     */
    fun searchTextChanged(state: CountriesTabScreenState, text: String) = state.copy(
        searchText = text,
        searchItems = mapper.mapSearchItems(state.countries, text),
    )

    /**
     * The mapper reads this, the state after the copy, so the new field is already part of the
     * rebuilt list.
     */
    private fun CountriesTabScreenState.withItems() = copy(items = mapper.mapItems(this))
}
