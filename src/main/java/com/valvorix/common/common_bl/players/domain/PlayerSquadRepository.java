package com.valvorix.common.common_bl.players.domain;

import kotlin.coroutines.Continuation;

/**
 * Takes two string keys, with the Continuation last as in every suspend call here.
 */
public interface PlayerSquadRepository {
    Object loadSquad(String str, String str2, Continuation continuation);
}
