package com.valvorix.common.common_bl.players.domain;

import kotlin.coroutines.Continuation;

/**
 * All four are suspend calls. setSetting takes a plain int as well as the Continuation.
 */
public interface PlayersSettingsRepository {
    Object loadSettings(Continuation continuation);

    Object saveSettings(Continuation continuation);

    Object setSetting(int i, Continuation continuation);

    Object resetSettings(Continuation continuation);
}
