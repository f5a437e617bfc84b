package com.valvorix.common.common_models.domain.table

import com.valvorix.common.common_models.domain.FeedItem
import com.valvorix.common.common_models.domain.match.TeaserMatchModel

/**
 * A play-off pair: its title and matches, which are listed only while the pair is expanded.
 */
data class PlayOffPairMatchItem(
    override val id: String,
    val title: String,
    val isExpanded: Boolean,
    val matches: List<TeaserMatchModel>,
) : FeedItem(id)
