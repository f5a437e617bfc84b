/*
 * Decodes and encodes the team top players stats response, going from Data to an optional Team,
 * then to optional Statistics, then to a list of TournamentStats. Each TournamentStats holds one
 * Tournament and a list of Stat entries. A Stat stores its __typename and hands the rest of its
 * object to the player ranking stat fragment adapter after a rewind, which needs the buffered
 * obj(true) that TournamentStats uses for it. Required keys fail through missingField, and
 * optional ones decode to null.
 */
package com.valvorix.core.core_network.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.obj
import com.valvorix.core.core_network.fragment.PlayerRankingStatFragmentImpl_ResponseAdapter
import com.valvorix.core.core_network.TeamTopPlayersStatsQuery

object TeamTopPlayersStatsQuery_ResponseAdapter {
  object Tournament : Adapter<TeamTopPlayersStatsQuery.Tournament> {
    /**
     * id is required, while slug may be missing or null and decodes as null.
     */
    val RESPONSE_NAMES: List<String> = listOf("id", "slug")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): TeamTopPlayersStatsQuery.Tournament {
      var _id: String? = null
      var _slug: String? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _id = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> _slug = StringAdapter.nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return TeamTopPlayersStatsQuery.Tournament(
        id = _id ?: missingField(reader, "id"),
        slug = _slug
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: TeamTopPlayersStatsQuery.Tournament) {
      writer.name("id")
      StringAdapter.toJson(writer, customScalarAdapters, value.id)
      writer.name("slug")
      StringAdapter.nullable().toJson(writer, customScalarAdapters, value.slug)
    }
  }

  /**
   * A Stat has no fields of its own apart from __typename. All the ranking values come from the
   * fragment adapter reading the same object.
   */
  object Stat : Adapter<TeamTopPlayersStatsQuery.Stat> {
    val RESPONSE_NAMES: List<String> = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): TeamTopPlayersStatsQuery.Stat {
      var ___typename: String? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> ___typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // Rewinding to the start of the object lets the fragment read keys that the loop above has
      // already passed, which works only on a buffered reader.
      reader.rewind()
      val _playerRankingStatFragment = PlayerRankingStatFragmentImpl_ResponseAdapter.PlayerRankingStatFragment.fromJson(reader, customScalarAdapters)
      return TeamTopPlayersStatsQuery.Stat(
        __typename = ___typename ?: missingField(reader, "__typename"),
        playerRankingStatFragment = _playerRankingStatFragment
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: TeamTopPlayersStatsQuery.Stat) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      // The fragment's fields are written into the same JSON object right after __typename, with
      // no key to wrap them.
      PlayerRankingStatFragmentImpl_ResponseAdapter.PlayerRankingStatFragment.toJson(writer, customScalarAdapters, value.playerRankingStatFragment)
    }
  }

  object TournamentStats : Adapter<TeamTopPlayersStatsQuery.TournamentStats> {
    /**
     * All three keys are required. A tournament entry missing any of them fails the whole
     * response, even though Team and Statistics above it are optional.
     */
    val RESPONSE_NAMES: List<String> = listOf("tagId", "tournament", "stats")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): TeamTopPlayersStatsQuery.TournamentStats {
      var _tagId: String? = null
      var _tournament: TeamTopPlayersStatsQuery.Tournament? = null
      var _stats: List<TeamTopPlayersStatsQuery.Stat>? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _tagId = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> _tournament = TeamTopPlayersStatsQuery_ResponseAdapter.Tournament.obj().fromJson(reader, customScalarAdapters)
          // stats has to be present and non-null, but it may be empty. obj(true) buffers each
          // element so that Stat.fromJson can rewind.
          2 -> _stats = TeamTopPlayersStatsQuery_ResponseAdapter.Stat.obj(true).list().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return TeamTopPlayersStatsQuery.TournamentStats(
        tagId = _tagId ?: missingField(reader, "tagId"),
        tournament = _tournament ?: missingField(reader, "tournament"),
        stats = _stats ?: missingField(reader, "stats")
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: TeamTopPlayersStatsQuery.TournamentStats) {
      writer.name("tagId")
      StringAdapter.toJson(writer, customScalarAdapters, value.tagId)
      writer.name("tournament")
      TeamTopPlayersStatsQuery_ResponseAdapter.Tournament.obj().toJson(writer, customScalarAdapters, value.tournament)
      writer.name("stats")
      TeamTopPlayersStatsQuery_ResponseAdapter.Stat.obj(true).list().toJson(writer, customScalarAdapters, value.stats)
    }
  }

  /**
   * Statistics itself may be null inside Team, but once a statistics object is present it must
   * contain "tournaments".
   */
  object Statistics : Adapter<TeamTopPlayersStatsQuery.Statistics> {
    val RESPONSE_NAMES: List<String> = listOf("tournaments")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): TeamTopPlayersStatsQuery.Statistics {
      var _tournaments: List<TeamTopPlayersStatsQuery.TournamentStats>? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // The TournamentStats elements are read with obj() without buffering, since
          // TournamentStats never rewinds.
          0 -> _tournaments = TeamTopPlayersStatsQuery_ResponseAdapter.TournamentStats.obj().list().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return TeamTopPlayersStatsQuery.Statistics(
        tournaments = _tournaments ?: missingField(reader, "tournaments")
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: TeamTopPlayersStatsQuery.Statistics) {
      writer.name("tournaments")
      TeamTopPlayersStatsQuery_ResponseAdapter.TournamentStats.obj().list().toJson(writer, customScalarAdapters, value.tournaments)
    }
  }

  /**
   * Both keys are optional here, so a Team object can never fail for a missing key. For example,
   * {} decodes to Team(null, null).
   */
  object Team : Adapter<TeamTopPlayersStatsQuery.Team> {
    val RESPONSE_NAMES: List<String> = listOf("type", "statistics")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): TeamTopPlayersStatsQuery.Team {
      var _type: String? = null
      var _statistics: TeamTopPlayersStatsQuery.Statistics? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _type = StringAdapter.nullable().fromJson(reader, customScalarAdapters)
          1 -> _statistics = TeamTopPlayersStatsQuery_ResponseAdapter.Statistics.obj().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return TeamTopPlayersStatsQuery.Team(
        type = _type,
        statistics = _statistics
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: TeamTopPlayersStatsQuery.Team) {
      writer.name("type")
      StringAdapter.nullable().toJson(writer, customScalarAdapters, value.type)
      writer.name("statistics")
      TeamTopPlayersStatsQuery_ResponseAdapter.Statistics.obj().nullable().toJson(writer, customScalarAdapters, value.statistics)
    }
  }

  /**
   * team is optional, so "team": null decodes to Data(team = null) rather than an error.
   */
  object Data : Adapter<TeamTopPlayersStatsQuery.Data> {
    val RESPONSE_NAMES: List<String> = listOf("team")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): TeamTopPlayersStatsQuery.Data {
      var _team: TeamTopPlayersStatsQuery.Team? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _team = TeamTopPlayersStatsQuery_ResponseAdapter.Team.obj().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return TeamTopPlayersStatsQuery.Data(
        team = _team
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: TeamTopPlayersStatsQuery.Data) {
      writer.name("team")
      TeamTopPlayersStatsQuery_ResponseAdapter.Team.obj().nullable().toJson(writer, customScalarAdapters, value.team)
    }
  }
}
