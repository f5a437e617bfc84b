/*
 * Binds one MainFeedSportsViewModel as a () -> Unit callback that forwards each call to
 * onCommentWidgetShown.
 */
package com.valvorix.features.feed.feature_feed_main.presentation.screen

import com.valvorix.features.feed.feature_feed_main.presentation.screen.view_model.MainFeedSportsViewModel
import kotlin.jvm.internal.FunctionReferenceImpl

/* synthetic class */ private class OnCommentWidgetShownReference(receiver: Any?) : FunctionReferenceImpl(0, receiver, MainFeedSportsViewModel::class.java, "onCommentWidgetShown", "onCommentWidgetShown()V", 0), Function0<Unit> {
    /**
     * Every invocation is forwarded, and repeated calls are not filtered out here.
     */
    override fun invoke() {
        (receiver as MainFeedSportsViewModel).onCommentWidgetShown()
    }
}
