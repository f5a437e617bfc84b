/*
 * Reads and writes BooleanFragment as JSON. fromJson gathers the five fields in whatever order
 * they arrive and then checks that value was present. The cursor, count and previous-page fields
 * stay null when they are missing. toJson writes the fields back in RESPONSE_NAMES order.
 */
package com.valvorix.core.core_network.fragment

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.IntAdapter
import com.apollographql.apollo.api.BooleanAdapter
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.nullable

object BooleanFragmentImpl_ResponseAdapter {
  object BooleanFragment : Adapter<com.valvorix.core.core_network.fragment.BooleanFragment> {
    /**
     * Each name's position in this list is the index matched by the when branches below, so the
     * two must change together.
     */
    val RESPONSE_NAMES: List<String> = listOf("value", "endCursor", "startCursor", "totalItemsCount", "hasPrevPage")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.valvorix.core.core_network.fragment.BooleanFragment {
      var _value: Boolean? = null
      var _endCursor: String? = null
      var _startCursor: String? = null
      var _totalItemsCount: Int? = null
      var _hasPrevPage: Boolean? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // value uses the non-nullable BooleanAdapter and is the one field here that must be
          // present.
          0 -> _value = BooleanAdapter.fromJson(reader, customScalarAdapters)
          1 -> _endCursor = StringAdapter.nullable().fromJson(reader, customScalarAdapters)
          2 -> _startCursor = StringAdapter.nullable().fromJson(reader, customScalarAdapters)
          3 -> _totalItemsCount = IntAdapter.nullable().fromJson(reader, customScalarAdapters)
          4 -> _hasPrevPage = BooleanAdapter.nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // If the object lacks value, missingField fails the parse even when all other fields are
      // present; {"value":false} alone is valid and gives null cursors and counts.
      return com.valvorix.core.core_network.fragment.BooleanFragment(
        value = _value ?: missingField(reader, "value"),
        endCursor = _endCursor,
        startCursor = _startCursor,
        totalItemsCount = _totalItemsCount,
        hasPrevPage = _hasPrevPage
      )
    }

    /**
     * value is written without nullable(), matching its non-null type, while the rest may be
     * written as JSON null.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: com.valvorix.core.core_network.fragment.BooleanFragment) {
      writer.name("value")
      BooleanAdapter.toJson(writer, customScalarAdapters, value.value)
      writer.name("endCursor")
      StringAdapter.nullable().toJson(writer, customScalarAdapters, value.endCursor)
      writer.name("startCursor")
      StringAdapter.nullable().toJson(writer, customScalarAdapters, value.startCursor)
      writer.name("totalItemsCount")
      IntAdapter.nullable().toJson(writer, customScalarAdapters, value.totalItemsCount)
      writer.name("hasPrevPage")
      BooleanAdapter.nullable().toJson(writer, customScalarAdapters, value.hasPrevPage)
    }
  }
}
