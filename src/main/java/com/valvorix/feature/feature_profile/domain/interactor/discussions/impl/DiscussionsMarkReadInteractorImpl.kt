/*
 * Marks one discussion thread read: the thread id goes straight to
 * DiscussionsRepository.markDiscussionRead, and its OperationResult is returned unchanged, with
 * nothing checked or mapped here.
 */
package com.valvorix.feature.feature_profile.domain.interactor.discussions.impl

import com.valvorix.feature.feature_profile.domain.interactor.discussions.DiscussionsMarkReadInteractor
import com.valvorix.feature.feature_profile.domain.repository.DiscussionsRepository

internal class DiscussionsMarkReadInteractorImpl(
    private val discussionsRepository: DiscussionsRepository,
) : DiscussionsMarkReadInteractor {
    override suspend fun execute(threadId: String) = discussionsRepository.markDiscussionRead(threadId)
}
