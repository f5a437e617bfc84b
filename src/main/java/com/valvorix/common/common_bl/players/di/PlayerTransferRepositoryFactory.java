/*
 * Static helper that passes a PlayersRepository to PlayersDiModule and returns the
 * PlayerTransferRepository it builds, rejecting null.
 */
package com.valvorix.common.common_bl.players.di;

import com.valvorix.common.common_bl.players.domain.PlayerTransferRepository;
import com.valvorix.common.common_bl.players.domain.PlayersRepository;

/**
 * Abstract with no state; only the static method is called.
 */
public abstract class PlayerTransferRepositoryFactory implements dagger.internal.Factory {

    /**
     * Forwards to the module. The PlayerTransferRepository is built on top of PlayersRepository.
     */
    public static PlayerTransferRepository providePlayerTransferRepository(PlayersDiModule instance, PlayersRepository playersRepository) {
        // A null from the module throws NullPointerException.
        return (PlayerTransferRepository) dagger.internal.Preconditions.checkNotNullFromProvides(instance.providePlayerTransferRepository(playersRepository));
    }
}
