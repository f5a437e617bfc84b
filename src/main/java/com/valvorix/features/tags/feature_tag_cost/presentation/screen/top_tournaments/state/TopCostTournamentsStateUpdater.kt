/*
 * Each method returns a copy of the COST tab state with only its own fields changed, one method
 * per event from the view model.
 */
package com.valvorix.features.tags.feature_tag_cost.presentation.screen.top_tournaments.state

import com.valvorix.common.common_models.domain.tournaments.Tournament
import com.valvorix.common.common_ui.presentation.ui_model.LoadUIStateType
import com.valvorix.features.tags.feature_tag_cost.presentation.screen.top_tournaments.mapper.TopCostTournamentsUIMapper

class TopCostTournamentsStateUpdater(
    private val mapper: TopCostTournamentsUIMapper,
) {
    /**
     * The title is filled on every load, because the initial state starts with an empty title.
     */
    fun setLoading(state: TopCostTournamentsState) =
        state.copy(title = mapper.mapTitle(), loadUIStateType = LoadUIStateType.LOADING)

    /**
     * Receiving tournaments also ends a loading or error state.
     */
    fun setTournaments(state: TopCostTournamentsState, tournaments: List<Tournament>) =
        state.copy(items = mapper.map(tournaments), loadUIStateType = LoadUIStateType.NONE)

    fun setError(state: TopCostTournamentsState) = state.copy(loadUIStateType = LoadUIStateType.ERROR)

    fun setAvatar(state: TopCostTournamentsState, avatarUrl: String) = state.copy(avatarUrl = avatarUrl)

    /**
     * A count of zero or less clears the unread mark.
     */
    fun setUnreadDiscussions(state: TopCostTournamentsState, count: Int) = state.copy(hasUnreadDiscussions = count > 0)
}
