/*
 * Fetches one page of a tag's posts from PostsFeedNetworkSource, in either the default or the
 * popular listing. Both methods run the network call inside resultHandler.catchingResult. They
 * then pass any error's throwable to AppLogger.logThrowable through onError and return the same
 * result to the caller.
 */
package com.valvorix.common.common_bl.posts.data

import com.valvorix.common.common_bl.posts.domain.PostsRepository
import com.valvorix.common.common_models.domain.OperationResult
import com.valvorix.common.common_utils.logger.AppLogger
import com.valvorix.common.common_utils.result_api.onError
import com.valvorix.common.common_utils.result_handler.ResultCatcher
import com.valvorix.core.core_network.models.posts.PostsData
import com.valvorix.core.core_network.source.PostsFeedNetworkSource
import com.valvorix.core.core_settings.data.main_settings.MainSettingsDataSource
import com.valvorix.core.core_settings.data.user.UserSettingsDataSource

/**
 * Posts are asked in the stored locale and for the signed-in user, so the user's own likes come
 * back marked. Failures are logged.
 */
class PostsRepositoryImpl(
    private val postsFeedNetworkSource: PostsFeedNetworkSource,
    private val settingsLocalSource: MainSettingsDataSource,
    private val userDataLocalSource: UserSettingsDataSource,
    private val resultHandler: ResultCatcher,
) : PostsRepository {

    /**
     * Locale and user id are read from local settings on each call, so a language change or
     * sign-in shows up from the next page on; a null tagId goes to the source as is.
     */
    override suspend fun loadTagPosts(tagId: String?, pageSize: Int, pageNumber: Int): OperationResult<PostsData> =
        resultHandler.catchingResult {
            postsFeedNetworkSource.loadTagPosts(
                tagId = tagId,
                language = settingsLocalSource.getLocaleCode(),
                pageSize = pageSize,
                pageNumber = pageNumber,
                userId = userDataLocalSource.getUserId(),
            )
        }.onError { AppLogger.logThrowable(it) }

    /**
     * Matches loadTagPosts step for step and differs only in calling loadTagPopularPosts on the
     * source.
     */
    override suspend fun loadTagPopularPosts(tagId: String?, pageSize: Int, pageNumber: Int): OperationResult<PostsData> =
        resultHandler.catchingResult {
            postsFeedNetworkSource.loadTagPopularPosts(
                tagId = tagId,
                language = settingsLocalSource.getLocaleCode(),
                pageSize = pageSize,
                pageNumber = pageNumber,
                userId = userDataLocalSource.getUserId(),
            )
        }.onError { AppLogger.logThrowable(it) }
}
