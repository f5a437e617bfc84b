package com.valvorix.core.core_network.type.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.valvorix.core.core_network.type.AuthPollType

/**
 * Reads and writes AuthPollType by its raw GraphQL name; an unknown name gives UNKNOWN__.
 */
object AuthPollTypeAdapter : Adapter<AuthPollType> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): AuthPollType =
      AuthPollType.fromRawValue(reader.nextString()!!)

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: AuthPollType) {
    writer.value(value.rawValue)
  }
}
