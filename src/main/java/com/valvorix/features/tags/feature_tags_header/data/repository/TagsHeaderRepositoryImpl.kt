/*
 * Each of the three headers comes from one NetworkSource request wrapped in
 * resultCatcher.catchingResult, which hands back an OperationResult. The repository keeps no state
 * between calls.
 */
package com.valvorix.features.tags.feature_tags_header.data.repository

import com.valvorix.common.common_models.domain.OperationResult
import com.valvorix.common.common_utils.result_handler.ResultCatcher
import com.valvorix.core.core_network.models.tag_header.TagHeaderPersonData
import com.valvorix.core.core_network.models.tag_header.TagHeaderTeamData
import com.valvorix.core.core_network.models.tag_header.TagHeaderTournamentData
import com.valvorix.core.core_network.source.NetworkSource
import com.valvorix.core.core_settings.data.main_settings.MainSettingsDataSource
import com.valvorix.features.tags.feature_tags_header.domain.repository.TagsHeaderRepository

/**
 * Loads the header data of a tag; a failed request comes back as an error result.
 */
internal class TagsHeaderRepositoryImpl(
    private val networkDataSource: NetworkSource,
    private val mainSettingsDataSource: MainSettingsDataSource,
    private val resultCatcher: ResultCatcher,
) : TagsHeaderRepository {

    /**
     * The team header needs the team id as well as the tag id; both go to the network source in
     * that order.
     */
    override suspend fun getTeamHeader(id: String, teamId: String): OperationResult<TagHeaderTeamData> =
        resultCatcher.catchingResult { networkDataSource.getTeamHeader(id, teamId) }

    /**
     * The person and tournament headers differ only in the request made and the data type
     * returned.
     */
    override suspend fun getPersonHeader(id: String): OperationResult<TagHeaderPersonData> =
        resultCatcher.catchingResult { networkDataSource.getPersonHeader(id) }

    override suspend fun getTournamentHeader(id: String): OperationResult<TagHeaderTournamentData> =
        resultCatcher.catchingResult { networkDataSource.getTournamentHeader(id) }
}
