/*
 * Analytics callbacks for the broadcast screen: screen display and broadcaster click.
 */
package com.valvorix.features.match.feature_match_broadcast.domain;

public interface MatchBroadcastAnalyticsTracker {

    void trackScreenShown(final String matchId);

    void trackBroadcasterClick(final String name);
}
