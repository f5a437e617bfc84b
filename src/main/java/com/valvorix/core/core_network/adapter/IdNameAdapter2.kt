/*
 * Converts a JSON object with id and name strings into GetBestPostsQuery.IdNameModel and back.
 * fromJson collects both keys in any order and then requires both, while toJson writes id and then
 * name.
 */
package com.valvorix.core.core_network.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.missingField
import com.valvorix.core.core_network.GetBestPostsQuery

object IdNameAdapter2 : Adapter<GetBestPostsQuery.IdNameModel> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetBestPostsQuery.IdNameModel {
        var id: String? = null
        var name: String? = null

        while (true) {
            // Index 0 is id and 1 is name, matching RESPONSE_FIELDS; any other result ends the
            // loop.
            when (reader.selectName(RESPONSE_FIELDS)) {
                0 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
                1 -> name = StringAdapter.fromJson(reader, customScalarAdapters)
                else -> break
            }
        }

        // Both fields are required, so a payload carrying only id reaches missingField for name
        // instead of producing a partial model.
        return GetBestPostsQuery.IdNameModel(
            id = id ?: missingField(reader, "id"),
            name = name ?: missingField(reader, "name")
        )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetBestPostsQuery.IdNameModel) {
        writer.name("id")
        StringAdapter.toJson(writer, customScalarAdapters, value.id)

        writer.name("name")
        StringAdapter.toJson(writer, customScalarAdapters, value.name)
    }

    private val RESPONSE_FIELDS = listOf("id", "name")
}
