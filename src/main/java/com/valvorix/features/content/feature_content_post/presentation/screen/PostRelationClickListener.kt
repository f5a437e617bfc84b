/*
 * Function object that passes a post id together with its BestPostsItemUIRelationType, unchanged
 * and in order, to PostViewModel.onPostRelationClick, without inspecting the relation type itself.
 */
package com.valvorix.features.content.feature_content_post.presentation.screen

import com.valvorix.common.common_ui.presentation.ui_model.best_posts.BestPostsItemUIRelationType

internal class PostRelationClickListener(
    private val viewModel: PostViewModel
) : (String, BestPostsItemUIRelationType) -> Unit {
    override fun invoke(postId: String, relationType: BestPostsItemUIRelationType) {
        viewModel.onPostRelationClick(postId, relationType)
    }
}
