/*
 * Converts between JSON and VariableDefinition.DefaultValue, whose single "defaultValue" string is
 * optional. Both methods handle the fields of an object that the caller opens and closes.
 */
package com.valvorix.core.core_network.fragment

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.NullableStringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter

object DefaultValueAdapter : Adapter<VariableDefinition.DefaultValue> {
    private val RESPONSE_NAMES = listOf("defaultValue")

    override fun fromJson(
        reader: JsonReader,
        customScalarAdapters: CustomScalarAdapters
    ): VariableDefinition.DefaultValue {
        var defaultValue: String? = null
        // Loops until selectName finds no listed name. If "defaultValue" appears twice, the later
        // value wins because each match reassigns it.
        loop@ while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> defaultValue = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                else -> break@loop
            }
        }
        // There is no presence check here, so an absent "defaultValue" and a JSON-null one both
        // give null.
        return VariableDefinition.DefaultValue(
            defaultValue = defaultValue
        )
    }

    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: VariableDefinition.DefaultValue
    ) {
        writer.name("defaultValue")
        NullableStringAdapter.toJson(writer, customScalarAdapters, value.defaultValue)
    }
}
