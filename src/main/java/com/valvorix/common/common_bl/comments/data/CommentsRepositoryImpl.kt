/*
 * Serves comment data by running each request to CommentsNetworkSource inside
 * ResultCatcher.catchingResult, then chaining onError with a private handler that passes the
 * Throwable to AppLogger. Each public method returns whatever that chain yields, keeps no state
 * and needs no call order.
 */
package com.valvorix.common.common_bl.comments.data

import com.valvorix.common.common_bl.comments.domain.CommentsRepository
import com.valvorix.common.common_models.domain.ContentType
import com.valvorix.common.common_utils.logger.AppLogger
import com.valvorix.common.common_utils.result_api.onError
import com.valvorix.common.common_utils.result_handler.ResultCatcher
import com.valvorix.core.core_network.source.CommentsNetworkSource

/**
 * Both dependencies are injected, so tests can swap in a fake network source or result catcher.
 */
class CommentsRepositoryImpl(
    private val commentsNetworkSource: CommentsNetworkSource,
    private val resultHandler: ResultCatcher,
) : CommentsRepository {
    /**
     * contentId and contentType go to the network source unchanged; the super-tags method below
     * takes the same pair.
     */
    override suspend fun loadCommentsParentTags(contentId: String, contentType: ContentType) =
        resultHandler
            .catchingResult {
                commentsNetworkSource.loadCommentsParentTags(
                    contentId, contentType,
                )
            }
            .onError(::logCommentsParentTagsError)

    override suspend fun loadCommentsPopular(sportId: String) =
        resultHandler
            .catchingResult { commentsNetworkSource.loadPopularComments(sportId) }
            .onError(::logCommentsPopularError)

    /**
     * page and pageSize are not checked here, so a zero or negative value reaches the network
     * source as given.
     */
    override suspend fun loadUserComments(id: String, page: Int, pageSize: Int) =
        resultHandler
            .catchingResult {
                // The network source takes the offset (page) before the limit (pageSize).
                commentsNetworkSource.loadUserComments(
                    id,
                    page,
                    pageSize,
                )
            }
            .onError(::logUserCommentsError)

    override suspend fun loadCommentsSuperTags(contentId: String, contentType: ContentType) =
        resultHandler
            .catchingResult { commentsNetworkSource.loadCommentsSuperTags(contentId, contentType) }
            .onError(::logCommentsSuperTagsError)

    /**
     * Takes no arguments, so the result does not depend on any content or sport.
     */
    override suspend fun loadCommentsSuperTagsConfig() =
        resultHandler
            .catchingResult { commentsNetworkSource.loadCommentsSuperTagsConfig() }
            .onError(::logCommentsSuperTagsConfigError)

    /**
     * This and the four handlers below do the same thing; a logging change for one request type
     * belongs only in its own handler.
     */
    private fun logCommentsSuperTagsConfigError(error: Throwable) {
        AppLogger.logThrowable(error)
    }

    private fun logCommentsSuperTagsError(error: Throwable) {
        AppLogger.logThrowable(error)
    }

    private fun logUserCommentsError(error: Throwable) {
        AppLogger.logThrowable(error)
    }

    private fun logCommentsPopularError(error: Throwable) {
        AppLogger.logThrowable(error)
    }

    private fun logCommentsParentTagsError(error: Throwable) {
        AppLogger.logThrowable(error)
    }
}
