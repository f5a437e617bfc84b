/*
 * Parses a tag's person object in two passes. The first pass reads only __typename. Then, if that
 * type passes the TagPersonExtra check, the reader is rewound and the whole object goes to
 * PersonFragmentAdapter. Writing mirrors this: it emits __typename, then the fragment's fields
 * when present.
 */
package com.valvorix.core.core_network.fragment

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.evaluate
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.possibleTypes

object TagPersonAdapter : Adapter<PersonFragment.PersonTag> {

    private val TYPENAME_NAMES = buildList { add("__typename") }

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): PersonFragment.PersonTag {
        var typename: String? = null
        var tagPersonExtra: PersonFragment.TagPersonExtra? = null
        while (true) {
            when (reader.selectName(TYPENAME_NAMES)) {
                0 -> typename = StringAdapter.fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        if (typename == null) {
            // __typename decides whether the fragment applies, so its absence fails the parse
            // instead of yielding a null.
            throw IllegalStateException("__typename was not found")
        }
        // The extra fields are read again from the start only when the typename matches
        if (possibleTypes("TagPersonExtra").evaluate(
                customScalarAdapters.falseVariables,
                typename,
                customScalarAdapters.deferredFragmentIdentifiers,
                null,
            )
        ) {
            // Rewinding lets the fragment adapter see fields that appeared before __typename; on a
            // non-matching type, tagPersonExtra stays null.
            reader.rewind()
            tagPersonExtra = PersonFragmentAdapter.fromJson(reader, customScalarAdapters)
        }

        return PersonFragment.PersonTag(
            typename = typename,
            tagPersonExtra = tagPersonExtra,
        )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: PersonFragment.PersonTag) {
        writer.name("__typename")
        StringAdapter.toJson(writer, customScalarAdapters, value.typename)
        // The fragment's fields go into the same object right after __typename, not under a
        // separate name.
        if (value.tagPersonExtra != null) {
            PersonFragmentAdapter.toJson(writer, customScalarAdapters, value.tagPersonExtra)
        }
    }
}
