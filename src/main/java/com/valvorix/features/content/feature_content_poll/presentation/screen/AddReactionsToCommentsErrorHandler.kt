/*
 * Takes the throwable from adding reactions to comments and returns without acting on it.
 */
package com.valvorix.features.content.feature_content_poll.presentation.screen

internal class AddReactionsToCommentsErrorHandler {
    suspend fun invoke(throwable: Throwable) {
    }
}
