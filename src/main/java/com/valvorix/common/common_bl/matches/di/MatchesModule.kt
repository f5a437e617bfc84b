/*
 * Maps each match interactor type in MatchesApi to its implementation class. The repository is
 * built from the seven core sources that MatchesModuleApi supplies. Most providers then take that
 * repository as their only argument, so data flows from a core source through
 * MatchesRepositoryImpl to a thin interactor. Two providers differ: the session-count interactor
 * skips the repository and uses settings and ResultCatcher directly, and the banner check takes
 * settings, the repository and ResultCatcher. Nothing here caches the repository, so whether all
 * interactors share one instance depends on what the caller passes in.
 */
package com.valvorix.common.common_bl.matches.di

import com.valvorix.common.common_bl.matches.data.CheckShouldShowFavoritesBannerInteractorImpl
import com.valvorix.common.common_bl.matches.data.GetFavoriteMatchesInfoInteractorImpl
import com.valvorix.common.common_bl.matches.data.GetMatchPollInteractorImpl
import com.valvorix.common.common_bl.matches.data.GetMatchesInteractorImpl
import com.valvorix.common.common_bl.matches.data.GetMatchesSavedToDeviceCalendarInteractorImpl
import com.valvorix.common.common_bl.matches.data.GetPlayerTeaserMatchesInteractorImpl
import com.valvorix.common.common_bl.matches.data.GetShortTeaserInteractorImpl
import com.valvorix.common.common_bl.matches.data.GetTagMatchesUseCaseImpl
import com.valvorix.common.common_bl.matches.data.GetTeamFiltersInteractorImpl
import com.valvorix.common.common_bl.matches.data.GetTeamTeaserMatchesInteractorImpl
import com.valvorix.common.common_bl.matches.data.GetTournamentTeaserMatchesInteractorImpl
import com.valvorix.common.common_bl.matches.data.IncreaseMatchCenterAllSessionCountInteractorImpl
import com.valvorix.common.common_bl.matches.data.MatchShortInfoLoaderImpl
import com.valvorix.common.common_bl.matches.data.MatchStatusLoaderImpl
import com.valvorix.common.common_bl.matches.data.MatchesInteractorImpl
import com.valvorix.common.common_bl.matches.data.MatchesRepositoryImpl
import com.valvorix.common.common_bl.matches.data.RemoveFavoriteMatchesInfoInteractorImpl
import com.valvorix.common.common_bl.matches.data.SaveFavoriteMatchesInfoInteractorImpl
import com.valvorix.common.common_bl.matches.data.SaveMatchSavedToDeviceCalendarInteractorImpl
import com.valvorix.common.common_bl.matches.data.VoteMatchPollInteractorImpl
import com.valvorix.common.common_bl.matches.domain.CheckShouldShowFavoritesBannerInteractor
import com.valvorix.common.common_bl.matches.domain.GetFavoriteMatchesInfoInteractor
import com.valvorix.common.common_bl.matches.domain.GetMatchPollInteractor
import com.valvorix.common.common_bl.matches.domain.GetMatchesInteractor
import com.valvorix.common.common_bl.matches.domain.GetMatchesSavedToDeviceCalendarInteractor
import com.valvorix.common.common_bl.matches.domain.GetPlayerTeaserMatchesInteractor
import com.valvorix.common.common_bl.matches.domain.GetShortTeaserInteractor
import com.valvorix.common.common_bl.matches.domain.GetTagMatchesUseCase
import com.valvorix.common.common_bl.matches.domain.GetTeamFiltersInteractor
import com.valvorix.common.common_bl.matches.domain.GetTeamTeaserMatchesInteractor
import com.valvorix.common.common_bl.matches.domain.GetTournamentTeaserMatchesInteractor
import com.valvorix.common.common_bl.matches.domain.IncreaseMatchCenterAllSessionCountInteractor
import com.valvorix.common.common_bl.matches.domain.MatchShortInfoLoader
import com.valvorix.common.common_bl.matches.domain.MatchStatusLoader
import com.valvorix.common.common_bl.matches.domain.MatchesInteractor
import com.valvorix.common.common_bl.matches.domain.MatchesRepository
import com.valvorix.common.common_bl.matches.domain.MatchesStatsInfoInteractor
import com.valvorix.common.common_bl.matches.domain.RemoveFavoriteMatchesInfoInteractor
import com.valvorix.common.common_bl.matches.domain.SaveFavoriteMatchesInfoInteractor
import com.valvorix.common.common_bl.matches.domain.SaveMatchSavedToDeviceCalendarInteractor
import com.valvorix.common.common_bl.matches.domain.VoteMatchPollInteractor
import com.valvorix.common.common_utils.result_handler.ResultCatcher
import com.valvorix.core.core_database.domain.DeviceCalendarMatchesLocalDataSource
import com.valvorix.core.core_database.domain.FavoriteMatchesLocalDataSource
import com.valvorix.core.core_network.source.MatchPollNetworkSource
import com.valvorix.core.core_network.source.MatchesNetworkSource
import com.valvorix.core.core_network.source.TagTabMatchesNetworkSource
import com.valvorix.core.core_settings.data.main_settings.MainSettingsDataSource

/**
 * Builds the match interactors over one MatchesRepository type; each call makes a new instance.
 */
class MatchesModule {

    /**
     * The arguments map by name onto MatchesRepositoryImpl's constructor. tabMatchesNetworkSource
     * gets the TagTabMatchesNetworkSource, which MatchesModuleApi exposes as
     * tagTabMatchesNetworkSource. Adding a core source means changing MatchesModuleApi, this
     * signature and that constructor together.
     */
    fun provideMatchesRepository(
        settingsLocalSource: MainSettingsDataSource,
        matchesNetworkSource: MatchesNetworkSource,
        tabMatchesNetworkSource: TagTabMatchesNetworkSource,
        resultHandler: ResultCatcher,
        favoriteMatchesLocalDataSource: FavoriteMatchesLocalDataSource,
        deviceCalendarMatchesLocalDataSource: DeviceCalendarMatchesLocalDataSource,
        matchPollNetworkSource: MatchPollNetworkSource,
    ): MatchesRepository = MatchesRepositoryImpl(
        settingsLocalSource = settingsLocalSource,
        matchesNetworkSource = matchesNetworkSource,
        tabMatchesNetworkSource = tabMatchesNetworkSource,
        resultHandler = resultHandler,
        favoriteMatchesLocalDataSource = favoriteMatchesLocalDataSource,
        deviceCalendarMatchesLocalDataSource = deviceCalendarMatchesLocalDataSource,
        matchPollNetworkSource = matchPollNetworkSource,
    )

    /**
     * The favorite read, save and remove providers each wrap only the given repository. Favorite
     * storage behaviour therefore comes from the repository, not from these providers.
     */
    fun provideGetFavoriteMatchesInfoInteractor(repository: MatchesRepository): GetFavoriteMatchesInfoInteractor = GetFavoriteMatchesInfoInteractorImpl(repository)

    fun provideSaveFavoriteMatchesInfoInteractor(repository: MatchesRepository): SaveFavoriteMatchesInfoInteractor = SaveFavoriteMatchesInfoInteractorImpl(repository)

    fun provideRemoveFavoriteMatchesInfoInteractor(repository: MatchesRepository): RemoveFavoriteMatchesInfoInteractor = RemoveFavoriteMatchesInfoInteractorImpl(repository)

    /**
     * Per MatchStatusLoader, this answers whether one match id is a favorite. Like the favorite
     * interactors, it is given nothing but the repository.
     */
    fun provideMatchStatusLoader(repository: MatchesRepository): MatchStatusLoader = MatchStatusLoaderImpl(repository)

    /**
     * The calendar read and write providers both go through the repository, which holds the
     * DeviceCalendarMatchesLocalDataSource.
     */
    fun provideGetMatchesSavedToDeviceCalendarInteractor(repository: MatchesRepository): GetMatchesSavedToDeviceCalendarInteractor = GetMatchesSavedToDeviceCalendarInteractorImpl(repository)

    fun provideSaveMatchSavedToDeviceCalendarInteractor(repository: MatchesRepository): SaveMatchSavedToDeviceCalendarInteractor = SaveMatchSavedToDeviceCalendarInteractorImpl(repository)

    /**
     * The short teaser provider and the three that follow (player, team, tournament) each take
     * only the repository. The three teaser types return OperationResult<Any>, so callers must
     * know the concrete result type.
     */
    fun provideGetShortTeaserInteractor(repository: MatchesRepository): GetShortTeaserInteractor = GetShortTeaserInteractorImpl(repository)

    fun provideGetPlayerTeaserMatchesInteractor(repository: MatchesRepository): GetPlayerTeaserMatchesInteractor = GetPlayerTeaserMatchesInteractorImpl(repository)

    fun provideGetTeamTeaserMatchesInteractor(repository: MatchesRepository): GetTeamTeaserMatchesInteractor = GetTeamTeaserMatchesInteractorImpl(repository)

    fun provideGetTournamentTeaserMatchesInteractor(repository: MatchesRepository): GetTournamentTeaserMatchesInteractor = GetTournamentTeaserMatchesInteractorImpl(repository)

    /**
     * GetMatchesInteractorImpl serves tournament pages (MatchesQuery) and team pages
     * (MatchesRequest) through two execute overloads. MatchesInteractorImpl in the next provider
     * covers team pages only and returns Any.
     */
    fun provideGetMatchesInteractor(repository: MatchesRepository): GetMatchesInteractor = GetMatchesInteractorImpl(repository)

    fun provideMatchesInteractor(repository: MatchesRepository): MatchesInteractor = MatchesInteractorImpl(repository)

    /**
     * Tournament filters come back as MatchesPage and team filters from the next provider as
     * MatchFiltersData, so the two are not interchangeable.
     */
    fun provideGetTagMatchesUseCase(repository: MatchesRepository): GetTagMatchesUseCase = GetTagMatchesUseCaseImpl(repository)

    fun provideGetTeamFiltersInteractor(repository: MatchesRepository): GetTeamFiltersInteractor = GetTeamFiltersInteractorImpl(repository)

    fun provideMatchShortInfoLoader(repository: MatchesRepository): MatchShortInfoLoader = MatchShortInfoLoaderImpl(repository)

    /**
     * This builds MatchShortInfoLoaderImpl again, so that class must also implement
     * MatchesStatsInfoInteractor. Both interfaces declare execute(String): OperationResult<Any>,
     * so one override satisfies both. Each call still yields a separate instance.
     */
    fun provideMatchesStatsInfoInteractor(repository: MatchesRepository): MatchesStatsInfoInteractor = MatchShortInfoLoaderImpl(repository)

    /**
     * Poll reads and votes both return MatchPollData, so a vote's result has the same shape as a
     * fresh poll load.
     */
    fun provideGetMatchPollInteractor(repository: MatchesRepository): GetMatchPollInteractor = GetMatchPollInteractorImpl(repository)

    fun provideVoteMatchPollInteractor(repository: MatchesRepository): VoteMatchPollInteractor = VoteMatchPollInteractorImpl(repository)

    /**
     * Uses no repository: the only data source it is given is the main settings, and ResultCatcher
     * is there to turn failures into an OperationResult.
     */
    fun provideIncreaseMatchCenterAllSessionCountInteractor(
        settingsLocalSource: MainSettingsDataSource,
        resultHandler: ResultCatcher,
    ): IncreaseMatchCenterAllSessionCountInteractor = IncreaseMatchCenterAllSessionCountInteractorImpl(settingsLocalSource, resultHandler)

    /**
     * This is the only provider given both MainSettingsDataSource and the repository. Its
     * arguments are passed by position, so their order must match
     * CheckShouldShowFavoritesBannerInteractorImpl's constructor.
     */
    fun provideCheckShouldShowFavoritesBannerInteractor(
        settingsLocalSource: MainSettingsDataSource,
        repository: MatchesRepository,
        resultHandler: ResultCatcher,
    ): CheckShouldShowFavoritesBannerInteractor =
        CheckShouldShowFavoritesBannerInteractorImpl(settingsLocalSource, repository, resultHandler)
}
