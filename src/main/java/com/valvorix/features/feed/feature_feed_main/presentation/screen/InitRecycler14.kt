/*
 * Presents reportDialogShown on the bound view model as a (String) -> Unit callback.
 */
package com.valvorix.features.feed.feature_feed_main.presentation.screen

import com.valvorix.features.feed.feature_feed_main.presentation.screen.view_model.MainFeedSportsViewModel
import kotlin.jvm.internal.FunctionReferenceImpl

internal class InitRecycler14(receiver: Any?) :
FunctionReferenceImpl(1, receiver, MainFeedSportsViewModel::class.java, "reportDialogShown", "reportDialogShown(Ljava/lang/String;)V", 0), (String) -> Unit
{
    override operator fun invoke(p0: String)
    {
        // Nothing is kept between calls; each invocation casts the stored receiver and forwards
        // the string.
        return (this.receiver as MainFeedSportsViewModel).reportDialogShown(p0)
    }
    
    
}
