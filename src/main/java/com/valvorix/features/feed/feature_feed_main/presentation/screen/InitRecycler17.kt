/*
 * Presents onPostRelationClick as a two-argument (String, BestPostsItemUIRelationType) -> Unit
 * callback. invoke passes both arguments, in order, to onPostRelationClick3, which casts the
 * stored receiver and calls the view model.
 */
package com.valvorix.features.feed.feature_feed_main.presentation.screen

import com.valvorix.common.common_ui.presentation.ui_model.best_posts.BestPostsItemUIRelationType
import com.valvorix.features.feed.feature_feed_main.presentation.screen.view_model.MainFeedSportsViewModel
import kotlin.jvm.internal.FunctionReferenceImpl

/**
 * Arity 2 and the descriptor, which names String and then BestPostsItemUIRelationType, must match
 * the parameter order below.
 */
internal class InitRecycler17(receiver: Any?) :
FunctionReferenceImpl(2, receiver, MainFeedSportsViewModel::class.java, "onPostRelationClick", "onPostRelationClick(Ljava/lang/String;Lcom/valvorix/common/common_ui/presentation/ui_model/best_posts/BestPostsItemUIRelationType;)V", 0), (String, BestPostsItemUIRelationType) -> Unit {
    
    override operator fun invoke(
        p0: String,
        p1: BestPostsItemUIRelationType
    )
    {
        return onPostRelationClick3(
            p0,
            p1
        )
    }
    
    
    /**
     * Argument order is kept as given, with the string first and the relation type second.
     */
    fun onPostRelationClick3(
        p0: String,
        p1: BestPostsItemUIRelationType
    )
    {
        (this.receiver as MainFeedSportsViewModel).onPostRelationClick(
            p0,
            p1
        )
    }
}
