/*
 * Converts the object holding an optional "defaultValue" string to and from
 * NodeFragment.InterfaceTitle. Unlike the required-field adapters in this package, it has no
 * missingField check, so the read loop alone produces the result.
 */
package com.valvorix.core.core_network.fragment

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.NullableStringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter

object InterfaceTitleAdapter : Adapter<NodeFragment.InterfaceTitle> {
    private val RESPONSE_NAMES = listOf("defaultValue")

    override fun fromJson(
        reader: JsonReader,
        customScalarAdapters: CustomScalarAdapters
    ): NodeFragment.InterfaceTitle {
        var defaultValue: String? = null
        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> defaultValue = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        // An absent key and a JSON null both leave defaultValue null, so the two cases look the
        // same after parsing.
        return NodeFragment.InterfaceTitle(defaultValue = defaultValue)
    }

    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: NodeFragment.InterfaceTitle
    ) {
        writer.name("defaultValue")
        // A null defaultValue is written out as a JSON null, not skipped.
        NullableStringAdapter.toJson(writer, customScalarAdapters, value.defaultValue)
    }
}
