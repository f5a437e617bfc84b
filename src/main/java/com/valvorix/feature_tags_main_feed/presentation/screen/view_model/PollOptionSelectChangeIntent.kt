/*
 * Handles a tap on a poll option: a result option only sends an analytics event, and any other
 * option updates its selection in state. A single-choice option then also submits the vote at
 * once.
 */
package com.valvorix.feature_tags_main_feed.presentation.screen.view_model

import com.valvorix.common.common_ui.presentation.ui_model.feed.PollFeedWidgetOptionUIModel
import com.valvorix.feature_tags_main_feed.presentation.screen.MainFeedEvent
import com.valvorix.feature_tags_main_feed.presentation.state.MainFeedScreenState
import org.orbitmvi.orbit.syntax.simple.SimpleSyntax
import org.orbitmvi.orbit.syntax.simple.reduce

internal suspend fun MainFeedViewModel.togglePollOption(
    intent: SimpleSyntax<MainFeedScreenState, MainFeedEvent>,
    option: PollFeedWidgetOptionUIModel,
    selected: Boolean,
) {
    if (option.type == PollFeedWidgetOptionUIModel.Type.RESULT) {
        analyticsInteractor.trackPollInactiveVariant(option.pollId)
    } else {
        // The selection is reduced before the vote call, so onMakePollVoteClick runs only after
        // the state holds the new choice.
        intent.reduce { mainFeedState.updatePollOptionSelection(state, option, selected) }
        if (option.type == PollFeedWidgetOptionUIModel.Type.SINGLE_CHOICE) {
            onMakePollVoteClick(option.pollId, option.needAuth)
        }
    }
}
