package com.valvorix.features.match.feature_match_header.presentation.models

/**
 * A team's last matches, newest first, as form icons.
 */
data class MatchHeaderLastMatchesUIModel(
    val matches: List<MatchHeaderTeamLastMatchUIModel>,
)
