/*
 * Describes a GraphQL query for an Apollo client that fetches one football tournament's widget
 * data by id, together with a tournament recommendation list, in a single request.
 * serializeVariables writes $id through the variables adapter, and document() supplies the
 * operation text followed by both fragment definitions. adapter() parses the reply into Data. Data
 * splits into the stat branch, which ends in a nullable Stat_tournament, and the tagQueries
 * branch, which ends in a nullable RecommendationList. Each of these keeps __typename beside its
 * parsed fragment object.
 */
package com.valvorix.core.core_network

import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Query
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.obj
import com.valvorix.core.core_network.adapter.GetTournamentInformationQuery_ResponseAdapter
import com.valvorix.core.core_network.adapter.GetTournamentInformationQuery_VariablesAdapter
import com.valvorix.core.core_network.fragment.RecommendationListTournamentsFragment
import com.valvorix.core.core_network.fragment.TournamentInformationWidgetFragment

class GetTournamentInformationQuery(val id: String) : Query<GetTournamentInformationQuery.Data> {
    override fun rootField(): CompiledField = CompiledField.Builder(
        name = "data",
        type = com.valvorix.core.core_network.type.Query.type
    )
        .selections(selections = emptyList())
        .build()

    override fun name(): String = "GetTournamentInformation"

    override fun document(): String = queryText

    /**
     * Fixed hash string returned as the operation id; it is the same for every instance, whatever
     * id is passed.
     */
    override fun id(): String =
        "3d975fe1e3c5992b0c8fa2156e2d822b739b8098da66e748bdb8419a0df89e3f"

    override fun serializeVariables(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        withDefaultValues: Boolean,
    ) {
        GetTournamentInformationQuery_VariablesAdapter.serializeVariables(
            writer = writer,
            value = this,
            customScalarAdapters = customScalarAdapters,
            withDefaultValues = withDefaultValues
        )
    }

    override fun adapter(): Adapter<Data> = GetTournamentInformationQuery_ResponseAdapter.obj()

    /**
     * Both root fields are non-null, but the tournament and the recommendation list inside them
     * may each be null, so callers must check them separately.
     */
    data class Data(val stat: Stat, val tagQueries: TagQueries) : Query.Data

    data class TagQueries(val recommendationList: RecommendationList?)

    /**
     * Holds the server's __typename next to the fragment object built from the same JSON object.
     * This mirrors the "__typename ...Fragment" selection in the query text.
     */
    data class RecommendationList(
        val __typename: String,
        val recommendationListTournamentsFragment: RecommendationListTournamentsFragment,
    )

    data class Stat(val football: Football)

    data class Football(val stat_tournament: Stat_tournament?)

    data class Stat_tournament(
        val __typename: String,
        val tournamentInformationWidgetFragment: TournamentInformationWidgetFragment,
    )

    /**
     * Only id takes part in equality and hashing, matching the single variable the query sends.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is GetTournamentInformationQuery) return false
        if (id != other.id) return false

        return true
    }

    override fun hashCode(): Int = id.hashCode()

    override fun toString(): String = "GetTournamentInformationQuery(id=$id)"

    companion object {
        /**
         * The operation text is followed by the two fragment definitions it spreads. The widget
         * fragment caps topTeams at 5 entries and reads the current season's participants and
         * largest venue, plus promotion and relegation. The recommendation fragment reads only
         * tournament ids, titles and logo urls.
         */
        val queryText =
            "query GetTournamentInformation(\$id: ID!) { stat { football { stat_tournament(id: \$id) { __typename ...TournamentInformationWidgetFragment } } } tagQueries { recommendationList { __typename ...RecommendationListTournamentsFragment } } }  fragment TournamentInformationWidgetFragment on statTournament { id tag { id } topTeams(limit: 5) { team { id name tag { id } logo { main } } wins } currentSeason { participantsNew { id name tag { id } logo { main } } mostSpaciousVenue { id name url capacity tag { id extra { __typename ... on TagTournamentExtra { interfaceTitle { defaultValue } } } title { defaultValue } } } } promotion { id name tag { id } } relegation { id name tag { id } } }  fragment RecommendationListTournamentsFragment on RecommendationTags { tournaments { id title { defaultValue } logo { url } } }"
    }
}
