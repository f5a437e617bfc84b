/*
 * Converts popular lineup data between JSON and TeamPopularLineupFragment. The entry adapter at
 * the end reads a required name and a required list of groups. Each Group holds a required list of
 * entries. Each Entry carries a required position, an optional score, and optional player and
 * tournament objects. A Player may hold a PlayerLineUp, whose lineUpPlayer is buffered with
 * obj(true) so that LineUpPlayer can rewind and parse the same object as a LineUpFragment2.
 */
package com.valvorix.core.core_network.fragment

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.IntAdapter
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.obj

object TeamPopularLineupFragmentImpl_ResponseAdapter {
  /**
   * Reads the lineUpPlayer object, which PlayerLineUp always passes in through obj(true).
   */
  object LineUpPlayer : Adapter<com.valvorix.core.core_network.fragment.TeamPopularLineupFragment.LineUpPlayer> {
    val RESPONSE_NAMES: List<String> = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.valvorix.core.core_network.fragment.TeamPopularLineupFragment.LineUpPlayer {
      var ___typename: String? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> ___typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // Returns to the start of the buffered object so LineUpFragment2 reads every field,
      // including those the loop has already passed. Without the buffering from PlayerLineUp there
      // would be nothing to rewind to.
      reader.rewind()
      val _lineUpFragment2 = LineUpFragment2Impl_ResponseAdapter.LineUpFragment2.fromJson(reader, customScalarAdapters)
      return com.valvorix.core.core_network.fragment.TeamPopularLineupFragment.LineUpPlayer(
        __typename = ___typename ?: missingField(reader, "__typename"),
        lineUpFragment2 = _lineUpFragment2
      )
    }

    /**
     * Writes __typename, then the LineUpFragment2 fields inline in the same object, which is the
     * shape fromJson reads back after its rewind.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: com.valvorix.core.core_network.fragment.TeamPopularLineupFragment.LineUpPlayer) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      LineUpFragment2Impl_ResponseAdapter.LineUpFragment2.toJson(writer, customScalarAdapters, value.lineUpFragment2)
    }
  }

  object PlayerLineUp : Adapter<com.valvorix.core.core_network.fragment.TeamPopularLineupFragment.PlayerLineUp> {
    val RESPONSE_NAMES: List<String> = listOf("name", "lineUpPlayer")

    /**
     * Both fields are optional, so an empty object gives PlayerLineUp(null, null).
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.valvorix.core.core_network.fragment.TeamPopularLineupFragment.PlayerLineUp {
      var _name: String? = null
      var _lineUpPlayer: com.valvorix.core.core_network.fragment.TeamPopularLineupFragment.LineUpPlayer? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _name = StringAdapter.nullable().fromJson(reader, customScalarAdapters)
          // obj(true) is needed because LineUpPlayer.fromJson rewinds into this object.
          1 -> _lineUpPlayer = TeamPopularLineupFragmentImpl_ResponseAdapter.LineUpPlayer.obj(true).nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return com.valvorix.core.core_network.fragment.TeamPopularLineupFragment.PlayerLineUp(
        name = _name,
        lineUpPlayer = _lineUpPlayer
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: com.valvorix.core.core_network.fragment.TeamPopularLineupFragment.PlayerLineUp) {
      writer.name("name")
      StringAdapter.nullable().toJson(writer, customScalarAdapters, value.name)
      writer.name("lineUpPlayer")
      TeamPopularLineupFragmentImpl_ResponseAdapter.LineUpPlayer.obj(true).nullable().toJson(writer, customScalarAdapters, value.lineUpPlayer)
    }
  }

  object Player : Adapter<com.valvorix.core.core_network.fragment.TeamPopularLineupFragment.Player> {
    val RESPONSE_NAMES: List<String> = listOf("id", "name", "position", "teamName", "lineUp")

    /**
     * id, name, position and teamName are all required strings, and each throws through
     * missingField if absent. Only lineUp may be missing or null.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.valvorix.core.core_network.fragment.TeamPopularLineupFragment.Player {
      var _id: String? = null
      var _name: String? = null
      var _position: String? = null
      var _teamName: String? = null
      var _lineUp: com.valvorix.core.core_network.fragment.TeamPopularLineupFragment.PlayerLineUp? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _id = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> _name = StringAdapter.fromJson(reader, customScalarAdapters)
          2 -> _position = StringAdapter.fromJson(reader, customScalarAdapters)
          3 -> _teamName = StringAdapter.fromJson(reader, customScalarAdapters)
          // A plain obj() is enough here because PlayerLineUp never rewinds. Only its nested
          // lineUpPlayer is buffered.
          4 -> _lineUp = TeamPopularLineupFragmentImpl_ResponseAdapter.PlayerLineUp.obj().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return com.valvorix.core.core_network.fragment.TeamPopularLineupFragment.Player(
        id = _id ?: missingField(reader, "id"),
        name = _name ?: missingField(reader, "name"),
        position = _position ?: missingField(reader, "position"),
        teamName = _teamName ?: missingField(reader, "teamName"),
        lineUp = _lineUp
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: com.valvorix.core.core_network.fragment.TeamPopularLineupFragment.Player) {
      writer.name("id")
      StringAdapter.toJson(writer, customScalarAdapters, value.id)
      writer.name("name")
      StringAdapter.toJson(writer, customScalarAdapters, value.name)
      writer.name("position")
      StringAdapter.toJson(writer, customScalarAdapters, value.position)
      writer.name("teamName")
      StringAdapter.toJson(writer, customScalarAdapters, value.teamName)
      writer.name("lineUp")
      TeamPopularLineupFragmentImpl_ResponseAdapter.PlayerLineUp.obj().nullable().toJson(writer, customScalarAdapters, value.lineUp)
    }
  }

  object Info : Adapter<com.valvorix.core.core_network.fragment.TeamPopularLineupFragment.Info> {
    val RESPONSE_NAMES: List<String> = listOf("id", "name")

    /**
     * Both id and name are required, so a tournament info object missing either one throws.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.valvorix.core.core_network.fragment.TeamPopularLineupFragment.Info {
      var _id: String? = null
      var _name: String? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _id = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> _name = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return com.valvorix.core.core_network.fragment.TeamPopularLineupFragment.Info(
        id = _id ?: missingField(reader, "id"),
        name = _name ?: missingField(reader, "name")
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: com.valvorix.core.core_network.fragment.TeamPopularLineupFragment.Info) {
      writer.name("id")
      StringAdapter.toJson(writer, customScalarAdapters, value.id)
      writer.name("name")
      StringAdapter.toJson(writer, customScalarAdapters, value.name)
    }
  }

  object Tournament : Adapter<com.valvorix.core.core_network.fragment.TeamPopularLineupFragment.Tournament> {
    val RESPONSE_NAMES: List<String> = listOf("info")

    /**
     * info is required and is read without nullable(). A null tournament is handled one level up,
     * in Entry, through nullable().
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.valvorix.core.core_network.fragment.TeamPopularLineupFragment.Tournament {
      var _info: com.valvorix.core.core_network.fragment.TeamPopularLineupFragment.Info? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _info = TeamPopularLineupFragmentImpl_ResponseAdapter.Info.obj().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return com.valvorix.core.core_network.fragment.TeamPopularLineupFragment.Tournament(
        info = _info ?: missingField(reader, "info")
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: com.valvorix.core.core_network.fragment.TeamPopularLineupFragment.Tournament) {
      writer.name("info")
      TeamPopularLineupFragmentImpl_ResponseAdapter.Info.obj().toJson(writer, customScalarAdapters, value.info)
    }
  }

  object Entry : Adapter<com.valvorix.core.core_network.fragment.TeamPopularLineupFragment.Entry> {
    val RESPONSE_NAMES: List<String> = listOf("position", "score", "player", "tournament")

    /**
     * position is required, while score, player and tournament may be absent or null. For example,
     * {"position":3,"score":null} gives Entry(3, null, null, null), but an entry without position
     * throws through missingField.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.valvorix.core.core_network.fragment.TeamPopularLineupFragment.Entry {
      var _position: Int? = null
      var _score: Int? = null
      var _player: com.valvorix.core.core_network.fragment.TeamPopularLineupFragment.Player? = null
      var _tournament: com.valvorix.core.core_network.fragment.TeamPopularLineupFragment.Tournament? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _position = IntAdapter.fromJson(reader, customScalarAdapters)
          1 -> _score = IntAdapter.nullable().fromJson(reader, customScalarAdapters)
          2 -> _player = TeamPopularLineupFragmentImpl_ResponseAdapter.Player.obj().nullable().fromJson(reader, customScalarAdapters)
          3 -> _tournament = TeamPopularLineupFragmentImpl_ResponseAdapter.Tournament.obj().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return com.valvorix.core.core_network.fragment.TeamPopularLineupFragment.Entry(
        position = _position ?: missingField(reader, "position"),
        score = _score,
        player = _player,
        tournament = _tournament
      )
    }

    /**
     * Optional fields are written as explicit nulls, so every entry carries all four names.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: com.valvorix.core.core_network.fragment.TeamPopularLineupFragment.Entry) {
      writer.name("position")
      IntAdapter.toJson(writer, customScalarAdapters, value.position)
      writer.name("score")
      IntAdapter.nullable().toJson(writer, customScalarAdapters, value.score)
      writer.name("player")
      TeamPopularLineupFragmentImpl_ResponseAdapter.Player.obj().nullable().toJson(writer, customScalarAdapters, value.player)
      writer.name("tournament")
      TeamPopularLineupFragmentImpl_ResponseAdapter.Tournament.obj().nullable().toJson(writer, customScalarAdapters, value.tournament)
    }
  }

  object Group : Adapter<com.valvorix.core.core_network.fragment.TeamPopularLineupFragment.Group> {
    val RESPONSE_NAMES: List<String> = listOf("entries")

    /**
     * entries is required. An empty JSON array gives an empty list, while a missing entries field
     * throws below.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.valvorix.core.core_network.fragment.TeamPopularLineupFragment.Group {
      var _entries: List<com.valvorix.core.core_network.fragment.TeamPopularLineupFragment.Entry>? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // list() is applied to obj() with no nullable() on the elements, so every element of the
          // array is parsed as an Entry object.
          0 -> _entries = TeamPopularLineupFragmentImpl_ResponseAdapter.Entry.obj().list().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return com.valvorix.core.core_network.fragment.TeamPopularLineupFragment.Group(
        entries = _entries ?: missingField(reader, "entries")
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: com.valvorix.core.core_network.fragment.TeamPopularLineupFragment.Group) {
      writer.name("entries")
      TeamPopularLineupFragmentImpl_ResponseAdapter.Entry.obj().list().toJson(writer, customScalarAdapters, value.entries)
    }
  }

  object TeamPopularLineupFragment : Adapter<com.valvorix.core.core_network.fragment.TeamPopularLineupFragment> {
    val RESPONSE_NAMES: List<String> = listOf("name", "groups")

    /**
     * name and groups are required, and groups may be an empty array.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.valvorix.core.core_network.fragment.TeamPopularLineupFragment {
      var _name: String? = null
      var _groups: List<com.valvorix.core.core_network.fragment.TeamPopularLineupFragment.Group>? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _name = StringAdapter.fromJson(reader, customScalarAdapters)
          // Each group is parsed with Group, which in turn parses each of its entries with Entry.
          // Those entries then reach Player, PlayerLineUp and LineUpPlayer.
          1 -> _groups = TeamPopularLineupFragmentImpl_ResponseAdapter.Group.obj().list().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return com.valvorix.core.core_network.fragment.TeamPopularLineupFragment(
        name = _name ?: missingField(reader, "name"),
        groups = _groups ?: missingField(reader, "groups")
      )
    }

    /**
     * Writes name and then groups. Each group writes its entries through the same nested adapters
     * used for reading, so the output has the shape fromJson expects.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: com.valvorix.core.core_network.fragment.TeamPopularLineupFragment) {
      writer.name("name")
      StringAdapter.toJson(writer, customScalarAdapters, value.name)
      writer.name("groups")
      TeamPopularLineupFragmentImpl_ResponseAdapter.Group.obj().list().toJson(writer, customScalarAdapters, value.groups)
    }
  }
}
