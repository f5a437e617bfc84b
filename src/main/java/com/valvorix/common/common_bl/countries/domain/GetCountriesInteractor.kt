package com.valvorix.common.common_bl.countries.domain

import com.valvorix.common.common_models.domain.OperationResult
import com.valvorix.common.common_models.domain.country.Country

/**
 * All countries sorted by name in the app language; RUS is left out on request for premium or Ukrainian-language apps.
 */
interface GetCountriesInteractor {
    suspend fun execute(excludeRuIfNeeded: Boolean = false): OperationResult<List<Country>>
}
