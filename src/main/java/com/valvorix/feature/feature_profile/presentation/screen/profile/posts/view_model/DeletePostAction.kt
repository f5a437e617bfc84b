/*
 * Removes one post from the profile posts screen state by passing the current state and the post
 * id to the view model's reducer, then committing the returned state through an Orbit reduce.
 */
package com.valvorix.feature.feature_profile.presentation.screen.profile.posts.view_model

import com.valvorix.feature.feature_profile.presentation.screen.profile.posts.state.ProfilePostsSideEffect
import com.valvorix.feature.feature_profile.presentation.screen.profile.posts.state.ProfilePostsState
import org.orbitmvi.orbit.syntax.simple.SimpleSyntax
import org.orbitmvi.orbit.syntax.simple.reduce

private class DeletePostAction(
    private val intent: SimpleSyntax<ProfilePostsState, ProfilePostsSideEffect>,
    private val model: ProfilePostsViewModel,
    private val id: String,
) {
    suspend operator fun invoke() {
        // The removal runs inside reduce, so it acts on the state that is current at that moment.
        intent.reduce { removePost(model, id, this) }
    }

    private fun removePost(
        model: ProfilePostsViewModel,
        id: String,
        context: SimpleSyntax<ProfilePostsState, ProfilePostsSideEffect>,
    ): ProfilePostsState {
        return model.reducer.withoutPost(context.state, id)
    }
}
