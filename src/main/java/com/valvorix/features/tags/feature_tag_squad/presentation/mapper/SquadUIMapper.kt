/*
 * Builds the visible list for the state's selected button and wraps it in ViewRenderItems. Line-up
 * and best players use their mapper's buildSquadItems, and statistics uses buildScreenItems.
 */
package com.valvorix.features.tags.feature_tag_squad.presentation.mapper

import com.valvorix.common.common_models.domain.ViewRenderItems
import com.valvorix.features.tags.feature_tag_squad.presentation.screen.SquadButtonType
import com.valvorix.features.tags.feature_tag_squad.presentation.screen.SquadState

/**
 * Builds the list of the selected button from the state with that button's mapper.
 */
internal class SquadUIMapper(
    private val squadBestPlayersUIMapper: SquadItemsMapper,
    private val squadLineUpUIMapper: SquadLineUpUIMapper,
    private val squadStatisticsUIMapper: SquadStatisticsUIMapper,
) {
    /**
     * Each branch gets the whole state plus its button type, team type and header ad. The when is
     * an expression over all three SquadButtonType values, so a new value will not compile until a
     * branch is added here.
     */
    fun mapItems(state: SquadState): ViewRenderItems = ViewRenderItems(
        when (state.buttonType) {
            SquadButtonType.LINE_UP ->
                squadLineUpUIMapper.buildSquadItems(state, state.buttonType, state.teamType, state.headerAd)
            SquadButtonType.STATISTICS ->
                squadStatisticsUIMapper.buildScreenItems(state, state.buttonType, state.teamType, state.headerAd)
            SquadButtonType.BEST ->
                squadBestPlayersUIMapper.buildSquadItems(state, state.buttonType, state.teamType, state.headerAd)
        },
    )
}
