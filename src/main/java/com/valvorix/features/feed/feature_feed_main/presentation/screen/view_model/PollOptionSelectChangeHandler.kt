/*
 * Handles a tap on a poll option in the feed. Result-type options only send an analytics event.
 * Any other type updates the option's selection in screen state, and a single-choice option also
 * submits the vote right away.
 */
package com.valvorix.features.feed.feature_feed_main.presentation.screen.view_model

import com.valvorix.common.common_ui.presentation.ui_model.feed.PollFeedWidgetOptionUIModel
import com.valvorix.features.feed.feature_feed_core.presentation.screen.FeedEffect
import com.valvorix.features.feed.feature_feed_core.presentation.screen.MainFeedScreenState
import org.orbitmvi.orbit.syntax.simple.SimpleSyntax
import org.orbitmvi.orbit.syntax.simple.reduce

internal class PollOptionSelectChangeHandler(
    private val option: PollFeedWidgetOptionUIModel,
    private val viewModel: MainFeedSportsViewModel,
    private val selected: Boolean,
) {
    suspend fun invoke(context: SimpleSyntax<MainFeedScreenState, FeedEffect>) {
        when (option.type) {
            PollFeedWidgetOptionUIModel.Type.RESULT -> {
                viewModel.analyticsInteractor.trackPollResultClick(option.pollId)
            }
            else -> {
                // The helper rebuilds the whole state from the current one, so the new selection
                // is stored before any vote is sent below.
                context.reduce {
                    viewModel.feedScreenHelper.updatePollOption(
                        currentState = state,
                        pollOption = option,
                        optionSelected = selected,
                    )
                }
                // Other types only change the selection; no vote is sent from here.
                if (option.type == PollFeedWidgetOptionUIModel.Type.SINGLE_CHOICE) {
                    viewModel.onMakePollVoteClick(
                        pollId = option.pollId,
                        pollAnswerId = option.id,
                    )
                }
            }
        }
    }
}
