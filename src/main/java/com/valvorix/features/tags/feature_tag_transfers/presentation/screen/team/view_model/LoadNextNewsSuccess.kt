/*
 * Applies a loaded news item to the screen state: the NewsItem and the current TeamTransfersState
 * go to commonStateReducer.newsLoaded, and reduce stores whatever state that call returns.
 */
package com.valvorix.features.tags.feature_tag_transfers.presentation.screen.team.view_model

import com.valvorix.core.core_network.models.news.NewsItem
import com.valvorix.features.tags.feature_tag_transfers.presentation.screen.team.state.TeamTransfersState
import org.orbitmvi.orbit.syntax.simple.SimpleContext
import org.orbitmvi.orbit.syntax.simple.SimpleSyntax
import org.orbitmvi.orbit.syntax.simple.reduce

internal suspend fun TagTeamTransfersViewModel.loadNewsSuccess(
    intent: SimpleSyntax<TeamTransfersState, *>,
    news: NewsItem,
) {
    // This is reached from the success branch of loadNextNewsIntent, after its loading reduce has
    // run.
    intent.reduce { reduceNewsLoaded(news = news, state = this) }
}

private fun TagTeamTransfersViewModel.reduceNewsLoaded(
    news: NewsItem,
    state: SimpleContext<TeamTransfersState>,
) = commonStateReducer.newsLoaded(news = news, state = state.state)
