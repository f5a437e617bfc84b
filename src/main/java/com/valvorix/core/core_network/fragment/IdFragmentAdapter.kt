/*
 * Reads and writes the single required string field "id" of ObjectWithId.Id, and fails the parse
 * when that field is absent.
 */
package com.valvorix.core.core_network.fragment

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.missingField

object IdFragmentAdapter : Adapter<ObjectWithId.Id> {

    private val ID_NAMES = buildList { add("id") }

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ObjectWithId.Id {
        var id: String? = null
        while (true) {
            // Any result other than 0 from selectName ends the loop, so only the "id" entry is
            // ever read.
            when (reader.selectName(ID_NAMES)) {
                0 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        // Apollo's missingField throws, so the constructor below only ever receives a non-null id.
        if (id == null) {
            missingField(reader, "id")
        }
        return ObjectWithId.Id(id)
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ObjectWithId.Id) {
        writer.name("id")
        StringAdapter.toJson(writer, customScalarAdapters, value.id)
    }
}
