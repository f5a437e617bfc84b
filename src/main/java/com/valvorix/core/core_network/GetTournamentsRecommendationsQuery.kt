/*
 * Describes one GraphQL read of the recommended tournament lists, as an Apollo Query whose only
 * variable is the language. The language feeds the tabs and customTabs fields inside the
 * tournament fragment. serializeVariables passes it through
 * GetTournamentsRecommendationsVariablesAdapter, and GetTournamentsRecommendationsDataAdapter
 * parses the reply into Data. Results arrive as three separate lists under
 * data.tagQueries.recommendationList.
 */
package com.valvorix.core.core_network

import com.apollographql.apollo.api.Optional
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Query
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.obj
import com.valvorix.core.core_network.adapter.GetTournamentsRecommendationsDataAdapter
import com.valvorix.core.core_network.adapter.GetTournamentsRecommendationsVariablesAdapter
import com.valvorix.core.core_network.fragment.TeamNameFragment
import com.valvorix.core.core_network.type.Language

/**
 * language is required because the document declares it Language!, unlike GetPollByIdQuery, where
 * language is Optional and may be left out.
 */
data class GetTournamentsRecommendationsQuery(val language: Language) : Query<GetTournamentsRecommendationsQuery.Data> {

    override fun rootField(): CompiledField = CompiledField.Builder(
        name = "data",
        type = com.valvorix.core.core_network.type.Query.type
    )
        .selections(selections = emptyList())
        .build()

    override fun id(): String = "56942af1414be8116647ea3ee39fcd2ee25ebaa00ac050227b5394f5bff36b35"

    override fun name(): String = "GetTournamentsRecommendations"

    override fun document(): String = Companion.document

    override fun adapter(): Adapter<Data> = GetTournamentsRecommendationsDataAdapter.obj()

    override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, withDefaultValues: Boolean) =
        GetTournamentsRecommendationsVariablesAdapter.serializeVariables(writer, this, customScalarAdapters, withDefaultValues)

    companion object {
        val document: String
            get() = "query GetTournamentsRecommendations(\$language: Language!) { tagQueries { recommendationList { tournaments { __typename ...TagTournamentInfoFragment } internationalClubTournaments { __typename ...TagTournamentInfoFragment } internationalTeamsTournaments { __typename ...TagTournamentInfoFragment } } } }  fragment CustomTabFragment on CustomTab { id name hru redirect }  fragment TagTournamentInfoFragment on Tag { id name: title { defaultValue } title { defaultValue } logo { url } tabs(lang: \$language) customTabs(lang: \$language) { __typename ...CustomTabFragment } statObject { __typename ... on statTournament { id competitionFormat competitionType } } extra { __typename ... on TagTournamentExtra { interfaceTitle { defaultValue } } } }"
    }

    data class Data(val tagQueries: TagQueries) : Query.Data

    /**
     * recommendationList is nullable, so callers must handle a reply that carries no
     * recommendations at all before reading any list.
     */
    data class TagQueries(val recommendationList: RecommendationList?)

    /**
     * Each list, and each item in it, may be null, so a missing list and a null entry must be
     * handled separately. For example, tournaments = [null, t] still yields one usable entry.
     */
    data class RecommendationList(
        val tournaments: List<Tournament?>?,
        val internationalClubTournaments: List<InternationalClubTournament?>?,
        val internationalTeamsTournaments: List<InternationalTeamsTournament?>?,
    )

    /**
     * All three element classes share this shape because every list in the document spreads the
     * same tournament fragment; __typename records the concrete type the server returned for that
     * item.
     */
    data class Tournament(
        val __typename: String,
        val tagTournamentInfoFragment: TeamNameFragment,
    )

    data class InternationalClubTournament(
        val __typename: String,
        val tagTournamentInfoFragment: TeamNameFragment,
    )

    data class InternationalTeamsTournament(
        val __typename: String,
        val tagTournamentInfoFragment: TeamNameFragment,
    )
}
