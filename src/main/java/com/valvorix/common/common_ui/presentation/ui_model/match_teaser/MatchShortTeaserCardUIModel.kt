package com.valvorix.common.common_ui.presentation.ui_model.match_teaser

import com.valvorix.common.common_models.domain.FeedItem

/**
 * The id is the class name plus the child ids, e.g. "MatchShortTeaserCardUIModel a b".
 */
data class MatchShortTeaserCardUIModel(
    val items: List<FeedItem>,
) : FeedItem(id = "${MatchShortTeaserCardUIModel::class.simpleName} ${items.joinToString(separator = " ") { it.id }}")
