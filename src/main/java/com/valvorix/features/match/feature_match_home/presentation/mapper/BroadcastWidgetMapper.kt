/*
 * Flattens a match's broadcast messages, grouped by status, into one list and wraps it in a widget
 * model. Returns null when there are no messages to show.
 */
package com.valvorix.features.match.feature_match_home.presentation.mapper

import com.valvorix.common.common_models.domain.match.MatchState
import com.valvorix.common.common_models.domain.match.match_broadcast.MatchBroadcastMessageModel
import com.valvorix.common.common_models.domain.match.match_broadcast.MatchBroadcastStatus
import com.valvorix.common.common_ui.presentation.mapper.match.MatchBroadcastUIMapper
import com.valvorix.features.match.feature_match_home.presentation.ui_models.MatchBroadcastWidgetUIModel

internal class BroadcastWidgetMapper(
    private val broadcastMessageUIMapper: MatchBroadcastUIMapper
) {

    fun toBroadcastWidget(
        messages: Map<MatchBroadcastStatus, List<MatchBroadcastMessageModel>>?,
        state: MatchState?,
        isFull: Boolean
    ): MatchBroadcastWidgetUIModel? {
        // A null or empty map means there is no widget.
        if (messages.isNullOrEmpty()) return null
        var list = messages.values.flatten()
        // Live matches list the messages in reverse order
        if (state == MatchState.MATCH_LIVE) list = list.reversed()
        // The map can hold only empty lists, so the flattened list is checked again.
        if (list.isEmpty()) return null

        // When isFull is true, only the first 10 messages are kept; for example, 15 messages map
        // to 10. Otherwise every message is mapped.
        val limited = if (isFull) list.take(10) else list
        return MatchBroadcastWidgetUIModel(
            id = "match_broadcast_widget_item_id",
            showFullBroadcastButton = isFull,
            messages = broadcastMessageUIMapper.mapMessages(limited)
        )
    }
}
