/*
 * Converts between JSON and ItemFragment.Item, which has the required strings "id" and "name" and
 * an optional nested "tag" object handled by ItemTagAdapter. fromJson collects the fields in any
 * order, checks the required ones and then builds the item. toJson writes all three names every
 * time, including "tag" when it is null.
 */
package com.valvorix.core.core_network.fragment

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj

object IdNameTagAdapter : Adapter<ItemFragment.Item> {
    /**
     * The index order here drives the branch numbers in fromJson: 0 is id, 1 is name and 2 is tag.
     */
    private val RESPONSE_NAMES = listOf("id", "name", "tag")

    override fun fromJson(
        reader: JsonReader,
        customScalarAdapters: CustomScalarAdapters
    ): ItemFragment.Item {
        var id: String? = null
        var name: String? = null
        var tag: ItemFragment.ItemTag? = null
        loop@ while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
                1 -> name = StringAdapter.fromJson(reader, customScalarAdapters)
                // obj() handles the nested object's braces, and nullable() lets a JSON null become
                // a null tag.
                2 -> tag =
                    ItemTagAdapter.obj().nullable().fromJson(reader, customScalarAdapters)
                else -> break@loop
            }
        }
        // Both checks throw through missingField. For example, {"id":"7","name":"a"} with no tag
        // passes and yields tag = null.
        if (id == null) {
            missingField(reader, "id")
        }
        if (name == null) {
            missingField(reader, "name")
        }
        return ItemFragment.Item(
            id = id,
            name = name,
            tag = tag
        )
    }

    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: ItemFragment.Item
    ) {
        writer.name("id")
        StringAdapter.toJson(writer, customScalarAdapters, value.id)
        writer.name("name")
        StringAdapter.toJson(writer, customScalarAdapters, value.name)
        writer.name("tag")
        ItemTagAdapter.obj().nullable().toJson(writer, customScalarAdapters, value.tag)
    }
}
