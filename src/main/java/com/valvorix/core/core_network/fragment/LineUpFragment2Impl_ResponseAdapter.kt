/*
 * Converts LineUpFragment2 values to and from JSON, with one adapter object per nested type, each
 * reading an object's keys in a selectName loop and writing them back in the same order.
 * LineUpFragment2 delegates title to Title and extra to Extra. Extra first reads only __typename,
 * then rewinds and lets OnPersonExtra read firstName and lastName from the same object, and those
 * two in turn use FirstName and LastName. Rewinding needs a buffered reader, which is why extra is
 * read through obj(true). Every field here may be null except Extra's __typename.
 */
package com.valvorix.core.core_network.fragment

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj

object LineUpFragment2Impl_ResponseAdapter {
  object Title : Adapter<com.valvorix.core.core_network.fragment.LineUpFragment2.Title> {
    /**
     * The position in this list is the index selectName returns, so the list must stay aligned
     * with the when branches below.
     */
    val RESPONSE_NAMES: List<String> = listOf("defaultValue")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.valvorix.core.core_network.fragment.LineUpFragment2.Title {
      var _defaultValue: String? = null

      // Reading continues until selectName gives a result that falls to the else branch. A key
      // repeated in the object overwrites the earlier value, and a missing key leaves defaultValue
      // null.
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _defaultValue = StringAdapter.nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return com.valvorix.core.core_network.fragment.LineUpFragment2.Title(
        defaultValue = _defaultValue
      )
    }

    /**
     * Writes only the key and its value; the surrounding braces come from the obj() wrapper the
     * caller applies.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: com.valvorix.core.core_network.fragment.LineUpFragment2.Title) {
      writer.name("defaultValue")
      StringAdapter.nullable().toJson(writer, customScalarAdapters, value.defaultValue)
    }
  }

  object FirstName : Adapter<com.valvorix.core.core_network.fragment.LineUpFragment2.FirstName> {
    val RESPONSE_NAMES: List<String> = listOf("defaultValue")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.valvorix.core.core_network.fragment.LineUpFragment2.FirstName {
      var _defaultValue: String? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _defaultValue = StringAdapter.nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return com.valvorix.core.core_network.fragment.LineUpFragment2.FirstName(
        defaultValue = _defaultValue
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: com.valvorix.core.core_network.fragment.LineUpFragment2.FirstName) {
      writer.name("defaultValue")
      StringAdapter.nullable().toJson(writer, customScalarAdapters, value.defaultValue)
    }
  }

  object LastName : Adapter<com.valvorix.core.core_network.fragment.LineUpFragment2.LastName> {
    val RESPONSE_NAMES: List<String> = listOf("defaultValue")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.valvorix.core.core_network.fragment.LineUpFragment2.LastName {
      var _defaultValue: String? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _defaultValue = StringAdapter.nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return com.valvorix.core.core_network.fragment.LineUpFragment2.LastName(
        defaultValue = _defaultValue
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: com.valvorix.core.core_network.fragment.LineUpFragment2.LastName) {
      writer.name("defaultValue")
      StringAdapter.nullable().toJson(writer, customScalarAdapters, value.defaultValue)
    }
  }

  object OnPersonExtra : Adapter<com.valvorix.core.core_network.fragment.LineUpFragment2.OnPersonExtra> {
    val RESPONSE_NAMES: List<String> = listOf("firstName", "lastName")

    /**
     * Both names are optional: an absent key or a JSON null leaves the field null, because
     * nullable() accepts null before the inner obj() adapter would open an object.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.valvorix.core.core_network.fragment.LineUpFragment2.OnPersonExtra {
      var _firstName: com.valvorix.core.core_network.fragment.LineUpFragment2.FirstName? = null
      var _lastName: com.valvorix.core.core_network.fragment.LineUpFragment2.LastName? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _firstName = LineUpFragment2Impl_ResponseAdapter.FirstName.obj().nullable().fromJson(reader, customScalarAdapters)
          1 -> _lastName = LineUpFragment2Impl_ResponseAdapter.LastName.obj().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return com.valvorix.core.core_network.fragment.LineUpFragment2.OnPersonExtra(
        firstName = _firstName,
        lastName = _lastName
      )
    }

    /**
     * Always writes both keys, with JSON null for an absent name, so whenever Extra writes this
     * part the output carries firstName and lastName even if neither was received.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: com.valvorix.core.core_network.fragment.LineUpFragment2.OnPersonExtra) {
      writer.name("firstName")
      LineUpFragment2Impl_ResponseAdapter.FirstName.obj().nullable().toJson(writer, customScalarAdapters, value.firstName)
      writer.name("lastName")
      LineUpFragment2Impl_ResponseAdapter.LastName.obj().nullable().toJson(writer, customScalarAdapters, value.lastName)
    }
  }

  object Extra : Adapter<com.valvorix.core.core_network.fragment.LineUpFragment2.Extra> {
    val RESPONSE_NAMES: List<String> = listOf("__typename")

    /**
     * Makes two passes over one object. The loop picks out __typename, and then, only for the type
     * checked below, rewind returns the reader to the object's start so OnPersonExtra can read its
     * own keys. For example
     * {"__typename":"TagPersonExtra","firstName":{"defaultValue":"A"},"lastName":null} gives
     * onPersonExtra with firstName A and lastName null, while any other typename leaves
     * onPersonExtra null.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.valvorix.core.core_network.fragment.LineUpFragment2.Extra {
      var ___typename: String? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> ___typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      var _onPersonExtra: com.valvorix.core.core_network.fragment.LineUpFragment2.OnPersonExtra? = null
      // An absent __typename leaves ___typename null, so this check fails and missingField below
      // throws before any object is built.
      if (___typename == "TagPersonExtra") {
        reader.rewind()
        _onPersonExtra = LineUpFragment2Impl_ResponseAdapter.OnPersonExtra.fromJson(reader, customScalarAdapters)
      }
      return com.valvorix.core.core_network.fragment.LineUpFragment2.Extra(
        __typename = ___typename ?: missingField(reader, "__typename"),
        onPersonExtra = _onPersonExtra
      )
    }

    /**
     * OnPersonExtra is written without a name or braces of its own, so its firstName and lastName
     * land inside this same object beside __typename, which is the shape fromJson expects on its
     * second pass.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: com.valvorix.core.core_network.fragment.LineUpFragment2.Extra) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      if (value.onPersonExtra != null) {
        LineUpFragment2Impl_ResponseAdapter.OnPersonExtra.toJson(writer, customScalarAdapters, value.onPersonExtra)
      }
    }
  }

  object LineUpFragment2 : Adapter<com.valvorix.core.core_network.fragment.LineUpFragment2> {
    val RESPONSE_NAMES: List<String> = listOf("title", "extra")

    /**
     * This method opens no object itself. The caller's obj() does that, or, when called from
     * TeamInfo, the reader is already inside the shared object after a rewind.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.valvorix.core.core_network.fragment.LineUpFragment2 {
      var _title: com.valvorix.core.core_network.fragment.LineUpFragment2.Title? = null
      var _extra: com.valvorix.core.core_network.fragment.LineUpFragment2.Extra? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _title = LineUpFragment2Impl_ResponseAdapter.Title.obj().nullable().fromJson(reader, customScalarAdapters)
          // obj(true) buffers the extra object so that Extra.fromJson can rewind within it.
          1 -> _extra = LineUpFragment2Impl_ResponseAdapter.Extra.obj(true).nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return com.valvorix.core.core_network.fragment.LineUpFragment2(
        title = _title,
        extra = _extra
      )
    }

    /**
     * Writes title and extra as keys of whatever object is open; TeamInfo.toJson relies on this to
     * merge them into its own output.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: com.valvorix.core.core_network.fragment.LineUpFragment2) {
      writer.name("title")
      LineUpFragment2Impl_ResponseAdapter.Title.obj().nullable().toJson(writer, customScalarAdapters, value.title)
      writer.name("extra")
      LineUpFragment2Impl_ResponseAdapter.Extra.obj(true).nullable().toJson(writer, customScalarAdapters, value.extra)
    }
  }
}
