/*
 * Static helper that hands the main settings source and result catcher to PlayersDiModule and
 * returns the PlayersSettingsRepository it builds.
 */
package com.valvorix.common.common_bl.players.di;

import com.valvorix.common.common_bl.players.domain.PlayersSettingsRepository;
import com.valvorix.common.common_utils.result_handler.ResultCatcher;
import com.valvorix.core.core_settings.data.main_settings.MainSettingsDataSource;

/**
 * Abstract with no state; the static method is the only entry point.
 */
public abstract class PlayersSettingsRepositoryFactory implements dagger.internal.Factory {

    /**
     * Needs only local settings and the result catcher, with no network source involved.
     */
    public static PlayersSettingsRepository providePlayerStatsSettingsRepository(PlayersDiModule instance, MainSettingsDataSource defaultMainSettingsDataSource, ResultCatcher resultCatcher) {
        // A null from the module throws NullPointerException, so callers never receive a null
        // repository.
        return (PlayersSettingsRepository) dagger.internal.Preconditions.checkNotNullFromProvides(instance.providePlayerStatsSettingsRepository(defaultMainSettingsDataSource, resultCatcher));
    }
}
