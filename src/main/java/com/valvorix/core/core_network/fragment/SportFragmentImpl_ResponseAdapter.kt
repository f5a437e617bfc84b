/*
 * Reads and writes the sport fragment. fromJson keeps only the name key, and a null or absent name
 * both give a null property, so this adapter never throws for a missing field.
 */
package com.valvorix.core.core_network.fragment

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.nullable

object SportFragmentImpl_ResponseAdapter {
  object SportFragment : Adapter<com.valvorix.core.core_network.fragment.SportFragment> {
    val RESPONSE_NAMES: List<String> = listOf("name")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.valvorix.core.core_network.fragment.SportFragment {
      var _name: String? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _name = StringAdapter.nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return com.valvorix.core.core_network.fragment.SportFragment(
        name = _name
      )
    }

    /**
     * Writes only the name, without braces, so the caller's obj() wrapper or an enclosing adapter
     * owns the object, as SportItem does when it embeds this fragment.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: com.valvorix.core.core_network.fragment.SportFragment) {
      writer.name("name")
      StringAdapter.nullable().toJson(writer, customScalarAdapters, value.name)
    }
  }
}
