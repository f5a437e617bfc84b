/*
 * Builds ContainerFragment.ContainerData by reading one JSON object twice. The first pass picks
 * out "__typename"; then the reader is rewound and ContainerTypeAdapter reads the same fields for
 * the container. toJson writes the typename and then the container's fields into the same object,
 * with no nested name.
 */
package com.valvorix.core.core_network.fragment

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.missingField

object TypenameWithContainerAdapter : Adapter<ContainerFragment.ContainerData> {
    /**
     * Only "__typename" is picked out here; other names are skipped in the first pass and left for
     * ContainerTypeAdapter after the rewind.
     */
    private val RESPONSE_NAMES = listOf("__typename")

    override fun fromJson(
        reader: JsonReader,
        customScalarAdapters: CustomScalarAdapters
    ): ContainerFragment.ContainerData {
        var typename: String? = null
        loop@ while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> typename = StringAdapter.fromJson(reader, customScalarAdapters)
                else -> break@loop
            }
        }
        // Read the same object again for the fragment fields
        reader.rewind()
        // This read runs before the typename check, so a missing "__typename" is reported only
        // after the container has been parsed.
        val container = ContainerTypeAdapter.fromJson(reader, customScalarAdapters)
        if (typename == null) {
            missingField(reader, "__typename")
        }
        return ContainerFragment.ContainerData(
            typename = typename,
            container = container
        )
    }

    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: ContainerFragment.ContainerData
    ) {
        writer.name("__typename")
        StringAdapter.toJson(writer, customScalarAdapters, value.typename)
        ContainerTypeAdapter.toJson(writer, customScalarAdapters, value.container)
    }
}
