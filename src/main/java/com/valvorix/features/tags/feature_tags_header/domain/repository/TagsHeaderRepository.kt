/*
 * The data source contract behind the three header interactor factories: one suspending loader per
 * header kind, each returning OperationResult. Only the team loader takes a second id, teamId,
 * alongside the tag id.
 */
package com.valvorix.features.tags.feature_tags_header.domain.repository

import com.valvorix.common.common_models.domain.OperationResult
import com.valvorix.core.core_network.models.tag_header.TagHeaderPersonData
import com.valvorix.core.core_network.models.tag_header.TagHeaderTeamData
import com.valvorix.core.core_network.models.tag_header.TagHeaderTournamentData

interface TagsHeaderRepository {
    suspend fun getTeamHeader(id: String, teamId: String): OperationResult<TagHeaderTeamData>

    suspend fun getPersonHeader(id: String): OperationResult<TagHeaderPersonData>

    suspend fun getTournamentHeader(id: String): OperationResult<TagHeaderTournamentData>
}
