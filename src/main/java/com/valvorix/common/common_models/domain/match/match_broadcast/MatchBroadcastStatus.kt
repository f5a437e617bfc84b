/*
 * The phases of a match broadcast; MatchDetails3 groups its broadcast messages by these keys.
 */
package com.valvorix.common.common_models.domain.match.match_broadcast

enum class MatchBroadcastStatus {
    BEFORE_MATCH, FIRST_TIME, BREAK, SECOND_TIME, MATCH_FINISHED, OVERTIME;
}
