/*
 * Converts between JSON and TagFragment.TagData, which holds one optional nested "tag" object
 * handled by TagTypeAdapter. Both methods work on the fields of an object that the caller opens
 * and closes.
 */
package com.valvorix.core.core_network.fragment

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj

object TagAdapter : Adapter<TagFragment.TagData> {
    private val RESPONSE_NAMES = listOf("tag")

    override fun fromJson(
        reader: JsonReader,
        customScalarAdapters: CustomScalarAdapters
    ): TagFragment.TagData {
        var tag: TagFragment.TagValue? = null
        loop@ while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                // obj() handles the nested braces and nullable() maps a JSON null to null. An
                // absent "tag" also leaves null, since nothing checks for it.
                0 -> tag =
                    TagTypeAdapter.obj().nullable().fromJson(reader, customScalarAdapters)
                else -> break@loop
            }
        }
        return TagFragment.TagData(
            tag = tag
        )
    }

    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: TagFragment.TagData
    ) {
        writer.name("tag")
        TagTypeAdapter.obj().nullable().toJson(writer, customScalarAdapters, value.tag)
    }
}
