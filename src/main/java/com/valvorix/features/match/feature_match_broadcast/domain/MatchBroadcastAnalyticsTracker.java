package com.valvorix.features.match.feature_match_broadcast.domain;

/**
 * Analytics hooks for the match broadcast screen, keyed by match id.
 */
public interface MatchBroadcastAnalyticsTracker {

    void trackScreen(final String matchId);

    void trackEvent(final String eventName);
}
