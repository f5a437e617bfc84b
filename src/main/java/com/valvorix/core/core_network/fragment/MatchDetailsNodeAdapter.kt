/*
 * Encodes and decodes a node whose JSON object carries a __typename beside the fields of a spread
 * fragment that has no key of its own. fromJson first scans for __typename, then rewinds and lets
 * LineUpFragmentAdapter read the same object. toJson mirrors this by writing __typename and then
 * the fragment's fields into that object.
 */
package com.valvorix.core.core_network.fragment

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.missingField

object MatchDetailsNodeAdapter : Adapter<MatchDetailsFragment.Node> {
    private val RESPONSE_NAMES = listOf("__typename")

    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        `value`: MatchDetailsFragment.Node
    ) {
        writer.name("__typename")
        StringAdapter.toJson(writer, customScalarAdapters, value.typename)
        LineUpFragmentAdapter.toJson(writer, customScalarAdapters, value.lineUp)
    }

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): MatchDetailsFragment.Node {
        var typename_: String? = null
        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> typename_ = StringAdapter.fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        // Re-read the object from the start for the fragment's own fields
        reader.rewind()
        // rewind() needs a reader that holds the whole object, such as the one obj(true) supplies.
        // The __typename check runs only after this decode, so errors from the fragment surface
        // first.
        val __lineUp = LineUpFragmentAdapter.fromJson(reader, customScalarAdapters)
        if (typename_ == null) {
            missingField(reader, "__typename")
        }
        return MatchDetailsFragment.Node(
          typename = typename_,
          lineUp = __lineUp
        )
    }
}
