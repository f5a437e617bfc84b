/*
 * Builds the rows for one player stat group: a header row with a top border, then one row per
 * stat. The last row gets the bottom border, so a header plus its rows forms one bordered box.
 */
package com.valvorix.common.common_ui.presentation.mapper.match

import com.valvorix.common.common_models.domain.player.PlayerStatGroup
import com.valvorix.common.common_ui.presentation.ui_model.match.PersonMatchStatsFieldModel
import com.valvorix.common.common_ui.presentation.ui_model.match.PersonMatchStatsRowModel
import com.valvorix.common.common_ui.presentation.ui_model.table.BorderDrawItemType

class MatchPlayerStatListUIMapper {
    fun mapStatGroupHeader(statGroup: PlayerStatGroup): PersonMatchStatsFieldModel {
        return PersonMatchStatsFieldModel(
            id = "${MATCH_PLAYER_STAT_GROUP_ITEM_ID} ${statGroup.title}",
            text = statGroup.title,
            borderDrawItemType = BorderDrawItemType.TOP,
        )
    }

    /**
     * A group with a single stat gives one BOTTOM row, and an empty group gives an empty list. Row
     * ids join the stat and group titles, so they differ across groups only as far as those titles
     * differ.
     */
    fun mapStatItems(
        statGroup: PlayerStatGroup,
    ): List<PersonMatchStatsRowModel> = statGroup.items
        .mapIndexed { index, statItem ->
            val lastIndex = statGroup.items.lastIndex
            PersonMatchStatsRowModel(
                id = "match_player_stat_${statItem.title}_${statGroup.title}_item_id",
                title = statItem.title,
                value = statItem.value,
                borderDrawItemType = when (index) {
                    lastIndex -> BorderDrawItemType.BOTTOM
                    else -> BorderDrawItemType.MIDDLE
                },
            )
        }

    private companion object {
        const val MATCH_PLAYER_STAT_GROUP_ITEM_ID = "match_player_stat_group_item_id"
    }
}
