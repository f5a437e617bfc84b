package com.valvorix.common.common_bl.matches.domain

import com.valvorix.common.common_models.domain.OperationResult

/**
 * Whether the match center's all-matches page shows the banner that promotes favorite matches.
 */
interface CheckShouldShowFavoritesBannerInteractor {
    suspend fun execute(): OperationResult<Boolean>
}
