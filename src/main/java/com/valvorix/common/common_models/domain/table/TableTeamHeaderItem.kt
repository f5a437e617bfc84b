/*
 * Feed item for a table's header, carrying a showLiveScore flag besides its id.
 */
package com.valvorix.common.common_models.domain.table

import com.valvorix.common.common_models.domain.FeedItem

data class TableTeamHeaderItem(
    override val id: String,
    val showLiveScore: Boolean,
): FeedItem(id)
