/*
 * Handles a tap on a poll option. Taps on result-type options are only reported to analytics.
 * Other taps update the selection through the reducer. For single-choice options, the tap also
 * starts a vote right away.
 */
package com.valvorix.features.content.feature_content_poll.presentation.screen

import com.valvorix.common.common_ui.presentation.ui_model.feed.PollFeedWidgetOptionUIModel
import com.valvorix.features.content.feature_content_core.presentation.screen.ContentScreenState
import org.orbitmvi.orbit.syntax.simple.SimpleSyntax
import org.orbitmvi.orbit.syntax.simple.reduce

internal suspend fun PollContentViewModel.onPollOptionSelectChangeIntent(
    context: SimpleSyntax<ContentScreenState, PollScreenAction>,
    option: PollFeedWidgetOptionUIModel,
    isSelected: Boolean
) {
    if (option.type == PollFeedWidgetOptionUIModel.Type.RESULT) {
        pollAnalyticsInteractor.trackPollResultClick(
            pollId = option.pollId
        )
    } else {
        context.reduce { pollContentStateReducer.updatePollOptionSelection(state, option, isSelected) }
        // The selection is reduced first, so state already holds the new choice when
        // onMakePollVoteClick runs.
        if (option.type == PollFeedWidgetOptionUIModel.Type.SINGLE_CHOICE) {
            onMakePollVoteClick(
                pollId = option.pollId,
                authNeeded = option.authNeeded
            )
        }
    }
}
