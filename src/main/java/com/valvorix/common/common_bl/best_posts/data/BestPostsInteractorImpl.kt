/*
 * Fetches a sport's best posts from the network source, running the call through ResultCatcher to
 * get an OperationResult and logging the throwable whenever that result is an error.
 */
package com.valvorix.common.common_bl.best_posts.data

import com.valvorix.common.common_bl.best_posts.domen.BestPostsInteractor
import com.valvorix.common.common_models.domain.OperationResult
import com.valvorix.common.common_models.domain.posts.PostModel
import com.valvorix.common.common_utils.logger.AppLogger
import com.valvorix.common.common_utils.result_api.onError
import com.valvorix.common.common_utils.result_handler.ResultCatcher
import com.valvorix.core.core_network.source.BestPostsNetworkSource

class BestPostsInteractorImpl(
    private val bestPostsNetworkSource: BestPostsNetworkSource,
    private val resultHandler: ResultCatcher,
) : BestPostsInteractor {
    /**
     * sportId goes to the network source unchanged.
     */
    override suspend fun getBestPosts(sportId: String): OperationResult<List<PostModel>> =
        resultHandler.catchingResult { bestPostsNetworkSource.getBestPosts(sportId) }
            .onError { AppLogger.logThrowable(it) }
}
