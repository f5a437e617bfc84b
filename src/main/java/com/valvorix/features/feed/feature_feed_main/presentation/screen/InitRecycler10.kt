/*
 * Wraps a bound MainFeedSportsViewModel as a no-argument function that runs firstDataLoad. The
 * arity 0 and the ()V descriptor passed to FunctionReferenceImpl tell Kotlin reflection that it
 * takes nothing and returns Unit.
 */
package com.valvorix.features.feed.feature_feed_main.presentation.screen

import com.valvorix.features.feed.feature_feed_main.presentation.screen.view_model.MainFeedSportsViewModel
import kotlin.jvm.internal.FunctionReferenceImpl

internal class InitRecycler10(receiver: Any?) :
FunctionReferenceImpl(0, receiver, MainFeedSportsViewModel::class.java, "firstDataLoad", "firstDataLoad()V", 0), () -> Unit
{
    override operator fun invoke() = (this.receiver as MainFeedSportsViewModel).firstDataLoad()
    
}
