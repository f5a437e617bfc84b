/*
 * Builds an HTML snippet that loads the Facebook SDK script and declares an fb-post element for
 * the block's URL and width, returning a copy of the block that carries it; the Continuation is
 * unused, so nothing suspends.
 */
package com.valvorix.features.content.feature_content_core.data.repository;

import android.text.TextUtils;

import com.valvorix.common.common_models.domain.structured_body.StructuredBody;
import com.valvorix.features.content.feature_content_core.domain.repository.EmbedRepository;

import kotlin.coroutines.Continuation;

public final class FacebookPostRepositoryImpl implements EmbedRepository {
    @Override // com.valvorix.features.content.feature_content_core.domain.repository.EmbedRepository
    public Object getFacebookPostHtml(StructuredBody.IframeBlock iframeBlock, Continuation continuation) {
        // The post url is escaped since it is placed inside an HTML attribute
        String postHtml = "<meta name=\"viewport\" content=\"width=device-width, height=wrap-content, initial-scale=1.0, maximum-scale=1.0\">\n               <script async defer src=\"https://connect.facebook.net/en_US/sdk.js#xfbml=1&version=v3.2\"></script>\n               <div class=\"fb-post\"\n                   data-href=\"" + TextUtils.htmlEncode(String.valueOf(iframeBlock.getUrl())) + "\"\n                   data-width=\"" + iframeBlock.getWidth() + "\"></div>";
        // Every field is kept from iframeBlock except the HTML, which takes the new string.
        return iframeBlock.copy(iframeBlock.getUrl(), iframeBlock.getWidth(), iframeBlock.getHeight(),
                iframeBlock.getIframeType(), postHtml, iframeBlock.isCloseContentBlockerActionClicked());
    }
}
