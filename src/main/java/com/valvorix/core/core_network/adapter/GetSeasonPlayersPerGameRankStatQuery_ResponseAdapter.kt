/*
 * Reads the response of GetSeasonPlayersPerGameRankStatQuery into nested models and writes it
 * back. The nesting goes Data, then Stat, then Football, then a list of Season, then the items of
 * each Season. Every item object is read once for __typename and then, after rewind(), a second
 * time by the PlayerRankingStatFragment adapter into stat. The obj(true) wrapper applied in Season
 * provides the buffering that rewind relies on. Except for season, each listed field must be
 * present or parsing fails through missingField.
 */
package com.valvorix.core.core_network.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj

object GetSeasonPlayersPerGameRankStatQuery_ResponseAdapter {
  object Data : Adapter<com.valvorix.core.core_network.GetSeasonPlayersPerGameRankStatQuery.Data> {
    /**
     * Branch numbers in the when below are positions in this list; 0 is "stat".
     */
    val RESPONSE_NAMES: List<String> = listOf("stat")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.valvorix.core.core_network.GetSeasonPlayersPerGameRankStatQuery.Data {
      var _stat: com.valvorix.core.core_network.GetSeasonPlayersPerGameRankStatQuery.Stat? = null

      // selectName only yields indices of listed names; the first other result ends the loop, and
      // a key seen twice keeps its later value.
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _stat = GetSeasonPlayersPerGameRankStatQuery_ResponseAdapter.Stat.obj().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // A data object without "stat" fails here rather than producing a model with a null stat.
      return com.valvorix.core.core_network.GetSeasonPlayersPerGameRankStatQuery.Data(
        stat = _stat ?: missingField(reader, "stat")
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: com.valvorix.core.core_network.GetSeasonPlayersPerGameRankStatQuery.Data) {
      writer.name("stat")
      GetSeasonPlayersPerGameRankStatQuery_ResponseAdapter.Stat.obj().toJson(writer, customScalarAdapters, value.stat)
    }
  }

  object Stat : Adapter<com.valvorix.core.core_network.GetSeasonPlayersPerGameRankStatQuery.Stat> {
    val RESPONSE_NAMES: List<String> = listOf("football")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.valvorix.core.core_network.GetSeasonPlayersPerGameRankStatQuery.Stat {
      var _football: com.valvorix.core.core_network.GetSeasonPlayersPerGameRankStatQuery.Football? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _football = GetSeasonPlayersPerGameRankStatQuery_ResponseAdapter.Football.obj().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return com.valvorix.core.core_network.GetSeasonPlayersPerGameRankStatQuery.Stat(
        football = _football ?: missingField(reader, "football")
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: com.valvorix.core.core_network.GetSeasonPlayersPerGameRankStatQuery.Stat) {
      writer.name("football")
      GetSeasonPlayersPerGameRankStatQuery_ResponseAdapter.Football.obj().toJson(writer, customScalarAdapters, value.football)
    }
  }

  object Football : Adapter<com.valvorix.core.core_network.GetSeasonPlayersPerGameRankStatQuery.Football> {
    val RESPONSE_NAMES: List<String> = listOf("season")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.valvorix.core.core_network.GetSeasonPlayersPerGameRankStatQuery.Football {
      var _season: List<com.valvorix.core.core_network.GetSeasonPlayersPerGameRankStatQuery.Season>? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // season is a nullable list whose elements are not wrapped in nullable(): "season": null
          // or no key at all both give null.
          0 -> _season = GetSeasonPlayersPerGameRankStatQuery_ResponseAdapter.Season.obj().list().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return com.valvorix.core.core_network.GetSeasonPlayersPerGameRankStatQuery.Football(
        season = _season
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: com.valvorix.core.core_network.GetSeasonPlayersPerGameRankStatQuery.Football) {
      writer.name("season")
      GetSeasonPlayersPerGameRankStatQuery_ResponseAdapter.Season.obj().list().nullable().toJson(writer, customScalarAdapters, value.season)
    }
  }

  object Season : Adapter<com.valvorix.core.core_network.GetSeasonPlayersPerGameRankStatQuery.Season> {
    /**
     * Two names, so 0 selects "id" and 1 selects "items", in whatever order the JSON sends them.
     */
    val RESPONSE_NAMES: List<String> = listOf("id", "items")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.valvorix.core.core_network.GetSeasonPlayersPerGameRankStatQuery.Season {
      var _id: String? = null
      var _items: List<com.valvorix.core.core_network.GetSeasonPlayersPerGameRankStatQuery.Item>? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _id = StringAdapter.fromJson(reader, customScalarAdapters)
          // obj(true) buffers each item object so that Item.fromJson can rewind() and read it
          // again; the list itself is required and non-null.
          1 -> _items = GetSeasonPlayersPerGameRankStatQuery_ResponseAdapter.Item.obj(true).list().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return com.valvorix.core.core_network.GetSeasonPlayersPerGameRankStatQuery.Season(
        id = _id ?: missingField(reader, "id"),
        items = _items ?: missingField(reader, "items")
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: com.valvorix.core.core_network.GetSeasonPlayersPerGameRankStatQuery.Season) {
      writer.name("id")
      StringAdapter.toJson(writer, customScalarAdapters, value.id)
      writer.name("items")
      // Mirrors the obj(true).list() chain of fromJson, keeping both directions on the same shape.
      GetSeasonPlayersPerGameRankStatQuery_ResponseAdapter.Item.obj(true).list().toJson(writer, customScalarAdapters, value.items)
    }
  }

  object Item : Adapter<com.valvorix.core.core_network.GetSeasonPlayersPerGameRankStatQuery.Item> {
    /**
     * __typename is the only field read by name here; the rest of the item goes to the fragment
     * adapter.
     */
    val RESPONSE_NAMES: List<String> = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.valvorix.core.core_network.GetSeasonPlayersPerGameRankStatQuery.Item {
      var ___typename: String? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> ___typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // Rewinds to the start of the same buffered item object, so the fragment adapter reads it
      // from its first field.
      reader.rewind()
      val _stat = com.valvorix.core.core_network.fragment.PlayerRankingStatFragmentImpl_ResponseAdapter.PlayerRankingStatFragment.fromJson(reader, customScalarAdapters)

      // Even after the fragment parsed, a missing __typename fails here.
      return com.valvorix.core.core_network.GetSeasonPlayersPerGameRankStatQuery.Item(
        __typename = ___typename ?: missingField(reader, "__typename"),
        stat = _stat
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: com.valvorix.core.core_network.GetSeasonPlayersPerGameRankStatQuery.Item) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      // The fragment writes its own fields into the current object after __typename, with no
      // nested name, matching the single object fromJson read.
      com.valvorix.core.core_network.fragment.PlayerRankingStatFragmentImpl_ResponseAdapter.PlayerRankingStatFragment.toJson(writer, customScalarAdapters, value.stat)
    }
  }
}
