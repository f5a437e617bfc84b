package com.valvorix.common.common_bl.discussions.domain

import com.valvorix.common.common_models.domain.OperationResult

/**
 * How many unread replies the user's discussions hold.
 */
interface GetUnreadDiscussionsCountInteractor {
    suspend operator fun invoke(): OperationResult<Int>
}
