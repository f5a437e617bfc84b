/*
 * Holds a poll's description as a structured body together with its background style. The
 * shortDescription flag selects between short and full presentation.
 */
package com.valvorix.common.common_ui.presentation.ui_model.feed

import com.valvorix.common.common_models.domain.FeedItem
import com.valvorix.common.common_models.domain.structured_body.StructuredBody
import com.valvorix.common.common_ui.presentation.ui_model.BackgroundMainType

data class PollFeedWidgetDescriptionUIModel(
    override val id: String,
    val pollId: String,
    val backgroundMainType: BackgroundMainType,
    val structuredBodyModel: StructuredBody,
    val shortDescription: Boolean
) : FeedItem(id = id), FeedItemKeyed {

    /**
     * Keys by pollId, not by the row's own id, so all rows of one poll share a key.
     */
    override fun getKey(): String =
        pollId
}
