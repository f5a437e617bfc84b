/*
 * Static helper that passes a PlayersRepository to PlayersDiModule and returns the
 * PlayerSearchRepository it builds, rejecting null.
 */
package com.valvorix.common.common_bl.players.di;

import com.valvorix.common.common_bl.players.domain.PlayerSearchRepository;
import com.valvorix.common.common_bl.players.domain.PlayersRepository;

/**
 * Abstract; only the static method is called.
 */
public abstract class PlayerSearchRepositoryFactory implements dagger.internal.Factory {

    /**
     * Forwards to the module. The PlayerSearchRepository is built on top of PlayersRepository.
     */
    public static PlayerSearchRepository providePlayerSearchRepository(PlayersDiModule instance, PlayersRepository playersRepository) {
        // A null from the module throws NullPointerException.
        return (PlayerSearchRepository) dagger.internal.Preconditions.checkNotNullFromProvides(instance.providePlayerSearchRepository(playersRepository));
    }
}
