/*
 * Factory functions wire the user layer together. provideUserRepository builds a
 * UserRepositoryImpl from a result catcher, the local user settings source, the profile network
 * source and the app type holder. Every interactor provider takes a UserRepository, so the
 * repository has to be built first and passed in. No instance is cached here: each call constructs
 * a new object, so whether interactors share one repository depends entirely on the caller.
 */
package com.valvorix.common.common_bl.user.di

import com.valvorix.common.common_bl.user.data.AddPremiumForCurrentUserInteractorImpl
import com.valvorix.common.common_bl.user.data.CurrentUserAuthTokenInteractorImpl
import com.valvorix.common.common_bl.user.data.GetCurrentUserIdInteractorImpl
import com.valvorix.common.common_bl.user.data.GetCurrentUserInfoInteractorImpl
import com.valvorix.common.common_bl.user.data.UserRepositoryImpl
import com.valvorix.common.common_bl.user.domain.AddPremiumForCurrentUserInteractor
import com.valvorix.common.common_bl.user.domain.CurrentUserAuthTokenInteractor
import com.valvorix.common.common_bl.user.domain.GetCurrentUserIdInteractor
import com.valvorix.common.common_bl.user.domain.GetCurrentUserInfoInteractor
import com.valvorix.common.common_bl.user.domain.UserRepository
import com.valvorix.common.common_utils.common_app.app_type_holder.AppTypeHolder
import com.valvorix.common.common_utils.result_handler.ResultCatcher
import com.valvorix.core.core_network.source.ProfileNetworkSource
import com.valvorix.core.core_settings.data.user.UserSettingsDataSource

class UserModule {

    fun provideCurrentUserAuthTokenInteractor(repository: UserRepository): CurrentUserAuthTokenInteractor =
        CurrentUserAuthTokenInteractorImpl(repository = repository)

    fun provideGetCurrentUserIdInteractor(repository: UserRepository): GetCurrentUserIdInteractor =
        GetCurrentUserIdInteractorImpl(repository = repository)

    fun provideGetCurrentUserInfoInteractor(repository: UserRepository): GetCurrentUserInfoInteractor =
        GetCurrentUserInfoInteractorImpl(repository = repository)

    /**
     * The argument named userDataLocalSource goes into the constructor's userSettingsDataSource
     * parameter. Named arguments keep this mapping correct even if the constructor's parameter
     * order changes.
     */
    fun provideUserRepository(
        resultHandler: ResultCatcher,
        userDataLocalSource: UserSettingsDataSource,
        profileNetworkSource: ProfileNetworkSource,
        appTypeHolder: AppTypeHolder,
    ): UserRepository = UserRepositoryImpl(
        userSettingsDataSource = userDataLocalSource,
        profileNetworkSource = profileNetworkSource,
        resultHandler = resultHandler,
        appTypeHolder = appTypeHolder
    )

    /**
     * This is the only interactor here that takes the local settings source directly as well as
     * the repository.
     */
    fun provideAddPremiumForCurrentUserInteractor(repository: UserRepository, userDataLocalSource: UserSettingsDataSource): AddPremiumForCurrentUserInteractor =
        AddPremiumForCurrentUserInteractorImpl(repository = repository, userDataLocalSource = userDataLocalSource)
}
