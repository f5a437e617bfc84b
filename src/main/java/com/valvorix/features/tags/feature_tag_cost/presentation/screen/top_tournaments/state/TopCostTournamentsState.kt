package com.valvorix.features.tags.feature_tag_cost.presentation.screen.top_tournaments.state

import com.valvorix.common.common_ui.presentation.ui_model.LoadUIStateType
import com.valvorix.features.tags.feature_tag_cost.presentation.screen.top_tournaments.model.TopCostTournamentUIModel

/**
 * The COST tab: its title, the tournaments with cost data, and the top bar's avatar and unread
 * discussions mark.
 */
data class TopCostTournamentsState(
    val title: String = "",
    val loadUIStateType: LoadUIStateType = LoadUIStateType.LOADING,
    val items: List<TopCostTournamentUIModel> = emptyList(),
    val avatarUrl: String? = null,
    val hasUnreadDiscussions: Boolean = false,
)
