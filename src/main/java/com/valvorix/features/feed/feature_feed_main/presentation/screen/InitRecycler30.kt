/*
 * Wraps onPremiumClick as a no-argument callback. Each invocation casts the stored receiver to
 * MainFeedSportsViewModel and calls that method.
 */
package com.valvorix.features.feed.feature_feed_main.presentation.screen

import com.valvorix.features.feed.feature_feed_main.presentation.screen.view_model.MainFeedSportsViewModel
import kotlin.jvm.internal.FunctionReferenceImpl

internal class InitRecycler30(receiver: Any?) :
FunctionReferenceImpl(0, receiver, MainFeedSportsViewModel::class.java, "onPremiumClick", "onPremiumClick()V", 0), () -> Unit
{
    override operator fun invoke() = (this.receiver as MainFeedSportsViewModel).onPremiumClick()
    
    
}
