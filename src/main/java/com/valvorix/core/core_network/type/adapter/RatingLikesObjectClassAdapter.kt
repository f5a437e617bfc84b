/*
 * Converts between RatingLikesObjectClass constants and the JSON strings used for them in GraphQL
 * requests and responses.
 */
package com.valvorix.core.core_network.type.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.valvorix.core.core_network.type.RatingLikesObjectClass

/**
 * Reads and writes RatingLikesObjectClass by its raw GraphQL name; an unknown name gives UNKNOWN__.
 */
object RatingLikesObjectClassAdapter : Adapter<RatingLikesObjectClass> {
  /**
   * Reads one string token and looks it up; a JSON null at this position makes the !! throw
   * NullPointerException.
   */
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): RatingLikesObjectClass =
      RatingLikesObjectClass.fromRawValue(reader.nextString()!!)

  /**
   * Writes rawValue, not the Kotlin name, as a JSON string.
   */
  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: RatingLikesObjectClass) {
    writer.value(value.rawValue)
  }
}
