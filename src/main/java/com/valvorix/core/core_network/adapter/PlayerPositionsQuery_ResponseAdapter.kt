/*
 * Converts the JSON of a player positions response into PlayerPositionsQuery models and back.
 * Reading goes Data → Stat → Football → Stat_player. stat and football are required and throw
 * through missingField when absent, while stat_player may be null. Stat_player is buffered by
 * obj(true) so that, after __typename, the reader can rewind and let the lineup fragment adapter
 * read the same object. toJson writes the same structure, with the fragment's fields added after
 * __typename inside one object.
 */
package com.valvorix.core.core_network.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj
import com.valvorix.core.core_network.PlayerPositionsQuery
import com.valvorix.core.core_network.fragment.PlayerLineupFragmentImpl_ResponseAdapter

object PlayerPositionsQuery_ResponseAdapter {
  object Data : Adapter<PlayerPositionsQuery.Data> {
    val RESPONSE_NAMES: List<String> = listOf("stat")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): PlayerPositionsQuery.Data {
      var _stat: PlayerPositionsQuery.Stat? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // Plain obj() without nullable(): a JSON null for stat fails instead of producing null,
          // and an absent key reaches missingField below.
          0 -> _stat = PlayerPositionsQuery_ResponseAdapter.Stat.obj().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return PlayerPositionsQuery.Data(
        stat = _stat ?: missingField(reader, "stat")
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: PlayerPositionsQuery.Data) {
      writer.name("stat")
      PlayerPositionsQuery_ResponseAdapter.Stat.obj().toJson(writer, customScalarAdapters, value.stat)
    }
  }

  object Stat : Adapter<PlayerPositionsQuery.Stat> {
    val RESPONSE_NAMES: List<String> = listOf("football")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): PlayerPositionsQuery.Stat {
      var _football: PlayerPositionsQuery.Football? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _football = PlayerPositionsQuery_ResponseAdapter.Football.obj().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // Same rule one level down: a Stat object without football throws via missingField.
      return PlayerPositionsQuery.Stat(
        football = _football ?: missingField(reader, "football")
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: PlayerPositionsQuery.Stat) {
      writer.name("football")
      PlayerPositionsQuery_ResponseAdapter.Football.obj().toJson(writer, customScalarAdapters, value.football)
    }
  }

  object Football : Adapter<PlayerPositionsQuery.Football> {
    val RESPONSE_NAMES: List<String> = listOf("stat_player")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): PlayerPositionsQuery.Football {
      var _stat_player: PlayerPositionsQuery.Stat_player? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // obj(true) buffers the player object so Stat_player.fromJson can rewind it. nullable()
          // lets a JSON null stat_player become null instead of failing.
          0 -> _stat_player = PlayerPositionsQuery_ResponseAdapter.Stat_player.obj(true).nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return PlayerPositionsQuery.Football(
        stat_player = _stat_player
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: PlayerPositionsQuery.Football) {
      writer.name("stat_player")
      PlayerPositionsQuery_ResponseAdapter.Stat_player.obj(true).nullable().toJson(writer, customScalarAdapters, value.stat_player)
    }
  }

  object Stat_player : Adapter<PlayerPositionsQuery.Stat_player> {
    /**
     * Only __typename is listed. The lineup fields are skipped in this pass and read by the
     * fragment adapter after the rewind.
     */
    val RESPONSE_NAMES: List<String> = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): PlayerPositionsQuery.Stat_player {
      var ___typename: String? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> ___typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // Returns to the start of the buffered object so the fragment adapter sees every field,
      // including those after __typename.
      reader.rewind()
      val _playerLineupFragment = PlayerLineupFragmentImpl_ResponseAdapter.PlayerLineupFragment.fromJson(reader, customScalarAdapters)

      // missingField is checked after the fragment is read. If __typename is absent, any error
      // from the fragment adapter surfaces first.
      return PlayerPositionsQuery.Stat_player(
        __typename = ___typename ?: missingField(reader, "__typename"),
        playerLineupFragment = _playerLineupFragment
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: PlayerPositionsQuery.Stat_player) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      // The fragment's fields are written into the same JSON object directly after __typename,
      // matching how they were read.
      PlayerLineupFragmentImpl_ResponseAdapter.PlayerLineupFragment.toJson(writer, customScalarAdapters, value.playerLineupFragment)
    }
  }
}
