/*
 * Carries out admin moderation actions by forwarding each call to AdminNetworkSource: adding
 * reactions to content, deleting popular or user comments, deleting posts, and banning users
 * permanently or temporarily. Each method runs its network call inside
 * resultHandler.catchingResult, so callers get an OperationResult rather than the network source's
 * raw return value. onError is chained on every result, so any error is passed to
 * AppLogger.logThrowable before the result is returned. The class keeps no state beyond its two
 * injected collaborators.
 */
package com.valvorix.common.common_bl.admin.data

import com.valvorix.common.common_bl.admin.domain.AdminRepository
import com.valvorix.common.common_models.domain.ContentType
import com.valvorix.common.common_models.domain.OperationResult
import com.valvorix.common.common_models.domain.vote.VoteChange
import com.valvorix.common.common_models.domain.vote.VoteResult
import com.valvorix.common.common_utils.logger.AppLogger
import com.valvorix.common.common_utils.result_api.onError
import com.valvorix.common.common_utils.result_handler.ResultCatcher
import com.valvorix.core.core_network.source.AdminNetworkSource

/**
 * Both collaborators are supplied from outside, so tests can swap in a fake network source or
 * result handler.
 */
class AdminRepositoryImpl(
    private val adminNetworkSource: AdminNetworkSource,
    private val resultHandler: ResultCatcher
) : AdminRepository {

    override suspend fun addReactionsToContent(
        id: String,
        reactionType: VoteResult,
        contentType: ContentType,
        value: Int
    ): OperationResult<VoteChange> {
        // The network source takes contentType before reactionType, the reverse of this method's
        // parameter order. value is forwarded unchanged.
        return resultHandler.catchingResult {
            adminNetworkSource.addReactionsToContent(
                id,
                contentType,
                reactionType,
                value
            )
        }.onError { error -> AppLogger.logThrowable(error) }
    }

    override suspend fun deletePopularComment(
        commentId: String
    ): OperationResult<Boolean> {
        return resultHandler.catchingResult {
            adminNetworkSource.deletePopularComment(
                commentId
            )
        }.onError { error -> AppLogger.logThrowable(error) }
    }

    override suspend fun deleteUserComment(
        contentId: String,
        commentId: String,
        contentType: ContentType
    ): OperationResult<Boolean> {
        // The network call takes commentId before contentId, the reverse of this method's own
        // parameters.
        return resultHandler.catchingResult {
            adminNetworkSource.deleteUserComment(
                commentId,
                contentId,
                contentType
            )
        }.onError { error -> AppLogger.logThrowable(error) }
    }

    override suspend fun deleteUserPost(
        id: String
    ): OperationResult<String> {
        return resultHandler.catchingResult {
            adminNetworkSource.deleteUserPost(
                id
            )
        }.onError { error -> AppLogger.logThrowable(error) }
    }

    override suspend fun permanentlyBanUser(
        id: String
    ): OperationResult<String> {
        return resultHandler.catchingResult {
            adminNetworkSource.permanentlyBanUser(
                id
            )
        }.onError { error -> AppLogger.logThrowable(error) }
    }

    /**
     * until is forwarded unchanged as an Int. Its unit and meaning are defined by the network
     * source, not here.
     */
    override suspend fun temporaryBanUser(
        id: String,
        until: Int
    ): OperationResult<String> {
        return resultHandler.catchingResult {
            adminNetworkSource.temporaryBanUser(
                id,
                until
            )
        }.onError { error -> AppLogger.logThrowable(error) }
    }

}
