/*
 * Constructs PageShareLinkInteractorImpl from the page network source, main settings and result
 * catcher that DaggerPageComponent passes in.
 */
package com.valvorix.common.common_bl.page.di

import com.valvorix.common.common_bl.page.data.PageShareLinkInteractorImpl
import com.valvorix.common.common_bl.page.domen.PageShareLinkInteractor
import com.valvorix.common.common_utils.result_handler.ResultCatcher
import com.valvorix.core.core_network.source.PageNetworkSource
import com.valvorix.core.core_settings.data.main_settings.MainSettingsDataSource

class PageModule {
    /**
     * Holds no state and returns a new instance on every call.
     */
    fun providePageShareLinkInteractor(
        pageNetworkSource: PageNetworkSource,
        settingsLocalSource: MainSettingsDataSource,
        resultHandler: ResultCatcher,
    ): PageShareLinkInteractor = PageShareLinkInteractorImpl(pageNetworkSource, settingsLocalSource, resultHandler)
}
