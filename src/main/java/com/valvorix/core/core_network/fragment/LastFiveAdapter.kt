/*
 * Reads and writes the "lastFive" field of StandingsEntryNode.LastFive, an optional list of
 * optional objects, with one adapter chain used in both directions.
 */
package com.valvorix.core.core_network.fragment

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj

object LastFiveAdapter : Adapter<StandingsEntryNode.LastFive> {
    private val RESPONSE_NAMES = listOf("lastFive")

    override fun fromJson(
        reader: JsonReader,
        customScalarAdapters: CustomScalarAdapters
    ): StandingsEntryNode.LastFive {
        var lastFive: List<Any?>? = null
        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                // Read from the inside out: TypenameWithRefAdapter parses each element, obj(true)
                // buffers that element's object first, the inner nullable() admits null elements,
                // list() walks the array, and the outer nullable() admits a null array; for
                // example, [{...}, null] gives a two-element list whose second entry is null.
                0 -> lastFive = TypenameWithRefAdapter.obj(true).nullable().list().nullable()
                    .fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        // There is no missingField check, so an absent key gives a null list.
        return StandingsEntryNode.LastFive(
            lastFive = lastFive
        )
    }

    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: StandingsEntryNode.LastFive
    ) {
        writer.name("lastFive")
        TypenameWithRefAdapter.obj(true).nullable().list().nullable().toJson(writer, customScalarAdapters, value.lastFive)
    }
}
