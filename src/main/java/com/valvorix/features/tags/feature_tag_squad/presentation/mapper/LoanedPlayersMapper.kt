/*
 * Turns the loaned-out players into a table: one head row with age, weight and height columns,
 * followed by one row per player in input order. The shared CommonSquadUIMapper supplies the name
 * parts, flags, position name and birth date text. The ResourceManager supplies the head's title
 * and column labels.
 */
package com.valvorix.features.tags.feature_tag_squad.presentation.mapper

import com.valvorix.common.common_models.domain.line_up.LineUpPlayer
import com.valvorix.common.common_resources.ColorResources
import com.valvorix.common.common_strings.CommonStringsId
import com.valvorix.common.common_ui.presentation.ui_model.squad.SquadTableCellUIModel
import com.valvorix.common.common_ui.presentation.ui_model.squad.SquadTableHeaderUIModel
import com.valvorix.common.common_ui.presentation.ui_model.squad.SquadTablePlayerUIModel
import com.valvorix.common.common_ui.presentation.ui_model.table.BorderDrawItemType
import com.valvorix.common.common_utils.extension.formatIntOrDash
import com.valvorix.common.common_utils.extension.formatNumericString
import com.valvorix.common.common_utils.resource_manager.ResourceManager
import com.valvorix.features.tags.feature_tag_squad.presentation.models.LoanedPlayersTableHeaderUIModel
import com.valvorix.features.tags.feature_tag_squad.presentation.models.LoanedPlayersTableItemUIModel
import com.valvorix.features.tags.feature_tag_squad.presentation.models.PlayersStatType

/**
 * The table of the players the team loaned out: a head row and one row per player. Nothing is
 * built for no players or for a past season.
 */
internal class LoanedPlayersMapper(
    private val resourceManager: ResourceManager,
    private val commonSquadUIMapper: CommonSquadUIMapper,
) {
    /**
     * Returns a List<Any> so the head and row wrappers can join a mixed feed. The result is either
     * empty, or one head followed by exactly loanedPlayers.size rows.
     */
    fun createItems(loanedPlayers: List<LineUpPlayer>?, isCurrentSeason: Boolean, seasonName: String): List<Any> {
        // A null list, an empty list or a season that is not current all give an empty result. So
        // a head never appears without rows, and past seasons show no loans.
        if (loanedPlayers.isNullOrEmpty() || !isCurrentSeason) return emptyList()
        // The season name is part of the head's id, so each season's head gets its own id. Each
        // head cell carries its PlayersStatType as payload, in the same age, weight, height order
        // as the row cells below.
        val header = SquadTableHeaderUIModel(
            id = "squad_loaned_players_header_item_id $seasonName",
            title = resourceManager.getString(CommonStringsId.loanedOutPlayers),
            cells = listOf(
                SquadTableCellUIModel(resourceManager.getString(CommonStringsId.age), ColorResources.statHeaderColor, payload = PlayersStatType.AGE),
                SquadTableCellUIModel(resourceManager.getString(CommonStringsId.weight), ColorResources.statHeaderColor, payload = PlayersStatType.WEIGHT),
                SquadTableCellUIModel(resourceManager.getString(CommonStringsId.height), ColorResources.statHeaderColor, payload = PlayersStatType.HEIGHT),
            ),
            borderType = BorderDrawItemType.TOP,
        )
        // Rows keep the input order. The last row gets the BOTTOM border and every other row gets
        // MIDDLE, closing the frame that the TOP head opens. For three players that is MIDDLE,
        // MIDDLE, BOTTOM; a single player, whose index 0 is also lastIndex, gets BOTTOM alone.
        return listOf(LoanedPlayersTableHeaderUIModel(header)) + loanedPlayers.mapIndexed { index, player ->
            val names = commonSquadUIMapper.mapPlayerName(player, player)
            // The name joins both parts of the pair from mapPlayerName with a space and trims the
            // result, so an empty part leaves no stray space. A null result of formatBirthDate, or
            // a null weight or height, shows as a dash. The position line is shown only when a
            // position exists, and the note only when it is non-empty.
            LoanedPlayersTableItemUIModel(
                SquadTablePlayerUIModel(
                    id = player.playerId,
                    name = "${names.first} ${names.second}".trim(),
                    image = player.photo,
                    jerseyNumber = player.rawNumber.orEmpty().formatNumericString(),
                    nationalities = commonSquadUIMapper.mapCountryItems(player.countries),
                    showNationality = true,
                    label = "",
                    showLabel = false,
                    hasPrimaryBadge = false,
                    hasPrimaryMirroredIcon = true,
                    hasSecondaryBadge = false,
                    hasSecondaryMirroredIcon = false,
                    description = commonSquadUIMapper.getPositionName(player.position),
                    showDescription = player.position != null,
                    note = player.note.orEmpty(),
                    showNote = !player.note.isNullOrEmpty(),
                    cells = listOf(
                        SquadTableCellUIModel(
                            commonSquadUIMapper.formatBirthDate(true, null, player.birthDate.orEmpty()) ?: "-",
                            ColorResources.statValueColor,
                        ),
                        SquadTableCellUIModel(player.weight?.formatIntOrDash() ?: "-", ColorResources.statValueColor),
                        SquadTableCellUIModel(player.height?.formatIntOrDash() ?: "-", ColorResources.statValueColor),
                    ),
                    borderType = if (index == loanedPlayers.lastIndex) BorderDrawItemType.BOTTOM else BorderDrawItemType.MIDDLE,
                ),
            )
        }
    }
}
