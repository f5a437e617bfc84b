package com.valvorix.features.tags.feature_tag_squad.presentation.screen

import com.valvorix.common.common_models.domain.TeamType
import com.valvorix.common.common_models.domain.ViewRenderItems
import com.valvorix.common.common_models.domain.line_up.LineUpPlayer
import com.valvorix.common.common_models.domain.season.SeasonDataModel
import com.valvorix.common.common_models.domain.season.YearsDataModel
import com.valvorix.common.common_models.domain.statistics.TournamentStats
import com.valvorix.common.common_models.domain.team.TeamPopularLineup
import com.valvorix.common.common_ui.presentation.ui_model.ads.AdFooterItem
import com.valvorix.common.common_ui.presentation.ui_model.ads.AdHeaderItem
import com.valvorix.common.common_ui.presentation.ui_model.rank_stats.PlayerRankStatsSection
import com.valvorix.features.tags.feature_tag_squad.domain.model.SquadLineUp
import com.valvorix.features.tags.feature_tag_squad.presentation.models.PlayersStatType

/**
 * The squad tab's state: the selected button, the loaded data, the selections and the items the
 * mappers built from them.
 */
data class SquadState(
    val buttonType: SquadButtonType = SquadButtonType.LINE_UP,
    val isLoading: Boolean = true,
    val error: Throwable? = null,
    val teamId: String? = null,
    val nationalTeamId: String? = null,
    val teamType: TeamType = TeamType.CLUB,
    val headerAd: AdHeaderItem? = null,
    val footerAd: AdFooterItem? = null,
    val seasons: List<SeasonDataModel>? = null,
    val years: List<YearsDataModel>? = null,
    val selectedSeasonName: String = "",
    val selectedTournamentName: String? = null,
    val selectedYear: String? = null,
    val lineUp: SquadLineUp? = null,
    val loanedPlayers: List<LineUpPlayer>? = null,
    val team: TeamPopularLineup? = null,
    val rankStatsItems: TournamentStats? = null,
    val tournamentStats: TournamentStats? = null,
    val searchText: String = "",
    val editable: Boolean = false,
    val outfieldSort: StatSortState? = null,
    val goalkeeperSort: StatSortState? = null,
    val bottomSheetData: PlayerRankStatsSection? = null,
    val items: ViewRenderItems = ViewRenderItems(),
    val firstVisibleItemIndex: Int = 0,
    val firstVisibleItemScrollOffset: Int = 0,
) {
    private val selectedSeason: SeasonDataModel?
        get() = seasons?.find { it.name == selectedSeasonName } ?: seasons?.firstOrNull()

    /**
     * The newest season (or year) comes first, so nothing selected or the first entry selected
     * means the current one.
     */
    val isCurrentSeason: Boolean
        get() = when (teamType) {
            TeamType.CLUB -> selectedSeasonName.isEmpty() || selectedSeasonName == seasons?.firstOrNull()?.name
            TeamType.NATIONAL_TEAM -> selectedYear == null || selectedYear == years?.firstOrNull()?.year
        }

    /** The selected tournament of the selected season (or its first) and all tournaments of that season. */
    val seasonSelection: SeasonTournamentSelection
        get() {
            val tournaments = selectedSeason?.tournaments.orEmpty()
            val selected = tournaments.find { it.name == selectedTournamentName } ?: tournaments.firstOrNull()
            return SeasonTournamentSelection(id = selected?.id.orEmpty(), tournamentIds = tournaments.map { it.id })
        }

    val statistics: SeasonTournamentSelection get() = seasonSelection

    /** What the line-up requests are asked for: the season's name for clubs, the year for national teams. */
    val lineUpSeason: String?
        get() = when (teamType) {
            TeamType.CLUB -> selectedSeason?.name
            TeamType.NATIONAL_TEAM -> selectedYear ?: years?.firstOrNull()?.year
        }
}

data class SeasonTournamentSelection(
    val id: String,
    val tournamentIds: List<String>,
)

/**
 * How a statistics table is sorted: by which column, and whether the biggest value comes first.
 */
data class StatSortState(
    val statType: PlayersStatType,
    val descending: Boolean = true,
)
