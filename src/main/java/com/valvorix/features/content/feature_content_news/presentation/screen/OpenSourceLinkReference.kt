/*
 * Wraps a NewsViewModel as a one-String callback; each invoke passes the string unchanged to
 * openSourceLink on that receiver.
 */
package com.valvorix.features.content.feature_content_news.presentation.screen

import kotlin.jvm.internal.FunctionReferenceImpl

private class OpenSourceLinkReference(receiver: Any) : (String) -> Unit, FunctionReferenceImpl(1, receiver, NewsViewModel::class.java, "openSourceLink", "openSourceLink(Ljava/lang/String;)V", 0) {
    override fun invoke(p1: String) {
        (this.receiver as NewsViewModel).openSourceLink(p1)
    }
}
