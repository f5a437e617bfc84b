/*
 * Adapts AdminRepository to the six admin interactor interfaces. Each class keeps the repository
 * it is given and forwards its one execute call to a single repository method, with the arguments
 * unchanged and in order, returning that method's result as the inferred return type. No class
 * holds any other state, so instances may share one repository.
 */
package com.valvorix.common.common_bl.admin.data

import com.valvorix.common.common_bl.admin.domain.AdminCommentsInteractor
import com.valvorix.common.common_bl.admin.domain.AdminDeleteInteractor
import com.valvorix.common.common_bl.admin.domain.AdminInteractor
import com.valvorix.common.common_bl.admin.domain.AdminRepository
import com.valvorix.common.common_bl.admin.domain.DeleteUserPostInteractor
import com.valvorix.common.common_bl.admin.domain.PermanentlyBanUserInteractor
import com.valvorix.common.common_bl.admin.domain.TemporaryBanUserInteractor
import com.valvorix.common.common_models.domain.ContentType
import com.valvorix.common.common_models.domain.vote.VoteResult

/*
 * Each admin interactor is one call on AdminRepository; errors come back as OperationResult errors,
 * already logged by the repository.
 */

class AdminInteractorImpl(private val repository: AdminRepository) : AdminInteractor {
    /**
     * The reaction type and value travel together to addReactionsToContent; whatever value the
     * caller supplies is passed on as given.
     */
    override suspend fun execute(contentId: String, reactionType: VoteResult, contentType: ContentType, value: Int) =
        repository.addReactionsToContent(contentId, reactionType, contentType, value)
}

class AdminDeleteInteractorImpl(private val repository: AdminRepository) : AdminDeleteInteractor {
    /**
     * Carries both the content id and the comment id, together with the content type, to
     * deleteUserComment.
     */
    override suspend fun execute(contentId: String, commentId: String, contentType: ContentType) =
        repository.deleteUserComment(contentId, commentId, contentType)
}

class AdminCommentsInteractorImpl(private val repository: AdminRepository) : AdminCommentsInteractor {
    /**
     * Takes only a comment id, unlike AdminDeleteInteractorImpl, and maps it to
     * deletePopularComment.
     */
    override suspend fun execute(commentId: String) = repository.deletePopularComment(commentId)
}

class DeleteUserPostInteractorImpl(private val repository: AdminRepository) : DeleteUserPostInteractor {
    override suspend fun execute(id: String) = repository.deleteUserPost(id)
}

class PermanentlyBanUserInteractorImpl(private val repository: AdminRepository) : PermanentlyBanUserInteractor {
    override suspend fun execute(id: String) = repository.permanentlyBanUser(id)
}

class TemporaryBanUserInteractorImpl(private val repository: AdminRepository) : TemporaryBanUserInteractor {
    /**
     * until goes through as the same Int; its meaning is whatever temporaryBanUser gives it.
     */
    override suspend fun execute(id: String, until: Int) = repository.temporaryBanUser(id, until)
}
