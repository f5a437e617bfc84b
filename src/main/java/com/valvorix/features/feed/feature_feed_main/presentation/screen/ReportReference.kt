/*
 * Binds one MainFeedSportsViewModel as a (String, String) -> Unit callback that forwards both
 * strings to report.
 */
package com.valvorix.features.feed.feature_feed_main.presentation.screen

import com.valvorix.features.feed.feature_feed_main.presentation.screen.view_model.MainFeedSportsViewModel
import kotlin.jvm.internal.FunctionReferenceImpl

/* synthetic class */ private class ReportReference(receiver: Any?) : FunctionReferenceImpl(2, receiver, MainFeedSportsViewModel::class.java, "report", "report(Ljava/lang/String;Ljava/lang/String;)V", 0), Function2<String, String, Unit> {
    /**
     * Both parameters are Strings, so swapping p1 and p2 at a call site would still compile; keep
     * their order.
     */
    override fun invoke(p1: String, p2: String) {
        (receiver as MainFeedSportsViewModel).report(p1, p2)
    }
}
