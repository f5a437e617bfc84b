/*
 * Format of a tournament: domestic league, domestic or international cup or super cup, or UNKNOWN.
 */
package com.valvorix.common.common_models.domain.tags

enum class TournamentCompetitionFormat {
    DOMESTIC_LEAGUE, INTERNATIONAL_CUP, DOMESTIC_CUP, INTERNATIONAL_SUPER_CUP, DOMESTIC_SUPER_CUP, UNKNOWN;
}
