/*
 * Maps the id of a tapped retry item to the matching next-page load, either transfers or news; any
 * other id does nothing.
 */
package com.valvorix.features.tags.feature_tag_transfers.presentation.screen.team.view_model

internal class OnRetryClickAction(
    private val itemId: String,
    private val model: TagTeamTransfersViewModel
) {
    fun run() {
        if (itemId == "transfers_bottom_retry_item_id") {
            model.triggerLoadNextTransfers()
        } else if (itemId == "transfers_news_retry_item_id") {
            model.triggerLoadNextNews()
        }
    }
}
