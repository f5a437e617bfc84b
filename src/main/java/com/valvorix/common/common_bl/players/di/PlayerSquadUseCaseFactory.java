package com.valvorix.common.common_bl.players.di;

import com.valvorix.common.common_bl.players.domain.PlayerMatchStatsInfoInteractor;
import com.valvorix.common.common_bl.players.domain.PlayersRepository;

public abstract class PlayerSquadUseCaseFactory implements dagger.internal.c {

    /**
     * Forwards to the module. The PlayerMatchStatsInfoInteractor is built on top of
     * PlayersRepository.
     */
    public static PlayerMatchStatsInfoInteractor provideInteractorF(PlayersDiModule instance, PlayersRepository playersRepository) {
        return (PlayerMatchStatsInfoInteractor) dagger.internal.f.e(instance.provideInteractorF(playersRepository));
    }
}
