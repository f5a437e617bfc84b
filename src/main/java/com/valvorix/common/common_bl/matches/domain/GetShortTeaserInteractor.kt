package com.valvorix.common.common_bl.matches.domain

import com.valvorix.common.common_models.domain.OperationResult

interface GetShortTeaserInteractor {
    suspend fun execute(timeZone: String): OperationResult<Any>
}
