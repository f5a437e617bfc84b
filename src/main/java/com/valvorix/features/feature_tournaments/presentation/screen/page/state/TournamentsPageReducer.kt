/*
 * State transitions for the tournaments page. Each function takes the current state and returns a
 * copy with the event applied, so the caller must keep the returned value. Banner updates check
 * isLoading and isError, so an ad that arrives mid-load cannot replace the loader or error item.
 */
package com.valvorix.features.feature_tournaments.presentation.screen.page.state

import com.valvorix.common.common_models.domain.ErrorItem
import com.valvorix.common.common_models.domain.ads.AdsFooterBannerModel
import com.valvorix.common.common_models.domain.ads.AdsHeaderBannerModel
import com.valvorix.common.common_models.domain.country.Country
import com.valvorix.common.common_models.domain.tournaments.TournamentsModel
import com.valvorix.common.common_ui.presentation.compose.common.tournaments.TournamentsLoaderItem
import com.valvorix.features.feature_tournaments.presentation.mapper.TournamentsStateMapper

/**
 * Every content change rebuilds items through the mapper; loading and error show a single item.
 */
class TournamentsPageReducer(private val mapper: TournamentsStateMapper) {

    private fun withItems(state: TournamentsPageState) = state.copy(items = mapper.map(state))

    fun setLoading(state: TournamentsPageState) = state.copy(
        isLoading = true,
        isError = false,
        items = listOf(TournamentsLoaderItem),
    )

    fun applyError(state: TournamentsPageState) = state.copy(
        isLoading = false,
        isError = true,
        items = listOf(ErrorItem()),
    )

    /**
     * Example: a header banner that arrives while isLoading is true is stored, but the loader item
     * stays. Once applyTournaments runs, withItems maps with that banner already in the state.
     */
    fun applyHeaderBannerAd(state: TournamentsPageState, banner: AdsHeaderBannerModel?) =
        state.copy(headerBanner = banner).let { if (it.isLoading || it.isError) it else withItems(it) }

    fun applyFooterBannerAd(state: TournamentsPageState, banner: AdsFooterBannerModel?) =
        state.copy(footerBanner = banner).let { if (it.isLoading || it.isError) it else withItems(it) }

    /**
     * The model's features, matchDays and group fields become the recommended, international club
     * and national team lists. Both flags are cleared before withItems, so mapping sees the
     * content state.
     */
    fun applyTournaments(
        state: TournamentsPageState,
        tournaments: TournamentsModel,
        sportCountries: List<Country>,
    ) = withItems(
        state.copy(
            isLoading = false,
            isError = false,
            recommendedTournaments = tournaments.features,
            internationalClubTournaments = tournaments.matchDays,
            nationalTeamTournaments = tournaments.group,
            countries = sportCountries,
        )
    )

    fun applySearchQuery(query: String, state: TournamentsPageState) = withItems(state.copy(searchQuery = query))

    /**
     * Only flips visibility; items stay as they are, unlike in dismissTournamentDialog.
     */
    fun openSearch(state: TournamentsPageState) = state.copy(isTournamentDialogVisible = true)

    /**
     * Clears searchQuery before rebuilding, so items are mapped from an empty query and the next
     * openSearch shows an empty field.
     */
    fun dismissTournamentDialog(state: TournamentsPageState) = withItems(
        state.copy(
            isTournamentDialogVisible = false,
            searchQuery = "",
        )
    )
}
