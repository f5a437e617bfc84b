/*
 * Declares one suspend call that loads a user's blog information, wrapped in an OperationResult.
 */
package com.valvorix.core.core_network.source

import com.valvorix.common.common_models.domain.OperationResult
import com.valvorix.common.common_models.domain.content_subscriptions.BlogInfo

interface BlogsNetworkSource {
    suspend fun loadBlogInfo(userId: String): OperationResult<BlogInfo>
}
