package com.valvorix.common.common_bl.posts.domain

import com.valvorix.common.common_models.domain.OperationResult
import com.valvorix.core.core_network.models.posts.PostsData

/**
 * Posts of a tag, newest or most liked first, asked in the app language for the current user.
 */
interface PostsRepository {
    suspend fun loadTagPosts(tagId: String?, pageSize: Int, pageNumber: Int): OperationResult<PostsData>
    suspend fun loadTagPopularPosts(tagId: String?, pageSize: Int, pageNumber: Int): OperationResult<PostsData>
}
