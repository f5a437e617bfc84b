/*
 * Whether a match poll is open, closed or not yet started.
 */
package com.valvorix.common.common_models.domain.match_new

enum class MatchPollStatus {
    AVAILABLE, CLOSED, NOT_STARTED;
}
