/*
 * Binds one MainFeedSportsViewModel as a (String) -> Unit callback that forwards a tag string to
 * onLeaderboardTagClick.
 */
package com.valvorix.features.feed.feature_feed_main.presentation.screen

import com.valvorix.features.feed.feature_feed_main.presentation.screen.view_model.MainFeedSportsViewModel
import kotlin.jvm.internal.FunctionReferenceImpl

/* synthetic class */ private class OnLeaderboardTagClickReference(receiver: Any?) : FunctionReferenceImpl(1, receiver, MainFeedSportsViewModel::class.java, "onLeaderboardTagClick", "onLeaderboardTagClick(Ljava/lang/String;)V", 0), Function1<String, Unit> {
    /**
     * The receiver is cast per call, so this works only while the bound object is that view model.
     */
    override fun invoke(p1: String) {
        (receiver as MainFeedSportsViewModel).onLeaderboardTagClick(p1)
    }
}
