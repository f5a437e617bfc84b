/*
 * Binds one MainFeedSportsViewModel as a (String) -> Unit callback that forwards its argument to
 * onPollCommentsClick.
 */
package com.valvorix.features.feed.feature_feed_main.presentation.screen

import com.valvorix.features.feed.feature_feed_main.presentation.screen.view_model.MainFeedSportsViewModel
import kotlin.jvm.internal.FunctionReferenceImpl

/* synthetic class */ private class OnPollCommentsClickReference(receiver: Any?) : FunctionReferenceImpl(1, receiver, MainFeedSportsViewModel::class.java, "onPollCommentsClick", "onPollCommentsClick(Ljava/lang/String;)V", 0), Function1<String, Unit> {
    /**
     * This is a one-step pass-through: cast the receiver, then call the handler with p1.
     */
    override fun invoke(p1: String) {
        (receiver as MainFeedSportsViewModel).onPollCommentsClick(p1)
    }
}
