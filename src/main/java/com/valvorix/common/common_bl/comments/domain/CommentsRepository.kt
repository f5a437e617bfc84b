/*
 * Lower-level comment loads; GetCommentsFiltersInfoInteractorImpl chains the parent tags, super
 * tags and super-tag config into one CommentTags value.
 */
package com.valvorix.common.common_bl.comments.domain

import com.valvorix.common.common_models.domain.ContentType
import com.valvorix.common.common_models.domain.OperationResult
import com.valvorix.common.common_models.domain.comments.PopularComments
import com.valvorix.common.common_models.domain.user.UserComments
import com.valvorix.core.core_network.fragment.SuperTagsFragment

/**
 * Comment data for one piece of content or one user; failures are logged and returned as errors.
 */
interface CommentsRepository {
    suspend fun loadCommentsParentTags(contentId: String, contentType: ContentType): OperationResult<List<String>>
    /**
     * Keyed by sport id rather than content id, unlike the tag loads.
     */
    suspend fun loadCommentsPopular(sportId: String): OperationResult<PopularComments>
    suspend fun loadUserComments(id: String, page: Int, pageSize: Int): OperationResult<UserComments>
    suspend fun loadCommentsSuperTags(contentId: String, contentType: ContentType): OperationResult<List<SuperTagsFragment>>
    /**
     * Takes no content id or type, so its result does not depend on the content being filtered.
     */
    suspend fun loadCommentsSuperTagsConfig(): OperationResult<List<String>>
}
