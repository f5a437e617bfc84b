/*
 * Exposes bestPostsFeedHeaderClick of the bound view model as a () -> Unit callback. Each call
 * casts the stored receiver and forwards with no arguments.
 */
package com.valvorix.features.feed.feature_feed_main.presentation.screen

import com.valvorix.features.feed.feature_feed_main.presentation.screen.view_model.MainFeedSportsViewModel
import kotlin.jvm.internal.FunctionReferenceImpl

internal class InitRecycler20(receiver: Any?) :
FunctionReferenceImpl(0, receiver, MainFeedSportsViewModel::class.java, "bestPostsFeedHeaderClick", "bestPostsFeedHeaderClick()V", 0), () -> Unit
{
    override operator fun invoke() = (this.receiver as MainFeedSportsViewModel).bestPostsFeedHeaderClick()
}
