/*
 * Rewrites the html of TikTok iframe blocks from the block's url, with pure string work and no
 * dispatcher switch. Other items, including iframes of any other type, are returned as they are,
 * in their original order.
 */
package com.valvorix.features.content.feature_content_core.domain.interactor.tik_tok

import android.text.TextUtils
import com.valvorix.common.common_models.domain.FeedItem
import com.valvorix.common.common_models.domain.structured_body.IframeType
import com.valvorix.common.common_models.domain.structured_body.StructuredBody

/**
 * TikTok iframes arrive with their link as html; each gets TikTok's embed page for that link.
 */
internal class TikTokInteractorImpl : TikTokEmbedInteractor {

    override suspend fun resolveEmbeds(data: List<FeedItem>): List<FeedItem> =
        data.map { item ->
            if (item is StructuredBody.IframeBlock && item.iframeType == IframeType.TIKTOK) {
                // copy keeps the block's other fields and replaces only html. A null url becomes
                // an empty string, not an error.
                item.copy(html = buildTikTokHtml(item.url.orEmpty()))
            } else {
                item
            }
        }

    /**
     * The video id is the last path segment with any query removed. For example,
     * ".../video/123?x=1" gives "123".
     */
    private fun buildTikTokHtml(url: String): String {
        // htmlEncode escapes quotes, ampersands and angle brackets, so the url cannot break out of
        // the cite attribute.
        val link = TextUtils.htmlEncode(url)
        return "<blockquote class=\"tiktok-embed\" cite=\"$link\" " +
            "data-video-id=\"${TextUtils.htmlEncode(url.substringAfterLast("/").substringBefore("?"))}\">" +
            "<section></section></blockquote>" +
            "<script async src=\"https://www.tiktok.com/embed.js\"></script>"
    }
}
