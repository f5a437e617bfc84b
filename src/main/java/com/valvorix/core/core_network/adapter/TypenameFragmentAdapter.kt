/*
 * Reads a JSON object as MatchHeaderQuery.TypenameWrapper, pairing its __typename with a fragment
 * that MatchHeaderFragmentAdapter parses from the same object. fromJson makes two passes over one
 * object: the first for __typename, the second, after a rewind, for the fragment's fields. toJson
 * writes __typename and then lets the fragment adapter add its own keys.
 */
package com.valvorix.core.core_network.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.missingField
import com.valvorix.core.core_network.MatchHeaderQuery
import com.valvorix.core.core_network.fragment.MatchHeaderFragmentAdapter

object TypenameFragmentAdapter : Adapter<MatchHeaderQuery.TypenameWrapper> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): MatchHeaderQuery.TypenameWrapper {
        var typename: String? = null

        while (true) {
            when (reader.selectName(RESPONSE_FIELDS)) {
                0 -> typename = StringAdapter.fromJson(reader, customScalarAdapters)
                else -> break
            }
        }

        // Read the same object again for the fragment fields
        reader.rewind()

        val fragment = MatchHeaderFragmentAdapter.fromJson(reader, customScalarAdapters)

        return MatchHeaderQuery.TypenameWrapper(
            __typename = typename ?: missingField(reader, "__typename"),
            fragment = fragment
        )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: MatchHeaderQuery.TypenameWrapper) {
        writer.name("__typename")
        StringAdapter.toJson(
            writer = writer,
            customScalarAdapters = customScalarAdapters,
            value = value.__typename
        )

        // No name is written before this call, so the fragment's keys land directly in the
        // enclosing object beside __typename.
        MatchHeaderFragmentAdapter.toJson(writer, customScalarAdapters, value.fragment)
    }

    private val RESPONSE_FIELDS = listOf("__typename")
}
