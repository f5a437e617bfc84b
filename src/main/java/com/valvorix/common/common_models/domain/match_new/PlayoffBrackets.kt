package com.valvorix.common.common_models.domain.match_new

data class PlayoffBrackets(
    val teamName: List<String>,
    val tournamentName: String,
    val stages: Boolean,
)
