/*
 * Converts the JSON for a team tag's info to TagTeamInfoFragment and back. The top adapter reads
 * id, a required title, an optional logo and a required extra object, and delegates each nested
 * object to the adapter named after it. Extra is polymorphic: it reads __typename first and, only
 * when the value is TagTeamExtra, rewinds the buffered object and reads interfaceTitle through
 * OnTagTeamExtra. Title and InterfaceTitle share one shape, a single nullable defaultValue. Any
 * required field still unset when its object ends makes parsing throw via missingField.
 */
package com.valvorix.core.core_network.fragment

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.AnyAdapter
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj

object TagTeamInfoFragmentImpl_ResponseAdapter {
  object Title : Adapter<com.valvorix.core.core_network.fragment.TagTeamInfoFragment.Title> {
    val RESPONSE_NAMES: List<String> = listOf("defaultValue")

    /**
     * An absent defaultValue key and a JSON null both give Title(defaultValue = null).
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.valvorix.core.core_network.fragment.TagTeamInfoFragment.Title {
      var _defaultValue: String? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _defaultValue = StringAdapter.nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return com.valvorix.core.core_network.fragment.TagTeamInfoFragment.Title(
        defaultValue = _defaultValue
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: com.valvorix.core.core_network.fragment.TagTeamInfoFragment.Title) {
      writer.name("defaultValue")
      StringAdapter.nullable().toJson(writer, customScalarAdapters, value.defaultValue)
    }
  }

  object Logo : Adapter<com.valvorix.core.core_network.fragment.TagTeamInfoFragment.Logo> {
    val RESPONSE_NAMES: List<String> = listOf("url")

    /**
     * url is read with AnyAdapter, so any JSON value is accepted and kept untyped. A url that
     * never arrives leaves the slot null, and missingField then throws.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.valvorix.core.core_network.fragment.TagTeamInfoFragment.Logo {
      var _url: Any? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _url = AnyAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return com.valvorix.core.core_network.fragment.TagTeamInfoFragment.Logo(
        url = _url ?: missingField(reader, "url")
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: com.valvorix.core.core_network.fragment.TagTeamInfoFragment.Logo) {
      writer.name("url")
      AnyAdapter.toJson(writer, customScalarAdapters, value.url)
    }
  }

  /**
   * Same shape as Title, reached through OnTagTeamExtra for the interfaceTitle key.
   */
  object InterfaceTitle : Adapter<com.valvorix.core.core_network.fragment.TagTeamInfoFragment.InterfaceTitle> {
    val RESPONSE_NAMES: List<String> = listOf("defaultValue")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.valvorix.core.core_network.fragment.TagTeamInfoFragment.InterfaceTitle {
      var _defaultValue: String? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _defaultValue = StringAdapter.nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return com.valvorix.core.core_network.fragment.TagTeamInfoFragment.InterfaceTitle(
        defaultValue = _defaultValue
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: com.valvorix.core.core_network.fragment.TagTeamInfoFragment.InterfaceTitle) {
      writer.name("defaultValue")
      StringAdapter.nullable().toJson(writer, customScalarAdapters, value.defaultValue)
    }
  }

  object OnTagTeamExtra : Adapter<com.valvorix.core.core_network.fragment.TagTeamInfoFragment.OnTagTeamExtra> {
    val RESPONSE_NAMES: List<String> = listOf("interfaceTitle")

    /**
     * Reads only interfaceTitle. Extra calls this after rewinding, so the __typename key met again
     * is an unlisted name and is passed over by selectName.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.valvorix.core.core_network.fragment.TagTeamInfoFragment.OnTagTeamExtra {
      var _interfaceTitle: com.valvorix.core.core_network.fragment.TagTeamInfoFragment.InterfaceTitle? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _interfaceTitle = TagTeamInfoFragmentImpl_ResponseAdapter.InterfaceTitle.obj().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return com.valvorix.core.core_network.fragment.TagTeamInfoFragment.OnTagTeamExtra(
        interfaceTitle = _interfaceTitle
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: com.valvorix.core.core_network.fragment.TagTeamInfoFragment.OnTagTeamExtra) {
      writer.name("interfaceTitle")
      TagTeamInfoFragmentImpl_ResponseAdapter.InterfaceTitle.obj().nullable().toJson(writer, customScalarAdapters, value.interfaceTitle)
    }
  }

  object Extra : Adapter<com.valvorix.core.core_network.fragment.TagTeamInfoFragment.Extra> {
    val RESPONSE_NAMES: List<String> = listOf("__typename")

    /**
     * The loop reads only __typename. For a TagTeamExtra object, rewind restarts the same object,
     * which the caller buffered through obj(true), and OnTagTeamExtra reads it again. For any
     * other typename, onTagTeamExtra stays null; for example, "Other" gives Extra(__typename =
     * "Other", onTagTeamExtra = null).
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.valvorix.core.core_network.fragment.TagTeamInfoFragment.Extra {
      var ___typename: String? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> ___typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      var _onTagTeamExtra: com.valvorix.core.core_network.fragment.TagTeamInfoFragment.OnTagTeamExtra? = null
      // A missing __typename fails this test and then makes missingField throw at the return.
      if (___typename == "TagTeamExtra") {
        reader.rewind()
        _onTagTeamExtra = TagTeamInfoFragmentImpl_ResponseAdapter.OnTagTeamExtra.fromJson(reader, customScalarAdapters)
      }
      return com.valvorix.core.core_network.fragment.TagTeamInfoFragment.Extra(
        __typename = ___typename ?: missingField(reader, "__typename"),
        onTagTeamExtra = _onTagTeamExtra
      )
    }

    /**
     * The inline fragment's fields are written straight into this object, with no key of their
     * own, and only when onTagTeamExtra is set. A null value leaves just __typename.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: com.valvorix.core.core_network.fragment.TagTeamInfoFragment.Extra) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      if (value.onTagTeamExtra != null) {
        TagTeamInfoFragmentImpl_ResponseAdapter.OnTagTeamExtra.toJson(writer, customScalarAdapters, value.onTagTeamExtra)
      }
    }
  }

  object TagTeamInfoFragment : Adapter<com.valvorix.core.core_network.fragment.TagTeamInfoFragment> {
    val RESPONSE_NAMES: List<String> = listOf("id", "title", "logo", "extra")

    /**
     * title and extra have no nullable() wrapper, so a JSON null in either fails to parse, while
     * logo accepts null. An absent id, title or extra throws via missingField after the loop.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.valvorix.core.core_network.fragment.TagTeamInfoFragment {
      var _id: String? = null
      var _title: com.valvorix.core.core_network.fragment.TagTeamInfoFragment.Title? = null
      var _logo: com.valvorix.core.core_network.fragment.TagTeamInfoFragment.Logo? = null
      var _extra: com.valvorix.core.core_network.fragment.TagTeamInfoFragment.Extra? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _id = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> _title = TagTeamInfoFragmentImpl_ResponseAdapter.Title.obj().fromJson(reader, customScalarAdapters)
          2 -> _logo = TagTeamInfoFragmentImpl_ResponseAdapter.Logo.obj().nullable().fromJson(reader, customScalarAdapters)
          // obj(true) buffers extra so that Extra.fromJson can rewind it for the type-conditional
          // read.
          3 -> _extra = TagTeamInfoFragmentImpl_ResponseAdapter.Extra.obj(true).fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return com.valvorix.core.core_network.fragment.TagTeamInfoFragment(
        id = _id ?: missingField(reader, "id"),
        title = _title ?: missingField(reader, "title"),
        logo = _logo,
        extra = _extra ?: missingField(reader, "extra")
      )
    }

    /**
     * Keys are written in RESPONSE_NAMES order with the same adapter chains as fromJson, so a null
     * logo becomes an explicit JSON null.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: com.valvorix.core.core_network.fragment.TagTeamInfoFragment) {
      writer.name("id")
      StringAdapter.toJson(writer, customScalarAdapters, value.id)
      writer.name("title")
      TagTeamInfoFragmentImpl_ResponseAdapter.Title.obj().toJson(writer, customScalarAdapters, value.title)
      writer.name("logo")
      TagTeamInfoFragmentImpl_ResponseAdapter.Logo.obj().nullable().toJson(writer, customScalarAdapters, value.logo)
      writer.name("extra")
      TagTeamInfoFragmentImpl_ResponseAdapter.Extra.obj(true).toJson(writer, customScalarAdapters, value.extra)
    }
  }
}
