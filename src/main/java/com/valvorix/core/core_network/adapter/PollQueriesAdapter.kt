/*
 * Converts the data of the poll tags query. Its single required pollQueries object is parsed and
 * written by GetPollTagsQuery_ResponseAdapter.PollQueries, wrapped in obj(), which adds the
 * object's braces.
 */
package com.valvorix.core.core_network.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.obj
import com.valvorix.core.core_network.GetPollTagsQuery.Data
import com.valvorix.core.core_network.GetPollTagsQuery.PollQueries

object PollQueriesAdapter : Adapter<Data> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Data {
    var pollQueries: PollQueries? = null
    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        // obj() is called without buffering here, so the nested object is read once in stream
        // order.
        0 -> pollQueries = GetPollTagsQuery_ResponseAdapter.PollQueries.obj().fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    // If pollQueries never appeared, missingField throws rather than returning Data with a null
    // field.
    return Data(
      pollQueries = pollQueries ?: missingField(reader, "pollQueries")
    )
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: Data) {
    writer.name("pollQueries")
    GetPollTagsQuery_ResponseAdapter.PollQueries.obj().toJson(writer, customScalarAdapters, value.pollQueries)
  }

  private val RESPONSE_NAMES = listOf("pollQueries")
}
