/*
 * Maps a required key named "stat" to GetMatchesBySeasonsIdPagedQuery.Data. Its value is read as a
 * GetMatchesBySeasonsIdPagedQuery.Matches object through PagedMatchesAdapter.
 */
package com.valvorix.core.core_network.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.obj
import com.valvorix.core.core_network.GetMatchesBySeasonsIdPagedQuery

object TeamStatWrapperAdapter : Adapter<GetMatchesBySeasonsIdPagedQuery.Data> {
    private val RESPONSE_NAMES = listOf("stat")
    override fun fromJson(
        reader: JsonReader,
        customScalarAdapters: CustomScalarAdapters,
    ): GetMatchesBySeasonsIdPagedQuery.Data {
        // This stays null until the "stat" key is seen. A repeated "stat" key overwrites the
        // earlier value.
        var stat: GetMatchesBySeasonsIdPagedQuery.Matches? = null
        loop@ while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> stat = PagedMatchesAdapter.obj().fromJson(reader, customScalarAdapters)
                else -> break@loop
            }
        }
        return GetMatchesBySeasonsIdPagedQuery.Data(
            stat = stat ?: missingField(reader, "stat"),
        )
    }

    /**
     * Writes only the "stat" key. The matches object itself is produced by PagedMatchesAdapter,
     * wrapped by obj().
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetMatchesBySeasonsIdPagedQuery.Data) {
        writer.name("stat")
        PagedMatchesAdapter.obj().toJson(writer, customScalarAdapters, value.stat)
    }
}
