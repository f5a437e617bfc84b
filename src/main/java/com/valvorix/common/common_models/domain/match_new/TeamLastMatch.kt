/*
 * Pairs a match id with that match's result state.
 */
package com.valvorix.common.common_models.domain.match_new

import com.valvorix.common.common_models.domain.MatchResultState

data class TeamLastMatch(
    val id: String,
    val resultState: MatchResultState,
)
