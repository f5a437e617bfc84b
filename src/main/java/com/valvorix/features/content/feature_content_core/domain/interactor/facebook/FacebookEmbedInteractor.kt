/*
 * Suspending step that returns the body items with their Facebook embeds filled in.
 */
package com.valvorix.features.content.feature_content_core.domain.interactor.facebook

import com.valvorix.common.common_models.domain.FeedItem

interface FacebookEmbedInteractor {
    suspend fun resolveFacebookEmbeds(data: List<FeedItem>): List<FeedItem>
}
