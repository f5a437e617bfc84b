/*
 * Builds each new header state by copying the previous one, so any field a step does not name
 * carries over unchanged. The loading and error flags are set as a pair, and applying data clears
 * both.
 */
package com.valvorix.features.tags.feature_tags_header.presentation.screen.tournament.state

import com.valvorix.core.core_network.models.tag_header.TagHeaderTournamentData
import com.valvorix.features.tags.feature_tags_header.presentation.screen.tournament.mapper.TournamentHeaderUIMapper

class TournamentHeaderStateReducer(private val tagsMapper: TournamentHeaderUIMapper) {

    fun applyTournamentData(
        state: TagsTournamentHeaderState,
        data: TagHeaderTournamentData,
        showContentBlocker: Boolean
    ): TagsTournamentHeaderState {
        val title = data.title
        val subtitle = data.subtitle
        // Tags are built from the userHasPremium value already in the state, and progress is
        // computed against the clock at this moment, so both stay fixed until data is applied
        // again.
        return state.copy(
            showLoading = false,
            showError = false,
            mainIcon = data.tournamentIcon,
            showMainIcon = data.tournamentIcon.isNotEmpty(),
            title = title,
            subtitle = subtitle,
            tags = tagsMapper.getTags(data, state.userHasPremium),
            tournamentProgress = tagsMapper.getTournamentProgress(data),
            showContentBlocker = showContentBlocker
        )
    }

    fun showLoading(state: TagsTournamentHeaderState): TagsTournamentHeaderState {
        return state.copy(showLoading = true, showError = false)
    }

    fun showError(state: TagsTournamentHeaderState): TagsTournamentHeaderState {
        return state.copy(showLoading = false, showError = true)
    }

    /**
     * Only the flag changes, so existing tags keep the annual cost text chosen at the last apply.
     */
    fun updatePremium(state: TagsTournamentHeaderState, userHasPremium: Boolean): TagsTournamentHeaderState {
        return state.copy(userHasPremium = userHasPremium)
    }
}
