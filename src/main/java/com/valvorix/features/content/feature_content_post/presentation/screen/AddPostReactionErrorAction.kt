/*
 * Failure handler for post reactions: the error is dropped, and state and side effects stay
 * untouched.
 */
package com.valvorix.features.content.feature_content_post.presentation.screen

internal class AddPostReactionErrorAction {

    suspend operator fun invoke(it: Throwable) {
        // Errors are ignored.
    }
}
