/*
 * Reads and writes the short match record GetMatchShortInfoQuery.StatMatch. fromJson gathers five
 * keys in any order. id and scheduledAtStamp are read as scalars, status goes through
 * MatchStatusAdapter, tabs is read as a list of objects through MatchShortInfoTabAdapter, and
 * broadcasters goes through MatchShortInfoBroadcastersAdapter. After the loop, id, status and
 * scheduledAtStamp are required, while tabs and broadcasters may be null.
 */
package com.valvorix.core.core_network.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.IntAdapter
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj
import com.valvorix.core.core_network.GetMatchShortInfoQuery
import com.valvorix.core.core_network.type.MatchStatus
import com.valvorix.core.core_network.type.adapter.MatchStatusAdapter

object MatchDataAdapter : Adapter<GetMatchShortInfoQuery.StatMatch> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetMatchShortInfoQuery.StatMatch {
        var id: String? = null
        var status: MatchStatus? = null
        var scheduledAtStamp: Int? = null
        var tabs: List<GetMatchShortInfoQuery.Tab>? = null
        var broadcasters: GetMatchShortInfoQuery.Broadcasters? = null

        while (true) {
            when (reader.selectName(RESPONSE_FIELDS)) {
                0 -> id = StringAdapter.fromJson(reader, customScalarAdapters)

                1 -> status = MatchStatusAdapter.fromJson(reader, customScalarAdapters)

                2 -> scheduledAtStamp = IntAdapter.fromJson(reader, customScalarAdapters)

                // Read the chain from the inside out. Each element goes through
                // MatchShortInfoTabAdapter via obj(true), list() reads a JSON array of those
                // elements, and nullable() lets the whole array be null. The elements themselves
                // are not wrapped in nullable().
                3 -> tabs = MatchShortInfoTabAdapter.obj(true).list().nullable().fromJson(reader, customScalarAdapters)

                4 -> broadcasters = MatchShortInfoBroadcastersAdapter.obj().nullable().fromJson(reader, customScalarAdapters)

                else -> break
            }
        }

        // A missing id, status or scheduledAtStamp reaches missingField, but absent tabs or
        // broadcasters simply stay null in the built record.
        return GetMatchShortInfoQuery.StatMatch(
            id = id ?: missingField(reader, "id"),
            status = status ?: missingField(reader, "status"),
            scheduledAtStamp = scheduledAtStamp ?: missingField(reader, "scheduledAtStamp"),
            tabs = tabs,
            broadcasters = broadcasters
        )
    }

    /**
     * Each key uses the same adapter chain as its branch in fromJson, including
     * obj(true).list().nullable() for tabs, so what is written has the shape fromJson expects.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetMatchShortInfoQuery.StatMatch) {
        writer.name("id")
        StringAdapter.toJson(writer, customScalarAdapters, value.id)

        writer.name("status")
        MatchStatusAdapter.toJson(writer, customScalarAdapters, value.status)

        writer.name("scheduledAtStamp")
        IntAdapter.toJson(writer, customScalarAdapters, value.scheduledAtStamp)

        writer.name("tabs")
        MatchShortInfoTabAdapter.obj(true).list().nullable().toJson(writer, customScalarAdapters, value.tabs)

        writer.name("broadcasters")
        MatchShortInfoBroadcastersAdapter.obj().nullable().toJson(writer, customScalarAdapters, value.broadcasters)
    }

    /**
     * The positions here are the branch indices in fromJson; for example, tabs at index 3 must
     * stay at 3.
     */
    private val RESPONSE_FIELDS = listOf("id", "status", "scheduledAtStamp", "tabs", "broadcasters")
}
