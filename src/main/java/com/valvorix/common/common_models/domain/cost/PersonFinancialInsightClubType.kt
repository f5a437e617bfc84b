/*
 * The club events a ClubInsight gives a price for: match, goal, assist or clean sheet.
 */
package com.valvorix.common.common_models.domain.cost

enum class PersonFinancialInsightClubType {
    MATCH, GOAL, ASSIST, CLEAN_SHEET;
}
