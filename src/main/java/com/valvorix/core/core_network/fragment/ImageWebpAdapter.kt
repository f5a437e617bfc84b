/*
 * Maps the object holding one required "webp" field to and from PostFragment2.ImageWebp. fromJson
 * collects the value in a read loop and then checks that it is present, and toJson writes it back
 * through the same untyped adapter.
 */
package com.valvorix.core.core_network.fragment

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.AnyAdapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.missingField

object ImageWebpAdapter : Adapter<PostFragment2.ImageWebp> {
    private val RESPONSE_NAMES = listOf("webp")

    override fun fromJson(
        reader: JsonReader,
        customScalarAdapters: CustomScalarAdapters
    ): PostFragment2.ImageWebp {
        var webp: Any? = null
        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                // AnyAdapter reads the value without a fixed type, which is why webp is held as
                // Any.
                0 -> webp = AnyAdapter.fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        // A JSON null also leaves webp null, so an explicit null fails through missingField just
        // like an absent key.
        return PostFragment2.ImageWebp(
            webp = webp ?: missingField(reader, "webp")
        )
    }

    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: PostFragment2.ImageWebp
    ) {
        writer.name("webp")
        AnyAdapter.toJson(writer, customScalarAdapters, value.webp)
    }
}
