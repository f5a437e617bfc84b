/*
 * Wraps onBestsPostWidgetShown on the bound view model as a () -> Unit value. The expression body
 * returns whatever that call returns, which here is Unit.
 */
package com.valvorix.features.feed.feature_feed_main.presentation.screen

import com.valvorix.features.feed.feature_feed_main.presentation.screen.view_model.MainFeedSportsViewModel
import kotlin.jvm.internal.FunctionReferenceImpl

internal class InitRecycler18(receiver: Any?) :
FunctionReferenceImpl(0, receiver, MainFeedSportsViewModel::class.java, "onBestsPostWidgetShown", "onBestsPostWidgetShown()V", 0), () -> Unit
{
    override operator fun invoke() = (this.receiver as MainFeedSportsViewModel).onBestsPostWidgetShown()
}
