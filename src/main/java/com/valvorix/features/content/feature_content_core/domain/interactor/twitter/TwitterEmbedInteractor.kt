/*
 * Suspending step that returns the body items with their Twitter embeds resolved.
 */
package com.valvorix.features.content.feature_content_core.domain.interactor.twitter

import com.valvorix.common.common_models.domain.FeedItem

interface TwitterEmbedInteractor {
    suspend fun resolveEmbeds(data: List<FeedItem>): List<FeedItem>
}
