package com.valvorix.core.core_network

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Query
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.obj
import com.valvorix.core.core_network.adapter.PlayerKeyStatisticQuery_ResponseAdapter
import com.valvorix.core.core_network.fragment.PlayerSeasonFragment

/**
 * A player's statistics per tournament and season, from which the key statistic of one season is
 * summed.
 */
data class PlayerKeyStatisticQuery(
    val playerId: String,
) : Query<PlayerKeyStatisticQuery.Data> {
    override fun rootField(): CompiledField = CompiledField.Builder(
        name = "data",
        type = com.valvorix.core.core_network.type.Query.type
    )
        .selections(selections = emptyList())
        .build()

    data class Data(
        val stat: Stat?,
    ) : Query.Data

    data class Stat(
        val football: Football?,
    )

    data class Football(
        val stat_player: Player?,
    )

    data class Player(
        val __typename: String,
        val playerSeasonFragment: PlayerSeasonFragment,
    )

    override fun adapter(): Adapter<Data> = PlayerKeyStatisticQuery_ResponseAdapter.Data.obj()
    override fun document(): String = DOCUMENT
    override fun name(): String = "PlayerKeyStatistic"
    override fun id(): String = "playerKeyStatistic"

    override fun serializeVariables(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        withDefaultValues: Boolean
    ) {
        writer.name("playerId")
        StringAdapter.toJson(writer, customScalarAdapters, playerId)
    }

    companion object {
        const val DOCUMENT: String =
            "query PlayerKeyStatistic(\$playerId: ID!) { stat { football { stat_player(id: \$playerId) { __typename ...PlayerSeasonFragment } } } }  fragment PlayerSeasonFragment on statPlayer { position tournamentPlayerStatsFragment { tournamentStatsItemFragment { type } matchesPlayerStatFragment { seasonShortId } numberOfMatch minutesPlayed redCard yellowCard assist goal } }"
    }
}
