/*
 * Binds each admin domain interface to its implementation class. DaggerAdminComponent calls
 * provideAdminRepository with the network source and result catcher from AdminModuleApi. It then
 * passes that repository to one interactor provider, so each interactor gets a repository of its
 * own. The class has no fields, so one instance can serve any number of components.
 */
package com.valvorix.common.common_bl.admin.di

import com.valvorix.common.common_bl.admin.data.AdminCommentsInteractorImpl
import com.valvorix.common.common_bl.admin.data.AdminDeleteInteractorImpl
import com.valvorix.common.common_bl.admin.data.AdminInteractorImpl
import com.valvorix.common.common_bl.admin.data.AdminRepositoryImpl
import com.valvorix.common.common_bl.admin.data.DeleteUserPostInteractorImpl
import com.valvorix.common.common_bl.admin.data.PermanentlyBanUserInteractorImpl
import com.valvorix.common.common_bl.admin.data.TemporaryBanUserInteractorImpl
import com.valvorix.common.common_bl.admin.domain.AdminCommentsInteractor
import com.valvorix.common.common_bl.admin.domain.AdminDeleteInteractor
import com.valvorix.common.common_bl.admin.domain.AdminInteractor
import com.valvorix.common.common_bl.admin.domain.AdminRepository
import com.valvorix.common.common_bl.admin.domain.DeleteUserPostInteractor
import com.valvorix.common.common_bl.admin.domain.PermanentlyBanUserInteractor
import com.valvorix.common.common_bl.admin.domain.TemporaryBanUserInteractor
import com.valvorix.common.common_utils.result_handler.ResultCatcher
import com.valvorix.core.core_network.source.AdminNetworkSource

/**
 * Every interactor is built over the AdminRepository passed in; nothing here is cached.
 */
class AdminModule {

    /**
     * Both arguments come straight from AdminModuleApi on each call. The repository receives
     * nothing else, so any state it reaches lives in those two objects.
     */
    fun provideAdminRepository(
        adminNetworkSource: AdminNetworkSource,
        resultHandler: ResultCatcher,
    ): AdminRepository = AdminRepositoryImpl(
        adminNetworkSource = adminNetworkSource,
        resultHandler = resultHandler
    )

    /**
     * This is the reaction interactor: its contract takes a content id, a vote type, a content
     * type and a value, and yields OperationResult<VoteChange>.
     */
    fun provideAdminInteractor(repository: AdminRepository): AdminInteractor = AdminInteractorImpl(repository)

    fun provideAdminDeleteInteractor(repository: AdminRepository): AdminDeleteInteractor = AdminDeleteInteractorImpl(repository)

    fun provideAdminCommentsInteractor(repository: AdminRepository): AdminCommentsInteractor = AdminCommentsInteractorImpl(repository)

    fun provideDeleteUserPostInteractor(repository: AdminRepository): DeleteUserPostInteractor = DeleteUserPostInteractorImpl(repository)

    fun providePermanentlyBanUserInteractor(repository: AdminRepository): PermanentlyBanUserInteractor =
        PermanentlyBanUserInteractorImpl(repository)

    /**
     * The ban end is passed to each execute call as until, so the same instance can apply bans of
     * different lengths.
     */
    fun provideTemporaryBanUserInteractor(repository: AdminRepository): TemporaryBanUserInteractor =
        TemporaryBanUserInteractorImpl(repository)
}
