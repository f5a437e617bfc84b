/*
 * Handles a tap on a poll option. Result-type options only log analytics. Other options update the
 * selection through the view model's state reducer, and single-choice options then also start a
 * vote through the view model.
 */
package com.valvorix.features.clubs.club_feed.presentation.main.view_model

import com.valvorix.common.common_ui.presentation.ui_model.feed.PollFeedWidgetOptionUIModel
import com.valvorix.features.clubs.club_feed.presentation.main.state.ClubFeedMainEvent
import com.valvorix.features.clubs.club_feed.presentation.main.state.ClubFeedMainScreenState
import org.orbitmvi.orbit.syntax.simple.SimpleContext
import org.orbitmvi.orbit.syntax.simple.SimpleSyntax
import org.orbitmvi.orbit.syntax.simple.reduce

internal suspend fun SimpleSyntax<ClubFeedMainScreenState, ClubFeedMainEvent>.onPollOptionSelectChange(
    viewModel: ClubFeedMainViewModel,
    option: PollFeedWidgetOptionUIModel,
    selected: Boolean,
) {
    // RESULT options return before any reduce, so they never change the selection or start a vote.
    if (option.type == PollFeedWidgetOptionUIModel.Type.RESULT) {
        viewModel.analyticsTracker.trackPollResultClick(pollId = option.id)
        return
    }
    reduce { pollOptionReduce(viewModel, option, selected) }
    // A single-choice poll is voted on as soon as an option is picked
    if (option.type == PollFeedWidgetOptionUIModel.Type.SINGLE_CHOICE) {
        viewModel.onMakePollVoteClick(pollId = option.id, authNeeded = option.authNeeded)
    }
}

/**
 * The reducer call sits in a SimpleContext extension so that reduce's lambda can pass the current
 * state to stateReducer.
 */
private fun SimpleContext<ClubFeedMainScreenState>.pollOptionReduce(
    viewModel: ClubFeedMainViewModel,
    option: PollFeedWidgetOptionUIModel,
    selected: Boolean,
): ClubFeedMainScreenState = viewModel.stateReducer.reduceOptionSelect(state, option, selected)
