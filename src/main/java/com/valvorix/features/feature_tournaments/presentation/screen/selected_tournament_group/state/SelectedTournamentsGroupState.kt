/*
 * Screen state for one tournament group: its id, type, title and icon, the unread-discussion flag,
 * the load and error flags, the tournaments and the rows built from them.
 */
package com.valvorix.features.feature_tournaments.presentation.screen.selected_tournament_group.state

import com.valvorix.common.common_models.domain.tournaments.Tournament

data class SelectedTournamentsGroupState(
    val groupId: String = "",
    val groupType: String = "",
    val groupTitle: String = "",
    val icon: String = "",
    val hasUnreadDiscussions: Boolean = false,
    val isLoading: Boolean = false,
    val isError: Boolean = false,
    val tournaments: List<Tournament> = emptyList(),
    val items: List<Any> = emptyList(),
)
