/*
 * Static helper that has a PlayersDiModule build the hint-check interactor from
 * PlayersSettingsRepository and rejects a null result.
 */
package com.valvorix.common.common_bl.players.di;

import com.valvorix.common.common_bl.players.domain.CheckShouldShowPlayerStatsHintInteractor;
import com.valvorix.common.common_bl.players.domain.PlayersSettingsRepository;

/**
 * Abstract with no instance state; call the static method directly.
 */
public abstract class CheckShouldShowPlayerStatsHintInteractorFactory implements dagger.internal.Factory {

    /**
     * Static bridge to the module. It needs only the settings repository and no network source.
     */
    public static CheckShouldShowPlayerStatsHintInteractor provideCheckShouldShowPlayerStatsHintInteractor(PlayersDiModule instance, PlayersSettingsRepository playersSettingsRepository) {
        // A null from the module throws NullPointerException rather than reaching the caller.
        return (CheckShouldShowPlayerStatsHintInteractor) dagger.internal.Preconditions.checkNotNullFromProvides(instance.provideCheckShouldShowPlayerStatsHintInteractor(playersSettingsRepository));
    }
}
