/*
 * A single suspending call that loads a person tag's header by id and wraps success or failure in
 * OperationResult.
 */
package com.valvorix.features.tags.feature_tags_header.domain.interactor

import com.valvorix.common.common_models.domain.OperationResult
import com.valvorix.core.core_network.models.tag_header.TagHeaderPersonData

/** The header of a person tag. */
interface GetTagPersonHeaderInteractor {
    suspend fun execute(id: String): OperationResult<TagHeaderPersonData>
}
