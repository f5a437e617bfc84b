/*
 * Pairs an id with an optional pinned-tournament value, which is null when omitted.
 */
package com.valvorix.features.matches.feature_match_center.presentation.models

import com.valvorix.common.common_models.domain.tournaments.PinnedTournament

data class TournamentPinToggleModel(
    val id: String,
    val pinModel: PinnedTournament? = null,
)
