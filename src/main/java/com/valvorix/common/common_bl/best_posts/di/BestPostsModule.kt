/*
 * Builds the best-posts interactor from the network source and result catcher;
 * DaggerBestPostsComponent calls it on every request for the interactor, so each request gets a
 * new instance.
 */
package com.valvorix.common.common_bl.best_posts.di

import com.valvorix.common.common_bl.best_posts.data.BestPostsInteractorImpl
import com.valvorix.common.common_bl.best_posts.domen.BestPostsInteractor
import com.valvorix.common.common_utils.result_handler.ResultCatcher
import com.valvorix.core.core_network.source.BestPostsNetworkSource

class BestPostsModule {
    fun provideBestPostsInteractor(
        bestPostsNetworkSource: BestPostsNetworkSource,
        resultHandler: ResultCatcher,
    ): BestPostsInteractor = BestPostsInteractorImpl(bestPostsNetworkSource, resultHandler)
}
