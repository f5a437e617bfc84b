/*
 * Pure reducers that turn one MatchMainScreenState into the next, each returning a copy with a few
 * fields changed. Some only set a flag, while others also rebuild renderedData through the mapper
 * from the stored data and current flags, so the header shows the change at once. A flag set by a
 * plain variant reaches the header on the next remap, for example when withLoadedMatchInfo runs.
 */
package com.valvorix.features.match.feature_match_main.presentation.screen.state

import com.valvorix.common.common_models.domain.match_new.MatchShortInfoModel
import com.valvorix.common.common_models.domain.user.UserInfo
import com.valvorix.common.common_ui.presentation.ui_model.LoadUIStateType
import com.valvorix.features.match.feature_match_main.presentation.screen.mapper.MatchMainHeaderMapper

class MatchMainHeaderState(private val matchMainHeaderUIMapper: MatchMainHeaderMapper) {

    fun withLoading(state: MatchMainScreenState): MatchMainScreenState = state.copy(
        loadingState = LoadUIStateType.LOADING,
    )

    fun withSavedToDeviceCalendar(state: MatchMainScreenState, isSavedToDeviceCalendar: Boolean): MatchMainScreenState =
        state.copy(
            isSavedToDeviceCalendar = isSavedToDeviceCalendar
        )

    /**
     * The let step remaps from the already updated copy, so the mapper sees the new calendar flag
     * together with the stored data, favorite and subscription values. Data may still be null here
     * if no match info has loaded yet.
     */
    fun withSavedToDeviceCalendarAndRenderedData(
        state: MatchMainScreenState,
        isSavedToDeviceCalendar: Boolean
    ): MatchMainScreenState =
        state.copy(
            isSavedToDeviceCalendar = isSavedToDeviceCalendar
        ).let {
            it.copy(
                renderedData = matchMainHeaderUIMapper.map(
                    data = it.data,
                    isFavoriteMatch = it.isFavoriteMatch,
                    isSavedToDeviceCalendar = it.isSavedToDeviceCalendar,
                    isUserSubscribed = it.isUserSubscribed
                )
            )
        }

    /**
     * Clears the loading state and stores info as data. The header's subscription flag comes from
     * set membership: an id of "42" with subscribedMatches {"42"} gives true. The favorite and
     * calendar flags are carried over from the incoming state.
     */
    fun withLoadedMatchInfo(
        state: MatchMainScreenState,
        info: MatchShortInfoModel,
        subscribedMatches: Set<String>
    ): MatchMainScreenState =
        state.copy(
            matchId = info.id,
            loadingState = LoadUIStateType.NONE,
            matchState = info.matchState,
            tabs = info.tabs,
            isUserSubscribed = info.id in subscribedMatches,
            renderedData = matchMainHeaderUIMapper.map(
                data = info,
                isFavoriteMatch = state.isFavoriteMatch,
                isSavedToDeviceCalendar = state.isSavedToDeviceCalendar,
                isUserSubscribed = info.id in subscribedMatches
            ),
            data = info
        )

    fun withFavoriteMatch(state: MatchMainScreenState, isFavoriteMatch: Boolean): MatchMainScreenState = state.copy(
        isFavoriteMatch = isFavoriteMatch
    )

    fun withFavoriteMatchAndRenderedData(state: MatchMainScreenState, isFavoriteMatch: Boolean): MatchMainScreenState =
        state.copy(
            isFavoriteMatch = isFavoriteMatch
        ).let {
            it.copy(
                renderedData = matchMainHeaderUIMapper.map(
                    data = it.data,
                    isFavoriteMatch = it.isFavoriteMatch,
                    isSavedToDeviceCalendar = it.isSavedToDeviceCalendar,
                    isUserSubscribed = it.isUserSubscribed
                )
            )
        }

    /**
     * Unlike the other AndRenderedData reducers, this one patches the existing header instead of
     * remapping it. If renderedData is still null, it stays null.
     */
    fun withUserSubscribedAndRenderedData(state: MatchMainScreenState, isUserSubscribed: Boolean): MatchMainScreenState =
        state.copy(
            isUserSubscribed = isUserSubscribed
        ).let {
            it.copy(
                renderedData = it.renderedData?.copy(
                    isUserSubscribed = isUserSubscribed
                )
            )
        }

    fun withUnreadMessages(state: MatchMainScreenState, hasUnreadMessagesInChat: Boolean): MatchMainScreenState =
        state.copy(
            hasUnreadMessagesInChat = hasUnreadMessagesInChat
        )

    fun withShareLink(state: MatchMainScreenState, shareLink: String): MatchMainScreenState = state.copy(
        shareLink = shareLink
    )

    fun withLoadingError(state: MatchMainScreenState): MatchMainScreenState = state.copy(
        loadingState = LoadUIStateType.ERROR,
    )

    fun withUserImage(state: MatchMainScreenState, user: UserInfo): MatchMainScreenState = state.copy(
        userImage = user.smallAvatarUrl
    )

    /**
     * Takes the flag before the state, the reverse of the other reducers' parameter order.
     */
    fun withLoadingChangeSubscriptionStatus(loading: Boolean, state: MatchMainScreenState): MatchMainScreenState =
        state.copy(
            loadingChangeSubscriptionStatus = loading
        )
}
