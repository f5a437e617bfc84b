/*
 * Exposes the receiver's openMorePostsClick as a no-argument callback, declared with arity 0 and
 * descriptor ()V.
 */
package com.valvorix.features.feed.feature_feed_main.presentation.screen

import com.valvorix.features.feed.feature_feed_main.presentation.screen.view_model.MainFeedSportsViewModel
import kotlin.jvm.internal.FunctionReferenceImpl

internal class InitRecycler16(receiver: Any?) :
FunctionReferenceImpl(0, receiver, MainFeedSportsViewModel::class.java, "openMorePostsClick", "openMorePostsClick()V", 0), () -> Unit
{
    override operator fun invoke()
    {
        // The result is Unit, so this return only ends the call after forwarding.
        return (this.receiver as MainFeedSportsViewModel).openMorePostsClick()
    }
}
