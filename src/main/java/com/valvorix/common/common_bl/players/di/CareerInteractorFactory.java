/*
 * Static helper that asks a PlayersDiModule for a CareerInteractor built from the players
 * repository, main settings and ads manager, and rejects a null result.
 */
package com.valvorix.common.common_bl.players.di;

import com.valvorix.common.common_bl.players.domain.CareerInteractor;
import com.valvorix.common.common_bl.players.domain.PlayersRepository;
import com.valvorix.core.core_ads.domain.AdsManager;
import com.valvorix.core.core_settings.data.main_settings.MainSettingsDataSource;

/**
 * Abstract with no instance members; only the static method is used.
 */
public abstract class CareerInteractorFactory implements dagger.internal.Factory {

    /**
     * Stateless static bridge. All inputs arrive as arguments, and the module instance decides
     * which CareerInteractor is built.
     */
    public static CareerInteractor provideGetCareerInteractor(PlayersDiModule instance, PlayersRepository playersRepository, MainSettingsDataSource mainSettingsDataSource, AdsManager adsManager) {
        // A null from the module throws NullPointerException here, so callers never receive a null
        // interactor.
        return (CareerInteractor) dagger.internal.Preconditions.checkNotNullFromProvides(instance.provideGetCareerInteractor(playersRepository, mainSettingsDataSource, adsManager));
    }
}
