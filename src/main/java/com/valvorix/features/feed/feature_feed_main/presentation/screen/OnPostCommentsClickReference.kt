/*
 * Binds one MainFeedSportsViewModel as a (String) -> Unit callback that forwards its argument to
 * onPostCommentsClick.
 */
package com.valvorix.features.feed.feature_feed_main.presentation.screen

import com.valvorix.features.feed.feature_feed_main.presentation.screen.view_model.MainFeedSportsViewModel
import kotlin.jvm.internal.FunctionReferenceImpl

/* synthetic class */ private class OnPostCommentsClickReference(receiver: Any?) : FunctionReferenceImpl(1, receiver, MainFeedSportsViewModel::class.java, "onPostCommentsClick", "onPostCommentsClick(Ljava/lang/String;)V", 0), Function1<String, Unit> {
    /**
     * p1 is handed over directly, and a null or foreign receiver makes the cast throw.
     */
    override fun invoke(p1: String) {
        (receiver as MainFeedSportsViewModel).onPostCommentsClick(p1)
    }
}
