/*
 * Converts the one-field TournamentFragment to and from Apollo JSON: fromJson scans the object for
 * a "name" key and fails if it never appears, while toJson writes that one key back, so both sides
 * use the same shape.
 */
package com.valvorix.core.core_network.fragment

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.missingField

object TournamentFragmentImpl_ResponseAdapter {
  object TournamentFragment : Adapter<com.valvorix.core.core_network.fragment.TournamentFragment> {
    val RESPONSE_NAMES: List<String> = listOf("name")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.valvorix.core.core_network.fragment.TournamentFragment {
      var _name: String? = null

      // selectName skips keys not in RESPONSE_NAMES and returns -1 at the end of the object. For
      // example, {"extra":1,"name":"Cup"} yields 0 once and then -1, giving name = "Cup".
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _name = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return com.valvorix.core.core_network.fragment.TournamentFragment(
        name = _name ?: missingField(reader, "name")
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: com.valvorix.core.core_network.fragment.TournamentFragment) {
      writer.name("name")
      StringAdapter.toJson(writer, customScalarAdapters, value.name)
    }
  }
}
