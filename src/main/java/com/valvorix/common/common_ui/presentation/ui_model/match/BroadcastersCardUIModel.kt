/*
 * Feed entry for a broadcasters card that holds a text line, a list of broadcasters, an optional
 * bookmaker button and a fullHeight flag.
 */
package com.valvorix.common.common_ui.presentation.ui_model.match

import com.valvorix.common.common_models.domain.FeedItem

data class BroadcastersCardUIModel(
    override val id: String,
    val text: String,
    val items: List<BroadcasterItem>,
    val bookmakerButton: BookmakerButton?,
    val fullHeight: Boolean,
) : FeedItem(id) {

    data class BroadcasterItem(
        val name: String,
        val image: String,
    )

    /**
     * Its url sits beside its text and image, and the whole button may be null.
     */
    data class BookmakerButton(
        val text: String,
        val image: String,
        val url: String,
    )
}
