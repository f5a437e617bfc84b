package com.valvorix.core.core_ads.domain

import com.valvorix.common.common_models.domain.ads.AdsData

/**
 * Loads the native ad shown between chat messages and comments.
 */
interface AdChatCommentSource {
    /**
     * Null while ads are off; throws when the unit gives no ad.
     */
    suspend fun loadAdChatComment(): AdsData?
}
