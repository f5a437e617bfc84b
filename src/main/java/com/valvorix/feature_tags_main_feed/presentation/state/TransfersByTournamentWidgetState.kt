/*
 * Holds the widget's selected tournament id, tournaments by key and transfers; with the empty
 * defaults the injector adds no widget.
 */
package com.valvorix.feature_tags_main_feed.presentation.state

import com.valvorix.common.common_models.domain.transfers.TournamentTransfers
import com.valvorix.common.common_models.domain.transfers.TransferRecord

data class TransfersByTournamentWidgetState(
    val selectedTournamentId: String = "",
    val tournamentsMap: Map<String, TournamentTransfers> = emptyMap(),
    val transfers: List<TransferRecord> = emptyList(),
)
