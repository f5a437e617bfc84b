/*
 * Holds, as one immutable value, what the match home screen shows: the main and bottom-sheet
 * render items, tabs, loading status, match details, squad and widget selections, ad models, the
 * chat model and the viewer's roles. As a data class, it changes by copying with only the altered
 * fields, and equality compares every field.
 */
package com.valvorix.features.match.feature_match_home.presentation.state

import com.valvorix.common.common_models.domain.ViewRenderItems
import com.valvorix.common.common_models.domain.ads.AdBanner as AdBannerModel
import com.valvorix.common.common_models.domain.chat.ChatModel
import com.valvorix.common.common_models.domain.match_new.MatchDetails3 as MatchDetailsModel
import com.valvorix.common.common_models.domain.user.UserRole
import com.valvorix.common.common_ui.presentation.ui_model.LoadUIStateType
import com.valvorix.common.common_ui.presentation.ui_model.ScrollState
import com.valvorix.common.common_ui.presentation.ui_model.ads.AdFooterItem
import com.valvorix.common.common_ui.presentation.ui_model.ads.AdHeaderItem
import com.valvorix.common.common_ui.presentation.ui_model.match.MatchBestPlayersStatsButtonType
import com.valvorix.common.common_ui.presentation.ui_model.match.MatchSquadGroupType
import com.valvorix.common.common_ui.presentation.ui_model.match.MatchSquadViewType

/**
 * Every parameter has a default, so calling it with no arguments gives the starting state: loading
 * status NONE, no match data, ads, odds or chat, squad shown as FIELD with no group expanded, and
 * roles holding only USER.
 */
data class MatchHomeScreenState(
    val initialScrollState: ScrollState = ScrollState(),
    val renderItems: ViewRenderItems = ViewRenderItems(),
    val tabs: List<Any> = emptyList(),
    val loadingState: LoadUIStateType = LoadUIStateType.NONE,
    val matchEventSelectedId: String = "",
    val infoWidgetSelectedTeamId: String = "",
    val matchData: MatchDetailsModel? = null,
    val squadExpandedGroupType: MatchSquadGroupType = MatchSquadGroupType.NONE,
    val squadSelectedViewType: MatchSquadViewType = MatchSquadViewType.FIELD,
    val squadSelectedTeamId: String = "",
    val bottomSheetRenderItems: ViewRenderItems = ViewRenderItems(),
    val adsBannerModel: AdBannerModel? = null,
    val adsBettingOdds: List<Any>? = null,
    val adsHeaderBannerUIModel: AdHeaderItem? = null,
    val adsFooterBannerUIModel: AdFooterItem? = null,
    val currentUserRoles: Set<UserRole> = setOf(UserRole.USER),
    val bestPlayersStatsButtonSelected: MatchBestPlayersStatsButtonType? = null,
    val showSuspendedPlayerTooltip: Boolean = false,
    val matchChatModel: ChatModel? = null,
)
