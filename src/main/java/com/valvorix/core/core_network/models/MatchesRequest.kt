package com.valvorix.core.core_network.models

import com.valvorix.common.common_models.domain.MatchResultState

/**
 * The team matches tab's request: the chosen matches of the team and, when set, the result they
 * must have.
 */
data class MatchesRequest(
    val matches: List<String>,
    val teamId: String,
    val matchResultState: MatchResultState?,
) : GetMatchesIntent
