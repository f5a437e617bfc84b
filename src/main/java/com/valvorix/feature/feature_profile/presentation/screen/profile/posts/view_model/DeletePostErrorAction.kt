/*
 * Reports a failed post deletion to the screen as a one-off DeletePostError side effect and leaves
 * the state unchanged.
 */
package com.valvorix.feature.feature_profile.presentation.screen.profile.posts.view_model

import com.valvorix.feature.feature_profile.presentation.screen.profile.posts.state.ProfilePostsSideEffect
import com.valvorix.feature.feature_profile.presentation.screen.profile.posts.state.ProfilePostsState
import org.orbitmvi.orbit.syntax.simple.SimpleSyntax
import org.orbitmvi.orbit.syntax.simple.postSideEffect

private class DeletePostErrorAction(private val intent: SimpleSyntax<ProfilePostsState, ProfilePostsSideEffect>) {
    suspend operator fun invoke(error: Throwable) {
        // In Orbit, a side effect is delivered to collectors as an event rather than kept in
        // state.
        intent.postSideEffect(ProfilePostsSideEffect.DeletePostError)
    }
}
