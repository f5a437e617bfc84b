package com.valvorix.features.content.feature_content_core.domain.interactor.twitter

import com.valvorix.common.common_models.domain.FeedItem

/**
 * The content body holds no tweet block (BodyMapper types no iframe as Twitter), so the items pass
 * through unchanged.
 */
internal class TwitterInteractorImpl : TwitterEmbedInteractor {

    override suspend fun resolveEmbeds(data: List<FeedItem>): List<FeedItem> = data
}
