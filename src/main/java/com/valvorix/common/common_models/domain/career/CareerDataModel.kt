package com.valvorix.common.common_models.domain.career

import com.valvorix.common.common_models.domain.match.PlayersPosition

/**
 * Club, national and coach careers each keep separate period lists and separate totals.
 */
data class CareerDataModel(
    val position: PlayersPosition,
    val careerPeriodsClub: List<CareerPeriodModel>,
    val careerPeriodsNational: List<CareerPeriodModel>,
    val careerPeriodsCoach: List<CareerPeriodModel>,
    val clubTotalStats: CareerTotalStats,
    val nationalTotalStats: CareerTotalStats,
    val coachTotalStats: CareerTotalStats,
)
