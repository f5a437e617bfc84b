/*
 * Static helper whose result comes from the module's increase-counter provider;
 * IncreasePlayerStatsHintShownCounterInteractor is one PlayerAwardsRepository whose loadAwards
 * raises the hint count.
 */
package com.valvorix.common.common_bl.players.di;

import com.valvorix.common.common_bl.players.domain.PlayerAwardsRepository;
import com.valvorix.common.common_bl.players.domain.PlayersSettingsRepository;

/**
 * Abstract; only the static method is called.
 */
public abstract class IncreasePlayerStatsHintShownCounterInteractorFactory implements dagger.internal.Factory {

    /**
     * Builds the PlayerAwardsRepository from the settings repository, not from PlayersRepository.
     */
    public static PlayerAwardsRepository provideIncreasePlayerStatsHintShownCounterInteractor(PlayersDiModule instance, PlayersSettingsRepository playersSettingsRepository) {
        // A null from the module throws NullPointerException.
        return (PlayerAwardsRepository) dagger.internal.Preconditions.checkNotNullFromProvides(instance.provideIncreasePlayerStatsHintShownCounterInteractor(playersSettingsRepository));
    }
}
