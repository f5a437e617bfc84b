/*
 * Static helper that lets a PlayersDiModule build the interactor that marks the player-stats hint
 * dismissed, and rejects a null result.
 */
package com.valvorix.common.common_bl.players.di;

import com.valvorix.common.common_bl.players.domain.DismissPlayerStatsHintInteractor;
import com.valvorix.common.common_bl.players.domain.PlayersSettingsRepository;

/**
 * Never instantiated; only the static method is used.
 */
public abstract class DismissPlayerStatsHintInteractorFactory implements dagger.internal.Factory {

    /**
     * Builds the DismissPlayerStatsHintInteractor. Its only input is the settings repository, not
     * PlayersRepository.
     */
    public static DismissPlayerStatsHintInteractor provideDismissPlayerStatsHintInteractor(PlayersDiModule instance, PlayersSettingsRepository playersSettingsRepository) {
        // Throws NullPointerException if the module returns null.
        return (DismissPlayerStatsHintInteractor) dagger.internal.Preconditions.checkNotNullFromProvides(instance.provideDismissPlayerStatsHintInteractor(playersSettingsRepository));
    }
}
