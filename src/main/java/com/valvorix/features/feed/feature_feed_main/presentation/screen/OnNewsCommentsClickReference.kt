/*
 * Binds one MainFeedSportsViewModel as a (String) -> Unit callback that forwards its argument to
 * onNewsCommentsClick.
 */
package com.valvorix.features.feed.feature_feed_main.presentation.screen

import com.valvorix.features.feed.feature_feed_main.presentation.screen.view_model.MainFeedSportsViewModel
import kotlin.jvm.internal.FunctionReferenceImpl

/* synthetic class */ private class OnNewsCommentsClickReference(receiver: Any?) : FunctionReferenceImpl(1, receiver, MainFeedSportsViewModel::class.java, "onNewsCommentsClick", "onNewsCommentsClick(Ljava/lang/String;)V", 0), Function1<String, Unit> {
    /**
     * The String arrives and leaves unchanged, and nothing is returned apart from Unit.
     */
    override fun invoke(p1: String) {
        (receiver as MainFeedSportsViewModel).onNewsCommentsClick(p1)
    }
}
