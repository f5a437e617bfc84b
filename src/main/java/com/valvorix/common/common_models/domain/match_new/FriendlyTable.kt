/*
 * One standings table with an id, a name, an optional type and a group, together with its team
 * rows, as used for friendly matches.
 */
package com.valvorix.common.common_models.domain.match_new

import com.valvorix.common.common_models.domain.table.TableTeamItemModel

data class FriendlyTable(
    val rows: List<TableTeamItemModel>,
    val tableId: String,
    val tableName: String,
    val tableType: String?,
    val groupName: String,
)
