/*
 * Reads and writes the single list field of ListHolder.List, decoding each array element with
 * ListItemAdapter wrapped by obj(), so every element must be a JSON object rather than null.
 */
package com.valvorix.core.core_network.fragment

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.obj

object ListHolderAdapter : Adapter<ListHolder.List> {
    private val RESPONSE_NAMES = listOf("list")

    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        `value`: ListHolder.List
    ) {
        writer.name("list")
        ListItemAdapter.obj().list().toJson(writer, customScalarAdapters, value.list)
    }

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ListHolder.List {
        var list_: List<ListHolder.Item>? = null
        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> list_ = ListItemAdapter.obj().list().fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        // An empty JSON array counts as present and yields an empty list, but a missing key throws
        // through missingField, which also lets the compiler treat list_ as non-null below.
        if (list_ == null) {
            missingField(reader, "list")
        }
        return ListHolder.List(
          list = list_
        )
    }
}
