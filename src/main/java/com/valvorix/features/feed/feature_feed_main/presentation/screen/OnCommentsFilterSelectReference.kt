/*
 * Binds one MainFeedSportsViewModel as an (Any) -> Unit callback that forwards its argument to
 * onCommentsFilterSelect.
 */
package com.valvorix.features.feed.feature_feed_main.presentation.screen

import com.valvorix.features.feed.feature_feed_main.presentation.screen.view_model.MainFeedSportsViewModel
import kotlin.jvm.internal.FunctionReferenceImpl

/* synthetic class */ private class OnCommentsFilterSelectReference(receiver: Any?) : FunctionReferenceImpl(1, receiver, MainFeedSportsViewModel::class.java, "onCommentsFilterSelect", "onCommentsFilterSelect(Ljava/lang/Object;)V", 0), Function1<Any, Unit> {
    /**
     * The argument is typed Any, matching Object in the descriptor, so no filter type is checked
     * before the view model receives it.
     */
    override fun invoke(p1: Any) {
        (receiver as MainFeedSportsViewModel).onCommentsFilterSelect(p1)
    }
}
