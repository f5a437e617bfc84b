/*
 * Feed row whose selector items are a star-projected list, so elements of any type can be passed
 * in.
 */
package com.valvorix.common.common_ui.presentation.ui_model.matches

import com.valvorix.common.common_models.domain.FeedItem

class MatchesSelectorRowUIModel(
    override val id: String,
    val selectorItems: List<*>
) : FeedItem(id)
