/*
 * Turns the team transfers screen state into the filter chip list: three fixed direction filters,
 * then a separator, then one period filter for each entry in the state's period list. The
 * selection flags are read directly from the state's direction, selected year and selected window
 * type. The mapper keeps no state of its own, so each call rebuilds the whole list.
 */
package com.valvorix.features.tags.feature_tag_transfers.presentation.screen.team.mapper

import com.valvorix.common.common_models.domain.transfers.TransferWindowType
import com.valvorix.common.common_models.domain.transfers.TransfersDirection
import com.valvorix.common.common_strings.CommonStringIds
import com.valvorix.common.common_utils.resource_manager.ResourceManager
import com.valvorix.features.tags.feature_tag_transfers.presentation.screen.team.state.TeamTransfersState
import com.valvorix.features.tags.feature_tag_transfers.presentation.ui_model.filter.FilterUiModel

internal class TeamTransferFilterMapper(
    private val resourceManager: ResourceManager,
) {
    /**
     * The order is fixed: direction filters first, then the separator, then the periods. With no
     * periods, the list still ends with the separator.
     */
    fun buildFilterItems(state: TeamTransfersState): List<FilterUiModel> =
        buildList {
            addAll(createDirectionFilters(state))
            add(FilterUiModel.Separator)
            addAll(createPeriodFilters(state))
        }

    /**
     * Exactly one of the three entries is selected when the state's direction is ALL, IN or OUT.
     * Each id is the class's simple name plus the direction suffix.
     */
    private fun createDirectionFilters(state: TeamTransfersState): List<FilterUiModel.DirectionFilter> =
        listOf(
            FilterUiModel.DirectionFilter(
                id = "${FilterUiModel.DirectionFilter::class.simpleName}ALL",
                label = resourceManager.getString(CommonStringIds.all),
                isSelected = state.direction == TransfersDirection.ALL,
                direction = TransfersDirection.ALL,
            ),
            FilterUiModel.DirectionFilter(
                id = "${FilterUiModel.DirectionFilter::class.simpleName}IN",
                label = resourceManager.getString(CommonStringIds.incoming),
                isSelected = state.direction == TransfersDirection.IN,
                direction = TransfersDirection.IN,
            ),
            FilterUiModel.DirectionFilter(
                id = "${FilterUiModel.DirectionFilter::class.simpleName}OUT",
                label = resourceManager.getString(CommonStringIds.outgoing),
                isSelected = state.direction == TransfersDirection.OUT,
                direction = TransfersDirection.OUT,
            ),
        )

    /**
     * A period is selected only when both its year and its window type match the state. The id
     * joins the year and the enum name, so 2023 with SUMMER gives period_selection_2023SUMMER_id,
     * and two entries with the same year and window would share an id.
     */
    private fun createPeriodFilters(state: TeamTransfersState): List<FilterUiModel.PeriodFilter> =
        state.periods.map { item ->
            FilterUiModel.PeriodFilter(
                id = "period_selection_${item.year}${item.windowType.name}_id",
                label = formatPeriodLabel(item.year, item.windowType),
                isSelected = state.selectedYear == item.year && state.selectedWindowType == item.windowType,
                year = item.year,
                type = item.windowType,
            )
        }

    /**
     * The label is the year, a space, then the localized season string in lower case; for example,
     * 2023 with WINTER gives "2023 " followed by the lowercased winter string.
     */
    private fun formatPeriodLabel(
        year: Int,
        type: TransferWindowType,
    ): String {
        val periodName =
            when (type) {
                TransferWindowType.SUMMER -> resourceManager.getString(CommonStringIds.summer).lowercase()
                TransferWindowType.WINTER -> resourceManager.getString(CommonStringIds.winter).lowercase()
            }
        return "$year $periodName"
    }

    private companion object
}
