/*
 * Converts JSON to and from CountryFragment and its nested Flag with Apollo's streaming JsonReader
 * and JsonWriter. The CountryFragment adapter reads id and name as strings and hands the flag
 * object to the Flag adapter, wrapped by obj(), which opens and closes that nested JSON object
 * around it. Each fromJson collects fields into nullable locals while selectName matches names,
 * then builds the model, throwing through missingField if a required field never appeared. Each
 * toJson writes the same keys in the same order, delegating flag to the Flag adapter in the same
 * way.
 */
package com.valvorix.core.core_network.fragment

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.obj

object CountryFragmentImpl_ResponseAdapter {
  /**
   * The adapter objects share the names Flag and CountryFragment with the model types, so inside
   * this object the models are written with full package names to keep them from resolving to
   * these adapters.
   */
  object Flag : Adapter<com.valvorix.core.core_network.fragment.CountryFragment.Flag> {
    val RESPONSE_NAMES: List<String> = listOf("link")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.valvorix.core.core_network.fragment.CountryFragment.Flag {
      var _link: String? = null

      while (true) {
        // Only index 0 is stored; any other result from selectName ends the loop.
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _link = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return com.valvorix.core.core_network.fragment.CountryFragment.Flag(
        link = _link ?: missingField(reader, "link")
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: com.valvorix.core.core_network.fragment.CountryFragment.Flag) {
      writer.name("link")
      StringAdapter.toJson(writer, customScalarAdapters, value.link)
    }
  }

  object CountryFragment : Adapter<com.valvorix.core.core_network.fragment.CountryFragment> {
    /**
     * The when cases below map indices 0, 1 and 2 to these names in this order, so adding or
     * reordering a name means renumbering the cases.
     */
    val RESPONSE_NAMES: List<String> = listOf("id", "name", "flag")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.valvorix.core.core_network.fragment.CountryFragment {
      var _id: String? = null
      var _name: String? = null
      var _flag: com.valvorix.core.core_network.fragment.CountryFragment.Flag? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _id = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> _name = StringAdapter.fromJson(reader, customScalarAdapters)
          2 -> _flag = CountryFragmentImpl_ResponseAdapter.Flag.obj().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // All three fields are required, so a response lacking any of them throws here instead of
      // building a partial country.
      return com.valvorix.core.core_network.fragment.CountryFragment(
        id = _id ?: missingField(reader, "id"),
        name = _name ?: missingField(reader, "name"),
        flag = _flag ?: missingField(reader, "flag")
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: com.valvorix.core.core_network.fragment.CountryFragment) {
      writer.name("id")
      StringAdapter.toJson(writer, customScalarAdapters, value.id)
      writer.name("name")
      StringAdapter.toJson(writer, customScalarAdapters, value.name)
      writer.name("flag")
      CountryFragmentImpl_ResponseAdapter.Flag.obj().toJson(writer, customScalarAdapters, value.flag)
    }
  }
}
