/*
 * Builds the poll component through PollApiModuleHolder.create from a faked PollDependencies. The
 * faked network source records each call's name and arguments in requests. Each test makes one use
 * case call, then checks both the returned OperationResult and the single recorded request. The
 * use cases must therefore add the user id and the main-settings value themselves.
 */
package com.valvorix.poll

import com.valvorix.common.common_bl.fakeOf
import com.valvorix.common.common_bl.testResultCatcher
import com.valvorix.common.common_models.domain.OperationResult
import com.valvorix.common.common_models.domain.poll.PollVoteRequest
import com.valvorix.core.core_network.models.PollContentResponse
import com.valvorix.core.core_network.source.MatchDataSource
import com.valvorix.core.core_settings.data.main_settings.MainSettingsDataSource
import com.valvorix.core.core_settings.data.user.UserSettingsDataSource
import com.valvorix.poll.di.PollApiModuleHolder
import com.valvorix.poll.di.PollDependencies
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * Through the poll component: results are loaded for the signed-in user; a vote sends the chosen
 * options, and a network failure comes back as a failure.
 */
@RunWith(RobolectricTestRunner::class)
class PollUseCasesTest {

    /**
     * A new list per test; single() in each assertion fails if the use case calls the network
     * other than exactly once.
     */
    private val requests = mutableListOf<Pair<String, List<Any?>>>()

    /**
     * getPollById answers with an empty response, votePoll throws, and any other name fails the
     * test by throwing.
     */
    private val network = fakeOf<MatchDataSource> { name, args ->
        requests += name to args
        when (name) {
            "getPollById" -> PollContentResponse(poll = null, comments = null)
            "votePoll" -> throw IllegalStateException("poll closed")
            else -> error("unexpected call $name")
        }
    }
    /**
     * Maps each dependency getter name to its fake; the user-settings fake throws on any call
     * other than getUserId.
     */
    private val component = PollApiModuleHolder.create(
        fakeOf<PollDependencies> { name, _ ->
            when (name) {
                "getNetworkSource" -> network
                "getResultHandler" -> testResultCatcher
                "getMainSettings" -> fakeOf<MainSettingsDataSource> { _, _ -> "de" }
                "getUserSettings" -> fakeOf<UserSettingsDataSource> { call, _ ->
                    check(call == "getUserId") { "unexpected call $call" }
                    "user-7"
                }
                else -> error("unexpected call $name")
            }
        },
    )

    @Test
    fun resultsAreLoadedForTheSignedInUser() = runBlocking {
        val result = component.getPollResultUseCase().getPollAsContentById("poll-1", "tag-3")

        assertTrue(result is OperationResult.Success)
        // Arguments in order: poll id, tag id, the user id from user settings, then the
        // main-settings value.
        assertEquals("getPollById" to listOf<Any?>("poll-1", "tag-3", "user-7", "de"), requests.single())
    }

    @Test
    fun aVoteSendsTheChosenOptionsAndReportsAFailure() = runBlocking {
        val result = component.getVotePollUseCase().vote(PollVoteRequest("poll-1", setOf("a", "b")))

        // votePoll throws, so this passes only if the use case turns the exception into a Failure
        // instead of letting it escape.
        assertTrue(result is OperationResult.Failure)
        // Kotlin's setOf keeps insertion order, so the chosen options must reach the network as a
        // list in that order.
        assertEquals("votePoll" to listOf<Any?>("poll-1", listOf("a", "b")), requests.single())
    }
}
