/*
 * Wraps a downstream FlowCollector of post lists and forwards each emitted list after filtering,
 * keeping the remaining posts in their original order.
 */
package com.valvorix.features.content.feature_content_post.presentation.screen

import com.valvorix.common.common_models.domain.posts.PostModel
import kotlinx.coroutines.flow.FlowCollector

private class PostViewModelBestPostsCollector(
    private val collector: FlowCollector<List<PostModel>>,
    private val model: PostViewModel,
) : FlowCollector<List<PostModel>> {
    // Leaves the currently opened post out of the best posts list.
    override suspend fun emit(value: List<PostModel>) {
        // currentPostId is read on every emission, so a change applies to the next list, and a
        // list that ends up empty is still forwarded.
        collector.emit(value.filter { it.id != model.currentPostId })
    }
}
