/*
 * Binds one MainFeedSportsViewModel as a () -> Unit callback that forwards each call to
 * openAllMatches.
 */
package com.valvorix.features.feed.feature_feed_main.presentation.screen

import com.valvorix.features.feed.feature_feed_main.presentation.screen.view_model.MainFeedSportsViewModel
import kotlin.jvm.internal.FunctionReferenceImpl

/* synthetic class */ private class OpenAllMatchesReference(receiver: Any?) : FunctionReferenceImpl(0, receiver, MainFeedSportsViewModel::class.java, "openAllMatches", "openAllMatches()V", 0), Function0<Unit> {
    /**
     * No argument is taken, which matches arity 0 and the ()V descriptor.
     */
    override fun invoke() {
        (receiver as MainFeedSportsViewModel).openAllMatches()
    }
}
