/*
 * Loads pages of the user's discussions straight from DiscussionsRepository.
 */
package com.valvorix.feature.feature_profile.domain.interactor.discussions.impl

import com.valvorix.feature.feature_profile.domain.interactor.discussions.DiscussionsLoadInteractor
import com.valvorix.feature.feature_profile.domain.repository.DiscussionsRepository

internal class DiscussionsLoadInteractorImpl(
    private val discussionsRepository: DiscussionsRepository,
) : DiscussionsLoadInteractor {
    /**
     * The cursor is forwarded unchanged, and the result is returned as is.
     */
    override suspend fun execute(cursor: String?) = discussionsRepository.loadUserDiscussions(cursor)
}
