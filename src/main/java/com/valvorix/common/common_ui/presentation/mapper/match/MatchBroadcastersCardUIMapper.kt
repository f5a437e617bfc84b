package com.valvorix.common.common_ui.presentation.mapper.match

import com.valvorix.common.common_models.domain.match.match_broadcast.BroadcastersDataModel
import com.valvorix.common.common_strings.CommonStringIds
import com.valvorix.common.common_ui.presentation.ui_model.match.BroadcastersCardUIModel
import com.valvorix.common.common_utils.resource_manager.ResourceManager

class MatchBroadcastersCardUIMapper(
    private val resourceManager: ResourceManager
) {
    /**
     * Null when there is no data or no broadcasters. Bookmakers alone never produce a card.
     */
    fun mapBroadcastersCard(
        broadcastersData: BroadcastersDataModel?,
        showSeeMore: Boolean
    ): BroadcastersCardUIModel? {
        broadcastersData ?: return null
        if (broadcastersData.broadcasters.isEmpty()) return null

        // Only the first bookmaker becomes a button. With no bookmakers the card has no button.
        val button =
            broadcastersData.bookmakers.firstOrNull()?.let { bookmaker ->
                BroadcastersCardUIModel.BookmakerButton(
                    title = resourceManager.getString(CommonStringIds.widget_bookmaker_button),
                    logoUrl = bookmaker.logo,
                    bookmakerUrl = bookmaker.url
                )
            }

        return BroadcastersCardUIModel(
            id = "broadcasters_card_id",
            title = broadcastersData.cardText,
            broadcasters =
                broadcastersData.broadcasters.map {
                    BroadcastersCardUIModel.BroadcasterItem(
                        title = it.name,
                        logoUrl = it.logo
                    )
                },
            bookmakerButton = button,
            showSeeMore = showSeeMore
        )
    }
}
