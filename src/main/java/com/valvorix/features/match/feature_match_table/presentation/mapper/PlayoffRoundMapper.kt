/*
 * Turns the selected playoff round into an optional round header followed by its duel items. It
 * returns an empty list when there are no brackets, when roundId matches no round, or when the
 * round maps to no duels.
 */
package com.valvorix.features.match.feature_match_table.presentation.mapper

import com.valvorix.common.common_models.domain.match_new.PlayoffBrackets
import com.valvorix.common.common_ui.presentation.mapper.playoff_duel.PlayoffDuelMapper
import com.valvorix.common.common_ui.presentation.ui_model.BackgroundMainType

class PlayoffRoundMapper(private val playoffDuelsUIMapper: PlayoffDuelMapper) {

    fun buildRoundItems(
        roundId: String,
        playoffBrackets: PlayoffBrackets?,
        expandedIds: Set<String>,
    ): List<Any> {
        playoffBrackets ?: return emptyList()

        val idx = playoffBrackets.rounds.indexOfFirst { round -> round.id == roundId }
        if (idx == -1) return emptyList()
        val round = playoffBrackets.rounds[idx]

        val duels = playoffDuelsUIMapper.mapDuels(model = round, expandedIds = expandedIds)
        if (duels.isEmpty()) return emptyList()

        val items = mutableListOf<Any>()

        // The header is built from all rounds plus the selected id and is added only if the duel
        // mapper returns one; the duels always follow it.
        playoffDuelsUIMapper.createRoundHeader(playoffBrackets.rounds, roundId, BackgroundMainType.TOP_ROUNDED)?.let(items::add)
        items.addAll(duels)

        return items
    }
}
