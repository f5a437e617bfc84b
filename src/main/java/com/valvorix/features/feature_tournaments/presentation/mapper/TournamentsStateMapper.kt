/*
 * Turns a TournamentsPageState into the flat list of row models the adapter shows, and turns one
 * group's tournaments into a list of their own. map lays out, top to bottom, an optional header
 * banner, the recommended section, the search section, a bottom background with a space, and an
 * optional footer banner. The search query filters the two fixed groups and the countries by a
 * case-insensitive substring test. Within each section the first and last rows get rounded
 * backgrounds and the rows between stay flat.
 */
package com.valvorix.features.feature_tournaments.presentation.mapper

import com.valvorix.common.common_models.domain.tournaments.Tournament
import com.valvorix.common.common_strings.CommonStringIds
import com.valvorix.common.common_ui.presentation.compose.common.tournaments.EmptySearchResultItem
import com.valvorix.common.common_ui.presentation.compose.common.tournaments.TournamentGroupItem
import com.valvorix.common.common_ui.presentation.compose.common.tournaments.TournamentGroupType
import com.valvorix.common.common_ui.presentation.compose.common.tournaments.TournamentItem
import com.valvorix.common.common_ui.presentation.compose.common.tournaments.TournamentSearchItem
import com.valvorix.common.common_ui.presentation.compose.common.tournaments.TournamentTitleItem
import com.valvorix.common.common_ui.presentation.ui_model.BackgroundMainType
import com.valvorix.common.common_ui.presentation.ui_model.ads.AdBannerUIModel
import com.valvorix.common.common_ui.presentation.ui_model.ads.AdFooterItem
import com.valvorix.common.common_ui.presentation.ui_model.SpaceItem
import com.valvorix.common.common_ui.presentation.ui_model.help.BackgroundItem
import com.valvorix.common.common_utils.resource_manager.ResourceManager
import com.valvorix.features.feature_tournaments.presentation.screen.page.state.TournamentsPageState

class TournamentsStateMapper(
    private val resourceManager: ResourceManager,
) {
    /**
     * A banner row is added only when both the banner and its url are non-null. The ids are fixed
     * strings, so the same row keeps the same id from one state to the next.
     */
    fun map(state: TournamentsPageState) = buildList {
        state.headerBanner?.url?.let { banner ->
            add(
                AdBannerUIModel(
                    id = "header_banner_item_id",
                    imageUrl = banner,
                    16
                )
            )
        }
        addAll(mapRecommendedTournaments(state = state))
        addAll(mapSearchSection(state = state))
        add(
            BackgroundItem(
                id = "main_background_bottom_item_id",
                size = 8,
                type = BackgroundMainType.BOTTOM_ROUNDED
            )
        )
        add(SpaceItem(id = "vertical_bottom_space_item_id", height = 8))
        state.footerBanner?.url?.let { banner ->
            add(
                AdFooterItem(
                    id = "footer_banner_item_id",
                    url = banner,
                    0,
                    8
                )
            )
        }
    }

    private fun mapRecommendedTournaments(state: TournamentsPageState) = buildList {
        // With no recommendations the whole section, including its title and top space, is left
        // out.
        if (state.recommendedTournaments.isEmpty()) return@buildList
        add(
            SpaceItem(
                id = "top_tournaments_top_space_item_id",
                height = 16
            )
        )
        add(
            TournamentTitleItem(
                itemId = "recommended_tournaments_title_item_id",
                title = resourceManager.getString(CommonStringIds.recommended_tournament_title),
                backgroundType = BackgroundMainType.TOP_ROUNDED,
                space = 8
            )
        )
        // The item id is the tournament id followed by the class's simple name, e.g. id "42" gives
        // "42TournamentItem".
        val tournaments = state.recommendedTournaments.mapIndexed { index, tournament ->
            TournamentItem(
                itemId = tournament.id + TournamentItem::class.simpleName,
                title = tournament.name,
                logo = tournament.logoUrl,
                tournamentId = tournament.id,
                backgroundType = when (index) {
                    // Only the last recommended row gets a rounded bottom, under the TOP_ROUNDED
                    // title. With a single tournament, index 0 is also lastIndex, so that row is
                    // BOTTOM_ROUNDED.
                    state.recommendedTournaments.lastIndex -> BackgroundMainType.BOTTOM_ROUNDED
                    else -> BackgroundMainType.FLAT
                }
            )
        }
        addAll(tournaments)
    }

    /**
     * The search row comes first in every case, even when nothing matches the query.
     */
    private fun mapSearchSection(state: TournamentsPageState) = buildList {
        add(
            TournamentSearchItem(
                itemId = "tournament_search_item_id",
                searchQuery = state.searchQuery
            )
        )
        val searchItems = buildList {
            addInternationalClubGroup(state = state)
            addNationalTeamGroup(state = state)
            addAll(mapCountries(state = state))
        }
        when {
            searchItems.isNotEmpty() -> addAll(searchItems)
            else -> add(EmptySearchResultItem)
        }
    }

    /**
     * A blank query keeps every country, in the state's order. Otherwise a country stays when its
     * name contains the query ignoring case, e.g. "ger" keeps "Germany" and "Nigeria".
     */
    private fun mapCountries(state: TournamentsPageState) = state.countries
        .filter { country ->
            state.searchQuery.isBlank() || country.name.contains(
                other = state.searchQuery,
                ignoreCase = true
            )
        }
        .map { country ->
            TournamentGroupItem(
                itemId = country.id + TournamentGroupItem::class.simpleName,
                id = country.id,
                title = country.name,
                type = TournamentGroupType.BY_COUNTRY
            )
        }

    private fun MutableList<Any>.addInternationalClubGroup(state: TournamentsPageState) {
        val title = resourceManager.getString(CommonStringIds.international_club_title)
        // The group shows only when its localized title matches the query and it has at least one
        // tournament.
        val isInternationalClubVisible = hasSearchMatch(state = state, text = title)
        if (isInternationalClubVisible && state.internationalClubTournaments.isNotEmpty()) {
            add(
                TournamentGroupItem(
                    itemId = "international_club_tournaments_item_id",
                    id = "internationalClubTournamentsGroup",
                    title = title,
                    type = TournamentGroupType.BY_CLUB_INTERNATIONAL
                )
            )
        }
    }

    private fun MutableList<Any>.addNationalTeamGroup(state: TournamentsPageState) {
        val title = resourceManager.getString(CommonStringIds.national_team_title)
        val isNationalTeamVisible = hasSearchMatch(state = state, text = title)
        if (isNationalTeamVisible && state.nationalTeamTournaments.isNotEmpty()) {
            add(
                TournamentGroupItem(
                    itemId = "international_team_tournaments_item_id",
                    id = "internationalTeamTournamentsGroup",
                    title = title,
                    type = TournamentGroupType.BY_NATIONAL_TEAM
                )
            )
        }
    }

    /**
     * A query of only spaces counts as blank and so matches any text.
     */
    private fun hasSearchMatch(state: TournamentsPageState, text: String) =
        state.searchQuery.isBlank() || text.contains(
            other = state.searchQuery,
            ignoreCase = true
        )

    /**
     * A single tournament gets a fully ROUNDED row, because index 0 is checked before lastIndex.
     * With several tournaments the rows run TOP_ROUNDED, FLAT…, BOTTOM_ROUNDED, e.g. three give
     * TOP_ROUNDED, FLAT, BOTTOM_ROUNDED.
     */
    fun mapTournamentGroup(groupTitle: String, tournaments: List<Tournament>) = buildList {
        val firstBackgroundType: BackgroundMainType =
            if (tournaments.size == 1) BackgroundMainType.ROUNDED
            else BackgroundMainType.TOP_ROUNDED
        val tournamentItems: List<TournamentItem> = tournaments.mapIndexed { index, tournament ->
            val backgroundType = when (index) {
                0 -> firstBackgroundType
                tournaments.lastIndex -> BackgroundMainType.BOTTOM_ROUNDED
                else -> BackgroundMainType.FLAT
            }
            TournamentItem(
                title = tournament.name,
                logo = tournament.logoUrl,
                tournamentId = tournament.id,
                itemId = tournament.id + TournamentItem::class.simpleName,
                backgroundType = backgroundType
            )
        }
        // An empty tournament list yields an empty result, with no title and no spaces.
        if (tournamentItems.isEmpty()) return@buildList
        // A non-empty title adds a title row with no background, while an empty title adds a 16
        // high space in its place.
        when {
            groupTitle.isNotEmpty() -> {
                add(
                    TournamentTitleItem(
                        itemId = "tournament_title_item_id",
                        title = groupTitle,
                        backgroundType = null,
                        space = 0
                    )
                )
            }
            else -> {
                add(
                    SpaceItem(
                        id = "top_space_tournaments_id",
                        height = 16
                    )
                )
            }
        }
        addAll(tournamentItems)
        // A closing space follows the last tournament in every non-empty result.
        add(
            SpaceItem(
                id = "bottom_space_tournaments_id",
                height = 16
            )
        )
    }
}
