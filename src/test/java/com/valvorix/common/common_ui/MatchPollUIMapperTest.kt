/*
 * Checks how MatchPollUIMapper turns poll data into a UI model. It sets each answer's share of the
 * total votes as a one-decimal percentage title and as a 0..1 fraction, and it carries over the
 * user's choice. A poll that has not started maps to null instead of a model.
 */
package com.valvorix.common.common_ui

import com.valvorix.common.common_models.domain.match_new.MatchPollData
import com.valvorix.common.common_models.domain.match_new.MatchPollOption
import com.valvorix.common.common_models.domain.match_new.MatchPollStatus
import com.valvorix.common.common_models.domain.match_new.PollVotes
import com.valvorix.common.common_ui.presentation.mapper.match.MatchPollUIMapper
import com.valvorix.common.common_ui.presentation.ui_model.match.MatchPollUIModel
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Test

class MatchPollUIMapperTest {

    private val mapper = MatchPollUIMapper()

    @Test
    fun eachAnswerShowsItsOwnShare() {
        val poll = MatchPollData(
            votes = PollVotes(homeVotes = 2, drawVotes = 1, awayVotes = 1, totalVotes = 4),
            userVote = MatchPollOption.DRAW,
            status = MatchPollStatus.AVAILABLE,
        )

        val model = mapper.mapPoll(poll)!!

        // Home has 2 of 4 votes, so 2/4 = 0.5 is shown as "50.0%". Draw and away each have 1/4,
        // shown as "25.0%".
        assertEquals("50.0%", model.homeTeamVotesTitle)
        assertEquals("25.0%", model.drawVotesTitle)
        assertEquals("25.0%", model.awayTeamVotesTitle)
        // The fraction field holds the same share on a 0..1 scale (0.5), not 50.
        assertEquals(0.5f, model.homeTeamVotesPercent, 0.0001f)
        assertEquals(MatchPollUIModel.PollChosenOption.DRAW, model.chosenOption)
        // The status is AVAILABLE, but a user vote is already set, and the mapped model reports
        // voting as not enabled.
        assertFalse(model.isVoteEnabled)
    }

    @Test
    fun pollNotStartedIsNotShown() {
        // A NOT_STARTED poll with null votes gives null rather than an empty model.
        assertNull(mapper.mapPoll(MatchPollData(votes = null, userVote = null, status = MatchPollStatus.NOT_STARTED)))
    }
}
