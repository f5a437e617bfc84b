/*
 * Exposes onMakePollVoteClick as a (String, Boolean) -> Unit value. invoke delegates to
 * onMakePollVoteClick3 with both arguments in the same order.
 */
package com.valvorix.features.feed.feature_feed_main.presentation.screen

import com.valvorix.features.feed.feature_feed_main.presentation.screen.view_model.MainFeedSportsViewModel
import kotlin.jvm.internal.FunctionReferenceImpl

/**
 * The descriptor records a String followed by a primitive boolean (Z), matching the two
 * parameters.
 */
internal class InitRecycler28(receiver: Any?) :
FunctionReferenceImpl(2, receiver, MainFeedSportsViewModel::class.java, "onMakePollVoteClick", "onMakePollVoteClick(Ljava/lang/String;Z)V", 0), (String, Boolean) -> Unit {
    override operator fun invoke(
        p0: String,
        p1: Boolean
    )
    {
        return onMakePollVoteClick3(
            p0,
            p1
        )
    }
    
    
    /**
     * Casts the stored receiver and forwards the string and the flag.
     */
    fun onMakePollVoteClick3(
        p0: String,
        value: Boolean
    )
    {
        (this.receiver as MainFeedSportsViewModel).onMakePollVoteClick(
            p0,
            value
        )
    }
}
