/*
 * Parses and writes a JSON object whose only named field is __typename, plus the fields of a
 * nested fragment read from the same object. fromJson reads __typename, rewinds, and hands the
 * whole object to TypenameFragmentDataAdapter. toJson and writeFragment write both parts in that
 * order.
 */
package com.valvorix.core.core_network.fragment

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.missingField

internal object TypenameFragmentAdapter : Adapter<TypenameFragment.TypenameFragmentData> {
    private val RESPONSE_NAMES = listOf("__typename")
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): TypenameFragment.TypenameFragmentData {
        var __typename: String? = null
        // Reads keys until the first one not listed in RESPONSE_NAMES, and stops there without
        // consuming it.
        loop@ while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
                else -> break@loop
            }
        }
        // The fragment fields are read again from the start of the same object
        reader.rewind()
        val fragment = TypenameFragmentDataAdapter.fromJson(reader, customScalarAdapters)
        // This check comes after the fragment has been parsed, so a missing __typename is reported
        // only once the fragment adapter has read the object without failing.
        if (__typename == null) {
            missingField(reader, "__typename")
        }
        // __typename is non-null here because missingField throws.
        return TypenameFragment.TypenameFragmentData(__typename, fragment)
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: TypenameFragment.TypenameFragmentData) {
        writeFragment(writer, customScalarAdapters, value)
    }

    /**
     * Writes only field names and values, with no beginObject or endObject, so the caller must
     * already have opened the enclosing object.
     */
    fun writeFragment(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: TypenameFragment.TypenameFragmentData) {
        writer.name("__typename")
        StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
        TypenameFragmentDataAdapter.toJson(writer, customScalarAdapters, value.fragment)
    }
}
