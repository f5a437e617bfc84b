/*
 * Immutable state of the match main screen. Every change goes through copy, mostly via
 * MatchMainHeaderState, so a new instance replaces the old one.
 */
package com.valvorix.features.match.feature_match_main.presentation.screen.state

import com.valvorix.common.common_models.domain.match.MatchState
import com.valvorix.common.common_models.domain.match_new.MatchShortInfoModel
import com.valvorix.common.common_models.domain.match_new.MatchTab
import com.valvorix.common.common_ui.presentation.ui_model.LoadUIStateType
import com.valvorix.features.match.feature_match_main.presentation.screen.models.MatchMainHeaderUIModel

/**
 * The defaults describe the screen before anything has loaded: an empty id, no tabs, and null data
 * and renderedData. renderedData is derived from data plus the flag fields, and only the reducers
 * that remap it refresh it.
 */
data class MatchMainScreenState(
    val matchId: String = "",
    val userImage: String = "",
    val hasUnreadMessagesInChat: Boolean = false,
    val loadingState: LoadUIStateType = LoadUIStateType.NONE,
    val matchState: MatchState = MatchState.UNKNOWN,
    val tabs: List<MatchTab> = emptyList(),
    val loadingChangeSubscriptionStatus: Boolean = false,
    val isFavoriteMatch: Boolean = false,
    val isSavedToDeviceCalendar: Boolean = false,
    val renderedData: MatchMainHeaderUIModel? = null,
    val data: MatchShortInfoModel? = null,
    val isUserSubscribed: Boolean = false,
    val shareLink: String = ""
)
