/*
 * Parses the response of GetSeasonTeamsRankingStatsQuery into nested models and serializes them
 * back. Data leads to Stat and then to Football, which holds an optional list of Season. Each
 * Season carries a seasonId, a Tournament and a totalStats list of Item. Each Item is read once
 * for __typename and once more, after rewind(), by
 * TeamRankingsFragmentImpl_ResponseAdapter.TeamRankingsFragment into stat. That second read works
 * because Season reads the items through obj(true). Every listed name other than season must be
 * present, or missingField stops the parse.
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

object GetSeasonTeamsRankingStatsQuery_ResponseAdapter {
  object Data : Adapter<com.valvorix.core.core_network.GetSeasonTeamsRankingStatsQuery.Data> {
    /**
     * The when below maps index 0 of this list to "stat"; the list order is what ties names to
     * branches.
     */
    val RESPONSE_NAMES: List<String> = listOf("stat")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.valvorix.core.core_network.GetSeasonTeamsRankingStatsQuery.Data {
      var _stat: com.valvorix.core.core_network.GetSeasonTeamsRankingStatsQuery.Stat? = null

      // Ends as soon as selectName returns something other than a listed index; a key repeated in
      // the JSON leaves its last value in the variable.
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _stat = GetSeasonTeamsRankingStatsQuery_ResponseAdapter.Stat.obj().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return com.valvorix.core.core_network.GetSeasonTeamsRankingStatsQuery.Data(
        stat = _stat ?: missingField(reader, "stat")
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: com.valvorix.core.core_network.GetSeasonTeamsRankingStatsQuery.Data) {
      writer.name("stat")
      GetSeasonTeamsRankingStatsQuery_ResponseAdapter.Stat.obj().toJson(writer, customScalarAdapters, value.stat)
    }
  }

  object Stat : Adapter<com.valvorix.core.core_network.GetSeasonTeamsRankingStatsQuery.Stat> {
    val RESPONSE_NAMES: List<String> = listOf("football")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.valvorix.core.core_network.GetSeasonTeamsRankingStatsQuery.Stat {
      var _football: com.valvorix.core.core_network.GetSeasonTeamsRankingStatsQuery.Football? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _football = GetSeasonTeamsRankingStatsQuery_ResponseAdapter.Football.obj().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return com.valvorix.core.core_network.GetSeasonTeamsRankingStatsQuery.Stat(
        football = _football ?: missingField(reader, "football")
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: com.valvorix.core.core_network.GetSeasonTeamsRankingStatsQuery.Stat) {
      writer.name("football")
      GetSeasonTeamsRankingStatsQuery_ResponseAdapter.Football.obj().toJson(writer, customScalarAdapters, value.football)
    }
  }

  object Football : Adapter<com.valvorix.core.core_network.GetSeasonTeamsRankingStatsQuery.Football> {
    val RESPONSE_NAMES: List<String> = listOf("season")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.valvorix.core.core_network.GetSeasonTeamsRankingStatsQuery.Football {
      var _season: List<com.valvorix.core.core_network.GetSeasonTeamsRankingStatsQuery.Season>? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // Only the outer list has nullable(), so "season": null or a missing key yields null,
          // while its elements get no nullable() wrapper.
          0 -> _season = GetSeasonTeamsRankingStatsQuery_ResponseAdapter.Season.obj().list().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return com.valvorix.core.core_network.GetSeasonTeamsRankingStatsQuery.Football(
        season = _season
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: com.valvorix.core.core_network.GetSeasonTeamsRankingStatsQuery.Football) {
      writer.name("season")
      GetSeasonTeamsRankingStatsQuery_ResponseAdapter.Season.obj().list().nullable().toJson(writer, customScalarAdapters, value.season)
    }
  }

  object Season : Adapter<com.valvorix.core.core_network.GetSeasonTeamsRankingStatsQuery.Season> {
    /**
     * Three names map to branches 0, 1 and 2, so the JSON may deliver seasonId, tournament and
     * totalStats in any order.
     */
    val RESPONSE_NAMES: List<String> = listOf("seasonId", "tournament", "totalStats")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.valvorix.core.core_network.GetSeasonTeamsRankingStatsQuery.Season {
      var _seasonId: String? = null
      var _tournament: com.valvorix.core.core_network.GetSeasonTeamsRankingStatsQuery.Tournament? = null
      var _totalStats: List<com.valvorix.core.core_network.GetSeasonTeamsRankingStatsQuery.Item>? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _seasonId = StringAdapter.fromJson(reader, customScalarAdapters)
          // tournament is a single required object, read with obj() and no nullable() wrapper.
          1 -> _tournament = GetSeasonTeamsRankingStatsQuery_ResponseAdapter.Tournament.obj().fromJson(reader, customScalarAdapters)
          // The true argument buffers each item object, which Item.fromJson needs because it calls
          // rewind() to read the object a second time.
          2 -> _totalStats = GetSeasonTeamsRankingStatsQuery_ResponseAdapter.Item.obj(true).list().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // The checks run top to bottom, so a season missing both seasonId and tournament fails on
      // seasonId first; {"seasonId": "s1", "totalStats": []} without tournament fails on
      // tournament.
      return com.valvorix.core.core_network.GetSeasonTeamsRankingStatsQuery.Season(
        seasonId = _seasonId ?: missingField(reader, "seasonId"),
        tournament = _tournament ?: missingField(reader, "tournament"),
        totalStats = _totalStats ?: missingField(reader, "totalStats")
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: com.valvorix.core.core_network.GetSeasonTeamsRankingStatsQuery.Season) {
      // Writes the three fields in the order of RESPONSE_NAMES with the same adapter chains as
      // fromJson, so the output reads back to an equal Season.
      writer.name("seasonId")
      StringAdapter.toJson(writer, customScalarAdapters, value.seasonId)
      writer.name("tournament")
      GetSeasonTeamsRankingStatsQuery_ResponseAdapter.Tournament.obj().toJson(writer, customScalarAdapters, value.tournament)
      writer.name("totalStats")
      GetSeasonTeamsRankingStatsQuery_ResponseAdapter.Item.obj(true).list().toJson(writer, customScalarAdapters, value.totalStats)
    }
  }

  object Tournament : Adapter<com.valvorix.core.core_network.GetSeasonTeamsRankingStatsQuery.Tournament> {
    /**
     * A tournament is reduced to its id, which is required.
     */
    val RESPONSE_NAMES: List<String> = listOf("id")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.valvorix.core.core_network.GetSeasonTeamsRankingStatsQuery.Tournament {
      var _id: String? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _id = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return com.valvorix.core.core_network.GetSeasonTeamsRankingStatsQuery.Tournament(
        id = _id ?: missingField(reader, "id")
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: com.valvorix.core.core_network.GetSeasonTeamsRankingStatsQuery.Tournament) {
      writer.name("id")
      StringAdapter.toJson(writer, customScalarAdapters, value.id)
    }
  }

  object Item : Adapter<com.valvorix.core.core_network.GetSeasonTeamsRankingStatsQuery.Item> {
    /**
     * __typename is the one field picked out by name; the fragment adapter reads the rest of the
     * item.
     */
    val RESPONSE_NAMES: List<String> = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.valvorix.core.core_network.GetSeasonTeamsRankingStatsQuery.Item {
      var ___typename: String? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> ___typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // Returns the buffered reader to the start of the current item object so the fragment
      // adapter sees it whole.
      reader.rewind()
      val _stat = com.valvorix.core.core_network.fragment.TeamRankingsFragmentImpl_ResponseAdapter.TeamRankingsFragment.fromJson(reader, customScalarAdapters)

      // __typename is still required: an item without it fails here after the fragment has already
      // parsed.
      return com.valvorix.core.core_network.GetSeasonTeamsRankingStatsQuery.Item(
        __typename = ___typename ?: missingField(reader, "__typename"),
        stat = _stat
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: com.valvorix.core.core_network.GetSeasonTeamsRankingStatsQuery.Item) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      // The fragment writes its fields straight into the same object after __typename, with no
      // name wrapping them, matching how fromJson read both parts from one object.
      com.valvorix.core.core_network.fragment.TeamRankingsFragmentImpl_ResponseAdapter.TeamRankingsFragment.toJson(writer, customScalarAdapters, value.stat)
    }
  }
}
