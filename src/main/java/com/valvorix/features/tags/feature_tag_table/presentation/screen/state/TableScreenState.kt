/*
 * Holds everything the table tab shows as one immutable value. Being a data class, each change is
 * a copy with some fields replaced, and equality compares every field. Only tagId and type must be
 * given, so a fresh state has isLoading true. The lists and sets other than seasons start empty,
 * the maps and every optional id and model start null, and the other flags are false, so the first
 * render is a load with no content. seasons, both season maps and stage default to null rather
 * than empty, which keeps an absent value apart from an empty one. items and teaserMatches are
 * List<Any>, so one list can carry rows of different kinds.
 */
package com.valvorix.features.tags.feature_tag_table.presentation.screen.state

import com.valvorix.common.common_models.domain.ads.AdsFooterBannerModel
import com.valvorix.common.common_models.domain.ads.AdsHeaderBannerModel
import com.valvorix.common.common_models.domain.season.NamedIdItem
import com.valvorix.common.common_models.domain.season.SeasonOfTournamentShortModel
import com.valvorix.common.common_models.domain.statistics.TournamentStats
import com.valvorix.common.common_models.domain.table.TableModel
import com.valvorix.common.common_models.domain.team.TeamTournamentPromotionData
import com.valvorix.common.common_ui.presentation.ui_model.match.MatchTourUIModel
import com.valvorix.common.common_ui.presentation.ui_model.table.TableFiltersState
import com.valvorix.common.common_ui.presentation.ui_model.table.TableTitleItem

/**
 * The table tab's Orbit state: the loaded seasons and tables, the filters, the side blocks
 * (teasers, top players, promotion, banners) and the list items built from them.
 */
data class TableScreenState(
    val tagId: String,
    val type: Type,
    val filters: TableFiltersState = TableFiltersState(),
    val selectedTournamentId: String? = null,
    val statisticsTagId: String? = null,
    val teamId: String? = null,
    val header: TableTitleItem? = null,
    val items: List<Any> = emptyList(),
    val isLoading: Boolean = true,
    val isContentLoading: Boolean = false,
    val error: Throwable? = null,
    val shouldShowHint: Boolean = false,
    val seasons: List<NamedIdItem>? = null,
    val selectedSeason: String? = null,
    val seasonTournaments: Map<String, List<SeasonOfTournamentShortModel>>? = null,
    val seasonsByTournament: Map<String, List<SeasonOfTournamentShortModel>>? = null,
    val selectedSeasonTournament: SeasonOfTournamentShortModel? = null,
    val selectedSeasonOfTournament: SeasonOfTournamentShortModel? = null,
    val selectedRound: String? = null,
    val tournamentIdForTournament: String? = null,
    val tagIdForTournament: String? = null,
    val seasonIsNotFinishedForStats: Boolean = false,
    val tables: List<TableModel> = emptyList(),
    val stage: TableModelHolder? = null,
    val tableTeamName: String? = null,
    val highlightedTeams: List<String> = emptyList(),
    val favoriteTeamIds: Set<String> = emptySet(),
    val teamPromotion: TeamTournamentPromotionData? = null,
    val promotionTeamId: String? = null,
    val tournamentStats: TournamentStats? = null,
    val mainTournament: MatchTourUIModel? = null,
    val teaserMatches: List<Any> = emptyList(),
    val showTeaserMatches: Boolean = false,
    val highlightedMatchIds: List<String> = emptyList(),
    val favoriteMatchIds: Set<String> = emptySet(),
    val headerBanner: AdsHeaderBannerModel? = null,
    val footerBanner: AdsFooterBannerModel? = null,
) {
    // Neither this nor tagId has a default, so every state is created with one of these two
    // values.
    enum class Type {
        TEAM,
        TOURNAMENT,
    }
}
