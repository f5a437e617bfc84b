/*
 * Builds NodeFragment.Node from one JSON object in two passes. The loop takes only "__typename";
 * then the reader rewinds so VariableTypeAdapter can parse the same object into the variable
 * definition. toJson writes the typename, then VariableTypeAdapter writes its fields into the same
 * object.
 */
package com.valvorix.core.core_network.fragment

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.missingField

object TypenameWithVariableDefinitionAdapter : Adapter<NodeFragment.Node> {
    private val RESPONSE_NAMES = listOf("__typename")

    override fun fromJson(
        reader: JsonReader,
        customScalarAdapters: CustomScalarAdapters
    ): NodeFragment.Node {
        var typename: String? = null
        // If "__typename" appears more than once, the last value read is kept, because each match
        // reassigns it.
        loop@ while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> typename = StringAdapter.fromJson(reader, customScalarAdapters)
                else -> break@loop
            }
        }
        // Read the same object again for the fragment fields
        reader.rewind()
        val variableDefinition =
            VariableTypeAdapter.fromJson(reader, customScalarAdapters)
        // This throws through missingField, and it runs only after the variable definition has
        // already been read.
        if (typename == null) {
            missingField(reader, "__typename")
        }
        return NodeFragment.Node(
            typename = typename,
            variableDefinition = variableDefinition
        )
    }

    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: NodeFragment.Node
    ) {
        writer.name("__typename")
        StringAdapter.toJson(writer, customScalarAdapters, value.typename)
        VariableTypeAdapter.toJson(writer, customScalarAdapters, value.variableDefinition)
    }
}
