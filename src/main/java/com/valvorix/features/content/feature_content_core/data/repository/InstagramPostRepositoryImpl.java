/*
 * Wraps an Instagram post in a standalone HTML page whose full-width iframe loads the URL-encoded
 * post URL with "embed" appended, and whose script sets the iframe height to its content's scroll
 * height 500 ms after load; a copy of the block carrying the page is returned without suspending.
 */
package com.valvorix.features.content.feature_content_core.data.repository;

import java.net.URLEncoder;

import com.valvorix.common.common_models.domain.structured_body.StructuredBody;
import com.valvorix.features.content.feature_content_core.domain.repository.InstagramPostRepository;

import kotlin.coroutines.Continuation;
import kotlin.text.Charsets;

public final class InstagramPostRepositoryImpl implements InstagramPostRepository {
    @Override // com.valvorix.features.content.feature_content_core.domain.repository.InstagramPostRepository
    public Object getInstagramPostHtml(StructuredBody.InstagramBlock instagramBlock, Continuation continuation) {
        try {
            // URLEncoder.encode throws the checked UnsupportedEncodingException when the charset
            // name of Charsets.UTF_8 is not supported, which is the failure the catch below passes on.
            String pageHtml = "<!DOCTYPE html>\n<html>\n<head>\n    <meta name=\"viewport\" content=\"width=device-width, initial-scale=1.0\">\n    <style>\n        html, body {\n            margin: 0;\n            padding: 0;\n            display: flex;\n            justify-content: center;\n            align-items: center;\n            width: 100%;\n        }\n        .instagram-container {\n            display: flex;\n            justify-content: center;\n            width: 100%;\n        }\n        iframe {\n            width: 100%;\n            border: none;\n        }\n    </style>\n</head>\n<body>\n    <div class=\"instagram-container\">\n        <iframe class=\"instagram-media\" \n                src=\"" + URLEncoder.encode(instagramBlock.getUrl(), Charsets.UTF_8.toString()) + "embed\"\n                width=\"100%\"\n                scrolling=\"no\"\n                allowtransparency=\"true\"\n                onload=\"resizeIframe(this)\">\n        </iframe>\n    </div>\n\n    <script>\n        function resizeIframe(iframe) {\n            setTimeout(() => {\n                iframe.style.height = iframe.contentWindow.document.body.scrollHeight + 'px';\n            }, 500);\n        }\n    </script>\n\n    <script async defer src=\"https://platform.instagram.com/en_US/embeds.js\"></script>\n</body>\n</html>\n";
            // The url and the content blocker flag are kept from instagramBlock; only the HTML
            // takes the page.
            return instagramBlock.copy(instagramBlock.getUrl(), pageHtml, instagramBlock.isCloseContentBlockerActionClicked());
        } catch (Throwable throwable) {
            // Writing throw before the call lets the compiler treat this branch as ending the
            // method; sneakyThrow itself never returns normally.
            throw sneakyThrow(throwable);
        }
    }

    // Rethrows any throwable, checked ones included, without wrapping it
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
