/*
 * Wraps a single required "stat" object into PlayerStatQuery.StatWrapper. The inner object is
 * handed to PlayerStatAdapter through obj(), which opens and closes the nested JSON object around
 * the delegate.
 */
package com.valvorix.core.core_network.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.obj
import com.valvorix.core.core_network.PlayerStatQuery

object PlayerStatWrapperAdapter : Adapter<PlayerStatQuery.StatWrapper> {
    private val RESPONSE_NAMES = listOf("stat")
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): PlayerStatQuery.StatWrapper {
        var stat: PlayerStatQuery.Stat? = null
        loop@ while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> stat = PlayerStatAdapter.obj().fromJson(reader, customScalarAdapters)
                else -> break@loop
            }
        }
        // If the loop ends without seeing a "stat" key, missingField throws, so a wrapper is never
        // built with a null stat.
        return PlayerStatQuery.StatWrapper(
            stat = stat ?: missingField(reader, "stat")
        )
    }

    /**
     * The written shape mirrors what fromJson reads, so toJson output can be parsed back by
     * fromJson.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: PlayerStatQuery.StatWrapper) {
        writer.name("stat")
        PlayerStatAdapter.obj().toJson(writer, customScalarAdapters, value.stat)
    }
}
