/*
 * Wraps a tournament's competition format as its single required field.
 */
package com.valvorix.common.common_models.domain.tournaments

import com.valvorix.common.common_models.domain.tags.TournamentCompetitionFormat

data class TournamentInfo(
    val competitionFormat: TournamentCompetitionFormat,
)
