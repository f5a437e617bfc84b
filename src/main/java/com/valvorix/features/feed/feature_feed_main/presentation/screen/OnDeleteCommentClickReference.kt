/*
 * Binds one MainFeedSportsViewModel as a (String) -> Unit callback that forwards its argument to
 * onDeleteCommentClick.
 */
package com.valvorix.features.feed.feature_feed_main.presentation.screen

import com.valvorix.features.feed.feature_feed_main.presentation.screen.view_model.MainFeedSportsViewModel
import kotlin.jvm.internal.FunctionReferenceImpl

/* synthetic class */ private class OnDeleteCommentClickReference(receiver: Any?) : FunctionReferenceImpl(1, receiver, MainFeedSportsViewModel::class.java, "onDeleteCommentClick", "onDeleteCommentClick(Ljava/lang/String;)V", 0), Function1<String, Unit> {
    /**
     * The String is passed through untouched, and no check on it, such as for an empty value,
     * happens here.
     */
    override fun invoke(p1: String) {
        (receiver as MainFeedSportsViewModel).onDeleteCommentClick(p1)
    }
}
