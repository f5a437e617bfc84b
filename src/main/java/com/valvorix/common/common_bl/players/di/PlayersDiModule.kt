/*
 * Builds the players feature's repositories and interactors by hand. Each provide function calls a
 * constructor and returns the new object under its interface type, so every call yields a fresh
 * instance and the module itself caches and shares nothing. Data takes two paths.
 * providePlayersRepository combines the network sources, the main settings and a ResultCatcher
 * into one PlayersRepository, which the career interactor, the match stats interactor and five
 * narrower repositories take in. providePlayerStatsSettingsRepository yields the
 * PlayersSettingsRepository that the three hint interactors take. Callers therefore have to build
 * those two repositories first and pass them in, and whether one instance is reused is up to the
 * caller.
 */
package com.valvorix.common.common_bl.players.di

import com.valvorix.common.common_bl.players.data.PlayerStatsSettingsRepositoryImpl
import com.valvorix.common.common_bl.players.data.PlayersRepositoryImpl
import com.valvorix.common.common_bl.players.domain.CareerInteractor
import com.valvorix.common.common_bl.players.domain.CheckShouldShowPlayerStatsHintInteractor
import com.valvorix.common.common_bl.players.domain.DismissPlayerStatsHintInteractor
import com.valvorix.common.common_bl.players.domain.IncreasePlayerStatsHintShownCounterInteractor
import com.valvorix.common.common_bl.players.domain.PlayerInfoRepository
import com.valvorix.common.common_bl.players.domain.PlayerMatchStatsInfoInteractor
import com.valvorix.common.common_bl.players.domain.PlayerSearchRepository
import com.valvorix.common.common_bl.players.domain.PlayerSquadRepository
import com.valvorix.common.common_bl.players.domain.PlayerStatsRepository
import com.valvorix.common.common_bl.players.domain.PlayerTransferRepository
import com.valvorix.common.common_bl.players.domain.PlayersRepository
import com.valvorix.common.common_bl.players.domain.PlayersSettingsRepository
import com.valvorix.common.common_bl.players.domain.impl.CheckShouldShowPlayerStatsHintInteractorImpl
import com.valvorix.common.common_bl.players.domain.impl.DismissPlayerStatsHintInteractorImpl
import com.valvorix.common.common_bl.players.domain.impl.GetCareerInteractorImpl
import com.valvorix.common.common_bl.players.domain.impl.IncreasePlayerStatsHintShownCounterInteractorImpl
import com.valvorix.common.common_bl.players.domain.impl.PlayerInfoRepositoryImpl
import com.valvorix.common.common_bl.players.domain.impl.PlayerMatchStatsInfoInteractorImpl
import com.valvorix.common.common_bl.players.domain.impl.PlayerSearchRepositoryImpl
import com.valvorix.common.common_bl.players.domain.impl.PlayerSquadRepositoryImpl
import com.valvorix.common.common_bl.players.domain.impl.PlayerStatsRepositoryImpl
import com.valvorix.common.common_bl.players.domain.impl.PlayerTransferRepositoryImpl
import com.valvorix.common.common_utils.result_handler.ResultCatcher
import com.valvorix.core.core_ads.domain.AdsManager
import com.valvorix.core.core_network.source.PlayersNetworkSource
import com.valvorix.core.core_network.source.SeasonNetworkSource
import com.valvorix.core.core_network.source.TagCareerNetworkSource
import com.valvorix.core.core_network.source.TagStatisticsNetworkSource
import com.valvorix.core.core_settings.data.main_settings.MainSettingsDataSource

class PlayersDiModule {

    /**
     * Named arguments let this parameter order differ from GetCareerInteractorImpl's constructor
     * order (repository, adsManager, settingsLocalSource) without mixing up values. The
     * MainSettingsDataSource passed here is where the interactor reads the locale code on each
     * load.
     */
    fun provideGetCareerInteractor(
        repository: PlayersRepository,
        settingsLocalSource: MainSettingsDataSource,
        adsManager: AdsManager,
    ): CareerInteractor = GetCareerInteractorImpl(
        repository = repository,
        settingsLocalSource = settingsLocalSource,
        adsManager = adsManager
    )

    /**
     * The check interactor reads the shown count and the dismissed flag from the repository given
     * here. It shows the hint only while the flag is not set and the count is below 3, so it
     * should get the same settings repository as the dismiss and counter interactors.
     */
    fun provideCheckShouldShowPlayerStatsHintInteractor(
        repository: PlayersSettingsRepository
    ): CheckShouldShowPlayerStatsHintInteractor = CheckShouldShowPlayerStatsHintInteractorImpl(
        playerStatsSettingsRepository = repository
    )

    fun provideDismissPlayerStatsHintInteractor(
        repository: PlayersSettingsRepository
    ): DismissPlayerStatsHintInteractor = DismissPlayerStatsHintInteractorImpl(
        playerStatsSettingsRepository = repository
    )

    /**
     * This and the next five providers take no other dependency, so all the data their products
     * return comes through the PlayersRepository passed in.
     */
    fun providePlayerInfoRepository(repository: PlayersRepository): PlayerInfoRepository =
        PlayerInfoRepositoryImpl(repository)

    fun providePlayerSearchRepository(repository: PlayersRepository): PlayerSearchRepository =
        PlayerSearchRepositoryImpl(repository)

    fun providePlayerMatchStatsInfoInteractor(repository: PlayersRepository): PlayerMatchStatsInfoInteractor =
        PlayerMatchStatsInfoInteractorImpl(repository)

    fun providePlayerTransferRepository(repository: PlayersRepository): PlayerTransferRepository =
        PlayerTransferRepositoryImpl(repository)

    fun providePlayerStatsRepository(repository: PlayersRepository): PlayerStatsRepository =
        PlayerStatsRepositoryImpl(repository)

    fun providePlayerSquadRepository(repository: PlayersRepository): PlayerSquadRepository =
        PlayerSquadRepositoryImpl(repository)

    /**
     * The counter this interactor raises is the shown count that the check interactor compares
     * with 3. With a count of 2 the hint still shows; once the count reaches 3 it is hidden.
     */
    fun provideIncreasePlayerStatsHintShownCounterInteractor(repository: PlayersSettingsRepository): IncreasePlayerStatsHintShownCounterInteractor =
        IncreasePlayerStatsHintShownCounterInteractorImpl(repository)

    /**
     * This is the only provider that takes the network sources. Its result is the argument that
     * most other providers need, so it has to exist before them. The settings source here is the
     * same type the career interactor uses for the locale.
     */
    fun providePlayersRepository(
        seasonNetworkSource: SeasonNetworkSource,
        tagStatisticsNetworkSource: TagStatisticsNetworkSource,
        settingsLocalSource: MainSettingsDataSource,
        resultHandler: ResultCatcher,
        playersNetworkSource: PlayersNetworkSource,
        tagCareerNetworkSource: TagCareerNetworkSource,
    ): PlayersRepository = PlayersRepositoryImpl(
        seasonNetworkSource = seasonNetworkSource,
        tagStatisticsNetworkSource = tagStatisticsNetworkSource,
        settingsLocalSource = settingsLocalSource,
        resultHandler = resultHandler,
        playersNetworkSource = playersNetworkSource,
        tagCareerNetworkSource = tagCareerNetworkSource
    )

    /**
     * The argument named resultHandler is passed on as resultCatcher. The result feeds all three
     * hint interactors, so they only agree on the hint state if they are handed one shared
     * instance.
     */
    fun providePlayerStatsSettingsRepository(
        settingsLocalSource: MainSettingsDataSource,
        resultHandler: ResultCatcher
    ): PlayersSettingsRepository =
        PlayerStatsSettingsRepositoryImpl(
            settingsLocalSource = settingsLocalSource,
            resultCatcher = resultHandler,
        )


}
