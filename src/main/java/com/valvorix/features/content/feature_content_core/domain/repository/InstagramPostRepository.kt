package com.valvorix.features.content.feature_content_core.domain.repository

import com.valvorix.common.common_models.domain.structured_body.StructuredBody

interface InstagramPostRepository {
    /**
     * Returns the block carrying the HTML page that shows the Instagram post it links to.
     */
    suspend fun getInstagramPostHtml(instagramBlock: StructuredBody.InstagramBlock): StructuredBody.InstagramBlock
}
