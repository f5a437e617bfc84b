/*
 * Converts StyleAttributes to and from JSON one field at a time using Apollo adapters. fromJson
 * reads the fields of an already opened object into local variables and builds the value after the
 * loop ends. toJson writes the three fields in the same order as RESPONSE_NAMES.
 */
package com.valvorix.core.core_network.fragment

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.BooleanAdapter
import com.apollographql.apollo.api.AnyAdapter
import com.apollographql.apollo.api.nullable

object StyleAttributesImpl_ResponseAdapter {
  object StyleAttributes : Adapter<com.valvorix.core.core_network.fragment.StyleAttributes> {
    /**
     * The index order here is what the when branches in fromJson match against.
     */
    val RESPONSE_NAMES: List<String> = listOf("isBold", "isItalic", "color")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.valvorix.core.core_network.fragment.StyleAttributes {
      var _isBold: Boolean? = null
      var _isItalic: Boolean? = null
      var _color: Any? = null

      while (true) {
        // Every field is optional. A name that never appears leaves its variable null, and a
        // repeated name overwrites the earlier value.
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _isBold = BooleanAdapter.nullable().fromJson(reader, customScalarAdapters)
          1 -> _isItalic = BooleanAdapter.nullable().fromJson(reader, customScalarAdapters)
          2 -> _color = AnyAdapter.nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return com.valvorix.core.core_network.fragment.StyleAttributes(
        isBold = _isBold,
        isItalic = _isItalic,
        color = _color
      )
    }

    /**
     * Writes only names and values, leaving the enclosing object to the caller. Null fields are
     * still written, as JSON null.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: com.valvorix.core.core_network.fragment.StyleAttributes) {
      writer.name("isBold")
      BooleanAdapter.nullable().toJson(writer, customScalarAdapters, value.isBold)
      writer.name("isItalic")
      BooleanAdapter.nullable().toJson(writer, customScalarAdapters, value.isItalic)
      writer.name("color")
      AnyAdapter.nullable().toJson(writer, customScalarAdapters, value.color)
    }
  }
}
