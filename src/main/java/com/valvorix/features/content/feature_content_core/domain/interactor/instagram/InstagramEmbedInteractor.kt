/*
 * Suspending step that returns the body items with their Instagram embeds resolved.
 */
package com.valvorix.features.content.feature_content_core.domain.interactor.instagram

import com.valvorix.common.common_models.domain.FeedItem

interface InstagramEmbedInteractor {
    suspend fun resolveEmbeds(data: List<FeedItem>): List<FeedItem>
}
