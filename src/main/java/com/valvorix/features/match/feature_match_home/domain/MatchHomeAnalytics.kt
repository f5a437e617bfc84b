/*
 * Match home analytics calls, taking a match id, a broadcaster name or a has-messages flag.
 */
package com.valvorix.features.match.feature_match_home.domain

interface MatchHomeAnalytics {
    fun trackScreenShown(matchId: String)

    fun trackBroadcasterClick(name: String)

    fun trackChatWidgetClick(hasMessages: Boolean)
}
