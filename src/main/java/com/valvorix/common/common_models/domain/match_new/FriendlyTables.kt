/*
 * Wraps the list of FriendlyTable held in MatchDetails.friendlyTableData.
 */
package com.valvorix.common.common_models.domain.match_new

data class FriendlyTables(
    val tables: List<FriendlyTable>,
)
