package com.valvorix.core.core_network

import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Query
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.obj
import com.valvorix.core.core_network.adapter.GetPlayerLastMatchStatInfoQuery_ResponseAdapter
import com.valvorix.core.core_network.adapter.GetPlayerLastMatchStatInfoQuery_VariablesAdapter
import com.valvorix.core.core_network.fragment.PlayerMatchStatInfoFragment
import com.valvorix.core.core_network.fragment.PlayerStatsFragment

/**
 * Equality and hashing come from id alone, so two instances for the same player compare equal. id
 * fills both stat_player(id:) and statListBlocks(playerID:) in the document.
 */
data class GetPlayerLastMatchStatInfoQuery(
    val id: String
) : Query<GetPlayerLastMatchStatInfoQuery.Data> {
    override fun rootField(): CompiledField = CompiledField.Builder(
        name = "data",
        type = com.valvorix.core.core_network.type.Query.type
    )
        .selections(selections = emptyList())
        .build()

    companion object {
        /**
         * Identifies this exact document text, so editing OPERATION_DOCUMENT without changing it
         * leaves the pair out of step.
         */
        const val OPERATION_ID = "407ea5957733326581018761d51f555b862199e3dcef3dad9583a80b141e0e8c"
        /**
         * Asks for lastMatches with limit 1, so at most one match is requested. The fragment
         * definitions must stay in this string, because the operation spreads them by name.
         */
        val OPERATION_DOCUMENT: String
            get() = "query GetPlayerLastMatchStatInfo(\$id: ID!) { stat { football { stat_player(id: \$id) { __typename lastMatches(input: { limit: 1 } ) { match { __typename ...PlayerMatchStatInfoFragment } } ...PlayerMatchStatInfoNameFragment } } } }  fragment TagTeamInfoFragment on Tag { id title { defaultValue } logo { url } extra { __typename ... on TagTeamExtra { interfaceTitle { defaultValue } } } }  fragment MatchTeamShortDataFragment on statTeamMatch { team { id name tag { __typename id ...TagTeamInfoFragment } logo { main } } score penaltyScore }  fragment PlayerMatchStatInfoFragment on statMatch { id currentMinute scheduledAtStamp hadPenalties away { __typename ...MatchTeamShortDataFragment } home { __typename ...MatchTeamShortDataFragment } matchStatus periodId dateOnly statListBlocks(playerID: \$id) { logo { main } stat { name value } } coverageLevel }  fragment PlayerMatchStatInfoNameFragment on statPlayer { lastName tag { extra { __typename ... on TagPersonExtra { lastName { defaultValue } } } } }"
        const val OPERATION_NAME = "GetPlayerLastMatchStatInfo"
    }

    override fun id(): String = OPERATION_ID

    override fun document(): String = OPERATION_DOCUMENT

    override fun name(): String = OPERATION_NAME

    override fun adapter(): Adapter<Data> = GetPlayerLastMatchStatInfoQuery_ResponseAdapter.obj()

    override fun serializeVariables(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        withDefaultValues: Boolean
    ) {
        GetPlayerLastMatchStatInfoQuery_VariablesAdapter.serializeVariables(writer, this, customScalarAdapters, withDefaultValues)
    }

    data class Data(
        val stat: Stat
    ) : Query.Data

    data class Stat(
        val football: Football
    )

    data class Football(
        val stat_player: Stat_player?
    )

    /**
     * A null stat_player means no player came back. lastMatches and each match can also be null on
     * their own, so reading a match takes three checks.
     */
    data class Stat_player(
        val __typename: String,
        val lastMatches: List<LastMatch>?,
        val playerMatchStatInfoNameFragment: PlayerStatsFragment
    )

    data class LastMatch(
        val match: Match?
    )

    data class Match(
        val __typename: String,
        val playerMatchStatInfoFragment: PlayerMatchStatInfoFragment
    )
}
