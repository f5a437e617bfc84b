/*
 * Binds one MainFeedSportsViewModel as a two-argument callback that forwards a String and an
 * optional PopularCommentsParentContentType to onCommentParentContentClick. It has the same shape
 * as the plain comment-click callback.
 */
package com.valvorix.features.feed.feature_feed_main.presentation.screen

import com.valvorix.common.common_ui.presentation.ui_model.feed.PopularCommentsParentContentType
import com.valvorix.features.feed.feature_feed_main.presentation.screen.view_model.MainFeedSportsViewModel
import kotlin.jvm.internal.FunctionReferenceImpl

/* synthetic class */ private class OnCommentParentContentClickReference(receiver: Any?) : FunctionReferenceImpl(2, receiver, MainFeedSportsViewModel::class.java, "onCommentParentContentClick", "onCommentParentContentClick(Ljava/lang/String;Lcom/valvorix/common/common_ui/presentation/ui_model/feed/PopularCommentsParentContentType;)V", 0), Function2<String, PopularCommentsParentContentType?, Unit> {
    /**
     * Arguments keep their order: p1 is the String and p2 is the nullable content type, which may
     * arrive null.
     */
    override fun invoke(p1: String, p2: PopularCommentsParentContentType?) {
        (receiver as MainFeedSportsViewModel).onCommentParentContentClick(p1, p2)
    }
}
