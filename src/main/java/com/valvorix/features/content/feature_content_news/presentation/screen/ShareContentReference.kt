/*
 * Binds to a NewsFragment, not the view model, and forwards a String and two Booleans in that
 * order to shareContent.
 */
package com.valvorix.features.content.feature_content_news.presentation.screen

import kotlin.jvm.internal.FunctionReferenceImpl

private class ShareContentReference(receiver: Any) : ((String, Boolean, Boolean) -> Unit), FunctionReferenceImpl(
    3,
    receiver,
    NewsFragment::class.java,
    "shareContent",
    "shareContent(Ljava/lang/String;ZZ)V",
    0
) {
    /**
     * A NewsViewModel receiver would fail this cast.
     */
    override fun invoke(p1: String, p2: Boolean, p3: Boolean) {
        (this.receiver as NewsFragment).shareContent(p1, p2, p3)
    }
}
