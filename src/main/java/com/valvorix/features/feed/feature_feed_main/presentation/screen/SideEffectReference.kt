/*
 * Adapts MainFeedSportsFragment.sideEffect into a suspend callback that takes a FeedEffect,
 * imported here as FeedScreenSideEffect, and forwards each effect to the fragment.
 */
package com.valvorix.features.feed.feature_feed_main.presentation.screen

import com.valvorix.features.feed.feature_feed_core.presentation.screen.FeedEffect as FeedScreenSideEffect
import kotlin.jvm.internal.AdaptedFunctionReference

/* synthetic class */ private class SideEffectReference(receiver: Any?) : AdaptedFunctionReference(2, receiver, MainFeedSportsFragment::class.java, "sideEffect", "sideEffect(Lcom/valvorix/features/feed/feature_feed_core/presentation/screen/FeedScreenSideEffect;)V", 4), suspend (FeedScreenSideEffect) -> Unit {
    /**
     * As with the state reference, arity 2 includes the suspend Continuation on top of the single
     * effect parameter.
     */
    override suspend fun invoke(effect: FeedScreenSideEffect) {
        // sideEffect returns void per its descriptor, so the call finishes without suspending.
        return (receiver as MainFeedSportsFragment).sideEffect(effect)
    }
}
