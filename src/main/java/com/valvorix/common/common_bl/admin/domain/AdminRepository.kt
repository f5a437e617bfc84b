/*
 * Contract that AdminRepositoryImpl fulfils over AdminNetworkSource and ResultCatcher. AdminModule
 * hands one instance to each admin interactor, and every method suspends and returns an
 * OperationResult.
 */
package com.valvorix.common.common_bl.admin.domain

import com.valvorix.common.common_models.domain.ContentType
import com.valvorix.common.common_models.domain.OperationResult
import com.valvorix.common.common_models.domain.vote.VoteChange
import com.valvorix.common.common_models.domain.vote.VoteResult

/**
 * Moderation and reaction calls against the admin network source.
 */
interface AdminRepository {
    /**
     * Unlike AdminInteractor.execute, value has no default here, so the interactor layer supplies
     * it.
     */
    suspend fun addReactionsToContent(id: String, reactionType: VoteResult, contentType: ContentType, value: Int): OperationResult<VoteChange>
    suspend fun deletePopularComment(commentId: String): OperationResult<Boolean>
    suspend fun deleteUserComment(contentId: String, commentId: String, contentType: ContentType): OperationResult<Boolean>
    suspend fun deleteUserPost(id: String): OperationResult<String>
    suspend fun permanentlyBanUser(id: String): OperationResult<String>
    suspend fun temporaryBanUser(id: String, until: Int): OperationResult<String>
}
