/*
 * Loads a thread's main info straight from DiscussionsRepository.
 */
package com.valvorix.feature.feature_profile.domain.interactor.discussions.impl

import com.valvorix.feature.feature_profile.domain.interactor.discussions.DiscussionMainInfoInteractor
import com.valvorix.feature.feature_profile.domain.repository.DiscussionsRepository

internal class DiscussionMainInfoInteractorImpl(
    private val discussionsRepository: DiscussionsRepository,
) : DiscussionMainInfoInteractor {
    /**
     * Returns the repository's OperationResult unchanged.
     */
    override suspend fun invoke(threadId: String) = discussionsRepository.loadDiscussionMainInfo(threadId)
}
