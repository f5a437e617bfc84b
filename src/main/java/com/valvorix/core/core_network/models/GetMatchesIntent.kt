package com.valvorix.core.core_network.models

/**
 * A request for a page of matches of a matches tab.
 */
sealed interface GetMatchesIntent {
    /**
     * Which side of today the requested matches lie on.
     */
    enum class MatchStatus {
        FUTURE,
        PAST,
    }
}
