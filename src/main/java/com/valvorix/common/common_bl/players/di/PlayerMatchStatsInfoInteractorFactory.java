/*
 * Static helper that hands a PlayersRepository to PlayersDiModule and returns the match-stats
 * interactor it builds, never null.
 */
package com.valvorix.common.common_bl.players.di;

import com.valvorix.common.common_bl.players.domain.PlayerMatchStatsInfoInteractor;
import com.valvorix.common.common_bl.players.domain.PlayersRepository;

/**
 * Abstract with no state; only the static method is used.
 */
public abstract class PlayerMatchStatsInfoInteractorFactory implements dagger.internal.Factory {

    /**
     * Forwards to the module. The PlayerMatchStatsInfoInteractor is built on top of
     * PlayersRepository.
     */
    public static PlayerMatchStatsInfoInteractor providePlayerMatchStatsInfoInteractor(PlayersDiModule instance, PlayersRepository playersRepository) {
        // Throws NullPointerException if the module returns null.
        return (PlayerMatchStatsInfoInteractor) dagger.internal.Preconditions.checkNotNullFromProvides(instance.providePlayerMatchStatsInfoInteractor(playersRepository));
    }
}
