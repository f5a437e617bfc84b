/*
 * Hands a person tag id straight to TagsHeaderRepository.getPersonHeader and returns its
 * OperationResult as is, with no mapping, caching or retry.
 */
package com.valvorix.features.tags.feature_tags_header.data.interactor

import com.valvorix.common.common_models.domain.OperationResult
import com.valvorix.core.core_network.models.tag_header.TagHeaderPersonData
import com.valvorix.features.tags.feature_tags_header.domain.interactor.GetTagPersonHeaderInteractor
import com.valvorix.features.tags.feature_tags_header.domain.repository.TagsHeaderRepository

internal class TagsHeaderPersonInteractorImpl(
    private val tagsHeaderRepository: TagsHeaderRepository,
) : GetTagPersonHeaderInteractor {
    /**
     * Suspends until the repository call finishes; failures come back inside the result.
     */
    override suspend fun execute(id: String): OperationResult<TagHeaderPersonData> =
        tagsHeaderRepository.getPersonHeader(id)
}
