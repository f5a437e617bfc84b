package com.valvorix.common.common_ui.presentation.ui_model.match_teaser

import com.valvorix.common.common_models.domain.FeedItem

/**
 * The id is the class name plus the child feed items' ids, e.g. "MatchShortTeaserCardUIModel a b";
 * a teaser ad among the items adds nothing to it.
 */
data class MatchShortTeaserCardUIModel(
    val items: List<Any>,
) : FeedItem(id = "${MatchShortTeaserCardUIModel::class.simpleName} ${items.filterIsInstance<FeedItem>().joinToString(separator = " ") { it.id }}")
