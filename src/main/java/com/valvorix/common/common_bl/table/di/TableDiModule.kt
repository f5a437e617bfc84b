/*
 * Builds the table feature's repository and interactors by hand. Each provider receives its
 * collaborators as parameters and returns the interface type. Every interactor provider takes a
 * TableRepository, so provideTableRepository's result must exist before any of them is called.
 * Nothing is cached here, so each call creates a new instance.
 */
package com.valvorix.common.common_bl.table.di

import com.valvorix.common.common_bl.table.data.TableRepositoryImpl
import com.valvorix.common.common_bl.table.data.team.GetTeamTableInteractorImpl
import com.valvorix.common.common_bl.table.data.tournament.GetFifaTableInteractorImpl
import com.valvorix.common.common_bl.table.data.tournament.GetTournamentTableInteractorImpl
import com.valvorix.common.common_bl.table.domen.TableRepository
import com.valvorix.common.common_bl.table.domen.team.GetTeamTableInteractor
import com.valvorix.common.common_bl.table.domen.tournament.GetFifaTableInteractor
import com.valvorix.common.common_bl.table.domen.tournament.GetTournamentTableInteractor
import com.valvorix.common.common_utils.result_handler.ResultCatcher
import com.valvorix.common.common_utils.resource_manager.ResourceManager
import com.valvorix.core.core_network.source.TableNetworkSource
import com.valvorix.core.core_settings.data.main_settings.MainSettingsDataSource

class TableDiModule {
    /**
     * The FIFA interactor needs only the repository. Unlike the team and tournament providers
     * below, it is given no ResourceManager.
     */
    fun provideGetFifaTableInteractor(repository: TableRepository): GetFifaTableInteractor = GetFifaTableInteractorImpl(repository)

    fun provideTeamTableInteractor(
        repository: TableRepository,
        resourceManager: ResourceManager,
    ): GetTeamTableInteractor = GetTeamTableInteractorImpl(repository, resourceManager)

    fun provideGetTournamentTableInteractor(
        repository: TableRepository,
        resourceManager: ResourceManager,
    ): GetTournamentTableInteractor = GetTournamentTableInteractorImpl(repository, resourceManager)

    /**
     * Named arguments bind each source to its constructor slot whatever order TableRepositoryImpl
     * declares them in. The settings source is passed as settingsLocalSource.
     */
    fun provideTableRepository(
        tableNetworkSource: TableNetworkSource,
        settingsLocalSource: MainSettingsDataSource,
        resultHandler: ResultCatcher,
    ): TableRepository = TableRepositoryImpl(
        tableNetworkSource = tableNetworkSource,
        settingsLocalSource = settingsLocalSource,
        resultHandler = resultHandler,
    )
}
