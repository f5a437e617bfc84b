/*
 * Parses and writes SuperTagsFragment JSON through one adapter per nested type, each delegating to
 * the next: SuperTagsFragment reads a nullable list of ReactionItem, which reads a Reaction, which
 * reads a Kind, which reads a KindAuthor. Each nested object goes through obj(), which opens and
 * closes that JSON object around the inner adapter's fields. Non-null fields throw through
 * missingField when absent, while nullable fields stay null. toJson mirrors fromJson, emitting
 * every field in RESPONSE_NAMES order.
 */
package com.valvorix.core.core_network.fragment

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.IntAdapter
import com.apollographql.apollo.api.AnyAdapter
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.obj

object SuperTagsFragmentImpl_ResponseAdapter {
  /**
   * Wraps a single untyped value, read with AnyAdapter so that any JSON scalar, list or object is
   * accepted as it is.
   */
  object KindAuthor : Adapter<com.valvorix.core.core_network.fragment.SuperTagsFragment.KindAuthor> {
    val RESPONSE_NAMES: List<String> = listOf("value")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.valvorix.core.core_network.fragment.SuperTagsFragment.KindAuthor {
      var _value: Any? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _value = AnyAdapter.nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return com.valvorix.core.core_network.fragment.SuperTagsFragment.KindAuthor(
        value = _value
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: com.valvorix.core.core_network.fragment.SuperTagsFragment.KindAuthor) {
      writer.name("value")
      AnyAdapter.nullable().toJson(writer, customScalarAdapters, value.value)
    }
  }

  object Kind : Adapter<com.valvorix.core.core_network.fragment.SuperTagsFragment.Kind> {
    val RESPONSE_NAMES: List<String> = listOf("type", "author")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.valvorix.core.core_network.fragment.SuperTagsFragment.Kind {
      var _type: String? = null
      var _author: com.valvorix.core.core_network.fragment.SuperTagsFragment.KindAuthor? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _type = StringAdapter.fromJson(reader, customScalarAdapters)
          // An author that is JSON null or absent both give a null author, while a present object
          // is parsed by KindAuthor inside obj().
          1 -> _author = SuperTagsFragmentImpl_ResponseAdapter.KindAuthor.obj().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return com.valvorix.core.core_network.fragment.SuperTagsFragment.Kind(
        type = _type ?: missingField(reader, "type"),
        author = _author
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: com.valvorix.core.core_network.fragment.SuperTagsFragment.Kind) {
      writer.name("type")
      StringAdapter.toJson(writer, customScalarAdapters, value.type)
      writer.name("author")
      SuperTagsFragmentImpl_ResponseAdapter.KindAuthor.obj().nullable().toJson(writer, customScalarAdapters, value.author)
    }
  }

  object Reaction : Adapter<com.valvorix.core.core_network.fragment.SuperTagsFragment.Reaction> {
    /**
     * These five names are matched by index 0 to 4 in the when below. Reordering this list without
     * changing the branches would put values into the wrong variables.
     */
    val RESPONSE_NAMES: List<String> = listOf("id", "icon", "name", "url", "kind")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.valvorix.core.core_network.fragment.SuperTagsFragment.Reaction {
      var _id: String? = null
      var _icon: Any? = null
      var _name: String? = null
      var _url: String? = null
      var _kind: com.valvorix.core.core_network.fragment.SuperTagsFragment.Kind? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _id = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> _icon = AnyAdapter.nullable().fromJson(reader, customScalarAdapters)
          2 -> _name = StringAdapter.fromJson(reader, customScalarAdapters)
          3 -> _url = StringAdapter.fromJson(reader, customScalarAdapters)
          // kind uses obj() without nullable(), so a JSON null here is not accepted as a value.
          4 -> _kind = SuperTagsFragmentImpl_ResponseAdapter.Kind.obj().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // Example: an object with id, name and url but no kind builds nothing, because missingField
      // for kind throws. An object without icon still succeeds, with icon null.
      return com.valvorix.core.core_network.fragment.SuperTagsFragment.Reaction(
        id = _id ?: missingField(reader, "id"),
        icon = _icon,
        name = _name ?: missingField(reader, "name"),
        url = _url ?: missingField(reader, "url"),
        kind = _kind ?: missingField(reader, "kind")
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: com.valvorix.core.core_network.fragment.SuperTagsFragment.Reaction) {
      writer.name("id")
      StringAdapter.toJson(writer, customScalarAdapters, value.id)
      writer.name("icon")
      AnyAdapter.nullable().toJson(writer, customScalarAdapters, value.icon)
      writer.name("name")
      StringAdapter.toJson(writer, customScalarAdapters, value.name)
      writer.name("url")
      StringAdapter.toJson(writer, customScalarAdapters, value.url)
      writer.name("kind")
      SuperTagsFragmentImpl_ResponseAdapter.Kind.obj().toJson(writer, customScalarAdapters, value.kind)
    }
  }

  object ReactionItem : Adapter<com.valvorix.core.core_network.fragment.SuperTagsFragment.ReactionItem> {
    val RESPONSE_NAMES: List<String> = listOf("reaction", "vote", "count")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.valvorix.core.core_network.fragment.SuperTagsFragment.ReactionItem {
      var _reaction: com.valvorix.core.core_network.fragment.SuperTagsFragment.Reaction? = null
      var _vote: Int? = null
      var _count: Int? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _reaction = SuperTagsFragmentImpl_ResponseAdapter.Reaction.obj().fromJson(reader, customScalarAdapters)
          1 -> _vote = IntAdapter.fromJson(reader, customScalarAdapters)
          2 -> _count = IntAdapter.nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // Example: {"reaction": {...}, "vote": 2} gives ReactionItem(reaction, vote = 2, count =
      // null), while dropping vote instead makes missingField throw.
      return com.valvorix.core.core_network.fragment.SuperTagsFragment.ReactionItem(
        reaction = _reaction ?: missingField(reader, "reaction"),
        vote = _vote ?: missingField(reader, "vote"),
        count = _count
      )
    }

    /**
     * Writes reaction as a nested object through obj(), then the two numbers. count is written as
     * JSON null when it is null.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: com.valvorix.core.core_network.fragment.SuperTagsFragment.ReactionItem) {
      writer.name("reaction")
      SuperTagsFragmentImpl_ResponseAdapter.Reaction.obj().toJson(writer, customScalarAdapters, value.reaction)
      writer.name("vote")
      IntAdapter.toJson(writer, customScalarAdapters, value.vote)
      writer.name("count")
      IntAdapter.nullable().toJson(writer, customScalarAdapters, value.count)
    }
  }

  /**
   * Top-level adapter for the fragment, whose only field is the reactions list.
   */
  object SuperTagsFragment : Adapter<com.valvorix.core.core_network.fragment.SuperTagsFragment> {
    val RESPONSE_NAMES: List<String> = listOf("reactions")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.valvorix.core.core_network.fragment.SuperTagsFragment {
      var _reactions: List<com.valvorix.core.core_network.fragment.SuperTagsFragment.ReactionItem>? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // The chain order matters: obj() wraps each element object, list() reads a JSON array of
          // them, and nullable() lets the whole array be null, though the elements themselves may
          // not be.
          0 -> _reactions = SuperTagsFragmentImpl_ResponseAdapter.ReactionItem.obj().list().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // A response without reactions and one with "reactions": null both produce reactions = null,
      // while an empty array gives an empty list.
      return com.valvorix.core.core_network.fragment.SuperTagsFragment(
        reactions = _reactions
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: com.valvorix.core.core_network.fragment.SuperTagsFragment) {
      writer.name("reactions")
      // Uses the same chain as fromJson, so the array and its element objects are written in the
      // shape fromJson reads.
      SuperTagsFragmentImpl_ResponseAdapter.ReactionItem.obj().list().nullable().toJson(writer, customScalarAdapters, value.reactions)
    }
  }
}
