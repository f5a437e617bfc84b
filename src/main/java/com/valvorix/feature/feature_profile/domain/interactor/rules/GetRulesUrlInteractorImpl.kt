package com.valvorix.feature.feature_profile.domain.interactor.rules

import com.valvorix.common.common_models.domain.OperationResult
import com.valvorix.common.common_utils.common_app.app_type_holder.AppTypeHolder
import com.valvorix.common.common_utils.result_api.flatMapSuspend
import com.valvorix.common.common_utils.result_handler.ResultCatcher
import com.valvorix.feature.feature_profile.domain.repository.SettingsRepository
import java.net.URI

/**
 * The rules page lives on the host of the current endpoint, under the user's language, e.g.
 * endpoint "https://host/graphql" and language DE give "https://host/de/rules". A failure to read
 * the endpoint is returned as it is.
 */
class GetRulesUrlInteractorImpl(
    private val appTypeHolder: AppTypeHolder,
    private val settingsRepository: SettingsRepository,
    private val resultHandler: ResultCatcher,
) : GetRulesUrlInteractor {

    override suspend fun execute(): OperationResult<String> =
        settingsRepository.getEndpointUrl().flatMapSuspend { endpointUrl ->
            resultHandler.catchingResult {
                val endpoint = URI(endpointUrl)
                val language = settingsRepository.loadData().language
                "${endpoint.scheme}://${endpoint.rawAuthority}/${language.languageCode}/rules"
            }
        }
}
