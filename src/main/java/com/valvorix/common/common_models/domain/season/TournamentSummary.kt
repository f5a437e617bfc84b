/*
 * A tournament's id, name and competition format, such as league or cup.
 */
package com.valvorix.common.common_models.domain.season

import com.valvorix.common.common_models.domain.tags.TournamentCompetitionFormat

data class TournamentSummary(
    val id: String,
    val name: String,
    val type: TournamentCompetitionFormat,
)
