package com.valvorix.core.core_network.type.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.valvorix.core.core_network.type.CommentsSort

/**
 * Reads and writes CommentsSort by its raw GraphQL name; an unknown name gives UNKNOWN__.
 */
object CommentsSortAdapter : Adapter<CommentsSort> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): CommentsSort =
      CommentsSort.fromRawValue(reader.nextString()!!)

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: CommentsSort) {
    writer.value(value.rawValue)
  }
}
