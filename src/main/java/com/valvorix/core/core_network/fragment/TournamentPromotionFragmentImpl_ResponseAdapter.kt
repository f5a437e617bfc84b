/*
 * Converts tournament promotion JSON to and from TournamentPromotionFragment. The top adapter
 * reads the groups and items arrays and the championship object. It hands each value to the nested
 * Group, Item or Championship adapter, using obj() for the object braces and list() for the array
 * brackets. Every adapter works the same way: it collects fields into nullable locals while
 * selectName matches known names, then builds the data class. Any required field that never
 * arrived goes to missingField. toJson writes the same fields in fixed order and leaves opening
 * and closing the enclosing object to its caller.
 */
package com.valvorix.core.core_network.fragment

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.obj

object TournamentPromotionFragmentImpl_ResponseAdapter {
  object TournamentPromotionFragment : Adapter<com.valvorix.core.core_network.fragment.TournamentPromotionFragment> {
    /**
     * Field names in the order the fromJson branches index them: 0 is groups, 1 is items, 2 is
     * championship. Reordering this list without renumbering the branches would put values into
     * the wrong locals.
     */
    val RESPONSE_NAMES: List<String> = listOf("groups", "items", "championship")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.valvorix.core.core_network.fragment.TournamentPromotionFragment {
      var _groups: List<com.valvorix.core.core_network.fragment.TournamentPromotionFragment.Group>? = null
      var _items: List<com.valvorix.core.core_network.fragment.TournamentPromotionFragment.Item>? = null
      var _championship: com.valvorix.core.core_network.fragment.TournamentPromotionFragment.Championship? = null

      // selectName returns the index of the next name found in RESPONSE_NAMES and skips the values
      // of names it does not know. It returns -1 once the object has no more names, which falls to
      // else and ends the loop. A name that appears twice overwrites the earlier value.
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // Each element of the groups array is read as an object by Group. An empty array gives
          // an empty list, which is valid, but a JSON null is not accepted because there is no
          // nullable() wrapper.
          0 -> _groups = TournamentPromotionFragmentImpl_ResponseAdapter.Group.obj().list().fromJson(reader, customScalarAdapters)
          1 -> _items = TournamentPromotionFragmentImpl_ResponseAdapter.Item.obj().list().fromJson(reader, customScalarAdapters)
          2 -> _championship = TournamentPromotionFragmentImpl_ResponseAdapter.Championship.obj().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // All three fields are required. If a response had groups and championship but no items,
      // _items is still null here and missingField raises an error naming items.
      return com.valvorix.core.core_network.fragment.TournamentPromotionFragment(
        groups = _groups ?: missingField(reader, "groups"),
        items = _items ?: missingField(reader, "items"),
        championship = _championship ?: missingField(reader, "championship")
      )
    }

    /**
     * Writes only the name/value pairs; the braces around them come from the caller, such as an
     * obj() wrapper.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: com.valvorix.core.core_network.fragment.TournamentPromotionFragment) {
      writer.name("groups")
      TournamentPromotionFragmentImpl_ResponseAdapter.Group.obj().list().toJson(writer, customScalarAdapters, value.groups)
      writer.name("items")
      TournamentPromotionFragmentImpl_ResponseAdapter.Item.obj().list().toJson(writer, customScalarAdapters, value.items)
      writer.name("championship")
      TournamentPromotionFragmentImpl_ResponseAdapter.Championship.obj().toJson(writer, customScalarAdapters, value.championship)
    }
  }

  object Group : Adapter<com.valvorix.core.core_network.fragment.TournamentPromotionFragment.Group> {
    val RESPONSE_NAMES: List<String> = listOf("name")

    /**
     * Example: {"name": "Group A", "extra": 1} matches name at index 0, skips extra, then ends,
     * giving Group(name = "Group A").
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.valvorix.core.core_network.fragment.TournamentPromotionFragment.Group {
      var _name: String? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _name = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return com.valvorix.core.core_network.fragment.TournamentPromotionFragment.Group(
        name = _name ?: missingField(reader, "name")
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: com.valvorix.core.core_network.fragment.TournamentPromotionFragment.Group) {
      writer.name("name")
      StringAdapter.toJson(writer, customScalarAdapters, value.name)
    }
  }

  object Item : Adapter<com.valvorix.core.core_network.fragment.TournamentPromotionFragment.Item> {
    val RESPONSE_NAMES: List<String> = listOf("id")

    /**
     * Uses the same single-field pattern as Group; an item object without id fails in
     * missingField.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.valvorix.core.core_network.fragment.TournamentPromotionFragment.Item {
      var _id: String? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _id = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return com.valvorix.core.core_network.fragment.TournamentPromotionFragment.Item(
        id = _id ?: missingField(reader, "id")
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: com.valvorix.core.core_network.fragment.TournamentPromotionFragment.Item) {
      writer.name("id")
      StringAdapter.toJson(writer, customScalarAdapters, value.id)
    }
  }

  object Championship : Adapter<com.valvorix.core.core_network.fragment.TournamentPromotionFragment.Championship> {
    val RESPONSE_NAMES: List<String> = listOf("namePlural")

    /**
     * namePlural is required, so a championship object without it makes the whole tournament read
     * fail.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.valvorix.core.core_network.fragment.TournamentPromotionFragment.Championship {
      var _namePlural: String? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _namePlural = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return com.valvorix.core.core_network.fragment.TournamentPromotionFragment.Championship(
        namePlural = _namePlural ?: missingField(reader, "namePlural")
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: com.valvorix.core.core_network.fragment.TournamentPromotionFragment.Championship) {
      writer.name("namePlural")
      StringAdapter.toJson(writer, customScalarAdapters, value.namePlural)
    }
  }
}
