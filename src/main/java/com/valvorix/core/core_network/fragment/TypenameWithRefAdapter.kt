/*
 * Builds RefFragment.RefData from one JSON object read in two passes: "__typename" first, then the
 * whole object again through RefTypeAdapter after a rewind. toJson writes the typename and the
 * RefTypeAdapter fields side by side in the same object.
 */
package com.valvorix.core.core_network.fragment

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.missingField

object TypenameWithRefAdapter : Adapter<RefFragment.RefData> {
    private val RESPONSE_NAMES = listOf("__typename")

    override fun fromJson(
        reader: JsonReader,
        customScalarAdapters: CustomScalarAdapters
    ): RefFragment.RefData {
        var typename: String? = null
        loop@ while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> typename = StringAdapter.fromJson(reader, customScalarAdapters)
                else -> break@loop
            }
        }
        // Read the same object again for the fragment fields
        reader.rewind()
        // Parsing happens here before the typename check below, so a failure inside RefTypeAdapter
        // surfaces ahead of a missing "__typename".
        val refType = RefTypeAdapter.fromJson(reader, customScalarAdapters)
        if (typename == null) {
            missingField(reader, "__typename")
        }
        return RefFragment.RefData(
            typename = typename,
            refType = refType
        )
    }

    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: RefFragment.RefData
    ) {
        writer.name("__typename")
        StringAdapter.toJson(writer, customScalarAdapters, value.typename)
        // No name is written before this call, so RefTypeAdapter's fields land flat beside
        // "__typename".
        RefTypeAdapter.toJson(writer, customScalarAdapters, value.refType)
    }
}
