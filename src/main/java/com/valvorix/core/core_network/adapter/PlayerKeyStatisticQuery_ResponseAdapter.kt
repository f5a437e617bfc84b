/*
 * Converts the JSON of a player key-statistics response into PlayerKeyStatisticQuery models and
 * back. Reading goes Data → Stat → Football → Player, and each level may be null. Player is the
 * point where three fragment adapters, for details, season and lineup, each read the same JSON
 * object in turn. That object is buffered by obj(true) in Football, so after __typename is read
 * the reader can rewind before each fragment. When writing, __typename and then the three
 * fragments' fields go into one JSON object, in the same order as reading.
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
import com.valvorix.core.core_network.PlayerKeyStatisticQuery
import com.valvorix.core.core_network.fragment.PlayerDetailsFragmentImpl_ResponseAdapter
import com.valvorix.core.core_network.fragment.PlayerLineupFragmentImpl_ResponseAdapter
import com.valvorix.core.core_network.fragment.PlayerSeasonFragmentImpl_ResponseAdapter

object PlayerKeyStatisticQuery_ResponseAdapter {
  object Player : Adapter<PlayerKeyStatisticQuery.Player> {
    /**
     * Only __typename is matched in this pass. The fields the three fragments need are left in
     * place for them to read after the rewinds.
     */
    val RESPONSE_NAMES: List<String> = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): PlayerKeyStatisticQuery.Player {
      var ___typename: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // The typename is read as a non-null string. A JSON null under this key fails instead of
          // being stored.
          0 -> ___typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Each fragment reads forward through the object, so a rewind is needed before every one of
      // them. Without the second or third rewind, the later fragments would start where the
      // previous one stopped and miss fields.
      reader.rewind()
      val _playerDetailsFragment = PlayerDetailsFragmentImpl_ResponseAdapter.PlayerDetailsFragment.fromJson(reader, customScalarAdapters)
      reader.rewind()
      val _playerSeasonFragment = PlayerSeasonFragmentImpl_ResponseAdapter.PlayerSeasonFragment.fromJson(reader, customScalarAdapters)
      reader.rewind()
      val _playerLineupFragment = PlayerLineupFragmentImpl_ResponseAdapter.PlayerLineupFragment.fromJson(reader, customScalarAdapters)
      // missingField runs after all three fragments are parsed. An absent __typename is reported
      // only if none of the fragment adapters failed first.
      return PlayerKeyStatisticQuery.Player(
        __typename = ___typename ?: missingField(reader, "__typename"),
        playerDetailsFragment = _playerDetailsFragment,
        playerSeasonFragment = _playerSeasonFragment,
        playerLineupFragment = _playerLineupFragment,
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: PlayerKeyStatisticQuery.Player) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      // The three fragments write their fields one after another into the same open object. A name
      // they have in common would appear more than once in the output.
      PlayerDetailsFragmentImpl_ResponseAdapter.PlayerDetailsFragment.toJson(writer, customScalarAdapters, value.playerDetailsFragment)
      PlayerSeasonFragmentImpl_ResponseAdapter.PlayerSeasonFragment.toJson(writer, customScalarAdapters, value.playerSeasonFragment)
      PlayerLineupFragmentImpl_ResponseAdapter.PlayerLineupFragment.toJson(writer, customScalarAdapters, value.playerLineupFragment)
    }
  }

  object Football : Adapter<PlayerKeyStatisticQuery.Football> {
    val RESPONSE_NAMES: List<String> = listOf("stat_player")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): PlayerKeyStatisticQuery.Football {
      var _player: PlayerKeyStatisticQuery.Player? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // obj(true) buffers the player object, which is what lets Player.fromJson call rewind.
          // The local _player is passed on as stat_player.
          0 -> _player = Player.obj(true).nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return PlayerKeyStatisticQuery.Football(stat_player = _player)
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: PlayerKeyStatisticQuery.Football) {
      writer.name("stat_player")
      Player.obj(true).nullable().toJson(writer, customScalarAdapters, value.stat_player)
    }
  }

  object Stat : Adapter<PlayerKeyStatisticQuery.Stat> {
    val RESPONSE_NAMES: List<String> = listOf("football")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): PlayerKeyStatisticQuery.Stat {
      var _football: PlayerKeyStatisticQuery.Football? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // football is nullable, so a missing or null football gives Stat(football = null).
          0 -> _football = Football.obj().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return PlayerKeyStatisticQuery.Stat(football = _football)
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: PlayerKeyStatisticQuery.Stat) {
      writer.name("football")
      Football.obj().nullable().toJson(writer, customScalarAdapters, value.football)
    }
  }

  object Data : Adapter<PlayerKeyStatisticQuery.Data> {
    val RESPONSE_NAMES: List<String> = listOf("stat")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): PlayerKeyStatisticQuery.Data {
      var _stat: PlayerKeyStatisticQuery.Stat? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // stat is nullable as well, so {} yields Data(stat = null) without an exception.
          0 -> _stat = Stat.obj().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return PlayerKeyStatisticQuery.Data(stat = _stat)
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: PlayerKeyStatisticQuery.Data) {
      writer.name("stat")
      Stat.obj().nullable().toJson(writer, customScalarAdapters, value.stat)
    }
  }
}
