/*
 * Reads and writes an item with the fields id, extra and title. fromJson fills one local per
 * field, then fails through missingField if any field is absent. writeFragment writes the same
 * three fields in a fixed order, using the same nested adapters and obj flags as the reader.
 */
package com.valvorix.core.core_network.fragment

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.obj

internal object TitledItemAdapter : Adapter<ItemFragment2.ItemFragmentData> {
    /**
     * The position of each name in this list is the index that selectName returns, and the when
     * branches below depend on it: 0 is id, 1 is extra, 2 is title.
     */
    private val RESPONSE_NAMES = listOf("id", "extra", "title")
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ItemFragment2.ItemFragmentData {
        var id: String? = null
        var itemExtra: ItemFragment2.ItemExtra? = null
        var title: ItemFragment2.ItemTitle? = null
        // The loop ends at the first key outside the list, so a field that comes after an unknown
        // key is never read.
        loop@ while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
                // extra is read through obj(true), while title uses obj(); writeFragment uses the
                // same flags so that reading and writing stay consistent.
                1 -> itemExtra = ItemExtraAdapter.obj(true).fromJson(reader, customScalarAdapters)
                2 -> title = ItemTitleAdapter.obj().fromJson(reader, customScalarAdapters)
                else -> break@loop
            }
        }
        // Each check throws, so when several fields are absent only the first one, in the order
        // id, extra, title, is reported.
        if (id == null) {
            missingField(reader, "id")
        }
        if (itemExtra == null) {
            missingField(reader, "extra")
        }
        if (title == null) {
            missingField(reader, "title")
        }
        // All three values are non-null at this point, because missingField never returns.
        return ItemFragment2.ItemFragmentData(id = id, extra = itemExtra, title = title)
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ItemFragment2.ItemFragmentData) {
        writeFragment(writer, customScalarAdapters, value)
    }

    /**
     * Emits id, extra and title in that order, with no object brackets; the caller must have begun
     * the enclosing object.
     */
    fun writeFragment(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ItemFragment2.ItemFragmentData) {
        writer.name("id")
        StringAdapter.toJson(writer, customScalarAdapters, value.id)
        writer.name("extra")
        ItemExtraAdapter.obj(true).toJson(writer, customScalarAdapters, value.extra)
        writer.name("title")
        ItemTitleAdapter.obj().toJson(writer, customScalarAdapters, value.title)
    }
}
