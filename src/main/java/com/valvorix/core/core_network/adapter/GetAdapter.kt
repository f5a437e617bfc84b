/*
 * Maps the pollQueries object of the poll query to and from JSON. Its single optional get field is
 * handed to GetFieldAdapter.
 */
package com.valvorix.core.core_network.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj
import com.valvorix.core.core_network.GetPollQuery.Get
import com.valvorix.core.core_network.GetPollQuery.PollQueries

object GetAdapter : Adapter<PollQueries> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      PollQueries {
    var _get: Get? = null
    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        // obj(true) buffers the nested object so the inner adapter can rewind over it. nullable()
        // maps a JSON null to null, and an absent key also leaves _get null, so neither case
        // fails.
        0 -> _get = GetFieldAdapter.obj(true).nullable().fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    return PollQueries(
      _get = _get
    )
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters,
      value: PollQueries) {
    writer.name("get")
    // A null _get is written as an explicit JSON null under get.
    GetFieldAdapter.obj(true).nullable().toJson(writer, customScalarAdapters, value._get)
  }

  private val RESPONSE_NAMES = listOf("get")
}
