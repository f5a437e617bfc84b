/*
 * Holds every value the squad tab shows as one immutable data class, which
 * MatchSquadScreenStateReducer updates through copy. The defaults describe a blank screen: not
 * loading, no error, no data, no ads and no selection.
 */
package com.valvorix.features.match.feature_match_squad.presentation.state

import com.valvorix.common.common_models.domain.ads.AdsFooterBannerModel
import com.valvorix.common.common_models.domain.ads.AdsHeaderBannerModel
import com.valvorix.common.common_models.domain.match_new.MatchSquad
import com.valvorix.common.common_models.domain.match_new.MatchStateInfo
import com.valvorix.common.common_models.domain.statistics.TeamPlayerStats
import com.valvorix.common.common_models.domain.team.TeamPopularLineup
import com.valvorix.common.common_ui.presentation.ui_model.ScrollState2
import com.valvorix.common.common_ui.presentation.ui_model.match.MatchSquadGroupType
import com.valvorix.common.common_ui.presentation.ui_model.match.MatchSquadViewType

/**
 * isLoading and isError are separate flags, so both false with a null matchSquad is the state
 * before startLoading. The team ids are non-null strings, while selectedPlayerId uses null for no
 * selection. The reducer has no setter for matchStateInfo.
 */
data class MatchSquadState(
    val isLoading: Boolean = false,
    val isError: Boolean = false,
    val matchSquad: MatchSquad? = null,
    val matchStateInfo: MatchStateInfo? = null,
    val headerBanner: AdsHeaderBannerModel? = null,
    val footerBanner: AdsFooterBannerModel? = null,
    val homeTeamPopularLineup: TeamPopularLineup? = null,
    val awayTeamPopularLineup: TeamPopularLineup? = null,
    val homeTeamTopPlayers: TeamPlayerStats? = null,
    val awayTeamTopPlayers: TeamPlayerStats? = null,
    val isSuspendedHintVisible: Boolean = false,
    val lineUpGroup: MatchSquadGroupType = MatchSquadGroupType.NONE,
    val lineUpTeamId: String = "",
    val viewType: MatchSquadViewType = MatchSquadViewType.FIELD,
    val selectedPlayerId: String? = null,
    val teamSwitcherId: String = "",
    val topPlayersTeamId: String = "",
    val scrollState: ScrollState2 = ScrollState2(),
)
