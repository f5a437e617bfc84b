/*
 * Fetches a team tag's header by passing the tag id and team id to
 * TagsHeaderRepository.getTeamHeader, returning its OperationResult unchanged.
 */
package com.valvorix.features.tags.feature_tags_header.data.interactor

import com.valvorix.common.common_models.domain.OperationResult
import com.valvorix.core.core_network.models.tag_header.TagHeaderTeamData
import com.valvorix.features.tags.feature_tags_header.domain.interactor.TagHeaderInteractor
import com.valvorix.features.tags.feature_tags_header.domain.repository.TagsHeaderRepository

internal class TagsHeaderTeamInteractorImpl(
    private val tagsHeaderRepository: TagsHeaderRepository,
) : TagHeaderInteractor {
    /**
     * Order matters: id goes first and teamId second, as the repository takes them.
     */
    override suspend fun getTagHeader(id: String, teamId: String): OperationResult<TagHeaderTeamData> =
        tagsHeaderRepository.getTeamHeader(id, teamId)
}
