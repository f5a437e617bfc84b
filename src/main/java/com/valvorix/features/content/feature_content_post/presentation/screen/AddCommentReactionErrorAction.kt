/*
 * Failure handler for comment reactions that leaves state unchanged and shows nothing.
 */
package com.valvorix.features.content.feature_content_post.presentation.screen

internal class AddCommentReactionErrorAction {

    suspend operator fun invoke(it: Throwable) {
        // Errors are ignored.
    }
}
