/*
 * Produces new SelectedTournamentsGroupState values as copies for loading, error, user and
 * tournament updates, without changing the state passed in. Loading and error replace items with a
 * single placeholder row. withTournaments stores the raw list and derives items from it through
 * TournamentsStateMapper.
 */
package com.valvorix.features.feature_tournaments.presentation.screen.selected_tournament_group

import com.valvorix.common.common_models.domain.ErrorItem
import com.valvorix.common.common_models.domain.tournaments.Tournament
import com.valvorix.common.common_models.domain.user.UserInfo
import com.valvorix.common.common_ui.presentation.compose.common.tournaments.EmptyTournamentListItem
import com.valvorix.common.common_ui.presentation.compose.common.tournaments.TournamentsLoaderItem
import com.valvorix.features.feature_tournaments.presentation.mapper.TournamentsStateMapper
import com.valvorix.features.feature_tournaments.presentation.screen.selected_tournament_group.state.SelectedTournamentsGroupState

class SelectedTournamentsGroupReducer(private val mapper: TournamentsStateMapper) {

    /**
     * If the mapper returns an empty list, for example for a group with no tournaments, items
     * becomes the single EmptyTournamentListItem, so this path always yields at least one row.
     */
    private fun mapTournaments(state: SelectedTournamentsGroupState): SelectedTournamentsGroupState {
        val mapped = mapper.mapTournamentGroup(state.groupTitle, state.tournaments)
        return state.copy(
            items = mapped.ifEmpty { listOf(EmptyTournamentListItem) }
        )
    }

    /**
     * Only the icon changes; items, flags and tournaments stay as they were.
     */
    fun withUser(state: SelectedTournamentsGroupState, user: UserInfo) = state.copy(
        icon = user.smallAvatarUrl
    )

    /**
     * Sets isLoading and isError as opposite values, as withLoadingState does the other way round.
     */
    fun withErrorState(state: SelectedTournamentsGroupState) = state.copy(
        isLoading = false,
        isError = true,
        items = listOf(ErrorItem())
    )

    fun withLoadingState(state: SelectedTournamentsGroupState) = state.copy(
        isLoading = true,
        isError = false,
        items = listOf(TournamentsLoaderItem)
    )

    /**
     * Both flags are cleared before mapping, and items depend on groupTitle as well as the
     * tournaments.
     */
    fun withTournaments(
        state: SelectedTournamentsGroupState,
        tournaments: List<Tournament>
    ): SelectedTournamentsGroupState = mapTournaments(
        state.copy(
            isLoading = false,
            isError = false,
            tournaments = tournaments
        )
    )
}
