/*
 * Binds one MainFeedSportsViewModel as a (String) -> Unit callback that forwards its argument to
 * onPollExpandClick.
 */
package com.valvorix.features.feed.feature_feed_main.presentation.screen

import com.valvorix.features.feed.feature_feed_main.presentation.screen.view_model.MainFeedSportsViewModel
import kotlin.jvm.internal.FunctionReferenceImpl

/* synthetic class */ private class OnPollExpandClickReference(receiver: Any?) : FunctionReferenceImpl(1, receiver, MainFeedSportsViewModel::class.java, "onPollExpandClick", "onPollExpandClick(Ljava/lang/String;)V", 0), Function1<String, Unit> {
    /**
     * Any expanded or collapsed state is not tracked here; each call simply reaches the view
     * model.
     */
    override fun invoke(p1: String) {
        (receiver as MainFeedSportsViewModel).onPollExpandClick(p1)
    }
}
