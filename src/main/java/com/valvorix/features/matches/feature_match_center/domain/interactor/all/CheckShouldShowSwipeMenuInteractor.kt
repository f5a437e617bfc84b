/*
 * One suspend call that answers, in an OperationResult, whether to show the swipe menu.
 */
package com.valvorix.features.matches.feature_match_center.domain.interactor.all

import com.valvorix.common.common_models.domain.OperationResult

interface CheckShouldShowSwipeMenuInteractor {
    suspend fun execute(): OperationResult<Boolean>
}
