/*
 * Converts between JSON and the MatchFragment2 value tree, with one adapter object per nested
 * type. Each fromJson gathers fields into local nullable variables while selectName walks the
 * object's keys, then builds the value, throwing through missingField when a required key never
 * appeared. Each toJson writes the same keys in RESPONSE_NAMES order. Adapters reach one another
 * through the obj(), list() and nullable() wrappers, so the root adapter drives the whole descent.
 * PlayerInfo and TeamInfo read their object twice, once for their own keys and once, after a
 * rewind, for an embedded fragment, so every caller wraps them as obj(true).
 */
package com.valvorix.core.core_network.fragment

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.AnyAdapter
import com.apollographql.apollo.api.BooleanAdapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.DoubleAdapter
import com.apollographql.apollo.api.IntAdapter
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj
import com.valvorix.core.core_network.type.adapter.*

object MatchFragment2Impl_ResponseAdapter {
  // Root adapter. All four keys are optional, so an empty object decodes to a MatchFragment2 with
  // every property null, and no missingField call can fire at this level.
  object MatchFragment2 : Adapter<com.valvorix.core.core_network.fragment.MatchFragment2> {
    /**
     * selectName returns a position in this list, and the when branches below match those
     * positions; for example "benchPlayers" is 2. Reordering the list without reordering the
     * branches would route keys into the wrong variables.
     */
    val RESPONSE_NAMES: List<String> = listOf("startingPlayers", "players", "benchPlayers", "coach")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.valvorix.core.core_network.fragment.MatchFragment2 {
      var _startingPlayers: List<com.valvorix.core.core_network.fragment.MatchFragment2.Player>? = null
      var _players: List<com.valvorix.core.core_network.fragment.MatchFragment2.Entry>? = null
      var _benchPlayers: List<com.valvorix.core.core_network.fragment.MatchFragment2.BenchPlayer>? = null
      var _coach: com.valvorix.core.core_network.fragment.MatchFragment2.Coach? = null

      // selectName passes over keys that are not in RESPONSE_NAMES and returns -1 once the object
      // has no more keys, which falls into else and ends the loop. If the same key appears twice,
      // the later value overwrites the earlier one.
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // Player.obj() reads each array element as an object. nullable() lets a JSON null stand
          // for the whole list, but the elements themselves are not nullable, so a null inside the
          // array fails.
          0 -> _startingPlayers = MatchFragment2Impl_ResponseAdapter.Player.obj().list().nullable().fromJson(reader, customScalarAdapters)
          1 -> _players = MatchFragment2Impl_ResponseAdapter.Entry.obj().list().nullable().fromJson(reader, customScalarAdapters)
          2 -> _benchPlayers = MatchFragment2Impl_ResponseAdapter.BenchPlayer.obj().list().nullable().fromJson(reader, customScalarAdapters)
          // coach is a single optional object, not a list, so it has no list() wrapper.
          3 -> _coach = MatchFragment2Impl_ResponseAdapter.Coach.obj().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return com.valvorix.core.core_network.fragment.MatchFragment2(
        startingPlayers = _startingPlayers,
        players = _players,
        benchPlayers = _benchPlayers,
        coach = _coach
      )
    }

    /**
     * Writes all four keys even when a value is null, so writing back a decoded value yields every
     * key, even ones the source JSON left out. The surrounding braces come from the obj() wrapper
     * around this adapter, not from here.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: com.valvorix.core.core_network.fragment.MatchFragment2) {
      writer.name("startingPlayers")
      MatchFragment2Impl_ResponseAdapter.Player.obj().list().nullable().toJson(writer, customScalarAdapters, value.startingPlayers)
      writer.name("players")
      MatchFragment2Impl_ResponseAdapter.Entry.obj().list().nullable().toJson(writer, customScalarAdapters, value.players)
      writer.name("benchPlayers")
      MatchFragment2Impl_ResponseAdapter.BenchPlayer.obj().list().nullable().toJson(writer, customScalarAdapters, value.benchPlayers)
      writer.name("coach")
      MatchFragment2Impl_ResponseAdapter.Coach.obj().nullable().toJson(writer, customScalarAdapters, value.coach)
    }
  }

  // Adapter for elements of startingPlayers. Both of its keys are required.
  object Player : Adapter<com.valvorix.core.core_network.fragment.MatchFragment2.Player> {
    val RESPONSE_NAMES: List<String> = listOf("player", "position")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.valvorix.core.core_network.fragment.MatchFragment2.Player {
      var _player: com.valvorix.core.core_network.fragment.MatchFragment2.PlayerInfo? = null
      var _position: com.valvorix.core.core_network.type.Position? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // obj(true) buffers the nested object because PlayerInfo.fromJson rewinds the reader,
          // and that rewind depends on the buffered copy.
          0 -> _player = MatchFragment2Impl_ResponseAdapter.PlayerInfo.obj(true).fromJson(reader, customScalarAdapters)
          1 -> _position = PositionAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // The fallbacks are evaluated in argument order. If an object lacks both keys, the error
      // names "player", because that check runs first.
      return com.valvorix.core.core_network.fragment.MatchFragment2.Player(
        player = _player ?: missingField(reader, "player"),
        position = _position ?: missingField(reader, "position")
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: com.valvorix.core.core_network.fragment.MatchFragment2.Player) {
      writer.name("player")
      MatchFragment2Impl_ResponseAdapter.PlayerInfo.obj(true).toJson(writer, customScalarAdapters, value.player)
      writer.name("position")
      PositionAdapter.toJson(writer, customScalarAdapters, value.position)
    }
  }

  // Same keys, branches and required fields as Player, applied to benchPlayers elements. Player
  // and BenchPlayer are separate types, so this adapter cannot simply reuse the Player adapter.
  object BenchPlayer : Adapter<com.valvorix.core.core_network.fragment.MatchFragment2.BenchPlayer> {
    val RESPONSE_NAMES: List<String> = listOf("player", "position")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.valvorix.core.core_network.fragment.MatchFragment2.BenchPlayer {
      var _player: com.valvorix.core.core_network.fragment.MatchFragment2.PlayerInfo? = null
      var _position: com.valvorix.core.core_network.type.Position? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _player = MatchFragment2Impl_ResponseAdapter.PlayerInfo.obj(true).fromJson(reader, customScalarAdapters)
          1 -> _position = PositionAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return com.valvorix.core.core_network.fragment.MatchFragment2.BenchPlayer(
        player = _player ?: missingField(reader, "player"),
        position = _position ?: missingField(reader, "position")
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: com.valvorix.core.core_network.fragment.MatchFragment2.BenchPlayer) {
      writer.name("player")
      MatchFragment2Impl_ResponseAdapter.PlayerInfo.obj(true).toJson(writer, customScalarAdapters, value.player)
      writer.name("position")
      PositionAdapter.toJson(writer, customScalarAdapters, value.position)
    }
  }

  // Nine keys map to indices 0 to 8. Three of them (player, events, stat) are nullable, and the
  // rest are required.
  object Entry : Adapter<com.valvorix.core.core_network.fragment.MatchFragment2.Entry> {
    val RESPONSE_NAMES: List<String> = listOf("player", "shirt", "statPosition", "captain", "events", "statGroups", "stat", "inMatch", "marked")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.valvorix.core.core_network.fragment.MatchFragment2.Entry {
      var _player: com.valvorix.core.core_network.fragment.MatchFragment2.EntryPlayer? = null
      var _shirt: Int? = null
      var _statPosition: com.valvorix.core.core_network.type.StatTypePlayer? = null
      var _captain: Boolean? = null
      var _events: List<com.valvorix.core.core_network.fragment.MatchFragment2.Event>? = null
      var _statGroups: List<com.valvorix.core.core_network.fragment.MatchFragment2.StatGroup>? = null
      var _stat: com.valvorix.core.core_network.fragment.MatchFragment2.Stat? = null
      var _inMatch: List<String>? = null
      var _marked: Boolean? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // A null player key gives Entry.player = null. A present object, however, must itself
          // contain "player", which EntryPlayer enforces.
          0 -> _player = MatchFragment2Impl_ResponseAdapter.EntryPlayer.obj().nullable().fromJson(reader, customScalarAdapters)
          1 -> _shirt = IntAdapter.fromJson(reader, customScalarAdapters)
          2 -> _statPosition = StatTypePlayerAdapter.fromJson(reader, customScalarAdapters)
          3 -> _captain = BooleanAdapter.fromJson(reader, customScalarAdapters)
          4 -> _events = MatchFragment2Impl_ResponseAdapter.Event.obj().list().nullable().fromJson(reader, customScalarAdapters)
          // statGroups has list() but no nullable(), so a JSON null here fails inside the list
          // adapter before missingField is ever reached.
          5 -> _statGroups = MatchFragment2Impl_ResponseAdapter.StatGroup.obj().list().fromJson(reader, customScalarAdapters)
          6 -> _stat = MatchFragment2Impl_ResponseAdapter.Stat.obj().nullable().fromJson(reader, customScalarAdapters)
          // inMatch is a required list of non-null strings; an empty array decodes to an empty
          // list.
          7 -> _inMatch = StringAdapter.list().fromJson(reader, customScalarAdapters)
          8 -> _marked = BooleanAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // player, events and stat pass through as they are. The other six fall back to missingField
      // in argument order, so if both shirt and marked are absent, the error names "shirt".
      return com.valvorix.core.core_network.fragment.MatchFragment2.Entry(
        player = _player,
        shirt = _shirt ?: missingField(reader, "shirt"),
        statPosition = _statPosition ?: missingField(reader, "statPosition"),
        captain = _captain ?: missingField(reader, "captain"),
        events = _events,
        statGroups = _statGroups ?: missingField(reader, "statGroups"),
        stat = _stat,
        inMatch = _inMatch ?: missingField(reader, "inMatch"),
        marked = _marked ?: missingField(reader, "marked")
      )
    }

    /**
     * Every key is written, including null player, events and stat. statGroups and inMatch go
     * through their non-nullable list adapters.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: com.valvorix.core.core_network.fragment.MatchFragment2.Entry) {
      writer.name("player")
      MatchFragment2Impl_ResponseAdapter.EntryPlayer.obj().nullable().toJson(writer, customScalarAdapters, value.player)
      writer.name("shirt")
      IntAdapter.toJson(writer, customScalarAdapters, value.shirt)
      writer.name("statPosition")
      StatTypePlayerAdapter.toJson(writer, customScalarAdapters, value.statPosition)
      writer.name("captain")
      BooleanAdapter.toJson(writer, customScalarAdapters, value.captain)
      writer.name("events")
      MatchFragment2Impl_ResponseAdapter.Event.obj().list().nullable().toJson(writer, customScalarAdapters, value.events)
      writer.name("statGroups")
      MatchFragment2Impl_ResponseAdapter.StatGroup.obj().list().toJson(writer, customScalarAdapters, value.statGroups)
      writer.name("stat")
      MatchFragment2Impl_ResponseAdapter.Stat.obj().nullable().toJson(writer, customScalarAdapters, value.stat)
      writer.name("inMatch")
      StringAdapter.list().toJson(writer, customScalarAdapters, value.inMatch)
      writer.name("marked")
      BooleanAdapter.toJson(writer, customScalarAdapters, value.marked)
    }
  }

  // Wraps a required PlayerInfo under a "player" key. Entry applies nullable() around this
  // wrapper, not inside it.
  object EntryPlayer : Adapter<com.valvorix.core.core_network.fragment.MatchFragment2.EntryPlayer> {
    val RESPONSE_NAMES: List<String> = listOf("player")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.valvorix.core.core_network.fragment.MatchFragment2.EntryPlayer {
      var _player: com.valvorix.core.core_network.fragment.MatchFragment2.PlayerInfo? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // Kept as obj(true) for the PlayerInfo rewind, as in every other use of PlayerInfo.
          0 -> _player = MatchFragment2Impl_ResponseAdapter.PlayerInfo.obj(true).fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return com.valvorix.core.core_network.fragment.MatchFragment2.EntryPlayer(
        player = _player ?: missingField(reader, "player")
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: com.valvorix.core.core_network.fragment.MatchFragment2.EntryPlayer) {
      writer.name("player")
      MatchFragment2Impl_ResponseAdapter.PlayerInfo.obj(true).toJson(writer, customScalarAdapters, value.player)
    }
  }

  // Its only key is nullable, so an Event always builds; even {} gives Event(player = null).
  object Event : Adapter<com.valvorix.core.core_network.fragment.MatchFragment2.Event> {
    val RESPONSE_NAMES: List<String> = listOf("player")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.valvorix.core.core_network.fragment.MatchFragment2.Event {
      var _player: com.valvorix.core.core_network.fragment.MatchFragment2.PlayerInfo? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // The obj(true) stays inside nullable(), because a non-null player object still goes
          // through the PlayerInfo rewind and needs the buffer.
          0 -> _player = MatchFragment2Impl_ResponseAdapter.PlayerInfo.obj(true).nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return com.valvorix.core.core_network.fragment.MatchFragment2.Event(
        player = _player
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: com.valvorix.core.core_network.fragment.MatchFragment2.Event) {
      writer.name("player")
      MatchFragment2Impl_ResponseAdapter.PlayerInfo.obj(true).nullable().toJson(writer, customScalarAdapters, value.player)
    }
  }

  // title may be null or absent, but stats is required.
  object StatGroup : Adapter<com.valvorix.core.core_network.fragment.MatchFragment2.StatGroup> {
    val RESPONSE_NAMES: List<String> = listOf("title", "stats")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.valvorix.core.core_network.fragment.MatchFragment2.StatGroup {
      var _title: com.valvorix.core.core_network.fragment.MatchFragment2.StatGroupTitle? = null
      var _stats: List<com.valvorix.core.core_network.fragment.MatchFragment2.StatItem>? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _title = MatchFragment2Impl_ResponseAdapter.StatGroupTitle.obj().nullable().fromJson(reader, customScalarAdapters)
          // Each StatItem element must be a non-null object, and an empty array is accepted.
          1 -> _stats = MatchFragment2Impl_ResponseAdapter.StatItem.obj().list().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return com.valvorix.core.core_network.fragment.MatchFragment2.StatGroup(
        title = _title,
        stats = _stats ?: missingField(reader, "stats")
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: com.valvorix.core.core_network.fragment.MatchFragment2.StatGroup) {
      writer.name("title")
      MatchFragment2Impl_ResponseAdapter.StatGroupTitle.obj().nullable().toJson(writer, customScalarAdapters, value.title)
      writer.name("stats")
      MatchFragment2Impl_ResponseAdapter.StatItem.obj().list().toJson(writer, customScalarAdapters, value.stats)
    }
  }

  // The single key is nullable, so {} yields StatGroupTitle(name = null).
  object StatGroupTitle : Adapter<com.valvorix.core.core_network.fragment.MatchFragment2.StatGroupTitle> {
    val RESPONSE_NAMES: List<String> = listOf("name")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.valvorix.core.core_network.fragment.MatchFragment2.StatGroupTitle {
      var _name: String? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _name = StringAdapter.nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return com.valvorix.core.core_network.fragment.MatchFragment2.StatGroupTitle(
        name = _name
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: com.valvorix.core.core_network.fragment.MatchFragment2.StatGroupTitle) {
      writer.name("name")
      StringAdapter.nullable().toJson(writer, customScalarAdapters, value.name)
    }
  }

  // Both keys are required non-null strings. For example, {"value":"3"} fails on "name", and
  // {"name":"x"} fails on "value".
  object StatItem : Adapter<com.valvorix.core.core_network.fragment.MatchFragment2.StatItem> {
    val RESPONSE_NAMES: List<String> = listOf("name", "value")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.valvorix.core.core_network.fragment.MatchFragment2.StatItem {
      var _name: String? = null
      var _value: String? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _name = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> _value = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return com.valvorix.core.core_network.fragment.MatchFragment2.StatItem(
        name = _name ?: missingField(reader, "name"),
        value = _value ?: missingField(reader, "value")
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: com.valvorix.core.core_network.fragment.MatchFragment2.StatItem) {
      writer.name("name")
      StringAdapter.toJson(writer, customScalarAdapters, value.name)
      writer.name("value")
      StringAdapter.toJson(writer, customScalarAdapters, value.value)
    }
  }

  // value is required and uses StatValue.obj() without nullable(), so a JSON null there fails
  // before the missingField fallback.
  object Stat : Adapter<com.valvorix.core.core_network.fragment.MatchFragment2.Stat> {
    val RESPONSE_NAMES: List<String> = listOf("value")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.valvorix.core.core_network.fragment.MatchFragment2.Stat {
      var _value: com.valvorix.core.core_network.fragment.MatchFragment2.StatValue? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _value = MatchFragment2Impl_ResponseAdapter.StatValue.obj().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return com.valvorix.core.core_network.fragment.MatchFragment2.Stat(
        value = _value ?: missingField(reader, "value")
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: com.valvorix.core.core_network.fragment.MatchFragment2.Stat) {
      writer.name("value")
      MatchFragment2Impl_ResponseAdapter.StatValue.obj().toJson(writer, customScalarAdapters, value.value)
    }
  }

  // Both halves are nullable, so {} gives StatValue(first = null, second = null) and never throws.
  object StatValue : Adapter<com.valvorix.core.core_network.fragment.MatchFragment2.StatValue> {
    val RESPONSE_NAMES: List<String> = listOf("first", "second")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.valvorix.core.core_network.fragment.MatchFragment2.StatValue {
      var _first: String? = null
      var _second: String? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _first = StringAdapter.nullable().fromJson(reader, customScalarAdapters)
          1 -> _second = StringAdapter.nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return com.valvorix.core.core_network.fragment.MatchFragment2.StatValue(
        first = _first,
        second = _second
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: com.valvorix.core.core_network.fragment.MatchFragment2.StatValue) {
      writer.name("first")
      StringAdapter.nullable().toJson(writer, customScalarAdapters, value.first)
      writer.name("second")
      StringAdapter.nullable().toJson(writer, customScalarAdapters, value.second)
    }
  }

  // Both keys are nullable, so any coach object decodes, even an empty one.
  object Coach : Adapter<com.valvorix.core.core_network.fragment.MatchFragment2.Coach> {
    val RESPONSE_NAMES: List<String> = listOf("name", "role")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.valvorix.core.core_network.fragment.MatchFragment2.Coach {
      var _name: String? = null
      var _role: String? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _name = StringAdapter.nullable().fromJson(reader, customScalarAdapters)
          1 -> _role = StringAdapter.nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return com.valvorix.core.core_network.fragment.MatchFragment2.Coach(
        name = _name,
        role = _role
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: com.valvorix.core.core_network.fragment.MatchFragment2.Coach) {
      writer.name("name")
      StringAdapter.nullable().toJson(writer, customScalarAdapters, value.name)
      writer.name("role")
      StringAdapter.nullable().toJson(writer, customScalarAdapters, value.role)
    }
  }

  // RESPONSE_NAMES lists eight keys. playerFragment is absent from the list because it is decoded
  // from the whole object, not from a single key.
  object PlayerInfo : Adapter<com.valvorix.core.core_network.fragment.MatchFragment2.PlayerInfo> {
    val RESPONSE_NAMES: List<String> = listOf("__typename", "id", "number", "role", "name", "team", "positions", "url")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.valvorix.core.core_network.fragment.MatchFragment2.PlayerInfo {
      var ___typename: String? = null
      var _id: String? = null
      var _number: String? = null
      var _role: String? = null
      var _name: String? = null
      var _team: com.valvorix.core.core_network.fragment.MatchFragment2.PlayerTeam? = null
      var _positions: List<com.valvorix.core.core_network.fragment.MatchFragment2.PositionItem>? = null
      var _url: String? = null

      // This first pass reads only the listed keys. Keys wanted only by PlayerFragment's adapter
      // are passed over here and read in the second pass.
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> ___typename = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> _id = StringAdapter.fromJson(reader, customScalarAdapters)
          2 -> _number = StringAdapter.fromJson(reader, customScalarAdapters)
          3 -> _role = StringAdapter.fromJson(reader, customScalarAdapters)
          4 -> _name = StringAdapter.fromJson(reader, customScalarAdapters)
          5 -> _team = MatchFragment2Impl_ResponseAdapter.PlayerTeam.obj().nullable().fromJson(reader, customScalarAdapters)
          6 -> _positions = MatchFragment2Impl_ResponseAdapter.PositionItem.obj().list().nullable().fromJson(reader, customScalarAdapters)
          7 -> _url = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // Returns the reader to the start of this buffered object. PlayerFragment's adapter can then
      // read it again from the first key; without this step it would start at the object's end and
      // find none of its fields. This relies on every caller passing obj(true).
      reader.rewind()
      // Runs before the required-field checks below, so an error inside the fragment surfaces
      // before any missingField for this object's own keys.
      val _playerFragment = com.valvorix.core.core_network.fragment.PlayerFragmentImpl_ResponseAdapter.PlayerFragment.fromJson(reader, customScalarAdapters)

      // team and positions may be null. __typename, id, number, role, name and url are required
      // and checked in that order.
      return com.valvorix.core.core_network.fragment.MatchFragment2.PlayerInfo(
        __typename = ___typename ?: missingField(reader, "__typename"),
        id = _id ?: missingField(reader, "id"),
        number = _number ?: missingField(reader, "number"),
        role = _role ?: missingField(reader, "role"),
        name = _name ?: missingField(reader, "name"),
        team = _team,
        playerFragment = _playerFragment,
        positions = _positions,
        url = _url ?: missingField(reader, "url")
      )
    }

    /**
     * Writes this object's own keys, then lets PlayerFragment's adapter append its keys into the
     * same open object. No nested object is written, which mirrors how fromJson reads the fragment
     * from the same object.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: com.valvorix.core.core_network.fragment.MatchFragment2.PlayerInfo) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      writer.name("id")
      StringAdapter.toJson(writer, customScalarAdapters, value.id)
      writer.name("number")
      StringAdapter.toJson(writer, customScalarAdapters, value.number)
      writer.name("role")
      StringAdapter.toJson(writer, customScalarAdapters, value.role)
      writer.name("name")
      StringAdapter.toJson(writer, customScalarAdapters, value.name)
      writer.name("team")
      MatchFragment2Impl_ResponseAdapter.PlayerTeam.obj().nullable().toJson(writer, customScalarAdapters, value.team)
      writer.name("positions")
      MatchFragment2Impl_ResponseAdapter.PositionItem.obj().list().nullable().toJson(writer, customScalarAdapters, value.positions)
      writer.name("url")
      StringAdapter.toJson(writer, customScalarAdapters, value.url)
      // Must come after this object's own keys and before the obj() wrapper closes the object, so
      // the fragment's fields share its braces.
      com.valvorix.core.core_network.fragment.PlayerFragmentImpl_ResponseAdapter.PlayerFragment.toJson(writer, customScalarAdapters, value.playerFragment)
    }
  }

  // name and info are both optional. A team with neither key decodes to PlayerTeam(null, null).
  object PlayerTeam : Adapter<com.valvorix.core.core_network.fragment.MatchFragment2.PlayerTeam> {
    val RESPONSE_NAMES: List<String> = listOf("name", "info")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.valvorix.core.core_network.fragment.MatchFragment2.PlayerTeam {
      var _name: String? = null
      var _info: com.valvorix.core.core_network.fragment.MatchFragment2.TeamInfo? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _name = StringAdapter.nullable().fromJson(reader, customScalarAdapters)
          // obj(true) is needed because TeamInfo.fromJson rewinds for its LineUpFragment2, just as
          // PlayerInfo does for PlayerFragment.
          1 -> _info = MatchFragment2Impl_ResponseAdapter.TeamInfo.obj(true).nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return com.valvorix.core.core_network.fragment.MatchFragment2.PlayerTeam(
        name = _name,
        info = _info
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: com.valvorix.core.core_network.fragment.MatchFragment2.PlayerTeam) {
      writer.name("name")
      StringAdapter.nullable().toJson(writer, customScalarAdapters, value.name)
      writer.name("info")
      MatchFragment2Impl_ResponseAdapter.TeamInfo.obj(true).nullable().toJson(writer, customScalarAdapters, value.info)
    }
  }

  // Only __typename is required. person and club may be null, and lineUpFragment2 comes from a
  // second pass over the same object.
  object TeamInfo : Adapter<com.valvorix.core.core_network.fragment.MatchFragment2.TeamInfo> {
    val RESPONSE_NAMES: List<String> = listOf("__typename", "person", "club")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.valvorix.core.core_network.fragment.MatchFragment2.TeamInfo {
      var ___typename: String? = null
      var _person: com.valvorix.core.core_network.fragment.MatchFragment2.Person? = null
      var _club: com.valvorix.core.core_network.fragment.MatchFragment2.Club? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> ___typename = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> _person = MatchFragment2Impl_ResponseAdapter.Person.obj().nullable().fromJson(reader, customScalarAdapters)
          2 -> _club = MatchFragment2Impl_ResponseAdapter.Club.obj().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // Same two-pass pattern as PlayerInfo: after the own-key loop, the buffered object is
      // replayed from its first key for LineUpFragment2's adapter.
      reader.rewind()
      val _lineUpFragment2 = com.valvorix.core.core_network.fragment.LineUpFragment2Impl_ResponseAdapter.LineUpFragment2.fromJson(reader, customScalarAdapters)

      // The missingField check for __typename runs after the fragment has been decoded, so a
      // fragment error is reported first.
      return com.valvorix.core.core_network.fragment.MatchFragment2.TeamInfo(
        __typename = ___typename ?: missingField(reader, "__typename"),
        lineUpFragment2 = _lineUpFragment2,
        person = _person,
        club = _club
      )
    }

    /**
     * person and club are written even when null. The LineUpFragment2 keys follow last inside the
     * same object, matching the second read in fromJson.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: com.valvorix.core.core_network.fragment.MatchFragment2.TeamInfo) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      writer.name("person")
      MatchFragment2Impl_ResponseAdapter.Person.obj().nullable().toJson(writer, customScalarAdapters, value.person)
      writer.name("club")
      MatchFragment2Impl_ResponseAdapter.Club.obj().nullable().toJson(writer, customScalarAdapters, value.club)
      com.valvorix.core.core_network.fragment.LineUpFragment2Impl_ResponseAdapter.LineUpFragment2.toJson(writer, customScalarAdapters, value.lineUpFragment2)
    }
  }

  // A single nullable string, so {} and {"value":null} both give Person(value = null).
  object Person : Adapter<com.valvorix.core.core_network.fragment.MatchFragment2.Person> {
    val RESPONSE_NAMES: List<String> = listOf("value")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.valvorix.core.core_network.fragment.MatchFragment2.Person {
      var _value: String? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _value = StringAdapter.nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return com.valvorix.core.core_network.fragment.MatchFragment2.Person(
        value = _value
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: com.valvorix.core.core_network.fragment.MatchFragment2.Person) {
      writer.name("value")
      StringAdapter.nullable().toJson(writer, customScalarAdapters, value.value)
    }
  }

  // Club, Localized and Logo form a chain in which every level is optional. For example,
  // {"localized":null} gives Club(localized = null), and no logo can be reached.
  object Club : Adapter<com.valvorix.core.core_network.fragment.MatchFragment2.Club> {
    val RESPONSE_NAMES: List<String> = listOf("localized")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.valvorix.core.core_network.fragment.MatchFragment2.Club {
      var _localized: com.valvorix.core.core_network.fragment.MatchFragment2.Localized? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _localized = MatchFragment2Impl_ResponseAdapter.Localized.obj().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return com.valvorix.core.core_network.fragment.MatchFragment2.Club(
        localized = _localized
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: com.valvorix.core.core_network.fragment.MatchFragment2.Club) {
      writer.name("localized")
      MatchFragment2Impl_ResponseAdapter.Localized.obj().nullable().toJson(writer, customScalarAdapters, value.localized)
    }
  }

  // Middle link of the chain: a missing or null "logo" leaves logo null without error.
  object Localized : Adapter<com.valvorix.core.core_network.fragment.MatchFragment2.Localized> {
    val RESPONSE_NAMES: List<String> = listOf("logo")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.valvorix.core.core_network.fragment.MatchFragment2.Localized {
      var _logo: com.valvorix.core.core_network.fragment.MatchFragment2.Logo? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _logo = MatchFragment2Impl_ResponseAdapter.Logo.obj().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return com.valvorix.core.core_network.fragment.MatchFragment2.Localized(
        logo = _logo
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: com.valvorix.core.core_network.fragment.MatchFragment2.Localized) {
      writer.name("logo")
      MatchFragment2Impl_ResponseAdapter.Logo.obj().nullable().toJson(writer, customScalarAdapters, value.logo)
    }
  }

  // End of the chain. value is a nullable string, so an empty object is accepted.
  object Logo : Adapter<com.valvorix.core.core_network.fragment.MatchFragment2.Logo> {
    val RESPONSE_NAMES: List<String> = listOf("value")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.valvorix.core.core_network.fragment.MatchFragment2.Logo {
      var _value: String? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _value = StringAdapter.nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return com.valvorix.core.core_network.fragment.MatchFragment2.Logo(
        value = _value
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: com.valvorix.core.core_network.fragment.MatchFragment2.Logo) {
      writer.name("value")
      StringAdapter.nullable().toJson(writer, customScalarAdapters, value.value)
    }
  }

  // Element of PlayerInfo.positions. Its title is nullable, so {} decodes to PositionItem(title =
  // null).
  object PositionItem : Adapter<com.valvorix.core.core_network.fragment.MatchFragment2.PositionItem> {
    val RESPONSE_NAMES: List<String> = listOf("title")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.valvorix.core.core_network.fragment.MatchFragment2.PositionItem {
      var _title: String? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _title = StringAdapter.nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return com.valvorix.core.core_network.fragment.MatchFragment2.PositionItem(
        title = _title
      )
    }

    /**
     * Writes "title" even when it is null, so every element written back has the key.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: com.valvorix.core.core_network.fragment.MatchFragment2.PositionItem) {
      writer.name("title")
      StringAdapter.nullable().toJson(writer, customScalarAdapters, value.title)
    }
  }
}
