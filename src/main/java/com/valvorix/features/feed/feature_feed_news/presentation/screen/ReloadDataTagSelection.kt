/*
 * Produces a single-element flow holding the screen state after a tag selection. The reducer
 * builds it from the current state, the view model's tag fields and the chosen sport.
 */
package com.valvorix.features.feed.feature_feed_news.presentation.screen

import com.valvorix.common.common_models.domain.SportModel
import com.valvorix.common.common_models.domain.tags.TagCategory
import com.valvorix.features.feed.feature_feed_news.presentation.screen.state.NewsSideEffect
import com.valvorix.features.feed.feature_feed_news.presentation.screen.state.NewsScreenState
import kotlinx.coroutines.flow.flow
import org.orbitmvi.orbit.syntax.simple.SimpleSyntax

internal fun SimpleSyntax<NewsScreenState, NewsSideEffect>.tagSelectionFlow(
    model: NewsFeedViewModel,
    sportModel: SportModel,
) = flow {
    // The state is read only when the flow is collected, and a null tag category defaults to ALL.
    emit(
        model.newsStateReducer.applyTagSelection(
            this@tagSelectionFlow.state,
            model.postsTag,
            sportModel,
            model.tagObjectName,
            model.tagObjectLogo,
            model.tagObjectId,
            model.tagCategory
                ?: TagCategory.ALL,
        )
    )
}
