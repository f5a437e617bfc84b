/*
 * Converts the JSON response of GetSeasonTeamsRankingTotalStatsQuery to and from its model
 * classes, with one nested adapter object for each level of the response. Parsing goes from Data
 * to Stat to Football to a nullable list of Season. Each Season holds a Tournament and a list of
 * Item. Every Item is read twice: once for its __typename, and once more, after a rewind, by the
 * shared TeamRankingsFragment adapter. Each fromJson collects keys into local nulls in any order
 * and builds the model at the end, while toJson writes the same keys back in a fixed order.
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

object GetSeasonTeamsRankingTotalStatsQuery_ResponseAdapter {
  object Data : Adapter<com.valvorix.core.core_network.GetSeasonTeamsRankingTotalStatsQuery.Data> {
    /**
     * The position of each key in this list is the index selectName returns, so "stat" is 0. Any
     * other key is skipped, so a new field needs both an entry here and a matching when branch.
     */
    val RESPONSE_NAMES: List<String> = listOf("stat")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.valvorix.core.core_network.GetSeasonTeamsRankingTotalStatsQuery.Data {
      var _stat: com.valvorix.core.core_network.GetSeasonTeamsRankingTotalStatsQuery.Stat? = null

      // Loops until selectName returns -1 at the end of the object. Keys may arrive in any order
      // because each branch is picked by index, not by position in the JSON.
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _stat = GetSeasonTeamsRankingTotalStatsQuery_ResponseAdapter.Stat.obj().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // If the "stat" key is missing, _stat stays null and missingField fails the whole parse,
      // because Data requires a Stat.
      return com.valvorix.core.core_network.GetSeasonTeamsRankingTotalStatsQuery.Data(
        stat = _stat ?: missingField(reader, "stat")
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: com.valvorix.core.core_network.GetSeasonTeamsRankingTotalStatsQuery.Data) {
      writer.name("stat")
      // Stat.obj() opens and closes the nested JSON object around Stat's fields, so Stat.toJson
      // itself only writes names and values.
      GetSeasonTeamsRankingTotalStatsQuery_ResponseAdapter.Stat.obj().toJson(writer, customScalarAdapters, value.stat)
    }
  }

  object Stat : Adapter<com.valvorix.core.core_network.GetSeasonTeamsRankingTotalStatsQuery.Stat> {
    val RESPONSE_NAMES: List<String> = listOf("football")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.valvorix.core.core_network.GetSeasonTeamsRankingTotalStatsQuery.Stat {
      var _football: com.valvorix.core.core_network.GetSeasonTeamsRankingTotalStatsQuery.Football? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // football is required at this level, so the obj() wrapper here has no nullable() and an
          // absent key ends in missingField below.
          0 -> _football = GetSeasonTeamsRankingTotalStatsQuery_ResponseAdapter.Football.obj().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return com.valvorix.core.core_network.GetSeasonTeamsRankingTotalStatsQuery.Stat(
        football = _football ?: missingField(reader, "football")
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: com.valvorix.core.core_network.GetSeasonTeamsRankingTotalStatsQuery.Stat) {
      writer.name("football")
      GetSeasonTeamsRankingTotalStatsQuery_ResponseAdapter.Football.obj().toJson(writer, customScalarAdapters, value.football)
    }
  }

  object Football : Adapter<com.valvorix.core.core_network.GetSeasonTeamsRankingTotalStatsQuery.Football> {
    val RESPONSE_NAMES: List<String> = listOf("season")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.valvorix.core.core_network.GetSeasonTeamsRankingTotalStatsQuery.Football {
      var _season: List<com.valvorix.core.core_network.GetSeasonTeamsRankingTotalStatsQuery.Season>? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // The whole "season" list may be null, but its elements are read with a non-nullable
          // object adapter. Both "season": null and a missing key leave _season null, and no
          // missingField follows.
          0 -> _season = GetSeasonTeamsRankingTotalStatsQuery_ResponseAdapter.Season.obj().list().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return com.valvorix.core.core_network.GetSeasonTeamsRankingTotalStatsQuery.Football(
        season = _season
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: com.valvorix.core.core_network.GetSeasonTeamsRankingTotalStatsQuery.Football) {
      writer.name("season")
      GetSeasonTeamsRankingTotalStatsQuery_ResponseAdapter.Season.obj().list().nullable().toJson(writer, customScalarAdapters, value.season)
    }
  }

  object Season : Adapter<com.valvorix.core.core_network.GetSeasonTeamsRankingTotalStatsQuery.Season> {
    /**
     * The three keys map to indices 0, 1 and 2 in this order. For
     * {"teams":[...],"seasonId":"s1","tournament":{"id":"t1"}}, selectName returns 2, then 0, then
     * 1, then -1.
     */
    val RESPONSE_NAMES: List<String> = listOf("seasonId", "tournament", "teams")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.valvorix.core.core_network.GetSeasonTeamsRankingTotalStatsQuery.Season {
      var _seasonId: String? = null
      var _tournament: com.valvorix.core.core_network.GetSeasonTeamsRankingTotalStatsQuery.Tournament? = null
      var _teams: List<com.valvorix.core.core_network.GetSeasonTeamsRankingTotalStatsQuery.Item>? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _seasonId = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> _tournament = GetSeasonTeamsRankingTotalStatsQuery_ResponseAdapter.Tournament.obj().fromJson(reader, customScalarAdapters)
          // obj(true) buffers each team object so that Item.fromJson can rewind to the object's
          // start and let the fragment adapter read it again.
          2 -> _teams = GetSeasonTeamsRankingTotalStatsQuery_ResponseAdapter.Item.obj(true).list().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // All three fields are required, so if any key is absent, missingField fails the parse
      // before a Season is built.
      return com.valvorix.core.core_network.GetSeasonTeamsRankingTotalStatsQuery.Season(
        seasonId = _seasonId ?: missingField(reader, "seasonId"),
        tournament = _tournament ?: missingField(reader, "tournament"),
        teams = _teams ?: missingField(reader, "teams")
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: com.valvorix.core.core_network.GetSeasonTeamsRankingTotalStatsQuery.Season) {
      // Keys are written in declaration order, whatever order they were parsed in.
      writer.name("seasonId")
      StringAdapter.toJson(writer, customScalarAdapters, value.seasonId)
      writer.name("tournament")
      GetSeasonTeamsRankingTotalStatsQuery_ResponseAdapter.Tournament.obj().toJson(writer, customScalarAdapters, value.tournament)
      writer.name("teams")
      GetSeasonTeamsRankingTotalStatsQuery_ResponseAdapter.Item.obj(true).list().toJson(writer, customScalarAdapters, value.teams)
    }
  }

  object Tournament : Adapter<com.valvorix.core.core_network.GetSeasonTeamsRankingTotalStatsQuery.Tournament> {
    val RESPONSE_NAMES: List<String> = listOf("id")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.valvorix.core.core_network.GetSeasonTeamsRankingTotalStatsQuery.Tournament {
      var _id: String? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _id = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return com.valvorix.core.core_network.GetSeasonTeamsRankingTotalStatsQuery.Tournament(
        id = _id ?: missingField(reader, "id")
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: com.valvorix.core.core_network.GetSeasonTeamsRankingTotalStatsQuery.Tournament) {
      writer.name("id")
      StringAdapter.toJson(writer, customScalarAdapters, value.id)
    }
  }

  object Item : Adapter<com.valvorix.core.core_network.GetSeasonTeamsRankingTotalStatsQuery.Item> {
    /**
     * Only __typename is read here. Every other key of the team object is skipped and left to the
     * fragment adapter after the rewind.
     */
    val RESPONSE_NAMES: List<String> = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.valvorix.core.core_network.GetSeasonTeamsRankingTotalStatsQuery.Item {
      var ___typename: String? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> ___typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // The loop above consumed this object to its end, so rewind moves the buffered reader back
      // to its first key. The fragment adapter then reads the same keys again, __typename
      // included.
      reader.rewind()
      // The fragment adapter is called without obj(), so it reads the keys of the current object
      // instead of opening a new one. Its whole result is kept as stat.
      val _stat = com.valvorix.core.core_network.fragment.TeamRankingsFragmentImpl_ResponseAdapter.TeamRankingsFragment.fromJson(reader, customScalarAdapters)

      return com.valvorix.core.core_network.GetSeasonTeamsRankingTotalStatsQuery.Item(
        __typename = ___typename ?: missingField(reader, "__typename"),
        stat = _stat
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: com.valvorix.core.core_network.GetSeasonTeamsRankingTotalStatsQuery.Item) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      // The fragment writes its own fields into the same JSON object right after __typename, so no
      // nested object is opened here.
      com.valvorix.core.core_network.fragment.TeamRankingsFragmentImpl_ResponseAdapter.TeamRankingsFragment.toJson(writer, customScalarAdapters, value.stat)
    }
  }
}
