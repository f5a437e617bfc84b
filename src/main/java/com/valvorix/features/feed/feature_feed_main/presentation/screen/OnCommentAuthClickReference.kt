/*
 * Binds one MainFeedSportsViewModel as a () -> Unit callback that forwards each call to its
 * onCommentAuthClick method.
 */
package com.valvorix.features.feed.feature_feed_main.presentation.screen

import com.valvorix.features.feed.feature_feed_main.presentation.screen.view_model.MainFeedSportsViewModel
import kotlin.jvm.internal.FunctionReferenceImpl

/* synthetic class */ private class OnCommentAuthClickReference(receiver: Any?) : FunctionReferenceImpl(0, receiver, MainFeedSportsViewModel::class.java, "onCommentAuthClick", "onCommentAuthClick()V", 0), Function0<Unit> {
    /**
     * The cast runs on every call, so a null or foreign receiver throws here.
     */
    override fun invoke() {
        (receiver as MainFeedSportsViewModel).onCommentAuthClick()
    }
}
