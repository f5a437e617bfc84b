/*
 * Exposes scrollTeaserMatches as a (Boolean) -> Unit value. invoke hands off to
 * scrollTeaserMatches2, which does the receiver cast and the forwarding call.
 */
package com.valvorix.features.feed.feature_feed_main.presentation.screen

import com.valvorix.features.feed.feature_feed_main.presentation.screen.view_model.MainFeedSportsViewModel
import kotlin.jvm.internal.FunctionReferenceImpl

internal class InitRecycler13(receiver: Any?) :
FunctionReferenceImpl(1, receiver, MainFeedSportsViewModel::class.java, "scrollTeaserMatches", "scrollTeaserMatches(Z)V", 0), (Boolean) -> Unit
{
    override operator fun invoke(p0: Boolean)
    {
        // Both paths share one body, so calling scrollTeaserMatches2 directly acts the same as
        // invoking the function value.
        return scrollTeaserMatches2(p0)
    }
    
    
    fun scrollTeaserMatches2(value: Boolean)
    {
        (this.receiver as MainFeedSportsViewModel).scrollTeaserMatches(value)
    }
}
