/*
 * Applies an admin reaction change to the shown content: the view model's state reducer builds the
 * new state from the current state and the vote.
 */
package com.valvorix.features.content.feature_content_news.presentation.screen

import com.valvorix.common.common_models.domain.vote.VoteChange
import com.valvorix.features.content.feature_content_core.presentation.screen.ContentScreenState
import org.orbitmvi.orbit.syntax.simple.SimpleSyntax
import org.orbitmvi.orbit.syntax.simple.reduce

internal suspend fun SimpleSyntax<ContentScreenState, NewsSideEffect>.addReactionsToContent(
    model: NewsViewModel,
    vote: VoteChange,
) {
    reduce { model.stateReducer.addReactionsToContent(state, vote) }
}
