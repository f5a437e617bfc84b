/*
 * Binds one MainFeedSportsViewModel as a three-argument callback that hands a comment item, with
 * an InitialScrollState and a PopularCommentsVoteResultType, to onCommentVoteClick.
 */
package com.valvorix.features.feed.feature_feed_main.presentation.screen

import com.valvorix.common.common_ui.presentation.ui_model.InitialScrollState
import com.valvorix.common.common_ui.presentation.ui_model.feed.PopularCommentsItemUIModel
import com.valvorix.common.common_ui.presentation.ui_model.feed.PopularCommentsVoteResultType
import com.valvorix.features.feed.feature_feed_main.presentation.screen.view_model.MainFeedSportsViewModel
import kotlin.jvm.internal.FunctionReferenceImpl

/* synthetic class */ private class OnCommentVoteClickReference(receiver: Any?) : FunctionReferenceImpl(3, receiver, MainFeedSportsViewModel::class.java, "onCommentVoteClick", "onCommentVoteClick(Lcom/valvorix/common/common_ui/presentation/ui_model/InitialScrollState;Lcom/valvorix/common/common_ui/presentation/ui_model/feed/PopularCommentsItemUIModel;Lcom/valvorix/common/common_ui/presentation/ui_model/feed/PopularCommentsVoteResultType;)V", 0), Function3<InitialScrollState, PopularCommentsItemUIModel, PopularCommentsVoteResultType, Unit> {
    /**
     * The order follows the descriptor: scroll state first, then the comment item, then the vote
     * result. All three types are non-null, so the caller must supply each, and arity 3 in the
     * base constructor matches this count.
     */
    override fun invoke(p1: InitialScrollState, p2: PopularCommentsItemUIModel, p3: PopularCommentsVoteResultType) {
        (receiver as MainFeedSportsViewModel).onCommentVoteClick(p1, p2, p3)
    }
}
