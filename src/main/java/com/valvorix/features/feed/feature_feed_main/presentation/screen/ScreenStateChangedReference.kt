/*
 * Adapts MainFeedSportsFragment.render into a suspend (MainFeedScreenState) -> Unit, so the
 * fragment can serve where a suspending state consumer is required.
 */
package com.valvorix.features.feed.feature_feed_main.presentation.screen

import com.valvorix.features.feed.feature_feed_core.presentation.screen.MainFeedScreenState
import kotlin.jvm.internal.AdaptedFunctionReference

/* synthetic class */ private class ScreenStateChangedReference(receiver: Any?) : AdaptedFunctionReference(2, receiver, MainFeedSportsFragment::class.java, "render", "render(Lcom/valvorix/features/feed/feature_feed_core/presentation/screen/MainFeedScreenState;)V", 4), suspend (MainFeedScreenState) -> Unit {
    /**
     * Arity 2 counts the hidden Continuation of a suspend function. The descriptor shows that
     * render itself takes only the state.
     */
    override suspend fun invoke(state: MainFeedScreenState) {
        // render is not suspending, so this call completes without suspending the caller.
        return (receiver as MainFeedSportsFragment).render(state)
    }
}
