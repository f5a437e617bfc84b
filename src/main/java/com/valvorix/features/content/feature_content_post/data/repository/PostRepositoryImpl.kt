/*
 * getPost forwards the id, language and super tag filter to ContentDataSource.loadPost by name and
 * wraps the call in ResultCatcher.catchingResult, which hands back the OperationResult.
 */
package com.valvorix.features.content.feature_content_post.data.repository

import com.valvorix.common.common_models.domain.OperationResult
import com.valvorix.common.common_utils.result_handler.ResultCatcher
import com.valvorix.core.core_network.models.PostsResponse
import com.valvorix.core.core_network.source.ContentDataSource
import com.valvorix.features.content.feature_content_post.domain.repository.PostRepository

/**
 * Loads one post with its comments from the content source; a thrown error becomes a failed
 * result.
 */
internal class PostRepositoryImpl(
    private val contentDataSource: ContentDataSource,
    private val resultHandler: ResultCatcher,
) : PostRepository {

    /**
     * Both optional arguments go to the data source unchanged, so a null langCode or
     * superTagFilter reaches loadPost as null.
     */
    override suspend fun getPost(
        postId: String,
        langCode: String?,
        superTagFilter: String?,
    ): OperationResult<PostsResponse> = resultHandler.catchingResult {
        contentDataSource.loadPost(
            postId = postId,
            language = langCode,
            superTagFilter = superTagFilter,
        )
    }
}
