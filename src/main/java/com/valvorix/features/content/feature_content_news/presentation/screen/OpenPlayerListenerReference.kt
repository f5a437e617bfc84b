/*
 * Wraps a NewsViewModel as a callback taking a MatchWidgetPlayerModel and a String, which invoke
 * passes in that order to openPlayerListener.
 */
package com.valvorix.features.content.feature_content_news.presentation.screen

import com.valvorix.features.content.feature_content_core.domain.model.MatchWidgetPlayerModel
import kotlin.jvm.internal.FunctionReferenceImpl

private class OpenPlayerListenerReference(receiver: Any) :
    ((MatchWidgetPlayerModel, String) -> Unit), FunctionReferenceImpl(
    2,
    receiver,
    NewsViewModel::class.java,
    "openPlayerListener",
    "openPlayerListener(Lcom/valvorix/features/content/feature_content_core/domain/model/MatchWidgetPlayerModel;Ljava/lang/String;)V",
    0
) {
    /**
     * The receiver is stored as Any, so a receiver of another type is only caught here, by a
     * ClassCastException from the cast.
     */
    override fun invoke(p1: MatchWidgetPlayerModel, p2: String) {
        (this.receiver as NewsViewModel).openPlayerListener(p1, p2)
    }
}
