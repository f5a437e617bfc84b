/*
 * Fetches the unread count from the discussions network source inside
 * resultHandler.catchingResult, so the network call runs under the result handler and comes back
 * as an OperationResult<Int>.
 */
package com.valvorix.common.common_bl.discussions.data

import com.valvorix.common.common_bl.discussions.domain.GetUnreadDiscussionsCountInteractor
import com.valvorix.common.common_models.domain.OperationResult
import com.valvorix.common.common_utils.result_handler.ResultCatcher
import com.valvorix.core.core_network.source.DiscussionsNetworkSource

class GetUnreadDiscussionsCountInteractorImpl(
    private val discussionsNetworkSource: DiscussionsNetworkSource,
    private val resultHandler: ResultCatcher,
) : GetUnreadDiscussionsCountInteractor {
    /**
     * Unlike LeaguesInteractorImpl.load, no onError logging is chained here.
     */
    override suspend fun invoke(): OperationResult<Int> =
        resultHandler.catchingResult { discussionsNetworkSource.getUnreadCommentsCount() }
}
