/*
 * Builds a reloaded feed state for a given sport and emits it to a flow collector. It takes the
 * intent's current state and the view model's feed arguments, passes them field by field to
 * getStateReducer().createReloadedState, and emits the single state that comes back.
 */
package com.valvorix.features.feed.feature_feed_post.presentation.screen.feed.view_model

import com.valvorix.common.common_models.domain.SportModel
import com.valvorix.common.common_models.domain.tags.TagCategory
import com.valvorix.features.feed.feature_feed_post.presentation.screen.state.PostsScreenEffect
import com.valvorix.features.feed.feature_feed_post.presentation.screen.state.PostsScreenState
import kotlinx.coroutines.flow.FlowCollector
import org.orbitmvi.orbit.syntax.simple.SimpleSyntax

internal suspend fun FlowCollector<PostsScreenState>.emitReloadedData(
    viewModel: PostsFeedViewModel,
    intent: SimpleSyntax<PostsScreenState, PostsScreenEffect>,
    sportModel: SportModel,
) {
    // getFeedArguments() is read once for each field. If it returns null, feedType, locationType,
    // defaultSportLocation and subscribesSportLocation are all passed as null.
    val model = viewModel.getStateReducer().createReloadedState(
        intent.state,
        viewModel.getFeedArguments()
            ?.feedType,
        sportModel,
        viewModel.getFeedArguments()
            ?.locationType,
        viewModel.getFeedArguments()
            ?.defaultSportLocation,
        viewModel.getFeedArguments()
            ?.subscribesSportLocation,
        viewModel.getFeedArguments()
            ?.userTag ?: TagCategory.ALL
    )
    // Each call emits exactly one state.
    emit(model)
}
