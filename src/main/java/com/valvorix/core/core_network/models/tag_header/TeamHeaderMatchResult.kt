/*
 * Holds one recent match result for a team header; the getters return the stored id, result and
 * date under other names.
 */
package com.valvorix.core.core_network.models.tag_header

import com.valvorix.common.common_models.domain.MatchResultState

data class TeamHeaderMatchResult(
    val id: String,
    val result: MatchResultState,
    val date: Long
) {
    val matchId: String
        get() = id
    val matchResultState: MatchResultState
        get() = result
    val startTime: Long
        get() = date
}
