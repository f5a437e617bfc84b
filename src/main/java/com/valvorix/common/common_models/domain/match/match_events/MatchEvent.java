/*
 * Exposes an id and a title as Strings, leaving implementers to decide how each is produced.
 */
package com.valvorix.common.common_models.domain.match.match_events;

public interface MatchEvent {
    String getId();

    String getTitle();
}
