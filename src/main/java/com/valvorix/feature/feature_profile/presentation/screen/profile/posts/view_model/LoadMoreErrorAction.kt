/*
 * Records a failed attempt to load a further page of posts. It passes the current state and the
 * throwable to the reducer's withLoadMoreError and commits the result as the new screen state.
 */
package com.valvorix.feature.feature_profile.presentation.screen.profile.posts.view_model

import com.valvorix.feature.feature_profile.presentation.screen.profile.posts.state.ProfilePostsSideEffect
import com.valvorix.feature.feature_profile.presentation.screen.profile.posts.state.ProfilePostsState
import org.orbitmvi.orbit.syntax.simple.SimpleSyntax
import org.orbitmvi.orbit.syntax.simple.reduce

private class LoadMoreErrorAction(
    private val intent: SimpleSyntax<ProfilePostsState, ProfilePostsSideEffect>,
    private val model: ProfilePostsViewModel,
) {
    suspend operator fun invoke(error: Throwable) {
        intent.reduce { applyLoadMoreError(model, error, this) }
    }

    private fun applyLoadMoreError(
        model: ProfilePostsViewModel,
        error: Throwable,
        context: SimpleSyntax<ProfilePostsState, ProfilePostsSideEffect>,
    ): ProfilePostsState {
        // Unlike a deletion failure, this outcome becomes new state rather than a side effect.
        return model.reducer.withLoadMoreError(context.state, error)
    }
}
