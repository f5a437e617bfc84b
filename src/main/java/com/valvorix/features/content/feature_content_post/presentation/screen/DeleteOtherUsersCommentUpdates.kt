/*
 * Applies two reductions in order. The first removes the comment with the given id, and the second
 * clears the pending action. Each reduction reads the state left by the previous one.
 */
package com.valvorix.features.content.feature_content_post.presentation.screen

import com.valvorix.features.content.feature_content_core.presentation.screen.ContentScreenState
import org.orbitmvi.orbit.syntax.simple.SimpleSyntax
import org.orbitmvi.orbit.syntax.simple.reduce

/** Removes another user's comment from the state and clears any pending action. */
internal suspend fun SimpleSyntax<ContentScreenState, PostIntent>.removeOtherUsersComment(
    model: PostViewModel,
    id: String,
) {
    reduce { model.mapper.removeComment(state, id) }
    reduce { model.mapper.clearPendingAction(state) }
}
