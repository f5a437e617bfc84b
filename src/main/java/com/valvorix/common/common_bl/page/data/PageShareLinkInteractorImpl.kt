/*
 * Fetches a page share link from the page network source, sending the locale code read from the
 * main settings, and returns the link as an OperationResult produced by the result catcher.
 */
package com.valvorix.common.common_bl.page.data

import com.valvorix.common.common_bl.page.domen.PageShareLinkInteractor
import com.valvorix.common.common_models.domain.OperationResult
import com.valvorix.common.common_utils.result_handler.ResultCatcher
import com.valvorix.core.core_network.models.TeamFixturesRequests
import com.valvorix.core.core_network.source.PageNetworkSource
import com.valvorix.core.core_settings.data.main_settings.MainSettingsDataSource

class PageShareLinkInteractorImpl(
    private val pageNetworkSource: PageNetworkSource,
    private val settingsLocalSource: MainSettingsDataSource,
    private val resultHandler: ResultCatcher,
) : PageShareLinkInteractor {
    override suspend fun invoke(request: TeamFixturesRequests): OperationResult<String> =
        resultHandler.catchingResult {
            // The locale code is read inside the block rather than stored at construction, so each
            // request uses the setting current at that call.
            pageNetworkSource.getPageShareLink(request = request, language = settingsLocalSource.getLocaleCode())
        }
}
