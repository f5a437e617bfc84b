package com.valvorix.common.common_bl.players.domain;

import kotlin.coroutines.Continuation;

/**
 * Takes no argument besides the Continuation. If it suspends, the result arrives through that
 * Continuation.
 */
public interface PlayerAwardsRepository {
    Object loadAwards(Continuation continuation);
}
