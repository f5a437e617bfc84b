/*
 * Binds one MainFeedSportsViewModel as a () -> Unit callback that forwards each call to
 * onCommentLeaveCommentClick.
 */
package com.valvorix.features.feed.feature_feed_main.presentation.screen

import com.valvorix.features.feed.feature_feed_main.presentation.screen.view_model.MainFeedSportsViewModel
import kotlin.jvm.internal.FunctionReferenceImpl

/* synthetic class */ private class OnCommentLeaveCommentClickReference(receiver: Any?) : FunctionReferenceImpl(0, receiver, MainFeedSportsViewModel::class.java, "onCommentLeaveCommentClick", "onCommentLeaveCommentClick()V", 0), Function0<Unit> {
    /**
     * Nothing is returned or cached, so every call reaches the view model again.
     */
    override fun invoke() {
        (receiver as MainFeedSportsViewModel).onCommentLeaveCommentClick()
    }
}
