/*
 * Converts a match page between its JSON response form and the MatchPageFragment data class.
 * fromJson reads the single type field through MatchPageTypeAdapter and fails via missingField
 * when it is absent. toJson writes the same field back under the same name.
 */
package com.valvorix.core.core_network.fragment

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.missingField
import com.valvorix.core.core_network.type.MatchPageType
import com.valvorix.core.core_network.type.adapter.MatchPageTypeAdapter

object MatchPageFragmentImpl_ResponseAdapter {
  object MatchPageFragment : Adapter<com.valvorix.core.core_network.fragment.MatchPageFragment> {
    val RESPONSE_NAMES: List<String> = listOf("type")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.valvorix.core.core_network.fragment.MatchPageFragment {
      var _type: MatchPageType? = null

      // Each selectName call gives the position of the next field within RESPONSE_NAMES; 0 means
      // type, and any other result ends the loop.
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _type = MatchPageTypeAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return com.valvorix.core.core_network.fragment.MatchPageFragment(
        type = _type ?: missingField(reader, "type")
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: com.valvorix.core.core_network.fragment.MatchPageFragment) {
      writer.name("type")
      MatchPageTypeAdapter.toJson(writer, customScalarAdapters, value.type)
    }
  }
}
