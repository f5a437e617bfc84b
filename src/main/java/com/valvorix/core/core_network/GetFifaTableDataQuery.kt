/*
 * Fetches the FIFA national team ranking, with an optional language. serializeVariables delegates
 * to GetFifaTableDataQuery_VariablesAdapter, and the reply is read into Data, Stat and Football,
 * down to a list of OwnObject1 entries, each with an OwnRankingRow for its team. As a data class,
 * queries with equal language are equal.
 */
package com.valvorix.core.core_network

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Optional
import com.apollographql.apollo.api.Query
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.obj
import com.valvorix.core.core_network.adapter.GetFifaTableDataQuery_ResponseAdapter
import com.valvorix.core.core_network.adapter.GetFifaTableDataQuery_VariablesAdapter
import com.valvorix.core.core_network.type.DltPos

/**
 * The FIFA ranking of national teams.
 */
data class GetFifaTableDataQuery(
    val language: Optional<String?> = Optional.Absent
) : Query<GetFifaTableDataQuery.Data> {
    override fun rootField(): CompiledField = CompiledField.Builder(
        name = "data",
        type = com.valvorix.core.core_network.type.Query.type
    )
        .selections(selections = emptyList())
        .build()

    data class Data(
        val stat: Stat
    ) : Query.Data

    data class Stat(
        val football: Football
    )

    data class Football(
        val ranking: List<OwnObject1>?
    )

    /**
     * One ranking entry. The document aliases stat_fifaRanking as ranking and the entry's team
     * field as row.
     */
    data class OwnObject1(
        val id: String,
        val dltPos: DltPos,
        val rank: Int,
        val points: Int,
        val row: OwnRankingRow
    )

    /**
     * Filled from the entry's team object. teamInfo reads that team field again under another
     * alias, with picture renamed to fallbackName, and languageCode holds the object's name field.
     */
    data class OwnRankingRow(
        val id: String,
        val team: Team?,
        val teamInfo: TeamInfo,
        val languageCode: String?
    )

    data class Team(
        val name: String?,
        val tag: Tag?
    )

    /**
     * __typename is read with the tag, and its other fields go into tagTeamInfo through
     * ...TagTeamInfoFragment.
     */
    data class Tag(
        val __typename: String,
        val tagTeamInfo: com.valvorix.core.core_network.fragment.TagTeamInfoFragment
    )

    data class TeamInfo(
        val fallbackName: String?
    )

    companion object {
        const val OPERATION_ID: String = "086030c888bd5b320aaca6a00a75c72d43ac2457d61758049086142070107c70"

        /**
         * $language is passed to stat_fifaRanking as lang. The variable is nullable in the
         * document and is Optional.Absent by default in the class.
         */
        const val OPERATION_DOCUMENT: String = "query GetFifaTableData(\$language: String) { stat { football { ranking: stat_fifaRanking(lang: \$language) { id dltPos rank points row: team { id team { name tag { __typename ...TagTeamInfoFragment } } teamInfo: team { fallbackName: picture } languageCode: name } } } } }  fragment TagTeamInfoFragment on Tag { id title { defaultValue } logo { url } extra { __typename ... on TagTeamExtra { interfaceTitle { defaultValue } } } }"

        const val OPERATION_NAME: String = "GetFifaTableData"
    }

    override fun adapter(): Adapter<Data> = GetFifaTableDataQuery_ResponseAdapter.Data.obj()

    override fun document(): String = OPERATION_DOCUMENT

    override fun name(): String = OPERATION_NAME

    override fun id(): String = OPERATION_ID

    override fun serializeVariables(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        withDefaultValues: Boolean
    ) {
        GetFifaTableDataQuery_VariablesAdapter.serializeVariables(writer, this, customScalarAdapters, withDefaultValues)
    }
}
