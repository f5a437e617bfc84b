/*
 * A single suspending call that loads a team tag's header; it needs both the tag id and a team id.
 */
package com.valvorix.features.tags.feature_tags_header.domain.interactor

import com.valvorix.common.common_models.domain.OperationResult
import com.valvorix.core.core_network.models.tag_header.TagHeaderTeamData

/** The header of a team tag. */
interface TagHeaderInteractor {
    suspend fun getTagHeader(id: String, teamId: String): OperationResult<TagHeaderTeamData>
}
