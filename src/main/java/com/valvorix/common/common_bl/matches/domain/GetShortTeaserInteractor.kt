package com.valvorix.common.common_bl.matches.domain

import com.valvorix.common.common_models.domain.OperationResult
import com.valvorix.common.common_models.domain.match.ShortTeaserMatchModel

interface GetShortTeaserInteractor {
    /**
     * The short teaser matches for the time zone; where names the tag the screen shows them for.
     */
    suspend fun execute(timezoneOffset: String, where: String): OperationResult<List<ShortTeaserMatchModel>>
}
