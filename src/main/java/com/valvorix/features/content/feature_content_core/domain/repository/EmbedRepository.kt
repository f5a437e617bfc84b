package com.valvorix.features.content.feature_content_core.domain.repository

import com.valvorix.common.common_models.domain.structured_body.StructuredBody

interface EmbedRepository {
    /**
     * Returns the block carrying the HTML that shows the Facebook post it links to.
     */
    suspend fun getFacebookPostHtml(iframeBlock: StructuredBody.IframeBlock): StructuredBody.IframeBlock
}
