/*
 * Tells Dagger how to build the comments data and domain objects. One provider wraps the network
 * source and the result catcher in CommentsRepositoryImpl, and the other three hand that
 * CommentsRepository to an interactor implementation. None of the providers carries a scope
 * annotation, so Dagger calls a provider each time its type is requested.
 */
package com.valvorix.common.common_bl.comments.di

import com.valvorix.common.common_bl.comments.data.CommentsRepositoryImpl
import com.valvorix.common.common_bl.comments.domain.CommentsInteractor
import com.valvorix.common.common_bl.comments.domain.CommentsRepository
import com.valvorix.common.common_bl.comments.domain.CommentsRepository2
import com.valvorix.common.common_bl.comments.domain.GetCommentsFiltersInfoInteractorImpl
import com.valvorix.common.common_bl.comments.domain.GetCommentsInteractorImpl
import com.valvorix.common.common_bl.comments.domain.GetCommentsPagedInteractor
import com.valvorix.common.common_bl.comments.domain.GetCommentsPagedInteractorImpl
import com.valvorix.common.common_utils.result_handler.ResultCatcher
import com.valvorix.core.core_network.source.CommentsNetworkSource
import dagger.Module
import dagger.Provides

@Module
class CommentsModule {

    /**
     * The repository gets both collaborators; the interactors below see only the
     * CommentsRepository interface, not the network source.
     */
    @Provides
    fun provideCommentsRepository(
        resultHandler: ResultCatcher,
        commentsNetworkSource: CommentsNetworkSource
    ): CommentsRepository {
        return CommentsRepositoryImpl(
            commentsNetworkSource = commentsNetworkSource,
            resultHandler = resultHandler
        )
    }

    /**
     * Bound to the CommentsRepository2 type, so consumers asking for CommentsRepository2 receive
     * this interactor.
     */
    @Provides
    fun provideGetCommentsFiltersInfoInteractor(
        repository: CommentsRepository
    ): CommentsRepository2 {
        return GetCommentsFiltersInfoInteractorImpl(repository = repository)
    }

    @Provides
    fun provideGetCommentsInteractor(
        repository: CommentsRepository
    ): CommentsInteractor {
        return GetCommentsInteractorImpl(repository = repository)
    }

    @Provides
    fun provideGetCommentsPagedInteractor(
        repository: CommentsRepository
    ): GetCommentsPagedInteractor {
        return GetCommentsPagedInteractorImpl(repository = repository)
    }
}
