/*
 * Reads and writes the related tag fragment, a flat object with four keys handled by the single
 * RelatedTagFragment adapter. fromJson accepts id, title, logo and url in any order and then
 * requires all but logo; toJson writes the four keys in the order of RESPONSE_NAMES.
 */
package com.valvorix.core.core_network.fragment

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.AnyAdapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.nullable

object RelatedTagFragmentImpl_ResponseAdapter {
  object RelatedTagFragment : Adapter<com.valvorix.core.core_network.fragment.RelatedTagFragment> {
    val RESPONSE_NAMES: List<String> = listOf("id", "title", "logo", "url")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.valvorix.core.core_network.fragment.RelatedTagFragment {
      var _id: String? = null
      var _title: String? = null
      var _logo: Any? = null
      var _url: String? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _id = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> _title = StringAdapter.fromJson(reader, customScalarAdapters)
          // logo is the only optional key and is kept without a fixed type through AnyAdapter.
          2 -> _logo = AnyAdapter.nullable().fromJson(reader, customScalarAdapters)
          3 -> _url = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // Example: {"id": "1", "title": "A", "url": "u"} builds a tag with a null logo; leaving out
      // url makes missingField throw.
      return com.valvorix.core.core_network.fragment.RelatedTagFragment(
        id = _id ?: missingField(reader, "id"),
        title = _title ?: missingField(reader, "title"),
        logo = _logo,
        url = _url ?: missingField(reader, "url")
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: com.valvorix.core.core_network.fragment.RelatedTagFragment) {
      writer.name("id")
      StringAdapter.toJson(writer, customScalarAdapters, value.id)
      writer.name("title")
      StringAdapter.toJson(writer, customScalarAdapters, value.title)
      writer.name("logo")
      // A null logo is written as a JSON null, so every written object has all four keys.
      AnyAdapter.nullable().toJson(writer, customScalarAdapters, value.logo)
      writer.name("url")
      StringAdapter.toJson(writer, customScalarAdapters, value.url)
    }
  }
}
