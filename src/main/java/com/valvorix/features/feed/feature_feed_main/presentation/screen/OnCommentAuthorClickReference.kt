/*
 * Binds one MainFeedSportsViewModel as a (String) -> Unit callback whose argument goes unchanged
 * to onCommentAuthorClick.
 */
package com.valvorix.features.feed.feature_feed_main.presentation.screen

import com.valvorix.features.feed.feature_feed_main.presentation.screen.view_model.MainFeedSportsViewModel
import kotlin.jvm.internal.FunctionReferenceImpl

/* synthetic class */ private class OnCommentAuthorClickReference(receiver: Any?) : FunctionReferenceImpl(1, receiver, MainFeedSportsViewModel::class.java, "onCommentAuthorClick", "onCommentAuthorClick(Ljava/lang/String;)V", 0), Function1<String, Unit> {
    /**
     * The arity 1 given to the base class matches this single String parameter.
     */
    override fun invoke(p1: String) {
        (receiver as MainFeedSportsViewModel).onCommentAuthorClick(p1)
    }
}
