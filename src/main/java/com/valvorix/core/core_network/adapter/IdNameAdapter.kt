/*
 * Converts between TeamTopPlayersStatsQuery.NamedEntity and a JSON object with the string keys
 * "id" and "name". fromJson collects both values in whatever key order they arrive and fails if
 * either is absent, and toJson writes them back in a fixed order.
 */
package com.valvorix.core.core_network.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.missingField
import com.valvorix.core.core_network.TeamTopPlayersStatsQuery

object IdNameAdapter : Adapter<TeamTopPlayersStatsQuery.NamedEntity> {
    /**
     * The list positions are the indexes that selectName returns, so they must stay in step with
     * the when branches below: "id" is 0 and "name" is 1.
     */
    private val RESPONSE_NAMES = listOf("id", "name")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): TeamTopPlayersStatsQuery.NamedEntity {
        var id: String? = null
        var name: String? = null
        loop@ while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
                1 -> name = StringAdapter.fromJson(reader, customScalarAdapters)
                else -> break@loop
            }
        }
        // missingField returns Nothing, so an absent key throws here instead of producing an
        // entity with a null id or name.
        return TeamTopPlayersStatsQuery.NamedEntity(
            id = id ?: missingField(reader, "id"),
            name = name ?: missingField(reader, "name"),
        )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: TeamTopPlayersStatsQuery.NamedEntity) {
        writer.name("id")
        StringAdapter.toJson(writer, customScalarAdapters, value.id)
        writer.name("name")
        StringAdapter.toJson(writer, customScalarAdapters, value.name)
    }
}
