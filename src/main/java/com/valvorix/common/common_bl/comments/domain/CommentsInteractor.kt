/*
 * Given a content id, yields PopularComments or an error through OperationResult.
 */
package com.valvorix.common.common_bl.comments.domain

import com.valvorix.common.common_models.domain.OperationResult
import com.valvorix.common.common_models.domain.comments.PopularComments

interface CommentsInteractor {
    suspend fun getComments(contentId: String): OperationResult<PopularComments>
}
