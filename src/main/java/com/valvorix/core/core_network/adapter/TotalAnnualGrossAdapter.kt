/*
 * Reads and writes the Financials object of the financials query. Its one required field,
 * totalAnnualGrossEUR, is kept as an untyped value.
 */
package com.valvorix.core.core_network.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.AnyAdapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.missingField
import com.valvorix.core.core_network.FinancialsQuery.Financials

object TotalAnnualGrossAdapter : Adapter<Financials> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      Financials {
    var totalAnnualGrossEUR: Any? = null
    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        // AnyAdapter accepts numbers, strings, objects and arrays alike and keeps them as generic
        // Kotlin values rather than a fixed type.
        0 -> totalAnnualGrossEUR = AnyAdapter.fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    // A value still null here, such as when the key was never read, makes missingField throw.
    return Financials(
      totalAnnualGrossEUR = totalAnnualGrossEUR ?: missingField(reader, "totalAnnualGrossEUR")
    )
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters,
      value: Financials) {
    writer.name("totalAnnualGrossEUR")
    AnyAdapter.toJson(writer, customScalarAdapters, value.totalAnnualGrossEUR)
  }

  private val RESPONSE_NAMES = listOf("totalAnnualGrossEUR")
}
