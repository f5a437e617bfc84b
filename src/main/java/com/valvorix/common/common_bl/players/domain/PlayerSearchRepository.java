package com.valvorix.common.common_bl.players.domain;

import kotlin.coroutines.Continuation;

/**
 * A Kotlin suspend call seen from Java. The Continuation comes last, and the Object returned is
 * either the value or COROUTINE_SUSPENDED.
 */
public interface PlayerSearchRepository {
    Object search(String str, Continuation continuation);
}
