/*
 * Reloads the post screen. It refreshes the post, fetches the post's comments from the repository
 * and hands them to reloadDataComments, then collects loadComments and reduces each emitted state
 * in turn.
 */
package com.valvorix.features.content.feature_content_post.presentation.screen

import com.valvorix.common.common_models.domain.ContentType
import com.valvorix.common.common_utils.result_api.onSuccessSuspend
import com.valvorix.features.content.feature_content_core.presentation.screen.ContentScreenState
import org.orbitmvi.orbit.syntax.simple.SimpleSyntax
import org.orbitmvi.orbit.syntax.simple.reduce

internal suspend fun PostViewModel.reloadDataIntent(
    intent: SimpleSyntax<ContentScreenState, PostIntent>,
    forceReload: Boolean
) {
    // A non-forced reload is dropped while a load is in progress. forceReload=true bypasses this
    // guard.
    if (intent.state.isLoading && !forceReload) return
    
    reloadPost()

    commentsRepository.getComments(
        id = currentPostId,
        contentType = ContentType.POST
    ).onSuccessSuspend { reloadedComments -> reloadDataComments(reloadedComments, intent) }

    // collect suspends until the flow from loadComments completes. Each emitted state replaces the
    // current one wholesale.
    loadComments(intent)
        .collect { newState -> intent.reduce { newState } }
}
