/*
 * Converts TableFragment2 to and from JSON: a table's id, name, shortName, nested tournament and
 * list of bracket stages. fromJson reads each field by its index in RESPONSE_NAMES and then
 * requires all five. toJson writes them back in the same order with the same adapter chains, so
 * both directions agree on shape.
 */
package com.valvorix.core.core_network.fragment

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.obj

object TournamentStandingsAdapter : Adapter<TableFragment2> {
    private val RESPONSE_NAMES = listOf<String>("id", "name", "shortName", "tournament", "standingsBracketsStages")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): TableFragment2 {
        var id: String? = null
        var name: String? = null
        var shortName: String? = null
        var tournament: TableFragment2.Tournament? = null
        var standingsBracketsStages: List<Any?>? = null

        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
                1 -> name = StringAdapter.fromJson(reader, customScalarAdapters)
                2 -> shortName = StringAdapter.fromJson(reader, customScalarAdapters)
                // obj() wraps TournamentAdapter without buffering, so the tournament object is
                // read straight from the stream.
                3 -> tournament = TournamentAdapter.obj().fromJson(reader, customScalarAdapters)
                // Each stage object is buffered by obj(true) before StatBracketAdapter reads it.
                // Unlike LastFiveAdapter, this chain has no nullable(), so the list is required,
                // and an empty array still passes the check below as an empty list.
                4 -> standingsBracketsStages = StatBracketAdapter.obj(true).list().fromJson(reader, customScalarAdapters)
                else -> break
            }
        }

        return TableFragment2(
            id = id ?: missingField(reader, "id"),
            name = name ?: missingField(reader, "name"),
            shortName = shortName ?: missingField(reader, "shortName"),
            tournament = tournament ?: missingField(reader, "tournament"),
            standingsBracketsStages = standingsBracketsStages ?: missingField(reader, "standingsBracketsStages")
        )
    }

    /**
     * Like the other adapters here, toJson writes only names and values and never begins or ends
     * an object, so the caller must already have opened one.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: TableFragment2) {
        writer.name("id")
        StringAdapter.toJson(writer, customScalarAdapters, value.id)
        writer.name("name")
        StringAdapter.toJson(writer, customScalarAdapters, value.name)
        writer.name("shortName")
        StringAdapter.toJson(writer, customScalarAdapters, value.shortName)
        writer.name("tournament")
        TournamentAdapter.obj().toJson(writer, customScalarAdapters, value.tournament)
        writer.name("standingsBracketsStages")
        StatBracketAdapter.obj(true).list().toJson(writer, customScalarAdapters, value.standingsBracketsStages)
    }
}
