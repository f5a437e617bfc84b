/*
 * Turns the network source and result handler into the unread-count interactor;
 * DaggerDiscussionsComponent calls it on every request.
 */
package com.valvorix.common.common_bl.discussions.di

import com.valvorix.common.common_bl.discussions.data.GetUnreadDiscussionsCountInteractorImpl
import com.valvorix.common.common_bl.discussions.domain.GetUnreadDiscussionsCountInteractor
import com.valvorix.common.common_utils.result_handler.ResultCatcher
import com.valvorix.core.core_network.source.DiscussionsNetworkSource

class DiscussionsModule {
    /**
     * Returns a new GetUnreadDiscussionsCountInteractorImpl on each call, so callers holding
     * separate interactors share only the two dependencies.
     */
    fun provideUnreadDiscussionsCountInteractor(
        discussionsNetworkSource: DiscussionsNetworkSource,
        resultHandler: ResultCatcher,
    ): GetUnreadDiscussionsCountInteractor = GetUnreadDiscussionsCountInteractorImpl(discussionsNetworkSource, resultHandler)
}
