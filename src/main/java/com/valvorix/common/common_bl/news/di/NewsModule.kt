/*
 * Constructs the news interactor implementations from the network source, main settings and result
 * catcher that DaggerNewsComponent reads from its NewsComponent.
 */
package com.valvorix.common.common_bl.news.di

import com.valvorix.common.common_bl.news.data.GetFootballNewsInteractorImpl
import com.valvorix.common.common_bl.news.data.MultipleTagNewsInteractorImpl
import com.valvorix.common.common_bl.news.domain.GetFootballNewsInteractor
import com.valvorix.common.common_bl.news.domain.MultipleTagNewsInteractor
import com.valvorix.common.common_utils.result_handler.ResultCatcher
import com.valvorix.core.core_network.source.NewsFeedNetworkSource
import com.valvorix.core.core_settings.data.main_settings.MainSettingsDataSource

/**
 * Holds no state, so the one instance a builder creates can serve every call its component makes.
 */
class NewsModule {
    /**
     * Creates a new GetFootballNewsInteractorImpl on each call, passing the three inputs in the
     * order received.
     */
    fun provideFootballNewsInteractor(
        newsFeedNetworkSource: NewsFeedNetworkSource,
        settingsLocalSource: MainSettingsDataSource,
        resultHandler: ResultCatcher,
    ): GetFootballNewsInteractor = GetFootballNewsInteractorImpl(newsFeedNetworkSource, settingsLocalSource, resultHandler)

    /**
     * Takes the same three inputs in the same order as the football provider and returns a new
     * MultipleTagNewsInteractorImpl each time.
     */
    fun provideMultipleTagNewsInteractor(
        newsFeedNetworkSource: NewsFeedNetworkSource,
        settingsLocalSource: MainSettingsDataSource,
        resultHandler: ResultCatcher,
    ): MultipleTagNewsInteractor = MultipleTagNewsInteractorImpl(newsFeedNetworkSource, settingsLocalSource, resultHandler)
}
