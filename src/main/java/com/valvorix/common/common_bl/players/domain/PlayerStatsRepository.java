package com.valvorix.common.common_bl.players.domain;

import kotlin.coroutines.Continuation;

/**
 * Suspend call. The Object returned holds the result or the suspension marker.
 */
public interface PlayerStatsRepository {
    Object loadStats(String str, Continuation continuation);
}
