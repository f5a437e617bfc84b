/*
 * Binds a MainFeedSportsFragment, not the view model, as a (SportModel) -> Unit callback that
 * forwards the chosen sport to sportSelected.
 */
package com.valvorix.features.feed.feature_feed_main.presentation.screen

import com.valvorix.common.common_models.domain.SportModel
import kotlin.jvm.internal.FunctionReferenceImpl

/* synthetic class */ private class SportSelectedReference(receiver: Any?) : FunctionReferenceImpl(1, receiver, MainFeedSportsFragment::class.java, "sportSelected", "sportSelected(Lcom/valvorix/common/common_models/domain/SportModel;)V", 0), Function1<SportModel, Unit> {
    /**
     * The cast targets the fragment type, so a view model bound here would throw.
     */
    override fun invoke(p1: SportModel) {
        (receiver as MainFeedSportsFragment).sportSelected(p1)
    }
}
