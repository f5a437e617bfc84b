/*
 * Fetches one player's list of injuries: serializeVariables writes playerId, DOCUMENT is sent, and
 * adapter() parses the reply into Data. Every level, from stat down to each field of an injury, is
 * nullable, so a missing player or list reads as null.
 */
package com.valvorix.core.core_network

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Query
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.obj
import com.valvorix.core.core_network.adapter.PlayerInjuriesQuery_ResponseAdapter

/**
 * A player's injuries: what, since when and until when, and the games they made him miss.
 */
data class PlayerInjuriesQuery(
    val playerId: String,
) : Query<PlayerInjuriesQuery.Data> {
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
        val injuries: List<Injury>?,
    )

    /**
     * startDate and endDate stay raw strings, with no date parsing here. gamesMissed and
     * gamesTotal may each be null, so a ratio such as 3 of 10 needs both checked and gamesTotal
     * not zero.
     */
    data class Injury(
        val title: String?,
        val subtitle: String?,
        val startDate: String?,
        val endDate: String?,
        val gamesTotal: Int?,
        val gamesMissed: Int?,
    )

    override fun adapter(): Adapter<Data> = PlayerInjuriesQuery_ResponseAdapter.Data.obj()
    override fun document(): String = DOCUMENT
    override fun name(): String = "PlayerInjuries"
    /**
     * A fixed literal, not derived from DOCUMENT, so edits to the query text leave it unchanged.
     */
    override fun id(): String = "playerInjuries"

    /**
     * Writes only the playerId pair without opening an object, so the writer must already be
     * inside the variables object; the name must match $playerId in DOCUMENT.
     */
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
            "query PlayerInjuries(\$playerId: ID!) { stat { football { stat_player(id: \$playerId) { injuries { title subtitle startDate endDate gamesTotal gamesMissed } } } } }"
    }
}
