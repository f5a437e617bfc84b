/*
 * Binds one MainFeedSportsViewModel as a (PostFeedModel) -> Unit callback that passes a whole post
 * model, not an id, to onPostClick.
 */
package com.valvorix.features.feed.feature_feed_main.presentation.screen

import com.valvorix.common.common_models.domain.posts.PostFeedModel
import com.valvorix.features.feed.feature_feed_main.presentation.screen.view_model.MainFeedSportsViewModel
import kotlin.jvm.internal.FunctionReferenceImpl

/* synthetic class */ private class OnPostClickReference(receiver: Any?) : FunctionReferenceImpl(1, receiver, MainFeedSportsViewModel::class.java, "onPostClick", "onPostClick(Lcom/valvorix/common/common_models/domain/posts/PostFeedModel;)V", 0), Function1<PostFeedModel, Unit> {
    /**
     * The model reference is forwarded as received, and this class neither copies nor reads it.
     */
    override fun invoke(p1: PostFeedModel) {
        (receiver as MainFeedSportsViewModel).onPostClick(p1)
    }
}
