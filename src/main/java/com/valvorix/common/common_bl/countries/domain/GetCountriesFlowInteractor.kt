/*
 * Contract for fetching the recommended country list; GetCountriesFlowInteractorImpl answers it
 * from the repository.
 */
package com.valvorix.common.common_bl.countries.domain

import com.valvorix.common.common_models.domain.OperationResult
import com.valvorix.common.common_models.domain.country.Country

/**
 * The countries the match center recommends.
 */
interface GetCountriesFlowInteractor {
    suspend fun execute(): OperationResult<List<Country>>
}
