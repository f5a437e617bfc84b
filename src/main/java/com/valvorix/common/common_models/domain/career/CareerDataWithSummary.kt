/*
 * Holds club, national and coach career periods with a total for each, plus a summary feed item
 * that may be null. It is a plain class, so it has no data-class equals or copy.
 */
package com.valvorix.common.common_models.domain.career

import com.valvorix.common.common_models.domain.FeedItem
import com.valvorix.common.common_models.domain.match.PlayersPosition

class CareerDataWithSummary(
    val position: PlayersPosition,
    val careerPeriodsClub: List<CareerPeriodModel>,
    val careerPeriodsNational: List<CareerPeriodModel>,
    val careerPeriodsCoach: List<CareerPeriodModel>,
    val clubTotalStats: CareerTotalStats,
    val nationalTotalStats: CareerTotalStats,
    val coachTotalStats: CareerTotalStats,
    val summary: FeedItem?,
)
