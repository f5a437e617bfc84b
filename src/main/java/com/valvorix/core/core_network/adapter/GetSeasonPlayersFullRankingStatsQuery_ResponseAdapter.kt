/*
 * Parses the response of GetSeasonPlayersFullRankingStatsQuery into nested models and writes them
 * back, following the path Data, Stat, Football, a list of Season and then a list of Item. Each
 * Item object is read twice. The first pass picks out __typename. After rewind(), the second pass
 * is done by PlayerRankingStatFragmentImpl_ResponseAdapter.PlayerRankingStatFragment, which fills
 * stat. Season wraps Item with obj(true) so that this second pass is possible. Of all the names in
 * the RESPONSE_NAMES lists, only season may be absent; every other missing one fails through
 * missingField.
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

object GetSeasonPlayersFullRankingStatsQuery_ResponseAdapter {
  object Data : Adapter<com.valvorix.core.core_network.GetSeasonPlayersFullRankingStatsQuery.Data> {
    /**
     * selectName answers with an index into this list, so branch 0 below stands for "stat".
     */
    val RESPONSE_NAMES: List<String> = listOf("stat")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.valvorix.core.core_network.GetSeasonPlayersFullRankingStatsQuery.Data {
      var _stat: com.valvorix.core.core_network.GetSeasonPlayersFullRankingStatsQuery.Stat? = null

      // Once selectName stops returning a listed index, the loop ends and the model is built from
      // whatever was captured; a repeated key leaves its last value.
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _stat = GetSeasonPlayersFullRankingStatsQuery_ResponseAdapter.Stat.obj().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return com.valvorix.core.core_network.GetSeasonPlayersFullRankingStatsQuery.Data(
        stat = _stat ?: missingField(reader, "stat")
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: com.valvorix.core.core_network.GetSeasonPlayersFullRankingStatsQuery.Data) {
      writer.name("stat")
      GetSeasonPlayersFullRankingStatsQuery_ResponseAdapter.Stat.obj().toJson(writer, customScalarAdapters, value.stat)
    }
  }

  object Stat : Adapter<com.valvorix.core.core_network.GetSeasonPlayersFullRankingStatsQuery.Stat> {
    val RESPONSE_NAMES: List<String> = listOf("football")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.valvorix.core.core_network.GetSeasonPlayersFullRankingStatsQuery.Stat {
      var _football: com.valvorix.core.core_network.GetSeasonPlayersFullRankingStatsQuery.Football? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _football = GetSeasonPlayersFullRankingStatsQuery_ResponseAdapter.Football.obj().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return com.valvorix.core.core_network.GetSeasonPlayersFullRankingStatsQuery.Stat(
        football = _football ?: missingField(reader, "football")
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: com.valvorix.core.core_network.GetSeasonPlayersFullRankingStatsQuery.Stat) {
      writer.name("football")
      GetSeasonPlayersFullRankingStatsQuery_ResponseAdapter.Football.obj().toJson(writer, customScalarAdapters, value.football)
    }
  }

  object Football : Adapter<com.valvorix.core.core_network.GetSeasonPlayersFullRankingStatsQuery.Football> {
    val RESPONSE_NAMES: List<String> = listOf("season")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.valvorix.core.core_network.GetSeasonPlayersFullRankingStatsQuery.Football {
      var _season: List<com.valvorix.core.core_network.GetSeasonPlayersFullRankingStatsQuery.Season>? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // Only the outer list is wrapped in nullable(): "season": null or a missing key gives a
          // null season, while the elements themselves have no nullable() wrapper.
          0 -> _season = GetSeasonPlayersFullRankingStatsQuery_ResponseAdapter.Season.obj().list().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return com.valvorix.core.core_network.GetSeasonPlayersFullRankingStatsQuery.Football(
        season = _season
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: com.valvorix.core.core_network.GetSeasonPlayersFullRankingStatsQuery.Football) {
      writer.name("season")
      GetSeasonPlayersFullRankingStatsQuery_ResponseAdapter.Season.obj().list().nullable().toJson(writer, customScalarAdapters, value.season)
    }
  }

  object Season : Adapter<com.valvorix.core.core_network.GetSeasonPlayersFullRankingStatsQuery.Season> {
    /**
     * Two names give two branches, 0 for "id" and 1 for "items"; the JSON may carry them in either
     * order, since each branch stores into its own variable.
     */
    val RESPONSE_NAMES: List<String> = listOf("id", "items")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.valvorix.core.core_network.GetSeasonPlayersFullRankingStatsQuery.Season {
      var _id: String? = null
      var _items: List<com.valvorix.core.core_network.GetSeasonPlayersFullRankingStatsQuery.Item>? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _id = StringAdapter.fromJson(reader, customScalarAdapters)
          // The true argument asks obj for a buffered reader per item, which Item.fromJson needs
          // for its rewind(); items itself is a required, non-null list.
          1 -> _items = GetSeasonPlayersFullRankingStatsQuery_ResponseAdapter.Item.obj(true).list().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return com.valvorix.core.core_network.GetSeasonPlayersFullRankingStatsQuery.Season(
        id = _id ?: missingField(reader, "id"),
        items = _items ?: missingField(reader, "items")
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: com.valvorix.core.core_network.GetSeasonPlayersFullRankingStatsQuery.Season) {
      writer.name("id")
      StringAdapter.toJson(writer, customScalarAdapters, value.id)
      writer.name("items")
      // Uses the same obj(true).list() chain as fromJson so that written and read shapes agree.
      GetSeasonPlayersFullRankingStatsQuery_ResponseAdapter.Item.obj(true).list().toJson(writer, customScalarAdapters, value.items)
    }
  }

  object Item : Adapter<com.valvorix.core.core_network.GetSeasonPlayersFullRankingStatsQuery.Item> {
    /**
     * Only __typename is matched by name; every other field of an item is left to the fragment
     * adapter.
     */
    val RESPONSE_NAMES: List<String> = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.valvorix.core.core_network.GetSeasonPlayersFullRankingStatsQuery.Item {
      var ___typename: String? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> ___typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // Moves the buffered reader back to the start of this item object, so the fragment adapter
      // sees all of its fields, not just what follows the loop's stopping point.
      reader.rewind()
      val _stat = com.valvorix.core.core_network.fragment.PlayerRankingStatFragmentImpl_ResponseAdapter.PlayerRankingStatFragment.fromJson(reader, customScalarAdapters)

      // __typename stays required even when the fragment parsed: an item without it fails here.
      return com.valvorix.core.core_network.GetSeasonPlayersFullRankingStatsQuery.Item(
        __typename = ___typename ?: missingField(reader, "__typename"),
        stat = _stat
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: com.valvorix.core.core_network.GetSeasonPlayersFullRankingStatsQuery.Item) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      // The fragment's fields go into the same JSON object right after __typename, under no name
      // of their own, mirroring how fromJson read both from one object.
      com.valvorix.core.core_network.fragment.PlayerRankingStatFragmentImpl_ResponseAdapter.PlayerRankingStatFragment.toJson(writer, customScalarAdapters, value.stat)
    }
  }
}
