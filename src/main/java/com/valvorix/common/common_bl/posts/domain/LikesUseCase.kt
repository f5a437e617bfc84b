package com.valvorix.common.common_bl.posts.domain

import com.valvorix.common.common_models.domain.OperationResult
import com.valvorix.core.core_network.models.posts.PostsData

/**
 * One page of a tag's most liked posts.
 */
interface LikesUseCase {
    suspend fun execute(tagId: String?, pageSize: Int, pageNumber: Int): OperationResult<PostsData>
}
