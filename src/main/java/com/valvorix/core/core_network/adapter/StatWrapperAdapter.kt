/*
 * Uses the same single-key pattern for TableQuery: the "stat" object is read through
 * TableStatAdapter, wrapped with obj(), and becomes the stat of TableQuery.Data.
 */
package com.valvorix.core.core_network.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.obj
import com.valvorix.core.core_network.TableQuery

object StatWrapperAdapter : Adapter<TableQuery.Data> {
    private val RESPONSE_NAMES = listOf("stat")
    /**
     * fromJson expects a reader that is already inside the object and neither begins nor ends it,
     * which is why nested objects in these adapters go through obj().
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): TableQuery.Data {
        var stat: TableQuery.Stat? = null
        loop@ while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> stat = TableStatAdapter.obj().fromJson(reader, customScalarAdapters)
                else -> break@loop
            }
        }
        // A missing "stat" throws, so Data is never built without one.
        return TableQuery.Data(
            stat = stat ?: missingField(reader, "stat")
        )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: TableQuery.Data) {
        writer.name("stat")
        TableStatAdapter.obj().toJson(writer, customScalarAdapters, value.stat)
    }
}
