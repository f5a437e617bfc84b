/*
 * Reads and writes a GraphQL schedule object as PlayerQuery.GameSchedule for the Apollo runtime.
 * fromJson matches each incoming key against RESPONSE_FIELDS and stores the value in a nullable
 * local, so keys may arrive in any order. After the loop it builds the model. toJson emits the
 * same six keys in a fixed order, and team is handled by ScheduleTeamAdapter in both directions.
 */
package com.valvorix.core.core_network.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.IntAdapter
import com.apollographql.apollo.api.NullableStringAdapter
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj
import com.valvorix.core.core_network.PlayerQuery

object GameScheduleAdapter : Adapter<PlayerQuery.GameSchedule> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): PlayerQuery.GameSchedule {
        var type: String? = null
        var days: Int? = null
        var startDate: String? = null
        var endDate: String? = null
        var games: Int? = null
        var team: PlayerQuery.ScheduleTeam? = null

        while (true) {
            // The returned index is a position in RESPONSE_FIELDS, so branch numbers 0 to 5 must
            // stay in step with that list's order; any other result ends the loop.
            when (reader.selectName(RESPONSE_FIELDS)) {
                0 -> type = StringAdapter.fromJson(reader, customScalarAdapters)

                1 -> days = IntAdapter.fromJson(reader, customScalarAdapters)

                2 -> startDate = StringAdapter.fromJson(reader, customScalarAdapters)

                3 -> endDate = NullableStringAdapter.fromJson(reader, customScalarAdapters)

                4 -> games = IntAdapter.fromJson(reader, customScalarAdapters)

                5 -> {
                    // ScheduleTeamAdapter is wrapped by obj() and then nullable(), so a JSON null
                    // for team leaves the local null instead of being parsed as an object.
                    team = ScheduleTeamAdapter.obj().nullable().fromJson(reader, customScalarAdapters)
                }

                else -> break
            }
        }

        // type, days, startDate and games are required: if their keys never arrived, the locals
        // are still null and missingField is called. endDate and team may stay null.
        return PlayerQuery.GameSchedule(
            type = type ?: missingField(reader, "type"),
            days = days ?: missingField(reader, "days"),
            startDate = startDate ?: missingField(reader, "startDate"),
            endDate = endDate,
            games = games ?: missingField(reader, "games"),
            team = team
        )
    }

    /**
     * The adapter chain for each key matches fromJson, so written JSON has the shape fromJson
     * expects.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: PlayerQuery.GameSchedule) {
        writer.name("type")
        StringAdapter.toJson(writer, customScalarAdapters, value.type)

        writer.name("days")
        IntAdapter.toJson(writer, customScalarAdapters, value.days)

        writer.name("startDate")
        StringAdapter.toJson(writer, customScalarAdapters, value.startDate)

        writer.name("endDate")
        NullableStringAdapter.toJson(writer, customScalarAdapters, value.endDate)

        writer.name("games")
        IntAdapter.toJson(writer, customScalarAdapters, value.games)

        writer.name("team")
        ScheduleTeamAdapter.obj().nullable().toJson(writer, customScalarAdapters, value.team)
    }

    /**
     * Order is significant: for example, index 3 is endDate, so inserting a name earlier in the
     * list would shift every later branch in fromJson.
     */
    private val RESPONSE_FIELDS = listOf("type", "days", "startDate", "endDate", "games", "team")
}
