package com.valvorix.core.core_network.source

import com.valvorix.core.core_network.models.tag_header.TagHeaderPersonData
import com.valvorix.core.core_network.models.tag_header.TagHeaderTeamData
import com.valvorix.core.core_network.models.tag_header.TagHeaderTournamentData

/**
 * The tags header source (TagHeaderNetworkSourceImpl): the header of a team, person or tournament tag.
 */
interface NetworkSource {

    suspend fun getTeamHeader(id: String, teamId: String): TagHeaderTeamData

    suspend fun getPersonHeader(id: String): TagHeaderPersonData

    suspend fun getTournamentHeader(id: String): TagHeaderTournamentData
}
