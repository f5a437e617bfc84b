/*
 * Adapts the discussions network source to OperationResult for the profile module. Paged loads
 * pass the caller's cursor through unchanged, null included, with limit PAGE_SIZE, and the read
 * markers go straight to the network source without any local state.
 */
package com.valvorix.feature.feature_profile.data.repository

import com.valvorix.common.common_models.domain.OperationResult
import com.valvorix.common.common_models.domain.comments.DiscussionMainInfo
import com.valvorix.common.common_models.domain.comments.SortType
import com.valvorix.common.common_models.domain.comments.UserDiscussionsPage
import com.valvorix.common.common_utils.logger.AppLogger
import com.valvorix.common.common_utils.result_api.onError
import com.valvorix.common.common_utils.result_handler.ResultCatcher
import com.valvorix.core.core_network.source.DiscussionsNetworkSource
import com.valvorix.core.core_settings.data.main_settings.MainSettingsDataSource
import com.valvorix.core.core_settings.data.user.UserSettingsDataSource
import com.valvorix.common.common_models.domain.comments.DiscussionCommentsPage
import com.valvorix.feature.feature_profile.domain.repository.DiscussionsRepository

/**
 * Each method wraps one network call in resultHandler and logs failures, like ProfileRepositoryImpl.
 */
internal class DiscussionsRepositoryImpl(
    private val discussionsNetworkSource: DiscussionsNetworkSource,
    private val settingsLocalSource: MainSettingsDataSource,
    private val resultHandler: ResultCatcher,
    private val userDataLocalSource: UserSettingsDataSource,
) : DiscussionsRepository {

    /**
     * This class keeps no paging state between calls; the caller supplies the cursor for every
     * page.
     */
    override suspend fun loadUserDiscussions(cursor: String?): OperationResult<UserDiscussionsPage> =
        resultHandler.catchingResult {
            discussionsNetworkSource.getUserDiscussions(cursor = cursor, limit = PAGE_SIZE)
        }.onError(AppLogger::logThrowable)

    /**
     * readUntil is the current time truncated to whole seconds. For example, 1,234,567 ms becomes
     * 1,234, because integer division drops the remaining 567 ms.
     */
    override suspend fun markDiscussionRead(threadId: String): OperationResult<Unit> =
        resultHandler.catchingResult {
            // The thread counts as read up to now, in seconds as the server keeps time.
            discussionsNetworkSource.setDiscussionRead(
                threadId = threadId,
                readUntil = System.currentTimeMillis() / 1000,
            )
        }.onError(AppLogger::logThrowable)

    /**
     * Marks one comment by its id as the last one read, unlike markDiscussionRead, which uses a
     * point in time.
     */
    override suspend fun markCommentRead(threadId: String, commentId: Long): OperationResult<Unit> =
        resultHandler.catchingResult {
            discussionsNetworkSource.setLastReadComment(threadId = threadId, commentId = commentId)
        }.onError(AppLogger::logThrowable)

    /**
     * Not paged: a single call returns the thread's main info.
     */
    override suspend fun loadDiscussionMainInfo(threadId: String): OperationResult<DiscussionMainInfo> =
        resultHandler.catchingResult {
            discussionsNetworkSource.getDiscussionMainInfo(threadId = threadId)
        }.onError(AppLogger::logThrowable)

    /**
     * sortType is forwarded as is. The page size matches loadUserDiscussions because both use
     * PAGE_SIZE.
     */
    override suspend fun loadDiscussionComments(
        threadId: String,
        cursor: String?,
        sortType: SortType,
    ): OperationResult<DiscussionCommentsPage> =
        resultHandler.catchingResult {
            discussionsNetworkSource.getDiscussionComments(
                threadId = threadId,
                cursor = cursor,
                limit = PAGE_SIZE,
                sortType = sortType,
            )
        }.onError(AppLogger::logThrowable)

    private companion object {
        // Number of items both paged loads request per page; changing it changes both.
        const val PAGE_SIZE = 20
    }
}
