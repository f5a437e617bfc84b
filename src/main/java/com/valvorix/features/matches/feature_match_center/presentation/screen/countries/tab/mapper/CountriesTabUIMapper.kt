/*
 * Turns the loaded state into the ordered render list: header ad, recommended strip with a gap,
 * search button, every country, closing marker, footer ad. Any part without data is left out. For
 * example, a header banner, 2 recommended countries, 5 countries and no footer give 10 items: ad,
 * strip, gap, search, 5 rows, marker. mapSearchItems filters the full country list for the search
 * popup separately.
 */
package com.valvorix.features.matches.feature_match_center.presentation.screen.countries.tab.mapper

import com.valvorix.common.common_models.domain.ViewRenderItems
import com.valvorix.common.common_models.domain.country.Country
import com.valvorix.common.common_ui.presentation.ui_model.SpaceItem
import com.valvorix.common.common_ui.presentation.ui_model.ads.AdFooterItem
import com.valvorix.common.common_ui.presentation.ui_model.ads.AdHeaderItem
import com.valvorix.common.common_utils.resource_manager.ResourceManager
import com.valvorix.features.matches.feature_match_center.presentation.screen.countries.tab.state.CountriesTabScreenState
import com.valvorix.features.matches.feature_match_center.presentation.screen.countries.tab.ui_model.CountriesUiModel
import com.valvorix.features.matches.feature_match_center.presentation.screen.countries.tab.ui_model.CountryItemUiModel
import com.valvorix.features.matches.feature_match_center.presentation.screen.countries.tab.ui_model.SearchItem
import com.valvorix.features.matches.feature_match_center.presentation.screen.countries.tab.ui_model.SpaceItemMarker

/**
 * Builds the tab's list (header ad, recommended row, search button, all countries, footer ad) and
 * the search results.
 */
class CountriesTabUIMapper(private val resourceManager: ResourceManager) {

    fun mapItems(state: CountriesTabScreenState): ViewRenderItems = ViewRenderItems(
        buildList {
            // The header ad is added only when a header banner is present, and it carries the
            // banner's url.
            state.headerBanner?.let { add(AdHeaderItem(id = HEADER_AD_ID, url = it.url)) }
            // The recommended strip and its 16 dp gap appear together, and only if at least one
            // country is recommended.
            if (state.recommendedCountries.isNotEmpty()) {
                add(CountriesUiModel(id = RECOMMENDED_ID, countries = state.recommendedCountries.map(::mapCountry)))
                add(SpaceItem(id = RECOMMENDED_SPACE_ID, height = SPACE_DP))
            }
            // With an empty country list, the search button and the closing marker are left out as
            // well. This keeps the marker from closing an empty block.
            if (state.countries.isNotEmpty()) {
                add(SearchItem)
                addAll(state.countries.map(::mapCountry))
                add(SpaceItemMarker)
            }
            // The footer ad always comes last when present, and it passes the banner's adUnitId as
            // the item's url.
            state.footerBanner?.let { add(AdFooterItem(id = FOOTER_AD_ID, url = it.adUnitId)) }
        },
    )

    // A blank query finds nothing; otherwise countries whose name contains it, in any case.
    fun mapSearchItems(countries: List<Country>, text: String): ViewRenderItems = ViewRenderItems(
        if (text.isBlank()) {
            emptyList()
        } else {
            // Only the query is trimmed, so " ger " matches "Germany". The results keep the order
            // of the countries list.
            countries.filter { it.name.contains(text.trim(), ignoreCase = true) }.map(::mapCountry)
        },
    )

    /**
     * The row keeps the country's own id, so a tapped row still identifies its country.
     */
    private fun mapCountry(country: Country) = CountryItemUiModel(
        id = country.id,
        name = country.name,
        flagUrl = country.flagUrl,
    )

    /**
     * The fixed ids stay the same each time the list is rebuilt, so each ad, strip and gap keeps
     * its identity across updates.
     */
    private companion object {
        const val HEADER_AD_ID = "countries_header_ad_item_id"
        const val FOOTER_AD_ID = "countries_footer_ad_item_id"
        const val RECOMMENDED_ID = "countries_recommended_item_id"
        const val RECOMMENDED_SPACE_ID = "countries_recommended_space_item_id"
        const val SPACE_DP = 16
    }
}
