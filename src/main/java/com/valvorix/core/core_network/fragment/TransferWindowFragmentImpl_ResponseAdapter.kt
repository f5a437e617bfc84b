/*
 * Converts TransferWindowFragment to and from JSON, reading type through
 * StatWindowTransfersAdapter and transfersCount through IntAdapter. fromJson loops over the
 * object's names and keeps the last value seen for each of the two fields. It fails with
 * missingField if either field never appears. toJson writes both fields in the same order, without
 * the enclosing braces.
 */
package com.valvorix.core.core_network.fragment

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.IntAdapter
import com.apollographql.apollo.api.missingField
import com.valvorix.core.core_network.type.StatWindowTransfers
import com.valvorix.core.core_network.type.adapter.StatWindowTransfersAdapter

object TransferWindowFragmentImpl_ResponseAdapter {
  object TransferWindowFragment : Adapter<com.valvorix.core.core_network.fragment.TransferWindowFragment> {
    val RESPONSE_NAMES: List<String> = listOf("type", "transfersCount")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.valvorix.core.core_network.fragment.TransferWindowFragment {
      var _type: StatWindowTransfers? = null
      var _transfersCount: Int? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _type = StatWindowTransfersAdapter.fromJson(reader, customScalarAdapters)
          1 -> _transfersCount = IntAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // Only null triggers missingField, so a count of zero is kept. {"type": ...,
      // "transfersCount": 0} gives transfersCount = 0, while omitting the key raises an error.
      return com.valvorix.core.core_network.fragment.TransferWindowFragment(
        type = _type ?: missingField(reader, "type"),
        transfersCount = _transfersCount ?: missingField(reader, "transfersCount")
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: com.valvorix.core.core_network.fragment.TransferWindowFragment) {
      writer.name("type")
      StatWindowTransfersAdapter.toJson(writer, customScalarAdapters, value.type)
      writer.name("transfersCount")
      IntAdapter.toJson(writer, customScalarAdapters, value.transfersCount)
    }
  }
}
