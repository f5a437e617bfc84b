/*
 * Contract for getting the rules page url; GetRulesUrlInteractorImpl derives it from the endpoint.
 */
package com.valvorix.feature.feature_profile.domain.interactor.rules

import com.valvorix.common.common_models.domain.OperationResult

interface GetRulesUrlInteractor {
    suspend fun execute(): OperationResult<String>
}
