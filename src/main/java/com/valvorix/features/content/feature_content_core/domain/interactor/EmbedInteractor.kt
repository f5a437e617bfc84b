package com.valvorix.features.content.feature_content_core.domain.interactor

import com.valvorix.common.common_models.domain.FeedItem

/**
 * Turns the embedded posts of a content body (Twitter, TikTok, Facebook, Instagram) into blocks
 * that can be shown.
 */
interface EmbedInteractor {
    suspend fun resolveEmbeds(feedItems: List<FeedItem>?): List<FeedItem>?
}
