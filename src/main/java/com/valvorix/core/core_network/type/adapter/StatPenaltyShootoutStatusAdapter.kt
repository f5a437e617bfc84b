/*
 * Lets Apollo carry StatPenaltyShootoutStatus as a JSON string, so responses decode to the enum
 * and variables encode from it.
 */
package com.valvorix.core.core_network.type.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.valvorix.core.core_network.type.StatPenaltyShootoutStatus

/**
 * Reads and writes StatPenaltyShootoutStatus by its raw GraphQL name; an unknown name gives UNKNOWN__.
 */
object StatPenaltyShootoutStatusAdapter : Adapter<StatPenaltyShootoutStatus> {
  /**
   * Only non-null strings are accepted: the !! throws on a JSON null, so nullable positions wrap
   * this object with nullable().
   */
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): StatPenaltyShootoutStatus =
      StatPenaltyShootoutStatus.fromRawValue(reader.nextString()!!)

  /**
   * Emits rawValue, the same string that fromJson passes to fromRawValue.
   */
  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: StatPenaltyShootoutStatus) {
    writer.value(value.rawValue)
  }
}
