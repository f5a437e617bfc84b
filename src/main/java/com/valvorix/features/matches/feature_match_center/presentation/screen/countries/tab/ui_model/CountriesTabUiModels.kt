package com.valvorix.features.matches.feature_match_center.presentation.screen.countries.tab.ui_model

import com.valvorix.common.common_models.domain.FeedItem

/** One country row; the id opens the country's matches. */
data class CountryItemUiModel(
    override val id: String,
    val name: String,
    val flagUrl: String,
) : FeedItem(id)

/** The row of recommended countries at the top of the tab. */
data class CountriesUiModel(
    override val id: String,
    val countries: List<CountryItemUiModel>,
) : FeedItem(id)

/** The button that opens the country search. */
object SearchItem : FeedItem("countries_search_item_id")

/** The gap that closes the rounded block of the country list. */
object SpaceItemMarker : FeedItem("countries_space_item_marker_id")
