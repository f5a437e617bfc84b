/*
 * The three loads run one after another, not in parallel: super tags are requested only after
 * parent tags succeed, and the config only after super tags succeed, so an early failure skips the
 * later network calls.
 */
package com.valvorix.common.common_bl.comments.domain

import com.valvorix.common.common_models.domain.ContentType
import com.valvorix.common.common_models.domain.OperationResult
import com.valvorix.common.common_models.domain.comments.CommentTags
import com.valvorix.common.common_utils.result_api.flatMapSuspend
import com.valvorix.common.common_utils.result_api.map

/**
 * Joins the parent tags, the super tags and the super-tag config of one piece of content; the
 * first failing call gives the error.
 */
class GetCommentsFiltersInfoInteractorImpl(
    private val repository: CommentsRepository
) : CommentsRepository2 {
    /**
     * Example: if parent tags load but super tags fail, loadCommentsSuperTagsConfig is never
     * called and the super-tag error is returned.
     */
    override suspend fun getCommentsFiltersInfo(
        contentId: String,
        contentType: ContentType
    ): OperationResult<CommentTags> =
        repository.loadCommentsParentTags(contentId, contentType).flatMapSuspend { parentTags ->
            repository.loadCommentsSuperTags(contentId, contentType).flatMapSuspend { superTags ->
                repository.loadCommentsSuperTagsConfig().map { superTagsConfig ->
                    CommentTags(
                        parentTags = parentTags,
                        superTags = superTags,
                        superTagsConfig = superTagsConfig,
                    )
                }
            }
        }
}
