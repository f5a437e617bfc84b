/*
 * Six numbered quarters plus REMAINING_QUARTERS, one of which each QuarterGoals entry names.
 */
package com.valvorix.common.common_models.domain.match_new

enum class MatchTeamGoalsPerQuarterType {
    FIRST_QUARTER, SECOND_QUARTER, THIRD_QUARTER, FOURTH_QUARTER, FIFTH_QUARTER, SIXTH_QUARTER, REMAINING_QUARTERS;
}
