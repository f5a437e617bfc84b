package com.valvorix.common.common_bl.players.domain;

import kotlin.coroutines.Continuation;

/**
 * Takes two strings. As a suspend call, it takes the Continuation last.
 */
public interface PlayerTransferRepository {
    Object transfer(String str, String str2, Continuation continuation);
}
