/*
 * Converts broadcaster data into one card model, or null when there is no data or the broadcaster
 * list is empty. Only the first bookmaker is used for the card's button, and with no bookmakers
 * the button is null. Null entries in the broadcaster list are skipped. The card is full height
 * exactly when showSeeMore is false.
 */
package com.valvorix.common.common_ui.presentation.mapper.match

import com.valvorix.common.common_models.domain.match.match_broadcast.BroadcastersDataModel
import com.valvorix.common.common_strings.CommonStringIds
import com.valvorix.common.common_ui.presentation.ui_model.match.BroadcastersCardUIModel
import com.valvorix.common.common_utils.resource_manager.ResourceManager

class MatchBroadcastersCardUIMapper(
    private val resourceManager: ResourceManager
) {
    fun mapBroadcastersCard(
        broadcastersData: BroadcastersDataModel?,
        showSeeMore: Boolean
    ): BroadcastersCardUIModel? {
        broadcastersData ?: return null
        if (broadcastersData.broadcasters.isEmpty()) return null

        val button =
            broadcastersData.bookmakers.firstOrNull()?.let { bookmaker ->
                BroadcastersCardUIModel.BookmakerButton(
                    text = resourceManager.getString(CommonStringIds.widget_bookmaker_button),
                    image = bookmaker.logo,
                    url = bookmaker.url
                )
            }

        return BroadcastersCardUIModel(
            id = "broadcasters_card_id",
            text = broadcastersData.cardText,
            items =
                broadcastersData.broadcasters.filterNotNull().map {
                    BroadcastersCardUIModel.BroadcasterItem(
                        name = it.name,
                        image = it.logo
                    )
                },
            bookmakerButton = button,
            fullHeight = !showSeeMore
        )
    }
}
