/*
 * The referee roles a MatchData.Referee can have, including the VAR roles and UNKNOWN.
 */
package com.valvorix.common.common_models.domain.match_new

enum class MatchRefereeType {
    VAR_ASSISTANT, VAR, MAIN, FOURTH, FIRST_ASSISTANT, SECOND_ASSISTANT, UNKNOWN;
}
