/*
 * Reads and writes BooleanFlagFragment as JSON through a single adapter. Every field goes through
 * a nullable adapter and none is required, so fromJson never calls missingField and toJson writes
 * JSON null for empty fields.
 */
package com.valvorix.core.core_network.fragment

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.IntAdapter
import com.apollographql.apollo.api.BooleanAdapter
import com.apollographql.apollo.api.nullable

object BooleanFlagFragmentImpl_ResponseAdapter {
  object BooleanFlagFragment : Adapter<com.valvorix.core.core_network.fragment.BooleanFlagFragment> {
    val RESPONSE_NAMES: List<String> = listOf("value", "currentPage", "pageSize")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.valvorix.core.core_network.fragment.BooleanFlagFragment {
      var _value: Boolean? = null
      var _currentPage: Int? = null
      var _pageSize: Int? = null

      // Names may come in any order, and any result outside 0..2 ends the loop; an empty object
      // gives all three fields null.
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _value = BooleanAdapter.nullable().fromJson(reader, customScalarAdapters)
          1 -> _currentPage = IntAdapter.nullable().fromJson(reader, customScalarAdapters)
          2 -> _pageSize = IntAdapter.nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // For {"value":true,"pageSize":20} the result is value = true, currentPage = null, pageSize
      // = 20.
      return com.valvorix.core.core_network.fragment.BooleanFlagFragment(
        value = _value,
        currentPage = _currentPage,
        pageSize = _pageSize
      )
    }

    /**
     * Always writes all three names, including those whose value is null, into an object the
     * caller has opened.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: com.valvorix.core.core_network.fragment.BooleanFlagFragment) {
      writer.name("value")
      BooleanAdapter.nullable().toJson(writer, customScalarAdapters, value.value)
      writer.name("currentPage")
      IntAdapter.nullable().toJson(writer, customScalarAdapters, value.currentPage)
      writer.name("pageSize")
      IntAdapter.nullable().toJson(writer, customScalarAdapters, value.pageSize)
    }
  }
}
