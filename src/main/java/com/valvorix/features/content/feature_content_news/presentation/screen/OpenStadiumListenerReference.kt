/*
 * Wraps a NewsViewModel as a callback that takes a whole MatchWidgetModel, not an id, and passes
 * it unchanged to openStadiumListener.
 */
package com.valvorix.features.content.feature_content_news.presentation.screen

import com.valvorix.features.content.feature_content_core.domain.model.MatchWidgetModel
import kotlin.jvm.internal.FunctionReferenceImpl

private class OpenStadiumListenerReference(receiver: Any) :
    (MatchWidgetModel) -> Unit, FunctionReferenceImpl(
    1,
    receiver,
    NewsViewModel::class.java,
    "openStadiumListener",
    "openStadiumListener(Lcom/valvorix/features/content/feature_content_core/domain/model/MatchWidgetModel;)V",
    0
) {
    /**
     * The cast fails with a ClassCastException if the receiver given at construction is not a
     * NewsViewModel.
     */
    override fun invoke(p1: MatchWidgetModel) {
        (this.receiver as NewsViewModel).openStadiumListener(p1)
    }
}
