/*
 * Handles a tap on a related item in a best-posts block. A blog item is tracked, then opens that
 * post with the sportId from the current state, while an author item opens a profile.
 */
package com.valvorix.features.content.feature_content_post.presentation.screen

import com.valvorix.common.common_ui.presentation.ui_model.best_posts.BestPostsItemUIRelationType
import com.valvorix.features.content.feature_content_core.presentation.screen.ContentScreenState
import org.orbitmvi.orbit.syntax.simple.SimpleSyntax

internal fun PostViewModel.onPostRelationClick(intent: SimpleSyntax<ContentScreenState, PostIntent>, type: BestPostsItemUIRelationType, id: String) {
    when (type) {
        BestPostsItemUIRelationType.BLOG -> {
            postAnalytics.trackBlogClick(id)
            navigator.navigateToPost(id, intent.state.sportId)
        }
        // The same id parameter means a post id for BLOG but a profile id for AUTHOR.
        BestPostsItemUIRelationType.AUTHOR -> openProfile(id)
    }
}
