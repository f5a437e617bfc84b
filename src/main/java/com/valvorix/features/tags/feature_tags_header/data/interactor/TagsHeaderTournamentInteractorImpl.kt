/*
 * Returns the tournament header for a tag id by delegating to
 * TagsHeaderRepository.getTournamentHeader, doing no work of its own on the OperationResult.
 */
package com.valvorix.features.tags.feature_tags_header.data.interactor

import com.valvorix.common.common_models.domain.OperationResult
import com.valvorix.core.core_network.models.tag_header.TagHeaderTournamentData
import com.valvorix.features.tags.feature_tags_header.domain.interactor.TagTournamentHeaderInteractor
import com.valvorix.features.tags.feature_tags_header.domain.repository.TagsHeaderRepository

internal class TagsHeaderTournamentInteractorImpl(
    private val tagsHeaderRepository: TagsHeaderRepository,
) : TagTournamentHeaderInteractor {
    /**
     * Being suspend, it must be called from a coroutine and returns once the repository call
     * completes.
     */
    override suspend fun execute(id: String): OperationResult<TagHeaderTournamentData> =
        tagsHeaderRepository.getTournamentHeader(id)
}
