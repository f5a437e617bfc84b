/*
 * Binds one MainFeedSportsViewModel as a two-argument callback that forwards a String and an
 * optional PopularCommentsParentContentType to onCommentClick.
 */
package com.valvorix.features.feed.feature_feed_main.presentation.screen

import com.valvorix.common.common_ui.presentation.ui_model.feed.PopularCommentsParentContentType
import com.valvorix.features.feed.feature_feed_main.presentation.screen.view_model.MainFeedSportsViewModel
import kotlin.jvm.internal.FunctionReferenceImpl

/* synthetic class */ private class OnCommentClickReference(receiver: Any?) : FunctionReferenceImpl(2, receiver, MainFeedSportsViewModel::class.java, "onCommentClick", "onCommentClick(Ljava/lang/String;Lcom/valvorix/common/common_ui/presentation/ui_model/feed/PopularCommentsParentContentType;)V", 0), Function2<String, PopularCommentsParentContentType?, Unit> {
    /**
     * The second argument may be null and is passed on as is, with no default put in its place.
     */
    override fun invoke(p1: String, p2: PopularCommentsParentContentType?) {
        (receiver as MainFeedSportsViewModel).onCommentClick(p1, p2)
    }
}
