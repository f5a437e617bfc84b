/*
 * Feed item marking a table's footer, identified only by its id.
 */
package com.valvorix.common.common_models.domain.table

import com.valvorix.common.common_models.domain.FeedItem

data class TableTeamFooterItem(override val id: String): FeedItem(id)
