/*
 * Wraps openMatch as a (String) -> Unit callback bound to one view model.
 */
package com.valvorix.features.feed.feature_feed_main.presentation.screen

import com.valvorix.features.feed.feature_feed_main.presentation.screen.view_model.MainFeedSportsViewModel
import kotlin.jvm.internal.FunctionReferenceImpl

internal class InitRecycler2(receiver: Any?) :
FunctionReferenceImpl(1, receiver, MainFeedSportsViewModel::class.java, "openMatch", "openMatch(Ljava/lang/String;)V", 0), (String) -> Unit
{
    override operator fun invoke(p0: String)
    {
        // The string is neither checked nor changed before it is forwarded.
        return (this.receiver as MainFeedSportsViewModel).openMatch(p0)
    }
}
