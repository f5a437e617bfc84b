/*
 * Each function returns a changed copy of the given MatchSquadState and never alters its input, so
 * the caller must keep the returned value. startLoading, loadError and setData move the loading
 * and error flags. The other functions each replace one or two UI fields and leave those flags as
 * they are.
 */
package com.valvorix.features.match.feature_match_squad.presentation.state

import com.valvorix.common.common_models.domain.OperationResult
import com.valvorix.common.common_models.domain.ads.AdsFooterBannerModel
import com.valvorix.common.common_models.domain.ads.AdsHeaderBannerModel
import com.valvorix.common.common_models.domain.match_new.MatchSquad
import com.valvorix.common.common_models.domain.statistics.TeamPlayerStats
import com.valvorix.common.common_models.domain.team.TeamPopularLineup
import com.valvorix.common.common_ui.presentation.ui_model.ScrollState2
import com.valvorix.common.common_ui.presentation.ui_model.match.MatchSquadGroupType
import com.valvorix.common.common_ui.presentation.ui_model.match.MatchSquadViewType
import com.valvorix.common.common_utils.result_api.getOrNull

/**
 * Pure state steps of the squad tab; a failed ad result leaves its banner empty.
 */
class MatchSquadScreenStateReducer {

    /**
     * isError is cleared along with setting isLoading, so a retry after a failure does not show
     * the error and the loader together.
     */
    fun startLoading(state: MatchSquadState) = state.copy(isLoading = true, isError = false)

    fun loadError(state: MatchSquadState) = state.copy(isLoading = false, isError = true)

    /**
     * Both banners are replaced on every call, even when an ad result carries no value, so a
     * banner from an earlier load is cleared rather than kept; matchSquad is always set to the new
     * data.
     */
    fun setData(
        state: MatchSquadState,
        data: MatchSquad,
        headerAd: OperationResult<AdsHeaderBannerModel?>,
        footerAd: OperationResult<AdsFooterBannerModel?>,
    ) = state.copy(
        isLoading = false,
        isError = false,
        matchSquad = data,
        headerBanner = headerAd.getOrNull(),
        footerBanner = footerAd.getOrNull(),
    )

    fun setSuspendedHintVisible(state: MatchSquadState, visible: Boolean) = state.copy(isSuspendedHintVisible = visible)

    /**
     * Home and away are written in one copy, so no emitted state holds one side updated and the
     * other stale.
     */
    fun setTeamsPopularLineup(state: MatchSquadState, home: TeamPopularLineup, away: TeamPopularLineup) =
        state.copy(homeTeamPopularLineup = home, awayTeamPopularLineup = away)

    fun setTeamsTopPlayers(state: MatchSquadState, home: TeamPlayerStats, away: TeamPlayerStats) =
        state.copy(homeTeamTopPlayers = home, awayTeamTopPlayers = away)

    /**
     * A null selectedPlayerId is the closed state; selectPlayer sets it back to a player id.
     */
    fun closeBottomDialog(state: MatchSquadState) = state.copy(selectedPlayerId = null)

    fun selectPlayer(state: MatchSquadState, id: String) = state.copy(selectedPlayerId = id)

    fun selectLineUpGroup(state: MatchSquadState, groupType: MatchSquadGroupType) = state.copy(lineUpGroup = groupType)

    fun selectLineUpTeam(state: MatchSquadState, id: String) = state.copy(lineUpTeamId = id)

    fun selectViewType(state: MatchSquadState, type: MatchSquadViewType) = state.copy(viewType = type)

    fun selectTeamSwitcher(state: MatchSquadState, id: String) = state.copy(teamSwitcherId = id)

    fun selectTopPlayersTeam(state: MatchSquadState, id: String) = state.copy(topPlayersTeamId = id)

    /**
     * Touches only the scroll position, not loading or data, so it can be called in any loading
     * state.
     */
    fun saveScrollState(state: MatchSquadState, scrollState: ScrollState2) = state.copy(scrollState = scrollState)
}
