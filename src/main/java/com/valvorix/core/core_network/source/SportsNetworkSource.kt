/*
 * Declares one call that loads the sport list for a locale, wrapped in OperationResult.
 */
package com.valvorix.core.core_network.source

import com.valvorix.common.common_models.domain.OperationResult
import com.valvorix.common.common_models.domain.SportModel

interface SportsNetworkSource {
    suspend fun loadSports(locale: String): OperationResult<List<SportModel>>
}
