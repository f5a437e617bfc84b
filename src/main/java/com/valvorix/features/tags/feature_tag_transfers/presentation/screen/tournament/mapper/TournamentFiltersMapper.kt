/*
 * Builds the filter chips for the tournament transfers screen from its state: three direction
 * chips, a separator, then one chip per team of the current season. A direction chip is selected
 * when it matches state.direction. Team chips come from the participant ids stored under
 * seasonKey(), looked up in the participants map and sorted by name. Each chip id joins the
 * model's class simple name with the direction name or participant id, so the same input always
 * gives the same id.
 */
package com.valvorix.features.tags.feature_tag_transfers.presentation.screen.tournament.mapper

import com.valvorix.common.common_models.domain.transfers.TransfersDirection
import com.valvorix.common.common_strings.CommonStringIds
import com.valvorix.common.common_utils.resource_manager.ResourceManager
import com.valvorix.features.tags.feature_tag_transfers.presentation.screen.tournament.state.TournamentTransfersState
import com.valvorix.features.tags.feature_tag_transfers.presentation.screen.tournament.state.seasonKey
import com.valvorix.features.tags.feature_tag_transfers.presentation.ui_model.filter.FilterUiModel

internal class TournamentFiltersMapper(
    private val resourceManager: ResourceManager,
) {
    /**
     * The separator is added unconditionally, so it still appears when the season has no team
     * chips.
     */
    fun buildFilters(state: TournamentTransfersState): List<FilterUiModel> =
        buildList {
            addAll(directionFilters(state))
            add(FilterUiModel.Separator)
            addAll(participantFilters(state))
        }

    /**
     * The ids join the class simple name and the enum name, so the IN chip gets
     * "DirectionFilterIN".
     */
    private fun directionFilters(state: TournamentTransfersState): List<FilterUiModel.DirectionFilter> =
        listOf(
            FilterUiModel.DirectionFilter(
                id = "${FilterUiModel.DirectionFilter::class.simpleName}${TransfersDirection.ALL.name}",
                label = resourceManager.getString(CommonStringIds.all),
                isSelected = state.direction == TransfersDirection.ALL,
                direction = TransfersDirection.ALL,
            ),
            FilterUiModel.DirectionFilter(
                id = "${FilterUiModel.DirectionFilter::class.simpleName}${TransfersDirection.IN.name}",
                label = resourceManager.getString(CommonStringIds.incomes),
                isSelected = state.direction == TransfersDirection.IN,
                direction = TransfersDirection.IN,
            ),
            FilterUiModel.DirectionFilter(
                id = "${FilterUiModel.DirectionFilter::class.simpleName}${TransfersDirection.OUT.name}",
                label = resourceManager.getString(CommonStringIds.outcomes),
                isSelected = state.direction == TransfersDirection.OUT,
                direction = TransfersDirection.OUT,
            ),
        )

    private fun participantFilters(state: TournamentTransfersState): List<FilterUiModel.TeamItem> {
        // A season with no stored entry yields an empty list and so no team chips.
        val participantIds = state.participantIdsBySeason[state.seasonKey()].orEmpty()
        return participantIds
            .mapNotNull { participantId ->
                state.participants[participantId]?.let { participant ->
                    FilterUiModel.TeamItem(
                        id = "${FilterUiModel.TeamItem::class.simpleName}$participantId",
                        logoUrl = participant.logoUrl,
                        name = participant.name,
                        isSelected = state.selectedParticipantIds.contains(participantId),
                    )
                }
            }
            .sortedWith(compareBy { it.name })
    }
}
