/*
 * Id, logo and name of one team shown in the match header.
 */
package com.valvorix.features.match.feature_match_header.presentation.models

data class MatchHeaderTeamInfoUIModel(
    val id: String,
    val logo: String,
    val name: String,
)
