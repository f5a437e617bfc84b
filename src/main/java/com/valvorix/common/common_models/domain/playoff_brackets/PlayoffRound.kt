/*
 * One playoff round: title, optional date, its ties, and legend lines that default to an empty
 * list.
 */
package com.valvorix.common.common_models.domain.playoff_brackets

data class PlayoffRound(
    val id: String,
    val title: String,
    val date: String?,
    val duels: List<BracketDuel>,
    val legends: List<String> = emptyList(),
)
