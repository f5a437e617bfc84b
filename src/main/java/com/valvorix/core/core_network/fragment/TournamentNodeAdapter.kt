/*
 * Converts UserFragment.Node to and from JSON. The node's __typename is read or written directly,
 * while the fields handled by OwnerValueAdapter share the same JSON object instead of sitting
 * under a key. fromJson makes two passes over that object: first for __typename, then, after a
 * rewind, for the owner value.
 */
package com.valvorix.core.core_network.fragment

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.missingField

object TournamentNodeAdapter : Adapter<UserFragment.Node> {
    private val RESPONSE_NAMES = listOf("__typename")

    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        `value`: UserFragment.Node
    ) {
        writer.name("__typename")
        StringAdapter.toJson(writer, customScalarAdapters, value.typename)
        OwnerValueAdapter.toJson(writer, customScalarAdapters, value.ownerValue)
    }

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): UserFragment.Node {
        var typename_: String? = null
        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> typename_ = StringAdapter.fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        // Re-read the object from the start for the fragment's own fields
        reader.rewind()
        // rewind() only works when the caller wraps this adapter in the buffered obj(true) form.
        // The __typename check follows this decode, so a failure inside OwnerValueAdapter is
        // raised before a missing __typename.
        val __ownerValue = OwnerValueAdapter.fromJson(reader, customScalarAdapters)
        if (typename_ == null) {
            missingField(reader, "__typename")
        }
        return UserFragment.Node(
          typename = typename_,
          ownerValue = __ownerValue
        )
    }
}
