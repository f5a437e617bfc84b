/*
 * A single suspending call that loads a tournament tag's header by id and wraps the outcome in
 * OperationResult.
 */
package com.valvorix.features.tags.feature_tags_header.domain.interactor

import com.valvorix.common.common_models.domain.OperationResult
import com.valvorix.core.core_network.models.tag_header.TagHeaderTournamentData

/** The header of a tournament tag. */
interface TagTournamentHeaderInteractor {
    suspend fun execute(id: String): OperationResult<TagHeaderTournamentData>
}
