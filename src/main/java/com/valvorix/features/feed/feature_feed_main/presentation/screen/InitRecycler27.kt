/*
 * Exposes onPollOptionSelectChange as a (PollFeedWidgetOptionUIModel, Boolean) -> Unit value.
 * invoke passes both arguments to onPollOptionSelectChange3, which casts the stored receiver and
 * calls the view model.
 */
package com.valvorix.features.feed.feature_feed_main.presentation.screen

import com.valvorix.common.common_ui.presentation.ui_model.feed.PollFeedWidgetOptionUIModel
import com.valvorix.features.feed.feature_feed_main.presentation.screen.view_model.MainFeedSportsViewModel
import kotlin.jvm.internal.FunctionReferenceImpl

/**
 * Arity 2 and the descriptor, which lists the option model and then Z, must stay in step with the
 * parameter types.
 */
internal class InitRecycler27(receiver: Any?) :
FunctionReferenceImpl(2, receiver, MainFeedSportsViewModel::class.java, "onPollOptionSelectChange", "onPollOptionSelectChange(Lcom/valvorix/common/common_ui/presentation/ui_model/feed/PollFeedWidgetOptionUIModel;Z)V", 0), (PollFeedWidgetOptionUIModel, Boolean) -> Unit
{
    // Its Boolean parameter is named value here, but it keeps the second position in the forwarded
    // call.
    fun onPollOptionSelectChange3(
        p0: PollFeedWidgetOptionUIModel,
        value: Boolean
    )
    {
        (this.receiver as MainFeedSportsViewModel).onPollOptionSelectChange(
            p0,
            value
        )
    }
    
    
    override operator fun invoke(
        p0: PollFeedWidgetOptionUIModel,
        p1: Boolean
    )
    {
        return onPollOptionSelectChange3(
            p0,
            p1
        )
    }
}
