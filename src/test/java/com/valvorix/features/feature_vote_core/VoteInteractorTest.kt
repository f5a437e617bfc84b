/*
 * Builds the vote interactor through VoteCoreApiModuleHolder.create, with only a fake network
 * source that keeps ratings in a map. Each test subscribes to getVoteResultNotifications first,
 * using an UNDISPATCHED async. The collector is then already waiting inside first() or toList()
 * when vote runs, so an event sent at vote time cannot be missed. The tests then compare the vote
 * result and the collected events.
 */
package com.valvorix.features.feature_vote_core

import com.valvorix.common.common_models.domain.ContentType
import com.valvorix.common.common_models.domain.OperationResult
import com.valvorix.common.common_models.domain.vote.VoteRating
import com.valvorix.common.common_models.domain.vote.VoteResult
import com.valvorix.core.core_network.source.VoteNetworkSource
import com.valvorix.features.feature_vote_core.di.VoteCoreApiModuleHolder
import com.valvorix.features.feature_vote_core.di.VoteCoreDependencies
import com.valvorix.features.feature_vote_core.domain.VoteResultEvent
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.async
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.toList
import kotlinx.coroutines.flow.take
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test

/**
 * Through the vote core component: a vote that goes through changes the count and reaches the
 * screens showing that object; a failed vote reaches none.
 */
class VoteInteractorTest {

    // The server side of the votes: one comment with 4 points; while offline every vote fails.
    private val ratings = mutableMapOf("comment-1" to 4)
    private var online = true

    /**
     * Fails while offline. Otherwise it reads the stored rating (getValue throws for an unknown
     * id), adds 1 for VOTE_UP or subtracts 1 for anything else, and stores the new value. For
     * example, 4 with VOTE_UP becomes 5.
     */
    private val network = object : VoteNetworkSource {
        override suspend fun vote(objectId: String, contentType: ContentType, voteResult: VoteResult): OperationResult<VoteRating> {
            if (!online) return OperationResult.Failure(java.io.IOException("offline"))
            val rating = ratings.getValue(objectId)
            val newRating = if (voteResult == VoteResult.VOTE_UP) rating + 1 else rating - 1
            ratings[objectId] = newRating
            return OperationResult.Success(VoteRating(voteResult, newRating))
        }
    }

    private val interactor = VoteCoreApiModuleHolder.create(
        object : VoteCoreDependencies {
            override fun voteNetworkSource(): VoteNetworkSource = network
        },
    ).voteInteractor()

    @Test
    fun aVoteChangesTheCountAndReachesTheObjectsSubscribers() = runBlocking {
        // UNDISPATCHED runs the block at once up to its first suspension, so the subscription
        // exists before the next line votes.
        val event = async(start = CoroutineStart.UNDISPATCHED) {
            interactor.getVoteResultNotifications("comment-1", ContentType.COMMENT).first()
        }

        // The VoteRating(rating = 4) passed in is the caller's count; the expected result of 5
        // comes from the network source.
        val result = interactor.vote("comment-1", ContentType.COMMENT, VoteResult.VOTE_UP, VoteRating(rating = 4))

        val expected = VoteRating(VoteResult.VOTE_UP, 5)
        assertEquals(OperationResult.Success(expected), result)
        // The event names the object and content type and carries the same rating the caller got
        // back.
        assertEquals(VoteResultEvent("comment-1", ContentType.COMMENT, expected), event.await())
    }

    @Test
    fun aFailedVoteIsNotAnnounced() = runBlocking {
        val events = async(start = CoroutineStart.UNDISPATCHED) {
            // take(1) ends collection at the first event, so a failed vote that was announced
            // would be the one captured.
            interactor.getVoteResultNotifications("comment-1", ContentType.COMMENT).take(1).toList()
        }

        // Each test has its own map starting at 4. The offline up vote fails and changes nothing,
        // and the down vote then turns 4 into 3.
        online = false
        val failed = interactor.vote("comment-1", ContentType.COMMENT, VoteResult.VOTE_UP, null)
        online = true
        interactor.vote("comment-1", ContentType.COMMENT, VoteResult.VOTE_DOWN, null)

        assertTrue(failed is OperationResult.Failure)
        // Only the down vote's event arrived, so the failed vote sent nothing.
        assertEquals(listOf(VoteResultEvent("comment-1", ContentType.COMMENT, VoteRating(VoteResult.VOTE_DOWN, 3))), events.await())
    }
}
