/*
 * Reads and writes LocalizedSBFragment JSON by delegating each element of items to
 * StructuredBodyFragment's adapter.
 */
package com.valvorix.core.core_network.fragment

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.obj

object LocalizedSBFragmentImpl_ResponseAdapter {
  object LocalizedSBFragment : Adapter<com.valvorix.core.core_network.fragment.LocalizedSBFragment> {
    val RESPONSE_NAMES: List<String> = listOf("items")

    /**
     * items is required, so a missing key throws through missingField. Neither the list nor its
     * elements use nullable(), and obj(true) buffers each element before the element adapter reads
     * it, so that adapter may rewind. An empty array yields an empty list.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.valvorix.core.core_network.fragment.LocalizedSBFragment {
      var _items: List<StructuredBodyFragment>? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _items = StructuredBodyFragmentImpl_ResponseAdapter.StructuredBodyFragment.obj(true).list().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return com.valvorix.core.core_network.fragment.LocalizedSBFragment(
        items = _items ?: missingField(reader, "items")
      )
    }

    /**
     * Uses the same obj(true).list() chain as fromJson, so both directions handle elements alike.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: com.valvorix.core.core_network.fragment.LocalizedSBFragment) {
      writer.name("items")
      StructuredBodyFragmentImpl_ResponseAdapter.StructuredBodyFragment.obj(true).list().toJson(writer, customScalarAdapters, value.items)
    }
  }
}
