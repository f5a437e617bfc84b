/*
 * Immutable snapshot of the tournaments page: load flags, optional ad banners, the tournament
 * lists, countries, search text, dialog visibility and the display rows. Every default together
 * gives a blank, idle page.
 */
package com.valvorix.features.feature_tournaments.presentation.screen.page.state

import com.valvorix.common.common_models.domain.ads.AdsFooterBannerModel
import com.valvorix.common.common_models.domain.ads.AdsHeaderBannerModel
import com.valvorix.common.common_models.domain.country.Country
import com.valvorix.common.common_models.domain.tournaments.Tournament

data class TournamentsPageState(
    val isLoading: Boolean = false,
    val isError: Boolean = false,
    val headerBanner: AdsHeaderBannerModel? = null,
    val footerBanner: AdsFooterBannerModel? = null,
    val recommendedTournaments: List<Tournament> = emptyList(),
    val internationalClubTournaments: List<Tournament> = emptyList(),
    val nationalTeamTournaments: List<Tournament> = emptyList(),
    val countries: List<Country> = emptyList(),
    val searchQuery: String = "",
    val isTournamentDialogVisible: Boolean = false,
    val items: List<Any> = emptyList(),
) {
    /**
     * Only the recommended tournaments and the countries are checked here; the international and
     * national-team lists are ignored.
     */
    val isEmpty: Boolean
        get() = recommendedTournaments.isEmpty() && countries.isEmpty()
}
