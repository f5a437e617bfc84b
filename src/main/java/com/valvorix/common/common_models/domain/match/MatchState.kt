/*
 * The states a match can be in, from not started through canceled, plus UNKNOWN.
 */
package com.valvorix.common.common_models.domain.match

enum class MatchState {
    MATCH_LIVE, MATCH_ENDED, MATCH_NOT_STARTED, MATCH_DELAYED, MATCH_POSTPONED, MATCH_ABANDONED, MATCH_CANCELED, UNKNOWN;
}
