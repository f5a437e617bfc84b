/*
 * Turns the receiver's adShown into a (String) -> Unit callback that forwards its string
 * unchanged.
 */
package com.valvorix.features.feed.feature_feed_main.presentation.screen

import com.valvorix.features.feed.feature_feed_main.presentation.screen.view_model.MainFeedSportsViewModel
import kotlin.jvm.internal.FunctionReferenceImpl

internal class InitRecycler11(receiver: Any?) :
FunctionReferenceImpl(1, receiver, MainFeedSportsViewModel::class.java, "adShown", "adShown(Ljava/lang/String;)V", 0), (String) -> Unit
{
    override operator fun invoke(p0: String)
    {
        // The cast runs on every call, so a wrong or null receiver fails here rather than when the
        // object is built.
        return (this.receiver as MainFeedSportsViewModel).adShown(p0)
    }
}
