/*
 * Converts a JSON object with a single required nested object, stat, to
 * GetFifaTableDataQuery.StatContainer and back. The nested object is delegated to StatValueAdapter
 * through obj().
 */
package com.valvorix.core.core_network.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.obj
import com.valvorix.core.core_network.GetFifaTableDataQuery

object StatContainerAdapter : Adapter<GetFifaTableDataQuery.StatContainer> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetFifaTableDataQuery.StatContainer {
        var stat: GetFifaTableDataQuery.StatValue? = null

        while (true) {
            when (reader.selectName(RESPONSE_FIELDS)) {
                // There is no nullable() wrapper, so stat is read as a required object; index 0 is
                // the only handled key.
                0 -> stat = StatValueAdapter.obj().fromJson(reader, customScalarAdapters)
                else -> break
            }
        }

        // If stat never arrived, missingField is called rather than building an empty container.
        return GetFifaTableDataQuery.StatContainer(
            stat = stat ?: missingField(reader, "stat")
        )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetFifaTableDataQuery.StatContainer) {
        writer.name("stat")
        StatValueAdapter.obj().toJson(writer, customScalarAdapters, value.stat)
    }

    private val RESPONSE_FIELDS = listOf("stat")
}
