/*
 * Binds one MainFeedSportsViewModel as a (String) -> Unit callback that forwards a link string to
 * openLink.
 */
package com.valvorix.features.feed.feature_feed_main.presentation.screen

import com.valvorix.features.feed.feature_feed_main.presentation.screen.view_model.MainFeedSportsViewModel
import kotlin.jvm.internal.FunctionReferenceImpl

/* synthetic class */ private class OpenLinkReference(receiver: Any?) : FunctionReferenceImpl(1, receiver, MainFeedSportsViewModel::class.java, "openLink", "openLink(Ljava/lang/String;)V", 0), Function1<String, Unit> {
    /**
     * The string is not parsed or validated before the view model receives it.
     */
    override fun invoke(p1: String) {
        (receiver as MainFeedSportsViewModel).openLink(p1)
    }
}
