/*
 * Applies the final result of the reload chain, a transfers page paired with an optional news
 * item, to screen state in a single reduction.
 */
package com.valvorix.features.tags.feature_tag_transfers.presentation.screen.team.view_model

import com.valvorix.common.common_models.domain.transfers.TransfersPage
import com.valvorix.core.core_network.models.news.NewsItem
import com.valvorix.features.tags.feature_tag_transfers.presentation.screen.team.TeamTransfersActions
import com.valvorix.features.tags.feature_tag_transfers.presentation.screen.team.state.TeamTransfersState
import org.orbitmvi.orbit.syntax.simple.SimpleSyntax
import org.orbitmvi.orbit.syntax.simple.reduce

internal class ReloadAllTransfers(
    private val context: SimpleSyntax<TeamTransfersState, TeamTransfersActions>,
    private val model: TagTeamTransfersViewModel
) {
    suspend operator fun invoke(pair: Pair<TransfersPage, NewsItem?>) {
        val transfers = pair.first
        val news = pair.second
        context.reduce {
            // This local state shadows the reducer's state, so setNews builds on the result of
            // setTransfers and both updates land in the returned state. A null news value is
            // passed on unchanged.
            val state = model.commonStateReducer.setTransfers(transfers, state)
            model.commonStateReducer.setNews(news, state)
        }
    }
}
