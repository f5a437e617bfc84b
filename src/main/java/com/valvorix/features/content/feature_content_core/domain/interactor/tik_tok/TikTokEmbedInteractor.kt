/*
 * Suspending step that returns the body items with their TikTok iframes turned into embed markup.
 */
package com.valvorix.features.content.feature_content_core.domain.interactor.tik_tok

import com.valvorix.common.common_models.domain.FeedItem

interface TikTokEmbedInteractor {
    suspend fun resolveEmbeds(data: List<FeedItem>): List<FeedItem>
}
