/*
 * Converts the match-center fragment between JSON and its Kotlin data classes with Apollo
 * adapters, one object per nested type. Parsing goes from MatchCenterFragment into a list of Group
 * objects. Each Group reads one Seo and a list of Item objects. Seo and Item then rewind and hand
 * the same JSON object to the MatchSeoFragment and MatchShortTeaserLiteDataFragment adapters.
 * Writing follows the same path and field order.
 */
package com.valvorix.core.core_network.fragment

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.IntAdapter
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.obj

object MatchCenterFragmentImpl_ResponseAdapter {
  object MatchCenterFragment : Adapter<com.valvorix.core.core_network.fragment.MatchCenterFragment> {
    /**
     * The list position of each name is the index selectName returns, so "total" is 0 and "groups"
     * is 1, matching the when branches below.
     */
    val RESPONSE_NAMES: List<String> = listOf("total", "groups")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.valvorix.core.core_network.fragment.MatchCenterFragment {
      var _total: Int? = null
      var _groups: List<com.valvorix.core.core_network.fragment.MatchCenterFragment.Group>? = null

      // Fields are read in whatever order they arrive, and the loop ends once selectName reports
      // no further listed name; if a listed field appears twice, the later value overwrites the
      // earlier one.
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _total = IntAdapter.fromJson(reader, customScalarAdapters)
          1 -> _groups = MatchCenterFragmentImpl_ResponseAdapter.Group.obj().list().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // Both fields are required: if the object has no "groups", _groups stays null and
      // missingField throws instead of building a partial value. An empty groups array is accepted
      // and gives an empty list.
      return com.valvorix.core.core_network.fragment.MatchCenterFragment(
        total = _total ?: missingField(reader, "total"),
        groups = _groups ?: missingField(reader, "groups")
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: com.valvorix.core.core_network.fragment.MatchCenterFragment) {
      writer.name("total")
      IntAdapter.toJson(writer, customScalarAdapters, value.total)
      writer.name("groups")
      // Group.obj() opens and closes an object around each group and list() wraps them in an
      // array, so Group.toJson only writes names and values into an object that is already open.
      MatchCenterFragmentImpl_ResponseAdapter.Group.obj().list().toJson(writer, customScalarAdapters, value.groups)
    }
  }

  object Group : Adapter<com.valvorix.core.core_network.fragment.MatchCenterFragment.Group> {
    val RESPONSE_NAMES: List<String> = listOf("seo", "items")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.valvorix.core.core_network.fragment.MatchCenterFragment.Group {
      var _seo: com.valvorix.core.core_network.fragment.MatchCenterFragment.Seo? = null
      var _items: List<com.valvorix.core.core_network.fragment.MatchCenterFragment.Item>? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // Seo and Item are wrapped with obj(true), which buffers the whole object so their
          // fromJson can call rewind. Group never rewinds, so plain obj() is enough for it in the
          // groups branch.
          0 -> _seo = MatchCenterFragmentImpl_ResponseAdapter.Seo.obj(true).fromJson(reader, customScalarAdapters)
          1 -> _items = MatchCenterFragmentImpl_ResponseAdapter.Item.obj(true).list().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return com.valvorix.core.core_network.fragment.MatchCenterFragment.Group(
        seo = _seo ?: missingField(reader, "seo"),
        items = _items ?: missingField(reader, "items")
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: com.valvorix.core.core_network.fragment.MatchCenterFragment.Group) {
      writer.name("seo")
      MatchCenterFragmentImpl_ResponseAdapter.Seo.obj(true).toJson(writer, customScalarAdapters, value.seo)
      writer.name("items")
      MatchCenterFragmentImpl_ResponseAdapter.Item.obj(true).list().toJson(writer, customScalarAdapters, value.items)
    }
  }

  object Seo : Adapter<com.valvorix.core.core_network.fragment.MatchCenterFragment.Seo> {
    /**
     * Only __typename is read by name; every other field of the object is left to the fragment
     * adapter after the rewind.
     */
    val RESPONSE_NAMES: List<String> = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.valvorix.core.core_network.fragment.MatchCenterFragment.Seo {
      var ___typename: String? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> ___typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // rewind returns the reader to the start of this buffered object, so the seo fragment
      // adapter sees every field, including the __typename already consumed above. Without it,
      // that adapter would start at the end of the object.
      reader.rewind()
      val _fragment = com.valvorix.core.core_network.fragment.MatchSeoFragmentImpl_ResponseAdapter.MatchSeoFragment.fromJson(reader, customScalarAdapters)

      return com.valvorix.core.core_network.fragment.MatchCenterFragment.Seo(
        __typename = ___typename ?: missingField(reader, "__typename"),
        fragment = _fragment
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: com.valvorix.core.core_network.fragment.MatchCenterFragment.Seo) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      // The fragment's fields are written straight into the same object after __typename, with no
      // name of their own, mirroring how fromJson reads them.
      com.valvorix.core.core_network.fragment.MatchSeoFragmentImpl_ResponseAdapter.MatchSeoFragment.toJson(writer, customScalarAdapters, value.fragment)
    }
  }

  object Item : Adapter<com.valvorix.core.core_network.fragment.MatchCenterFragment.Item> {
    val RESPONSE_NAMES: List<String> = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.valvorix.core.core_network.fragment.MatchCenterFragment.Item {
      var ___typename: String? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> ___typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // The same rewind step as in Seo: the match teaser adapter re-reads the whole buffered item
      // object from its first field.
      reader.rewind()
      val _match = com.valvorix.core.core_network.fragment.MatchShortTeaserLiteDataFragmentImpl_ResponseAdapter.MatchShortTeaserLiteDataFragment.fromJson(reader, customScalarAdapters)

      return com.valvorix.core.core_network.fragment.MatchCenterFragment.Item(
        __typename = ___typename ?: missingField(reader, "__typename"),
        match = _match
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: com.valvorix.core.core_network.fragment.MatchCenterFragment.Item) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      com.valvorix.core.core_network.fragment.MatchShortTeaserLiteDataFragmentImpl_ResponseAdapter.MatchShortTeaserLiteDataFragment.toJson(writer, customScalarAdapters, value.match)
    }
  }
}
