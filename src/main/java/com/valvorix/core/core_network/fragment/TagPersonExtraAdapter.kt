/*
 * Reads a holder whose content depends on its type. It first finds __typename, then, only when
 * that type matches TagPersonExtra, rewinds and lets TagPersonExtraDataAdapter parse the same
 * object again. The resulting ObjectWithId.TagPersonExtraHolder always has a typename and holds
 * data only for a matching type.
 */
package com.valvorix.core.core_network.fragment

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.evaluate
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.possibleTypes

object TagPersonExtraAdapter : Adapter<ObjectWithId.TagPersonExtraHolder> {
    private val RESPONSE_NAMES = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ObjectWithId.TagPersonExtraHolder {
        var __typename: String? = null
        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
                else -> break
            }
        }

        // Without a type name the branch below cannot be chosen, so the read fails here.
        if (__typename == null) {
            throw IllegalStateException("__typename was not found")
        }

        var tagPersonExtra: ObjectWithId.TagPersonExtra? = null
        if (possibleTypes("TagPersonExtra").evaluate(customScalarAdapters.falseVariables, __typename, customScalarAdapters.deferredFragmentIdentifiers, null)) {
            // rewind returns the reader to the start of this object, so the data adapter also sees
            // fields passed while searching for __typename; with typename "TagPersonExtra" the
            // holder gets data, and with any other name tagPersonExtra stays null.
            reader.rewind()
            tagPersonExtra = TagPersonExtraDataAdapter.fromJson(reader, customScalarAdapters)
        }
        return ObjectWithId.TagPersonExtraHolder(__typename, tagPersonExtra)
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ObjectWithId.TagPersonExtraHolder) {
        writer.name("__typename")
        StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
        if (value.tagPersonExtra != null) {
            TagPersonExtraDataAdapter.toJson(writer, customScalarAdapters, value.tagPersonExtra)
        }
    }
}
