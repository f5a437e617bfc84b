/*
 * Receives each state produced by the comment vote flow and applies it to the Orbit container. A
 * not-authenticated vote error opens auth, any other vote error posts ShowErrorEffect, and the
 * state is then reduced in with the error cleared. emit hands off to processState on the wrapped
 * intent, so reduce and postSideEffect run in that intent's scope.
 */
package com.valvorix.features.feed.feature_feed_main.presentation.screen.view_model

import com.valvorix.common.common_models.domain.NotAuthException
import com.valvorix.features.feed.feature_feed_core.presentation.screen.FeedEffect
import com.valvorix.features.feed.feature_feed_core.presentation.screen.MainFeedScreenState
import kotlinx.coroutines.flow.FlowCollector
import org.orbitmvi.orbit.syntax.simple.SimpleSyntax
import org.orbitmvi.orbit.syntax.simple.postSideEffect
import org.orbitmvi.orbit.syntax.simple.reduce

internal class CommentVoteResultCollector(
    private val model: MainFeedSportsViewModel,
    private val intent: SimpleSyntax<MainFeedScreenState, FeedEffect>,
) : FlowCollector<MainFeedScreenState> {

    override suspend fun emit(value: MainFeedScreenState) {
        intent.processState(value)
    }

    private suspend fun SimpleSyntax<MainFeedScreenState, FeedEffect>.processState(state: MainFeedScreenState) {
        when {
            // NotAuthException is checked first because it is also non-null; swapping the branches
            // would show a generic error instead of opening auth.
            state.popularCommentsVoteError is NotAuthException -> {
                with(model.navigation) {
                    openAuth(
                        isNeedToCloseCurrentSport = true,
                    )
                }
            }

            state.popularCommentsVoteError != null -> {
                postSideEffect(
                    FeedEffect.ShowErrorEffect,
                )
            }
        }
        // This reduce runs on every emission, with or without an error, so the reduced state never
        // holds popularCommentsVoteError.
        reduce {
            state.resetState()
        }
    }

    // Clears the vote error once it has been handled.
    private fun MainFeedScreenState.resetState() = copy(
        popularCommentsVoteError = null,
    )
}
