/*
 * Declares the single suspend call that fetches a post, returning the network PostsResponse
 * wrapped in an OperationResult.
 */
package com.valvorix.features.content.feature_content_post.domain.repository

import com.valvorix.common.common_models.domain.OperationResult
import com.valvorix.core.core_network.models.PostsResponse

interface PostRepository {
    suspend fun getPost(postId: String, langCode: String?, superTagFilter: String?): OperationResult<PostsResponse>
}
