/*
 * Reads and writes BettingFactoidsFragment JSON through one adapter per nested type, each handing
 * its child objects to the next. The chain runs from BettingFactoidsFragment to Factoids, to an
 * array of Item, to Wrapper, to Value and Detail, then to Title and Subtitle. Every child object
 * is read through obj() and nullable(), so a JSON null at any level stops the descent there with a
 * Kotlin null. No adapter here rewinds, so obj() is used without buffering. Only Item.id is
 * required; any other missing key leaves its field null, and writing emits every key, nulls
 * included.
 */
package com.valvorix.core.core_network.fragment

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj

object BettingFactoidsFragmentImpl_ResponseAdapter {
  object BettingFactoidsFragment : Adapter<com.valvorix.core.core_network.fragment.BettingFactoidsFragment> {
    /**
     * This fragment has a single key, and an object without factoids becomes
     * BettingFactoidsFragment(factoids = null) rather than an error.
     */
    val RESPONSE_NAMES: List<String> = listOf("factoids")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.valvorix.core.core_network.fragment.BettingFactoidsFragment {
      var _factoids: com.valvorix.core.core_network.fragment.BettingFactoidsFragment.Factoids? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _factoids = BettingFactoidsFragmentImpl_ResponseAdapter.Factoids.obj().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // There is no missingField here. Both an absent key and "factoids": null give factoids =
      // null, and toJson then writes "factoids": null in either case.
      return com.valvorix.core.core_network.fragment.BettingFactoidsFragment(
        factoids = _factoids
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: com.valvorix.core.core_network.fragment.BettingFactoidsFragment) {
      writer.name("factoids")
      BettingFactoidsFragmentImpl_ResponseAdapter.Factoids.obj().nullable().toJson(writer, customScalarAdapters, value.factoids)
    }
  }

  object Factoids : Adapter<com.valvorix.core.core_network.fragment.BettingFactoidsFragment.Factoids> {
    val RESPONSE_NAMES: List<String> = listOf("items")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.valvorix.core.core_network.fragment.BettingFactoidsFragment.Factoids {
      var _items: List<com.valvorix.core.core_network.fragment.BettingFactoidsFragment.Item>? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // nullable() wraps list(), so the whole array may be null, while each element goes to
          // obj() with no null check in between. For example, "items": [] gives an empty list and
          // "items": null gives null.
          0 -> _items = BettingFactoidsFragmentImpl_ResponseAdapter.Item.obj().list().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // items stays null when the key is absent, so callers see the same null for a missing list
      // as for a JSON null.
      return com.valvorix.core.core_network.fragment.BettingFactoidsFragment.Factoids(
        items = _items
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: com.valvorix.core.core_network.fragment.BettingFactoidsFragment.Factoids) {
      writer.name("items")
      // Writing uses the same chain, so a null list is written as JSON null and an empty list as
      // [].
      BettingFactoidsFragmentImpl_ResponseAdapter.Item.obj().list().nullable().toJson(writer, customScalarAdapters, value.items)
    }
  }

  object Item : Adapter<com.valvorix.core.core_network.fragment.BettingFactoidsFragment.Item> {
    val RESPONSE_NAMES: List<String> = listOf("id", "wrapper")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.valvorix.core.core_network.fragment.BettingFactoidsFragment.Item {
      var _id: String? = null
      var _wrapper: com.valvorix.core.core_network.fragment.BettingFactoidsFragment.Wrapper? = null

      // Keys may come in either order, and a repeated id or wrapper key overwrites the earlier
      // value.
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _id = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> _wrapper = BettingFactoidsFragmentImpl_ResponseAdapter.Wrapper.obj().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // An item without id fails through missingField, even when its wrapper is present.
      return com.valvorix.core.core_network.fragment.BettingFactoidsFragment.Item(
        id = _id ?: missingField(reader, "id"),
        wrapper = _wrapper
      )
    }

    /**
     * id is written first, then wrapper, which may be written as null.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: com.valvorix.core.core_network.fragment.BettingFactoidsFragment.Item) {
      writer.name("id")
      StringAdapter.toJson(writer, customScalarAdapters, value.id)
      writer.name("wrapper")
      BettingFactoidsFragmentImpl_ResponseAdapter.Wrapper.obj().nullable().toJson(writer, customScalarAdapters, value.wrapper)
    }
  }

  object Wrapper : Adapter<com.valvorix.core.core_network.fragment.BettingFactoidsFragment.Wrapper> {
    val RESPONSE_NAMES: List<String> = listOf("value", "detail")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.valvorix.core.core_network.fragment.BettingFactoidsFragment.Wrapper {
      var _value: com.valvorix.core.core_network.fragment.BettingFactoidsFragment.Value? = null
      var _detail: com.valvorix.core.core_network.fragment.BettingFactoidsFragment.Detail? = null

      // value and detail are independent, so either may be null while the other is filled. For
      // example, {"value": {"text": "x"}} gives detail = null.
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _value = BettingFactoidsFragmentImpl_ResponseAdapter.Value.obj().nullable().fromJson(reader, customScalarAdapters)
          1 -> _detail = BettingFactoidsFragmentImpl_ResponseAdapter.Detail.obj().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return com.valvorix.core.core_network.fragment.BettingFactoidsFragment.Wrapper(
        value = _value,
        detail = _detail
      )
    }

    /**
     * Both keys are always written, with null where a part is missing.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: com.valvorix.core.core_network.fragment.BettingFactoidsFragment.Wrapper) {
      writer.name("value")
      BettingFactoidsFragmentImpl_ResponseAdapter.Value.obj().nullable().toJson(writer, customScalarAdapters, value.value)
      writer.name("detail")
      BettingFactoidsFragmentImpl_ResponseAdapter.Detail.obj().nullable().toJson(writer, customScalarAdapters, value.detail)
    }
  }

  /**
   * Value, Title and Subtitle each read one nullable text key with the same steps and differ only
   * in the class built.
   */
  object Value : Adapter<com.valvorix.core.core_network.fragment.BettingFactoidsFragment.Value> {
    val RESPONSE_NAMES: List<String> = listOf("text")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.valvorix.core.core_network.fragment.BettingFactoidsFragment.Value {
      var _text: String? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // text may be null or absent; both give text = null, so {} and {"text": null} parse
          // alike.
          0 -> _text = StringAdapter.nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return com.valvorix.core.core_network.fragment.BettingFactoidsFragment.Value(
        text = _text
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: com.valvorix.core.core_network.fragment.BettingFactoidsFragment.Value) {
      writer.name("text")
      // A null text is written as "text": null, so an absent key turns into an explicit null on
      // output.
      StringAdapter.nullable().toJson(writer, customScalarAdapters, value.text)
    }
  }

  object Detail : Adapter<com.valvorix.core.core_network.fragment.BettingFactoidsFragment.Detail> {
    val RESPONSE_NAMES: List<String> = listOf("title", "subtitle")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.valvorix.core.core_network.fragment.BettingFactoidsFragment.Detail {
      var _title: com.valvorix.core.core_network.fragment.BettingFactoidsFragment.Title? = null
      var _subtitle: com.valvorix.core.core_network.fragment.BettingFactoidsFragment.Subtitle? = null

      // Title and subtitle are read independently, each through nullable(), so a null object stays
      // null without affecting the other.
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _title = BettingFactoidsFragmentImpl_ResponseAdapter.Title.obj().nullable().fromJson(reader, customScalarAdapters)
          1 -> _subtitle = BettingFactoidsFragmentImpl_ResponseAdapter.Subtitle.obj().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // Both parts are optional, so an empty object {} gives Detail(title = null, subtitle =
      // null).
      return com.valvorix.core.core_network.fragment.BettingFactoidsFragment.Detail(
        title = _title,
        subtitle = _subtitle
      )
    }

    /**
     * title is always written before subtitle, whatever order the input used.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: com.valvorix.core.core_network.fragment.BettingFactoidsFragment.Detail) {
      writer.name("title")
      BettingFactoidsFragmentImpl_ResponseAdapter.Title.obj().nullable().toJson(writer, customScalarAdapters, value.title)
      writer.name("subtitle")
      BettingFactoidsFragmentImpl_ResponseAdapter.Subtitle.obj().nullable().toJson(writer, customScalarAdapters, value.subtitle)
    }
  }

  object Title : Adapter<com.valvorix.core.core_network.fragment.BettingFactoidsFragment.Title> {
    val RESPONSE_NAMES: List<String> = listOf("text")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.valvorix.core.core_network.fragment.BettingFactoidsFragment.Title {
      var _text: String? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // As in Value, a JSON null text passes through nullable() and stays null.
          0 -> _text = StringAdapter.nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return com.valvorix.core.core_network.fragment.BettingFactoidsFragment.Title(
        text = _text
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: com.valvorix.core.core_network.fragment.BettingFactoidsFragment.Title) {
      writer.name("text")
      StringAdapter.nullable().toJson(writer, customScalarAdapters, value.text)
    }
  }

  object Subtitle : Adapter<com.valvorix.core.core_network.fragment.BettingFactoidsFragment.Subtitle> {
    val RESPONSE_NAMES: List<String> = listOf("text")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.valvorix.core.core_network.fragment.BettingFactoidsFragment.Subtitle {
      var _text: String? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // As in Value and Title, an absent or null text leaves the field null, and toJson writes
          // it back as "text": null.
          0 -> _text = StringAdapter.nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return com.valvorix.core.core_network.fragment.BettingFactoidsFragment.Subtitle(
        text = _text
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: com.valvorix.core.core_network.fragment.BettingFactoidsFragment.Subtitle) {
      writer.name("text")
      StringAdapter.nullable().toJson(writer, customScalarAdapters, value.text)
    }
  }
}
