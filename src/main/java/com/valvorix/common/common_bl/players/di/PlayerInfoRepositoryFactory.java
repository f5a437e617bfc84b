/*
 * Static helper that passes a PlayersRepository to PlayersDiModule and returns the
 * PlayerInfoRepository it builds, rejecting null.
 */
package com.valvorix.common.common_bl.players.di;

import com.valvorix.common.common_bl.players.domain.PlayerInfoRepository;
import com.valvorix.common.common_bl.players.domain.PlayersRepository;

/**
 * Abstract; only the static method is called.
 */
public abstract class PlayerInfoRepositoryFactory implements dagger.internal.Factory {

    /**
     * Forwards to the module. The PlayerInfoRepository is built on top of PlayersRepository.
     */
    public static PlayerInfoRepository providePlayerInfoRepository(PlayersDiModule instance, PlayersRepository playersRepository) {
        // A null from the module throws NullPointerException.
        return (PlayerInfoRepository) dagger.internal.Preconditions.checkNotNullFromProvides(instance.providePlayerInfoRepository(playersRepository));
    }
}
