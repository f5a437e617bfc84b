package com.valvorix.common.common_bl.page.domen

import com.valvorix.common.common_models.domain.OperationResult
import com.valvorix.core.core_network.models.TeamFixturesRequests

/**
 * The link that shares a tag page or one of its tabs.
 */
interface PageShareLinkInteractor {
    suspend operator fun invoke(request: TeamFixturesRequests): OperationResult<String>
}
