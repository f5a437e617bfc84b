/*
 * Fetches one player with three fragments spread on the same object: details, season statistics
 * and line-up positions. serializeVariables writes playerId, DOCUMENT carries the query and the
 * three fragment definitions, and adapter() parses the reply into Data. In Data, Player holds one
 * object per fragment.
 */
package com.valvorix.core.core_network

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Query
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.obj
import com.valvorix.core.core_network.adapter.PlayerKeyStatisticQuery_ResponseAdapter
import com.valvorix.core.core_network.fragment.PlayerDetailsFragment
import com.valvorix.core.core_network.fragment.PlayerLineupFragment
import com.valvorix.core.core_network.fragment.PlayerSeasonFragment

/**
 * A player: his details, his line-up positions and his statistics per tournament and season, from
 * which the key statistic of one season is summed.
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

    /**
     * __typename is read once, and all three fragment objects are built from the same stat_player
     * node. The fragments are non-null, yet the player itself may be null.
     */
    data class Player(
        val __typename: String,
        val playerDetailsFragment: PlayerDetailsFragment,
        val playerSeasonFragment: PlayerSeasonFragment,
        val playerLineupFragment: PlayerLineupFragment,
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
        // Writes only the playerId pair and opens no object, so the writer must already be inside
        // the variables object; the name must match $playerId.
        writer.name("playerId")
        StringAdapter.toJson(writer, customScalarAdapters, playerId)
    }

    companion object {
        /**
         * The fragment definitions follow the query in this string and must stay in step with the
         * fragment classes. PlayerLineupFragment is written out in PlayerPositionsQuery too, so a
         * change to it must be made in both strings. PlayerSeasonFragment gives per-tournament
         * counts such as numberOfMatch, goal and assist, tagged with seasonShortId.
         */
        const val DOCUMENT: String =
            "query PlayerKeyStatistic(\$playerId: ID!) { stat { football { stat_player(id: \$playerId) { __typename ...PlayerDetailsFragment ...PlayerSeasonFragment ...PlayerLineupFragment } } } }  fragment PlayerDetailsFragment on statPlayer { id type team { id logo { url } } nameItems { entity { name } } info { career { data { items { entity { name } } } } position country { flag } club { name } } teamName }  fragment PlayerLineupFragment on statPlayer { players { id name number position side } }  fragment PlayerSeasonFragment on statPlayer { position tournamentPlayerStatsFragment { tournamentStatsItemFragment { type } matchesPlayerStatFragment { seasonShortId } numberOfMatch minutesPlayed redCard yellowCard assist goal } }"
    }
}
