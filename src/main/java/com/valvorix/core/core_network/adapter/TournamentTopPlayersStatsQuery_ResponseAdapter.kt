/*
 * Converts the JSON response of TournamentTopPlayersStatsQuery into model objects and back. Data
 * holds an optional statistics object, which in turn holds a required tournamentId and required
 * players and goalkeepers lists. Each fromJson collects known keys with selectName into locals and
 * builds the model when the object ends; each toJson writes the same keys in a fixed order. Player
 * and Goalkeeper items are read in two passes over a buffered object: first for __typename, then,
 * after a rewind, by the PlayerRankingStatFragment adapter.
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

object TournamentTopPlayersStatsQuery_ResponseAdapter {
  /**
   * statistics is wrapped in nullable() and has no missingField call, so {} and
   * {"statistics":null} both give a Data whose statistics is null.
   */
  object Data : Adapter<com.valvorix.core.core_network.TournamentTopPlayersStatsQuery.Data> {
    val RESPONSE_NAMES: List<String> = listOf("statistics")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.valvorix.core.core_network.TournamentTopPlayersStatsQuery.Data {
      var _statistics: com.valvorix.core.core_network.TournamentTopPlayersStatsQuery.Statistics? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _statistics = TournamentTopPlayersStatsQuery_ResponseAdapter.Statistics.obj().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return com.valvorix.core.core_network.TournamentTopPlayersStatsQuery.Data(
        statistics = _statistics
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: com.valvorix.core.core_network.TournamentTopPlayersStatsQuery.Data) {
      writer.name("statistics")
      TournamentTopPlayersStatsQuery_ResponseAdapter.Statistics.obj().nullable().toJson(writer, customScalarAdapters, value.statistics)
    }
  }

  object Statistics : Adapter<com.valvorix.core.core_network.TournamentTopPlayersStatsQuery.Statistics> {
    /**
     * Indices 0, 1 and 2 must line up with the when branches below.
     */
    val RESPONSE_NAMES: List<String> = listOf("tournamentId", "players", "goalkeepers")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.valvorix.core.core_network.TournamentTopPlayersStatsQuery.Statistics {
      var _tournamentId: String? = null
      var _players: List<com.valvorix.core.core_network.TournamentTopPlayersStatsQuery.Player>? = null
      var _goalkeepers: List<com.valvorix.core.core_network.TournamentTopPlayersStatsQuery.Goalkeeper>? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _tournamentId = StringAdapter.fromJson(reader, customScalarAdapters)
          // list() has no nullable() on either side, so players must be a JSON array of objects. A
          // null for the list or for any item fails while reading, and an absent key fails through
          // missingField. obj(true) buffers each item for the rewind in Player.fromJson.
          1 -> _players = TournamentTopPlayersStatsQuery_ResponseAdapter.Player.obj(true).list().fromJson(reader, customScalarAdapters)
          // Same required chain as players, with Goalkeeper items.
          2 -> _goalkeepers = TournamentTopPlayersStatsQuery_ResponseAdapter.Goalkeeper.obj(true).list().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // All three fields are required, so a Statistics is built only when tournamentId, players
      // and goalkeepers were all found; an empty array is still accepted as an empty list.
      return com.valvorix.core.core_network.TournamentTopPlayersStatsQuery.Statistics(
        tournamentId = _tournamentId ?: missingField(reader, "tournamentId"),
        players = _players ?: missingField(reader, "players"),
        goalkeepers = _goalkeepers ?: missingField(reader, "goalkeepers")
      )
    }

    /**
     * Writes the keys in the order tournamentId, players, goalkeepers, with the same wrapper
     * chains used for reading.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: com.valvorix.core.core_network.TournamentTopPlayersStatsQuery.Statistics) {
      writer.name("tournamentId")
      StringAdapter.toJson(writer, customScalarAdapters, value.tournamentId)
      writer.name("players")
      TournamentTopPlayersStatsQuery_ResponseAdapter.Player.obj(true).list().toJson(writer, customScalarAdapters, value.players)
      writer.name("goalkeepers")
      TournamentTopPlayersStatsQuery_ResponseAdapter.Goalkeeper.obj(true).list().toJson(writer, customScalarAdapters, value.goalkeepers)
    }
  }

  /**
   * A players item: __typename plus the PlayerRankingStatFragment fields, both read from the same
   * JSON object.
   */
  object Player : Adapter<com.valvorix.core.core_network.TournamentTopPlayersStatsQuery.Player> {
    val RESPONSE_NAMES: List<String> = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.valvorix.core.core_network.TournamentTopPlayersStatsQuery.Player {
      var ___typename: String? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> ___typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // Returns the buffered reader to the start of this item so the fragment adapter sees all its
      // keys, including those the loop did not select; this depends on obj(true) in Statistics.
      reader.rewind()
      // Called without obj(), so it reads keys of the object the buffered wrapper already opened.
      val _playerRankingStatFragment = com.valvorix.core.core_network.fragment.PlayerRankingStatFragmentImpl_ResponseAdapter.PlayerRankingStatFragment.fromJson(reader, customScalarAdapters)

      return com.valvorix.core.core_network.TournamentTopPlayersStatsQuery.Player(
        __typename = ___typename ?: missingField(reader, "__typename"),
        playerRankingStatFragment = _playerRankingStatFragment
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: com.valvorix.core.core_network.TournamentTopPlayersStatsQuery.Player) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      com.valvorix.core.core_network.fragment.PlayerRankingStatFragmentImpl_ResponseAdapter.PlayerRankingStatFragment.toJson(writer, customScalarAdapters, value.playerRankingStatFragment)
    }
  }

  /**
   * Built exactly like Player but for the goalkeepers list, using the same fragment adapter.
   */
  object Goalkeeper : Adapter<com.valvorix.core.core_network.TournamentTopPlayersStatsQuery.Goalkeeper> {
    val RESPONSE_NAMES: List<String> = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.valvorix.core.core_network.TournamentTopPlayersStatsQuery.Goalkeeper {
      var ___typename: String? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> ___typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      reader.rewind()
      // Same rewind-then-fragment step as in Player, relying on the obj(true) wrapper for
      // goalkeepers.
      val _playerRankingStatFragment = com.valvorix.core.core_network.fragment.PlayerRankingStatFragmentImpl_ResponseAdapter.PlayerRankingStatFragment.fromJson(reader, customScalarAdapters)

      return com.valvorix.core.core_network.TournamentTopPlayersStatsQuery.Goalkeeper(
        __typename = ___typename ?: missingField(reader, "__typename"),
        playerRankingStatFragment = _playerRankingStatFragment
      )
    }

    /**
     * __typename is written first, and the fragment adapter then writes into the same object the
     * obj(true) wrapper opened.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: com.valvorix.core.core_network.TournamentTopPlayersStatsQuery.Goalkeeper) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      com.valvorix.core.core_network.fragment.PlayerRankingStatFragmentImpl_ResponseAdapter.PlayerRankingStatFragment.toJson(writer, customScalarAdapters, value.playerRankingStatFragment)
    }
  }
}
