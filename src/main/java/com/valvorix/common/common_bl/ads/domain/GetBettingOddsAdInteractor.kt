package com.valvorix.common.common_bl.ads.domain

import com.valvorix.common.common_models.domain.OperationResult

/**
 * The ad unit ids of the betting odds widget.
 */
interface GetBettingOddsAdInteractor {
    suspend fun execute(): OperationResult<List<String>>
}
