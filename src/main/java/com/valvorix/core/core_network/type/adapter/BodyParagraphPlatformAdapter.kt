/*
 * Converts between BodyParagraphPlatform constants and the JSON strings used for them in GraphQL
 * requests and responses.
 */
package com.valvorix.core.core_network.type.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.valvorix.core.core_network.type.BodyParagraphPlatform

/**
 * Reads and writes BodyParagraphPlatform by its raw GraphQL name; an unknown name gives UNKNOWN__.
 */
object BodyParagraphPlatformAdapter : Adapter<BodyParagraphPlatform> {
  /**
   * Reads exactly one string token; if the value is JSON null, the !! throws NullPointerException.
   */
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): BodyParagraphPlatform =
      BodyParagraphPlatform.fromRawValue(reader.nextString()!!)

  /**
   * The JSON form is rawValue, not the Kotlin constant name.
   */
  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: BodyParagraphPlatform) {
    writer.value(value.rawValue)
  }
}
