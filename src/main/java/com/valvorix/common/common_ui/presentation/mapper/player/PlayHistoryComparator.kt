package com.valvorix.common.common_ui.presentation.mapper.player

import com.valvorix.common.common_models.domain.career.CareerPeriodModel

class PlayHistoryComparator : Comparator<CareerPeriodModel> {
    override fun compare(o1: CareerPeriodModel, o2: CareerPeriodModel): Int {
            // Ascending by team class (main team before youth); sortedWith is stable, so ties keep their input
            // order.
            return compareValues(o1.team.classType.ordinal, o2.team.classType.ordinal)
        }
}
