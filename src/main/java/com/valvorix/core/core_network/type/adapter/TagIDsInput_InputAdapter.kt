/*
 * Serializes TagIDsInput into request-variable fields for Apollo. ids and idType are required and
 * written every time, while HRUSearchArgs is an Optional that decides on its own whether its key
 * appears.
 */
package com.valvorix.core.core_network.type.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.AnyAdapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Optional
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.nullable
import com.valvorix.core.core_network.type.TagIDsInput

/**
 * Writes a TagIDsInput variable: the ids, their kind and, when given, the search arguments. Input
 * objects are only sent, never read.
 */
object TagIDsInput_InputAdapter : Adapter<TagIDsInput> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): TagIDsInput {
    throw IllegalStateException("Input type used in output position")
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: TagIDsInput) {
    writer.name("ids")
    // nullable().list() is the reverse of the other inputs: the list itself must be non-null, but
    // each element may be null or any value AnyAdapter can write.
    AnyAdapter.nullable().list().toJson(writer, customScalarAdapters, value.ids)
    writer.name("idType")
    // idType goes through the plain enum adapter, so it cannot be null and is sent as its raw
    // string.
    TagIdTypeAdapter.toJson(writer, customScalarAdapters, value.idType)
    // Present(null) sends "HRUSearchArgs":null; Absent leaves the key out.
    if (value.HRUSearchArgs is Optional.Present) {
      writer.name("HRUSearchArgs")
      AnyAdapter.nullable().toJson(writer, customScalarAdapters, value.HRUSearchArgs.getOrNull())
    }
  }
}
