package com.valvorix.common.common_bl.players.domain;

import kotlin.coroutines.Continuation;

/**
 * Network-backed repository behind most player providers. Every method suspends and returns
 * Object.
 */
public interface PlayersRepository {
    Object loadProfile(String str, Continuation continuation);

    Object loadHistory(String str, String str2, Continuation continuation);

    Object loadCareer(String str, String str2, Continuation continuation);

    Object loadFavorites(String str, Continuation continuation);

    Object loadTransfers(String str, String str2, Continuation continuation);

    Object loadCredits(String str, Continuation continuation);

    Object loadSearch(String str, String str2, Continuation continuation);
}
