/*
 * Builds OwnerFragment.OwnerData by reading one JSON object twice: first for "__typename", then,
 * after rewinding, through OwnerAdapter for the owner fields. toJson writes the typename and lets
 * OwnerAdapter add its fields to the same object.
 */
package com.valvorix.core.core_network.fragment

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.missingField

object TypenameWithOwnerAdapter : Adapter<OwnerFragment.OwnerData> {
    /**
     * Names other than "__typename" are skipped in the first pass and picked up by OwnerAdapter
     * after the rewind.
     */
    private val RESPONSE_NAMES = listOf("__typename")

    override fun fromJson(
        reader: JsonReader,
        customScalarAdapters: CustomScalarAdapters
    ): OwnerFragment.OwnerData {
        var typename: String? = null
        loop@ while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> typename = StringAdapter.fromJson(reader, customScalarAdapters)
                else -> break@loop
            }
        }
        // Read the same object again for the fragment fields
        reader.rewind()
        val owner = OwnerAdapter.fromJson(reader, customScalarAdapters)
        // missingField throws, but only after OwnerAdapter has already read the object.
        if (typename == null) {
            missingField(reader, "__typename")
        }
        return OwnerFragment.OwnerData(
            typename = typename,
            owner = owner
        )
    }

    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: OwnerFragment.OwnerData
    ) {
        writer.name("__typename")
        StringAdapter.toJson(writer, customScalarAdapters, value.typename)
        OwnerAdapter.toJson(writer, customScalarAdapters, value.owner)
    }
}
