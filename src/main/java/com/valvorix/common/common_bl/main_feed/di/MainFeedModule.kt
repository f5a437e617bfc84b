/*
 * Creates the club feed interactor from the feed network source, the settings source and the
 * result handler, building a new MainFeedInteractorImpl on each call.
 */
package com.valvorix.common.common_bl.main_feed.di

import com.valvorix.common.common_bl.main_feed.data.MainFeedInteractorImpl
import com.valvorix.common.common_bl.main_feed.domain.MainFeedInteractor
import com.valvorix.common.common_utils.result_handler.ResultCatcher
import com.valvorix.core.core_network.source.MainFeedNetworkSource
import com.valvorix.core.core_settings.data.main_settings.MainSettingsDataSource

class MainFeedModule {
    /**
     * The settings argument becomes settingsLocalSource, which supplies the locale code for each
     * feed request.
     */
    fun provideMainFeedInteractor(
        mainFeedNetworkSource: MainFeedNetworkSource,
        settingsLocalSource: MainSettingsDataSource,
        resultHandler: ResultCatcher,
    ): MainFeedInteractor = MainFeedInteractorImpl(mainFeedNetworkSource, settingsLocalSource, resultHandler)
}
