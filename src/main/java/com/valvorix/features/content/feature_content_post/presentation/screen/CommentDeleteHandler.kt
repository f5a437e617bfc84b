/*
 * Routes a comment deletion inside an Orbit intent. The current user's comments go to
 * markItemHiddenFor, and all others go to deleteAnotherUserComment.
 */
package com.valvorix.features.content.feature_content_post.presentation.screen

import org.orbitmvi.orbit.syntax.simple.intent

internal fun PostViewModel.deleteComment(
    currentUserComment: Boolean,
    id: String,
) {
    intent {
        if (currentUserComment) markItemHiddenFor(id) else deleteAnotherUserComment(id)
    }
}
