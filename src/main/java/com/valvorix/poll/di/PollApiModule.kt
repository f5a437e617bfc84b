/*
 * Dagger bindings for polls: the repository is built from MatchDataSource, MainSettingsDataSource
 * and ResultCatcher, and both use cases sit on PollRepository. No binding is scoped, so each use
 * case request builds its own repository.
 */
package com.valvorix.poll.di

import com.valvorix.common.common_utils.result_handler.ResultCatcher
import com.valvorix.core.core_network.source.MatchDataSource
import com.valvorix.core.core_settings.data.main_settings.MainSettingsDataSource
import com.valvorix.core.core_settings.data.user.UserSettingsDataSource
import com.valvorix.poll.data.PollRepositoryImpl
import com.valvorix.poll.domain.PollRepository
import com.valvorix.poll.domain.PollResultUseCase
import com.valvorix.poll.domain.PollResultUseCaseImpl
import com.valvorix.poll.domain.VotePollUseCase
import com.valvorix.poll.domain.VotePollUseCaseImpl
import dagger.Module
import dagger.Provides

@Module
class PollApiModule {

    @Provides
    fun providePollRepository(
        matchDataSource: MatchDataSource,
        mainSettingsDataSource: MainSettingsDataSource,
        resultCatcher: ResultCatcher,
    ): PollRepository = PollRepositoryImpl(matchDataSource, mainSettingsDataSource, resultCatcher)

    @Provides
    fun provideVotePollUseCase(pollRepository: PollRepository): VotePollUseCase =
        VotePollUseCaseImpl(pollRepository)

    /**
     * The result use case also takes UserSettingsDataSource and reads getUserId() on every load to
     * pass the user id into the repository.
     */
    @Provides
    fun providePollResultUseCase(
        pollRepository: PollRepository,
        userSettingsDataSource: UserSettingsDataSource,
    ): PollResultUseCase = PollResultUseCaseImpl(pollRepository, userSettingsDataSource)
}
