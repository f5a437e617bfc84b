/*
 * Drives the tournament statistics screen through an Orbit MVI container whose state is a
 * TournamentStatisticsScreenState. On creation it starts the header banner, footer banner and
 * season loads. Once seasons arrive, it loads either player or team rankings for the selected
 * season. Each user action runs as an intent that calls one interactor and hands the result to
 * TournamentStatisticsStateReducer inside reduce. The state holds the selected season and the
 * attribute shown in the open bottom sheet, and later intents read both back.
 */
package com.valvorix.features.tags.feature_tag_statistics.presentation.screen.tournament.view_model

import androidx.lifecycle.ViewModel
import com.valvorix.common.common_bl.ads.domain.GetFooterBannerAdInteractor
import com.valvorix.common.common_bl.ads.domain.GetHeaderBannerAdInteractor
import com.valvorix.common.common_bl.teams.domain.GetPlayersPerGameRankStatInteractor
import com.valvorix.common.common_bl.teams.domain.GetPlayersRankStatInteractor
import com.valvorix.common.common_bl.teams.domain.GetSeasonPlayersRankStatsInteractor
import com.valvorix.common.common_bl.teams.domain.GetTeamsPerGameRankStatInteractor
import com.valvorix.common.common_bl.teams.domain.GetTeamsRankStatInteractor
import com.valvorix.common.common_bl.tournaments.domain.GetTournamentSeasonsInteractor
import com.valvorix.common.common_models.domain.extensions.cast
import com.valvorix.common.common_models.domain.statistics.PlayerStatAttribute
import com.valvorix.common.common_models.domain.statistics.TeamStatAttribute
import com.valvorix.common.common_models.domain.tags.TagIdModel
import com.valvorix.common.common_ui.presentation.ui_model.LoadUIStateType
import com.valvorix.common.common_ui.presentation.ui_model.rank_stats.PlayerRankStatsSection
import com.valvorix.common.common_ui.presentation.ui_model.rank_stats.RankStatsTeamsBottomSheetDialogState
import com.valvorix.common.common_ui.presentation.ui_model.rank_stats.RankStatSelectorType
import com.valvorix.common.common_ui.presentation.ui_model.squad.SortSelectorOption
import com.valvorix.common.common_utils.result_api.onErrorSuspend
import com.valvorix.common.common_utils.result_api.onSuccessSuspend
import com.valvorix.core.core_navigation_api.AppNavigator
import com.valvorix.features.tags.feature_tag_statistics.domain.interactor.analytics.AnalyticsInteractor
import com.valvorix.features.tags.feature_tag_statistics.presentation.screen.tournament.model.SeasonSelectorItem
import com.valvorix.features.tags.feature_tag_statistics.presentation.screen.tournament.model.StatEntityType
import com.valvorix.features.tags.feature_tag_statistics.presentation.screen.tournament.state.TournamentStatisticsScreenState
import com.valvorix.features.tags.feature_tag_statistics.presentation.screen.tournament.state.TournamentStatisticsStateReducer
import org.orbitmvi.orbit.Container
import org.orbitmvi.orbit.ContainerHost
import org.orbitmvi.orbit.syntax.simple.intent
import org.orbitmvi.orbit.syntax.simple.reduce
import org.orbitmvi.orbit.viewmodel.container

/**
 * statType and selectedSeasonId are plain parameters rather than properties, so they only seed the
 * initial state and are not kept afterwards.
 */
class TournamentStatisticsViewModel(
    statType: String?,
    selectedSeasonId: String?,
    private val tagId: String,
    private val tagObjectId: String,
    private val getTournamentSeasonsInteractor: GetTournamentSeasonsInteractor,
    private val getSeasonPlayersRankStatsInteractor: GetSeasonPlayersRankStatsInteractor,
    private val getFooterBannerAdInteractor: GetFooterBannerAdInteractor,
    private val getHeaderBannerAdInteractor: GetHeaderBannerAdInteractor,
    private val getPlayersRankStatInteractor: GetPlayersRankStatInteractor,
    private val getPlayersPerGameRankStatInteractor: GetPlayersPerGameRankStatInteractor,
    internal val getTeamsPerGameRankStatInteractor: GetTeamsPerGameRankStatInteractor,
    internal val getTeamsRankStatInteractor: GetTeamsRankStatInteractor,
    private val analyticsInteractor: AnalyticsInteractor,
    private val appNavigator: AppNavigator,
    internal val stateReducer: TournamentStatisticsStateReducer,
) : ViewModel(), ContainerHost<TournamentStatisticsScreenState, Unit> {

    /**
     * The screen starts in LOADING, with the entity type parsed from statType and the season taken
     * from the constructor, before any data has arrived.
     */
    override val container: Container<TournamentStatisticsScreenState, Unit> =
        container<TournamentStatisticsScreenState, Unit>(
            TournamentStatisticsScreenState(
                loadingState = LoadUIStateType.LOADING,
                statEntityType = statType.parseStatEntityType(),
                selectedSeasonId = selectedSeasonId,
            )
        ) {
            // Each of these calls starts its own intent and returns without waiting, so the two
            // banners and the season list load independently of one another.
            loadHeaderBanner()
            loadFooterBanner()
            reloadData()
        }

    /**
     * The entity type is reduced into state first, so loadRankingStats reads the new type when it
     * dispatches and reloads that type for the current season.
     */
    fun onButtonSelected(statType: Any) = intent {
        reduce { stateReducer.withEntityType(state, statType.cast()) }
        loadRankingStats(state.selectedSeasonId)
    }

    /**
     * The chosen season is matched by name against the loaded seasons. If the option's type is not
     * a SeasonSelectorItem, or no season has that name, seasonId is null and the loaders receive
     * null.
     */
    fun onSeasonSelected(selector: SortSelectorOption) = intent {
        val seasonId = state.seasons?.find {
            it.name == (selector.type as? SeasonSelectorItem)?.name
        }?.id
        loadRankingStats(seasonId)
    }

    /**
     * The branch is chosen from state.statEntityType when this intent runs, so callers must reduce
     * the new entity type before calling it.
     */
    private fun loadRankingStats(seasonId: String?) = intent {
        when (state.statEntityType) {
            StatEntityType.PLAYERS -> loadPlayersRankingStats(selectedSeason = seasonId)
            StatEntityType.TEAMS -> loadTeamsRankingStats(selectedSeason = seasonId)
        }
    }

    /**
     * Public so the screen can retry. It shows loading, fetches seasons using tagObjectId as the
     * tournament id, and only then loads rankings.
     */
    fun reloadData() = intent {
        reduce { stateReducer.withLoading(state) }
        getTournamentSeasonsInteractor(
            tournamentId = tagObjectId
        ).onSuccessSuspend {
            reduce { stateReducer.withSeasons(state, it) }
            // The rankings of the selected season load once the seasons are known.
            loadRankingStats(state.selectedSeasonId)
        }.onErrorSuspend {
            // errorState is given only the error, not the current state, so the result is built
            // from the error alone.
            reduce { stateReducer.errorState(it) }
        }
    }

    /**
     * Fetches the full list for one player attribute in the selected season and opens it in totals
     * mode (ALL). There is no error branch, so a failure leaves the state unchanged.
     */
    fun onShowFullPlayerStatsClicked(attribute: PlayerStatAttribute) = intent {
        getPlayersRankStatInteractor.execute(
            seasonId = state.selectedSeasonId.orEmpty(),
            attribute = attribute,
        ).onSuccessSuspend {
            reduce { stateReducer.withPlayerStats(state, it, attribute, RankStatSelectorType.ALL) }
        }
    }

    /**
     * The team counterpart wraps the single attribute in a one-element list, because this
     * interactor takes a list of attributes.
     */
    fun onShowFullTeamStatsClicked(attribute: TeamStatAttribute) = intent {
        getTeamsRankStatInteractor.execute(
            seasonId = state.selectedSeasonId.orEmpty(),
            statsAttributes = listOf(attribute)
        ).onSuccessSuspend {
            reduce { stateReducer.withTeamStats(state, it, attribute, RankStatSelectorType.ALL) }
        }
    }

    fun onRankStatsSearch(pattern: String) = intent {
        // Only the pattern is stored here. Any filtering is left to the reducer.
        reduce { stateReducer.withSearchPattern(state, pattern) }
    }

    /** Loads the open sheet's stat again as totals or per game, as the selector says. */
    private fun onPlayersBottomSheetStatSelect(value: RankStatSelectorType) = intent {
        // With no sheet open, sectionAttribute is null and nothing is fetched.
        val attribute = state.rankStatsPlayersBottomSheetDialogState.sectionAttribute ?: return@intent
        val seasonId = state.selectedSeasonId.orEmpty()
        // The when expression picks the interactor, and both results share one success handler.
        // The reducer therefore receives the selector value that produced the data.
        when (value) {
            RankStatSelectorType.ALL -> getPlayersRankStatInteractor.execute(seasonId, attribute)
            RankStatSelectorType.PER_GAME -> getPlayersPerGameRankStatInteractor.execute(seasonId, attribute)
        }.onSuccessSuspend {
            reduce { stateReducer.withPlayerStats(state, it, attribute, value) }
        }
    }

    /**
     * Mirrors the player version. The totals interactor takes a list of attributes, while the
     * per-game interactor takes a single attribute.
     */
    private fun onTeamsBottomSheetStatSelect(value: RankStatSelectorType) = intent {
        val attribute = state.rankStatsTeamsBottomSheetDialogState.sectionAttribute ?: return@intent
        val seasonId = state.selectedSeasonId.orEmpty()
        when (value) {
            RankStatSelectorType.ALL -> getTeamsRankStatInteractor.execute(seasonId, statsAttributes = listOf(attribute))
            RankStatSelectorType.PER_GAME -> getTeamsPerGameRankStatInteractor.execute(seasonId, attribute)
        }.onSuccessSuspend {
            reduce { stateReducer.withTeamStats(state, it, attribute, value) }
        }
    }

    fun onBottomSheetDialogStatSelect(item: SortSelectorOption) = intent {
        // Options whose type is not a RankStatSelectorType are ignored.
        val type = item.type as? RankStatSelectorType ?: return@intent
        when (state.statEntityType) {
            StatEntityType.PLAYERS -> onPlayersBottomSheetStatSelect(type)
            StatEntityType.TEAMS -> onTeamsBottomSheetStatSelect(type)
        }
    }

    fun onBottomSheetDialogDismiss() = intent {
        // This clears both sheets directly on the state, without going through the reducer.
        reduce {
            state.copy(
                rankStatsPlayersBottomSheetDialogState = PlayerRankStatsSection(),
                rankStatsTeamsBottomSheetDialogState = RankStatsTeamsBottomSheetDialogState(),
            )
        }
    }

    fun openTag(id: String) = intent {
        // Other tags are always opened by plain id, using TagIdModel.Type.ID.
        appNavigator.openTagScreen(tagIdModel = TagIdModel(id = id, type = TagIdModel.Type.ID))
    }

    fun screenShown() = intent {
        // Analytics is keyed by tagId, while data loads use tagObjectId.
        analyticsInteractor.trackScreenShown(tagId = tagId)
    }

    /**
     * Only the exact string "clubs" selects TEAMS. For example, "clubs" gives TEAMS, while
     * "players" or null gives PLAYERS.
     */
    private fun String?.parseStatEntityType(): StatEntityType {
        return when (this) {
            "clubs" -> StatEntityType.TEAMS
            else -> StatEntityType.PLAYERS
        }
    }

    /**
     * The footer ad goes through withAd and the header ad through withBannerAd. Neither has an
     * error branch, so a failed ad leaves the state as it was.
     */
    private fun loadFooterBanner() = intent {
        getFooterBannerAdInteractor.execute()
            .onSuccessSuspend { reduce { stateReducer.withAd(state, it) } }
    }

    private fun loadHeaderBanner() = intent {
        getHeaderBannerAdInteractor.execute()
            .onSuccessSuspend { reduce { stateReducer.withBannerAd(state, it) } }
    }

    /**
     * Limit and attribute list come from state, so the request follows whatever the reducer last
     * stored. selectedSeason is passed to withPlayers alongside the result.
     */
    private fun loadPlayersRankingStats(selectedSeason: String?) = intent {
        reduce { stateReducer.withLoading(state) }
        getSeasonPlayersRankStatsInteractor.execute(
            seasonId = selectedSeason.orEmpty(),
            limit = this.state.rankStatLimit,
            statsAttributes = this.state.playersStatAttrs
        ).onSuccessSuspend {
            reduce { stateReducer.withPlayers(state, it, selectedSeason) }
        }.onErrorSuspend {
            reduce { stateReducer.errorState(it) }
        }
    }

    /**
     * Same flow as the players loader, but it reduces through withTeams and requests the state's
     * team attribute list.
     */
    private fun loadTeamsRankingStats(selectedSeason: String?) = intent {
        reduce { stateReducer.withLoading(state) }
        getTeamsRankStatInteractor.execute(
            seasonId = selectedSeason.orEmpty(),
            limit = this.state.rankStatLimit,
            statsAttributes = this.state.teamsStatAttrs
        ).onSuccessSuspend {
            reduce { stateReducer.withTeams(state, it, selectedSeason) }
        }.onErrorSuspend {
            reduce { stateReducer.errorState(it) }
        }
    }
}
