/*
 * Static helper that passes a PlayersRepository to PlayersDiModule and returns the
 * PlayerStatsRepository it builds, rejecting null.
 */
package com.valvorix.common.common_bl.players.di;

import com.valvorix.common.common_bl.players.domain.PlayerStatsRepository;
import com.valvorix.common.common_bl.players.domain.PlayersRepository;

/**
 * Abstract; only the static method is called.
 */
public abstract class PlayerStatsRepositoryFactory implements dagger.internal.Factory {

    /**
     * Forwards to the module. The PlayerStatsRepository is built on top of PlayersRepository.
     */
    public static PlayerStatsRepository providePlayerStatsRepository(PlayersDiModule instance, PlayersRepository playersRepository) {
        // A null from the module throws NullPointerException.
        return (PlayerStatsRepository) dagger.internal.Preconditions.checkNotNullFromProvides(instance.providePlayerStatsRepository(playersRepository));
    }
}
