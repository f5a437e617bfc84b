package com.valvorix.common.common_models.domain.career

import com.valvorix.common.common_models.domain.match.PlayersPosition

/**
 * Club, national and coach careers each keep separate period lists and separate totals. The
 * career mapper fills them as recent (club), stats (national) and sum (coach); readers use the
 * getters.
 */
data class CareerDataModel(
    val position: PlayersPosition,
    val recent: List<CareerPeriodModel>,
    val stats: List<CareerPeriodModel>,
    val sum: List<CareerPeriodModel>,
    val totalRecent: CareerTotalStats,
    val totalStats: CareerTotalStats,
    val totalSum: CareerTotalStats,
) {
    val careerPeriodsClub: List<CareerPeriodModel>
        get() = recent
    val careerPeriodsNational: List<CareerPeriodModel>
        get() = stats
    val careerPeriodsCoach: List<CareerPeriodModel>
        get() = sum
    val clubTotalStats: CareerTotalStats
        get() = totalRecent
    val nationalTotalStats: CareerTotalStats
        get() = totalStats
    val coachTotalStats: CareerTotalStats
        get() = totalSum
}
