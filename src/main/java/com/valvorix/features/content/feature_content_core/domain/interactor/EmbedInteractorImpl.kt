/*
 * Resolves social-media embeds in a feed by passing the list through four platform interactors in
 * turn, each receiving the previous one's output.
 */
package com.valvorix.features.content.feature_content_core.domain.interactor

import com.valvorix.common.common_models.domain.FeedItem
import com.valvorix.features.content.feature_content_core.domain.interactor.facebook.FacebookEmbedInteractor
import com.valvorix.features.content.feature_content_core.domain.interactor.instagram.InstagramEmbedInteractor
import com.valvorix.features.content.feature_content_core.domain.interactor.tik_tok.TikTokEmbedInteractor
import com.valvorix.features.content.feature_content_core.domain.interactor.twitter.TwitterEmbedInteractor

class EmbedInteractorImpl(
    private val twitterInteractor: TwitterEmbedInteractor,
    private val tikTokInteractor: TikTokEmbedInteractor,
    private val facebookInteractor: FacebookEmbedInteractor,
    private val instagramInteractor: InstagramEmbedInteractor,
) : EmbedInteractor {

    /**
     * A null list returns null and calls no interactor. Otherwise the order is Twitter, TikTok,
     * Facebook, then Instagram, so each later step sees items already rewritten by the earlier
     * ones.
     */
    override suspend fun resolveEmbeds(feedItems: List<FeedItem>?): List<FeedItem>? {
        return feedItems?.let { list ->
            instagramInteractor.resolveEmbeds(
                facebookInteractor.resolveFacebookEmbeds(
                    tikTokInteractor.resolveEmbeds(twitterInteractor.resolveEmbeds(list))
                )
            )
        }
    }
}
