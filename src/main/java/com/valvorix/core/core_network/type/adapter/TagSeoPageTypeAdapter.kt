/*
 * Gives Apollo the JSON string codec for TagSeoPageType, used both for reading responses and for
 * writing variables.
 */
package com.valvorix.core.core_network.type.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.valvorix.core.core_network.type.TagSeoPageType

/**
 * Reads and writes TagSeoPageType by its raw GraphQL name; an unknown name gives UNKNOWN__.
 */
object TagSeoPageTypeAdapter : Adapter<TagSeoPageType> {
  /**
   * One string token is read; a JSON null throws at the !! rather than yielding a value.
   */
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): TagSeoPageType =
      TagSeoPageType.fromRawValue(reader.nextString()!!)

  /**
   * Writes the enum's rawValue alone; the field name is the caller's job.
   */
  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: TagSeoPageType) {
    writer.value(value.rawValue)
  }
}
