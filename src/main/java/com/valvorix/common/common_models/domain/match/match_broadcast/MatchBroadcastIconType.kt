/*
 * The icons a broadcast message can show, from goals and cards to EMPTY.
 */
package com.valvorix.common.common_models.domain.match.match_broadcast

enum class MatchBroadcastIconType {
    GOAL, YELLOW_CARD, YELLOW_RED_CARD, RED_CARD, ATTENTION, SUBSTITUTION, EMPTY;
}
