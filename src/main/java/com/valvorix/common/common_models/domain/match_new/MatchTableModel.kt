/*
 * A nullable table with the selected team ids, a partner name and coupon text.
 */
package com.valvorix.common.common_models.domain.match_new

import com.valvorix.common.common_models.domain.table.TableModel

data class MatchTableModel(
    val table: TableModel?,
    val selectedTeamIds: List<String>,
    val partnerName: String,
    val couponText: String,
)
