/*
 * Converts AuthorFragment and its PollAuthorRef between JSON and the data classes. The fragment
 * adapter reads author through obj().nullable() into PollAuthorRef's adapter, and both adapters
 * write fields in RESPONSE_NAMES order with nulls as JSON null. Keys not listed in RESPONSE_NAMES
 * are skipped.
 */
package com.valvorix.core.core_network.fragment

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.BooleanAdapter
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj

object AuthorFragmentImpl_ResponseAdapter {
  object PollAuthorRef : Adapter<com.valvorix.core.core_network.fragment.AuthorFragment.PollAuthorRef> {
    val RESPONSE_NAMES: List<String> = listOf("id", "name", "verified", "avatar")

    /**
     * Only id is required: {"id":"7","verified":true} gives PollAuthorRef("7", null, true, null),
     * while an object without id makes missingField throw, failing the enclosing AuthorFragment
     * parse.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.valvorix.core.core_network.fragment.AuthorFragment.PollAuthorRef {
      var _id: String? = null
      var _name: String? = null
      var _verified: Boolean? = null
      var _avatar: String? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _id = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> _name = StringAdapter.nullable().fromJson(reader, customScalarAdapters)
          2 -> _verified = BooleanAdapter.nullable().fromJson(reader, customScalarAdapters)
          3 -> _avatar = StringAdapter.nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return com.valvorix.core.core_network.fragment.AuthorFragment.PollAuthorRef(
        id = _id ?: missingField(reader, "id"),
        name = _name,
        verified = _verified,
        avatar = _avatar
      )
    }

    /**
     * Writes all four names even when values are null, so the output always carries name, verified
     * and avatar keys.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: com.valvorix.core.core_network.fragment.AuthorFragment.PollAuthorRef) {
      writer.name("id")
      StringAdapter.toJson(writer, customScalarAdapters, value.id)
      writer.name("name")
      StringAdapter.nullable().toJson(writer, customScalarAdapters, value.name)
      writer.name("verified")
      BooleanAdapter.nullable().toJson(writer, customScalarAdapters, value.verified)
      writer.name("avatar")
      StringAdapter.nullable().toJson(writer, customScalarAdapters, value.avatar)
    }
  }

  object AuthorFragment : Adapter<com.valvorix.core.core_network.fragment.AuthorFragment> {
    val RESPONSE_NAMES: List<String> = listOf("author")

    /**
     * A null or absent author gives AuthorFragment(author = null); no field here is required, so
     * an object with no known keys parses too.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.valvorix.core.core_network.fragment.AuthorFragment {
      var _author: com.valvorix.core.core_network.fragment.AuthorFragment.PollAuthorRef? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _author = AuthorFragmentImpl_ResponseAdapter.PollAuthorRef.obj().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return com.valvorix.core.core_network.fragment.AuthorFragment(
        author = _author
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: com.valvorix.core.core_network.fragment.AuthorFragment) {
      // The obj() wrapper writes the author object's braces around PollAuthorRef's fields, and a
      // null author is written as JSON null.
      writer.name("author")
      AuthorFragmentImpl_ResponseAdapter.PollAuthorRef.obj().nullable().toJson(writer, customScalarAdapters, value.author)
    }
  }
}
