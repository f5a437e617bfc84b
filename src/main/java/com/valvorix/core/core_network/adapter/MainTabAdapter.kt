/*
 * Converts a JSON object holding one required string, main, to MatchesByCountryQuery.MainContainer
 * and back.
 */
package com.valvorix.core.core_network.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.missingField
import com.valvorix.core.core_network.MatchesByCountryQuery

object MainTabAdapter : Adapter<MatchesByCountryQuery.MainContainer> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): MatchesByCountryQuery.MainContainer {
        var main: String? = null

        while (true) {
            // Only index 0, main, is handled; any other result ends the loop.
            when (reader.selectName(RESPONSE_FIELDS)) {
                0 -> main = StringAdapter.fromJson(reader, customScalarAdapters)
                else -> break
            }
        }

        // If the main key was absent, main is still null here, and missingField is called instead
        // of building the container.
        return MatchesByCountryQuery.MainContainer(
            main = main ?: missingField(reader, "main")
        )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: MatchesByCountryQuery.MainContainer) {
        // toJson writes exactly one key, mirroring the single entry in RESPONSE_FIELDS.
        writer.name("main")
        StringAdapter.toJson(writer, customScalarAdapters, value.main)
    }

    private val RESPONSE_FIELDS = listOf("main")
}
