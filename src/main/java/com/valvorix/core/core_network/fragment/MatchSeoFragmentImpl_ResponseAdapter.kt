/*
 * Converts MatchSeoFragment and its nested Seo, Logo, Subtitle, Text and Image types to and from
 * JSON. Each nested type has its own adapter object, and a parent reaches it through
 * obj().nullable(). Reading therefore walks down from MatchSeoFragment into Seo and Logo, into
 * Subtitle and then Text, and into Image, and writing follows the same path in the same field
 * order. Each adapter matches keys by their index in its RESPONSE_NAMES and stops at the first
 * selectName result outside the list. Only name and slug are required; every other field and
 * nested object may be absent or null.
 */
package com.valvorix.core.core_network.fragment

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.AnyAdapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj
import com.valvorix.core.core_network.type.TagSeoPageType
import com.valvorix.core.core_network.type.adapter.TagSeoPageTypeAdapter

object MatchSeoFragmentImpl_ResponseAdapter {
  object MatchSeoFragment : Adapter<com.valvorix.core.core_network.fragment.MatchSeoFragment> {
    /**
     * The position of each key here is its branch number in fromJson, and toJson writes the keys
     * in this same order, so adding a field means updating both places.
     */
    val RESPONSE_NAMES: List<String> = listOf("name", "seo", "subtitle", "slug", "image")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.valvorix.core.core_network.fragment.MatchSeoFragment {
      var _name: String? = null
      var _seo: com.valvorix.core.core_network.fragment.MatchSeoFragment.Seo? = null
      var _subtitle: com.valvorix.core.core_network.fragment.MatchSeoFragment.Subtitle? = null
      var _slug: String? = null
      var _image: com.valvorix.core.core_network.fragment.MatchSeoFragment.Image? = null

      // Keys are handled in whatever order the response uses. Each branch only stores into a
      // local, and nothing is built until the loop ends.
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _name = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> _seo = MatchSeoFragmentImpl_ResponseAdapter.Seo.obj().nullable().fromJson(reader, customScalarAdapters)
          2 -> _subtitle = MatchSeoFragmentImpl_ResponseAdapter.Subtitle.obj().nullable().fromJson(reader, customScalarAdapters)
          3 -> _slug = StringAdapter.fromJson(reader, customScalarAdapters)
          4 -> _image = MatchSeoFragmentImpl_ResponseAdapter.Image.obj().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // name and slug are the only checks, and a missing one makes missingField abort the parse.
      // For {"name":"Cup","slug":"cup"} the result has seo, subtitle and image all null, because
      // those locals were never assigned.
      return com.valvorix.core.core_network.fragment.MatchSeoFragment(
        name = _name ?: missingField(reader, "name"),
        seo = _seo,
        subtitle = _subtitle,
        slug = _slug ?: missingField(reader, "slug"),
        image = _image
      )
    }

    /**
     * Writes every field, with null ones written as JSON null through the nullable() wrappers, but
     * does not itself open or close the enclosing object.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: com.valvorix.core.core_network.fragment.MatchSeoFragment) {
      writer.name("name")
      StringAdapter.toJson(writer, customScalarAdapters, value.name)
      writer.name("seo")
      MatchSeoFragmentImpl_ResponseAdapter.Seo.obj().nullable().toJson(writer, customScalarAdapters, value.seo)
      writer.name("subtitle")
      MatchSeoFragmentImpl_ResponseAdapter.Subtitle.obj().nullable().toJson(writer, customScalarAdapters, value.subtitle)
      writer.name("slug")
      StringAdapter.toJson(writer, customScalarAdapters, value.slug)
      writer.name("image")
      MatchSeoFragmentImpl_ResponseAdapter.Image.obj().nullable().toJson(writer, customScalarAdapters, value.image)
    }
  }

  object Seo : Adapter<com.valvorix.core.core_network.fragment.MatchSeoFragment.Seo> {
    val RESPONSE_NAMES: List<String> = listOf("title", "logo", "tabTypes")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.valvorix.core.core_network.fragment.MatchSeoFragment.Seo {
      var _title: String? = null
      var _logo: com.valvorix.core.core_network.fragment.MatchSeoFragment.Logo? = null
      var _tabTypes: List<TagSeoPageType>? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _title = StringAdapter.nullable().fromJson(reader, customScalarAdapters)
          1 -> _logo = MatchSeoFragmentImpl_ResponseAdapter.Logo.obj().nullable().fromJson(reader, customScalarAdapters)
          // list().nullable() lets the whole tabTypes array be null. Each element is read by
          // TagSeoPageTypeAdapter with no nullable() wrapper, matching the non-null element type
          // of List<TagSeoPageType>.
          2 -> _tabTypes = TagSeoPageTypeAdapter.list().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // Every Seo field is optional, so an empty object {} yields Seo(null, null, null).
      return com.valvorix.core.core_network.fragment.MatchSeoFragment.Seo(
        title = _title,
        logo = _logo,
        tabTypes = _tabTypes
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: com.valvorix.core.core_network.fragment.MatchSeoFragment.Seo) {
      writer.name("title")
      StringAdapter.nullable().toJson(writer, customScalarAdapters, value.title)
      writer.name("logo")
      MatchSeoFragmentImpl_ResponseAdapter.Logo.obj().nullable().toJson(writer, customScalarAdapters, value.logo)
      writer.name("tabTypes")
      TagSeoPageTypeAdapter.list().nullable().toJson(writer, customScalarAdapters, value.tabTypes)
    }
  }

  object Logo : Adapter<com.valvorix.core.core_network.fragment.MatchSeoFragment.Logo> {
    val RESPONSE_NAMES: List<String> = listOf("url")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.valvorix.core.core_network.fragment.MatchSeoFragment.Logo {
      var _url: Any? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // AnyAdapter takes url as a generic JSON value rather than a typed string, which is why
          // url is declared as Any?. The Image adapter reads its url the same way.
          0 -> _url = AnyAdapter.nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return com.valvorix.core.core_network.fragment.MatchSeoFragment.Logo(
        url = _url
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: com.valvorix.core.core_network.fragment.MatchSeoFragment.Logo) {
      writer.name("url")
      AnyAdapter.nullable().toJson(writer, customScalarAdapters, value.url)
    }
  }

  object Subtitle : Adapter<com.valvorix.core.core_network.fragment.MatchSeoFragment.Subtitle> {
    val RESPONSE_NAMES: List<String> = listOf("text")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.valvorix.core.core_network.fragment.MatchSeoFragment.Subtitle {
      var _text: com.valvorix.core.core_network.fragment.MatchSeoFragment.Text? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // Subtitle holds only a nested text object, so the subtitle string sits two levels down:
          // {"text":{"value":"Group A"}} gives subtitle.text.value == "Group A".
          0 -> _text = MatchSeoFragmentImpl_ResponseAdapter.Text.obj().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return com.valvorix.core.core_network.fragment.MatchSeoFragment.Subtitle(
        text = _text
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: com.valvorix.core.core_network.fragment.MatchSeoFragment.Subtitle) {
      writer.name("text")
      MatchSeoFragmentImpl_ResponseAdapter.Text.obj().nullable().toJson(writer, customScalarAdapters, value.text)
    }
  }

  object Text : Adapter<com.valvorix.core.core_network.fragment.MatchSeoFragment.Text> {
    val RESPONSE_NAMES: List<String> = listOf("value")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.valvorix.core.core_network.fragment.MatchSeoFragment.Text {
      var _value: String? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // An absent value key and a JSON null both leave value as null.
          0 -> _value = StringAdapter.nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return com.valvorix.core.core_network.fragment.MatchSeoFragment.Text(
        value = _value
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: com.valvorix.core.core_network.fragment.MatchSeoFragment.Text) {
      writer.name("value")
      StringAdapter.nullable().toJson(writer, customScalarAdapters, value.value)
    }
  }

  /**
   * Same shape and handling as the Logo adapter, kept as a separate object because it produces the
   * distinct Image class.
   */
  object Image : Adapter<com.valvorix.core.core_network.fragment.MatchSeoFragment.Image> {
    val RESPONSE_NAMES: List<String> = listOf("url")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.valvorix.core.core_network.fragment.MatchSeoFragment.Image {
      var _url: Any? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _url = AnyAdapter.nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return com.valvorix.core.core_network.fragment.MatchSeoFragment.Image(
        url = _url
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: com.valvorix.core.core_network.fragment.MatchSeoFragment.Image) {
      writer.name("url")
      AnyAdapter.nullable().toJson(writer, customScalarAdapters, value.url)
    }
  }
}
