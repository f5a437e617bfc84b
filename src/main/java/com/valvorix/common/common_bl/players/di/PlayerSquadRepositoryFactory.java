/*
 * Static helper that passes a PlayersRepository to PlayersDiModule and returns the
 * PlayerSquadRepository it builds, rejecting null.
 */
package com.valvorix.common.common_bl.players.di;

import com.valvorix.common.common_bl.players.domain.PlayerSquadRepository;
import com.valvorix.common.common_bl.players.domain.PlayersRepository;

/**
 * Abstract; only the static method is called.
 */
public abstract class PlayerSquadRepositoryFactory implements dagger.internal.Factory {

    /**
     * Forwards to the module. The PlayerSquadRepository is built on top of PlayersRepository.
     */
    public static PlayerSquadRepository providePlayerSquadRepository(PlayersDiModule instance, PlayersRepository playersRepository) {
        // A null from the module throws NullPointerException.
        return (PlayerSquadRepository) dagger.internal.Preconditions.checkNotNullFromProvides(instance.providePlayerSquadRepository(playersRepository));
    }
}
