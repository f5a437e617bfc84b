package com.valvorix.core.core_network

import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Query
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.obj
import com.valvorix.core.core_network.adapter.GetPlayerMatchStatInfoQuery_ResponseAdapter
import com.valvorix.core.core_network.adapter.GetPlayerMatchStatInfoQuery_VariablesAdapter
import com.valvorix.core.core_network.fragment.PlayerMatchStatInfoFragment
import com.valvorix.core.core_network.fragment.PlayerStatsFragment

/**
 * id is the player and matchId the match. Swapping them would put a match id into stat_player(id:)
 * and statListBlocks(playerID:).
 */
data class GetPlayerMatchStatInfoQuery(
    val id: String,
    val matchId: String
) : Query<GetPlayerMatchStatInfoQuery.Data> {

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
        const val OPERATION_ID = "e7ce93e22a9381279e17111fccb2bcadf78feb26991ff863d386a56f4966e215"
        /**
         * The match is fetched directly by stat_match(id: $matchId), while stat_player only
         * supplies the name fragment. $id is used twice, and both uses need the player id.
         */
        val OPERATION_DOCUMENT: String
            get() = "query GetPlayerMatchStatInfo(\$id: ID!, \$matchId: ID!) { stat { football { stat_match(id: \$matchId) { __typename ...PlayerMatchStatInfoFragment } stat_player(id: \$id) { __typename ...PlayerMatchStatInfoNameFragment } } } }  fragment TagTeamInfoFragment on Tag { id title { defaultValue } logo { url } extra { __typename ... on TagTeamExtra { interfaceTitle { defaultValue } } } }  fragment MatchTeamShortDataFragment on statTeamMatch { team { id name tag { __typename id ...TagTeamInfoFragment } logo { main } } score penaltyScore }  fragment PlayerMatchStatInfoFragment on statMatch { id currentMinute scheduledAtStamp hadPenalties away { __typename ...MatchTeamShortDataFragment } home { __typename ...MatchTeamShortDataFragment } matchStatus periodId dateOnly statListBlocks(playerID: \$id) { logo { main } stat { name value } } coverageLevel }  fragment PlayerMatchStatInfoNameFragment on statPlayer { lastName tag { extra { __typename ... on TagPersonExtra { lastName { defaultValue } } } } }"
        const val OPERATION_NAME = "GetPlayerMatchStatInfo"
    }

    override fun id(): String = OPERATION_ID

    override fun document(): String = OPERATION_DOCUMENT

    override fun name(): String = OPERATION_NAME

    override fun adapter(): Adapter<Data> = GetPlayerMatchStatInfoQuery_ResponseAdapter.obj()

    override fun serializeVariables(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        withDefaultValues: Boolean
    ) {
        GetPlayerMatchStatInfoQuery_VariablesAdapter.serializeVariables(writer, this, customScalarAdapters, withDefaultValues)
    }

    data class Data(
        val stat: Stat
    ) : Query.Data

    data class Stat(
        val football: Football
    )

    /**
     * stat_match and stat_player are resolved separately, so either can be null while the other is
     * present.
     */
    data class Football(
        val stat_match: Stat_match?,
        val stat_player: Stat_player?
    )

    data class Stat_match(
        val __typename: String,
        val playerMatchStatInfoFragment: PlayerMatchStatInfoFragment
    )

    data class Stat_player(
        val __typename: String,
        val playerMatchStatInfoNameFragment: PlayerStatsFragment
    )
}
