/*
 * Binds one MainFeedSportsViewModel as a (String, Boolean) -> Unit callback that forwards both
 * values to onCommentsCardShown.
 */
package com.valvorix.features.feed.feature_feed_main.presentation.screen

import com.valvorix.features.feed.feature_feed_main.presentation.screen.view_model.MainFeedSportsViewModel
import kotlin.jvm.internal.FunctionReferenceImpl

/* synthetic class */ private class OnCommentsCardShownReference(receiver: Any?) : FunctionReferenceImpl(2, receiver, MainFeedSportsViewModel::class.java, "onCommentsCardShown", "onCommentsCardShown(Ljava/lang/String;Z)V", 0), Function2<String, Boolean, Unit> {
    /**
     * The Z in the descriptor is the JVM code for the primitive boolean that p2 carries.
     */
    override fun invoke(p1: String, p2: Boolean) {
        (receiver as MainFeedSportsViewModel).onCommentsCardShown(p1, p2)
    }
}
