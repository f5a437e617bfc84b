/*
 * Reads and writes LineUpFragment JSON through one adapter object per nested type. It walks from
 * the line-up down through team, info, club, localized and logo, and through each player to its
 * name. Each fromJson collects keys into local variables in a selectName loop and builds the data
 * class once the loop ends, throwing through missingField when a required key never appeared.
 * TeamInfo is the one place where another fragment joins in: after reading its own keys it rewinds
 * and hands the same object to LineUpFragment2's adapter, which is why Team reads info through
 * obj(true). Each toJson writes its own keys in RESPONSE_NAMES order.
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

object LineUpFragmentImpl_ResponseAdapter {
  object LineUpFragment : Adapter<com.valvorix.core.core_network.fragment.LineUpFragment> {
    /**
     * Indexes 0 to 5 here match the when branches in fromJson; reordering the list without the
     * branches would put values in the wrong fields.
     */
    val RESPONSE_NAMES: List<String> = listOf("id", "number", "role", "name", "team", "players")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.valvorix.core.core_network.fragment.LineUpFragment {
      var _id: String? = null
      var _number: String? = null
      var _role: String? = null
      var _name: String? = null
      var _team: com.valvorix.core.core_network.fragment.LineUpFragment.Team? = null
      var _players: List<com.valvorix.core.core_network.fragment.LineUpFragment.LineUpPlayer>? = null

      // id, number, role and name use the non-null StringAdapter, while team and players go
      // through nullable(), so only the last two may arrive as JSON null.
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _id = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> _number = StringAdapter.fromJson(reader, customScalarAdapters)
          2 -> _role = StringAdapter.fromJson(reader, customScalarAdapters)
          3 -> _name = StringAdapter.fromJson(reader, customScalarAdapters)
          4 -> _team = LineUpFragmentImpl_ResponseAdapter.Team.obj().nullable().fromJson(reader, customScalarAdapters)
          // Only the list as a whole may be null. Its elements use obj() with no nullable(), and
          // each element must carry a player.
          5 -> _players = LineUpFragmentImpl_ResponseAdapter.LineUpPlayer.obj().list().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // Required strings are checked after the loop, so key order in the JSON does not matter. For
      // example, an object lacking "role" throws through missingField(reader, "role") even if
      // every other key is present. If several keys are missing, they are checked in the order id,
      // number, role, name, so the first of these to fail is the one reported.
      return com.valvorix.core.core_network.fragment.LineUpFragment(
        id = _id ?: missingField(reader, "id"),
        number = _number ?: missingField(reader, "number"),
        role = _role ?: missingField(reader, "role"),
        name = _name ?: missingField(reader, "name"),
        team = _team,
        players = _players
      )
    }

    /**
     * Writes team and players as explicit JSON null when they are absent, so all six keys always
     * appear in the output.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: com.valvorix.core.core_network.fragment.LineUpFragment) {
      writer.name("id")
      StringAdapter.toJson(writer, customScalarAdapters, value.id)
      writer.name("number")
      StringAdapter.toJson(writer, customScalarAdapters, value.number)
      writer.name("role")
      StringAdapter.toJson(writer, customScalarAdapters, value.role)
      writer.name("name")
      StringAdapter.toJson(writer, customScalarAdapters, value.name)
      writer.name("team")
      LineUpFragmentImpl_ResponseAdapter.Team.obj().nullable().toJson(writer, customScalarAdapters, value.team)
      writer.name("players")
      LineUpFragmentImpl_ResponseAdapter.LineUpPlayer.obj().list().nullable().toJson(writer, customScalarAdapters, value.players)
    }
  }

  object Team : Adapter<com.valvorix.core.core_network.fragment.LineUpFragment.Team> {
    val RESPONSE_NAMES: List<String> = listOf("name", "info")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.valvorix.core.core_network.fragment.LineUpFragment.Team {
      var _name: String? = null
      var _info: com.valvorix.core.core_network.fragment.LineUpFragment.TeamInfo? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _name = StringAdapter.nullable().fromJson(reader, customScalarAdapters)
          // obj(true) buffers the info object before TeamInfo.fromJson runs, which is what allows
          // the rewind inside it.
          1 -> _info = LineUpFragmentImpl_ResponseAdapter.TeamInfo.obj(true).nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return com.valvorix.core.core_network.fragment.LineUpFragment.Team(
        name = _name,
        info = _info
      )
    }

    /**
     * Uses the same obj(true) wrapping as fromJson, so reading and writing treat info alike.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: com.valvorix.core.core_network.fragment.LineUpFragment.Team) {
      writer.name("name")
      StringAdapter.nullable().toJson(writer, customScalarAdapters, value.name)
      writer.name("info")
      LineUpFragmentImpl_ResponseAdapter.TeamInfo.obj(true).nullable().toJson(writer, customScalarAdapters, value.info)
    }
  }

  object TeamInfo : Adapter<com.valvorix.core.core_network.fragment.LineUpFragment.TeamInfo> {
    val RESPONSE_NAMES: List<String> = listOf("__typename", "person", "club")

    /**
     * Makes two passes over one buffered object. The loop takes __typename, person and club; then
     * rewind goes back to the start and LineUpFragment2 reads title and extra from the same
     * object. Unlike Extra in that adapter, the second pass here is unconditional, so
     * lineUpFragment2 is always present, even if both of its fields come back null.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.valvorix.core.core_network.fragment.LineUpFragment.TeamInfo {
      var ___typename: String? = null
      var _person: com.valvorix.core.core_network.fragment.LineUpFragment.Person? = null
      var _club: com.valvorix.core.core_network.fragment.LineUpFragment.Club? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> ___typename = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> _person = LineUpFragmentImpl_ResponseAdapter.Person.obj().nullable().fromJson(reader, customScalarAdapters)
          2 -> _club = LineUpFragmentImpl_ResponseAdapter.Club.obj().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // LineUpFragment2 is called without obj() because the reader is already inside the object,
      // so it reads keys directly and stops at the same end. The rewind relies on the buffering
      // set up by obj(true) in Team.
      reader.rewind()
      val _lineUpFragment2 = com.valvorix.core.core_network.fragment.LineUpFragment2Impl_ResponseAdapter.LineUpFragment2.fromJson(reader, customScalarAdapters)

      // __typename is checked only after the second pass, so a missing __typename throws after
      // LineUpFragment2 has already been read.
      return com.valvorix.core.core_network.fragment.LineUpFragment.TeamInfo(
        __typename = ___typename ?: missingField(reader, "__typename"),
        lineUpFragment2 = _lineUpFragment2,
        person = _person,
        club = _club
      )
    }

    /**
     * Writes LineUpFragment2's title and extra last, straight into this object without a key of
     * their own, mirroring the flat shape that fromJson reads with rewind.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: com.valvorix.core.core_network.fragment.LineUpFragment.TeamInfo) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      writer.name("person")
      LineUpFragmentImpl_ResponseAdapter.Person.obj().nullable().toJson(writer, customScalarAdapters, value.person)
      writer.name("club")
      LineUpFragmentImpl_ResponseAdapter.Club.obj().nullable().toJson(writer, customScalarAdapters, value.club)
      com.valvorix.core.core_network.fragment.LineUpFragment2Impl_ResponseAdapter.LineUpFragment2.toJson(writer, customScalarAdapters, value.lineUpFragment2)
    }
  }

  object Person : Adapter<com.valvorix.core.core_network.fragment.LineUpFragment.Person> {
    val RESPONSE_NAMES: List<String> = listOf("value")

    /**
     * A missing value key and a JSON null both yield Person(value = null); TeamInfo itself reads
     * person through nullable(), so the whole Person may also be null.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.valvorix.core.core_network.fragment.LineUpFragment.Person {
      var _value: String? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _value = StringAdapter.nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return com.valvorix.core.core_network.fragment.LineUpFragment.Person(
        value = _value
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: com.valvorix.core.core_network.fragment.LineUpFragment.Person) {
      writer.name("value")
      StringAdapter.nullable().toJson(writer, customScalarAdapters, value.value)
    }
  }

  object Club : Adapter<com.valvorix.core.core_network.fragment.LineUpFragment.Club> {
    val RESPONSE_NAMES: List<String> = listOf("localized")

    /**
     * Reads only localized. Every level from Club through Localized to Logo is optional, so
     * Logo.value is reached only when club, localized and logo are all present.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.valvorix.core.core_network.fragment.LineUpFragment.Club {
      var _localized: com.valvorix.core.core_network.fragment.LineUpFragment.Localized? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _localized = LineUpFragmentImpl_ResponseAdapter.Localized.obj().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return com.valvorix.core.core_network.fragment.LineUpFragment.Club(
        localized = _localized
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: com.valvorix.core.core_network.fragment.LineUpFragment.Club) {
      writer.name("localized")
      LineUpFragmentImpl_ResponseAdapter.Localized.obj().nullable().toJson(writer, customScalarAdapters, value.localized)
    }
  }

  object Localized : Adapter<com.valvorix.core.core_network.fragment.LineUpFragment.Localized> {
    val RESPONSE_NAMES: List<String> = listOf("logo")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.valvorix.core.core_network.fragment.LineUpFragment.Localized {
      var _logo: com.valvorix.core.core_network.fragment.LineUpFragment.Logo? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _logo = LineUpFragmentImpl_ResponseAdapter.Logo.obj().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return com.valvorix.core.core_network.fragment.LineUpFragment.Localized(
        logo = _logo
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: com.valvorix.core.core_network.fragment.LineUpFragment.Localized) {
      writer.name("logo")
      LineUpFragmentImpl_ResponseAdapter.Logo.obj().nullable().toJson(writer, customScalarAdapters, value.logo)
    }
  }

  object Logo : Adapter<com.valvorix.core.core_network.fragment.LineUpFragment.Logo> {
    val RESPONSE_NAMES: List<String> = listOf("value")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.valvorix.core.core_network.fragment.LineUpFragment.Logo {
      var _value: String? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _value = StringAdapter.nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return com.valvorix.core.core_network.fragment.LineUpFragment.Logo(
        value = _value
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: com.valvorix.core.core_network.fragment.LineUpFragment.Logo) {
      writer.name("value")
      StringAdapter.nullable().toJson(writer, customScalarAdapters, value.value)
    }
  }

  object LineUpPlayer : Adapter<com.valvorix.core.core_network.fragment.LineUpFragment.LineUpPlayer> {
    val RESPONSE_NAMES: List<String> = listOf("player")

    /**
     * player is required and not wrapped in nullable(), so an absent key throws through
     * missingField, and the name nested inside it is required as well, via PlayerName.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.valvorix.core.core_network.fragment.LineUpFragment.LineUpPlayer {
      var _player: com.valvorix.core.core_network.fragment.LineUpFragment.PlayerName? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _player = LineUpFragmentImpl_ResponseAdapter.PlayerName.obj().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return com.valvorix.core.core_network.fragment.LineUpFragment.LineUpPlayer(
        player = _player ?: missingField(reader, "player")
      )
    }

    /**
     * Writes player through obj() without nullable(), matching fromJson, which never yields a null
     * player.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: com.valvorix.core.core_network.fragment.LineUpFragment.LineUpPlayer) {
      writer.name("player")
      LineUpFragmentImpl_ResponseAdapter.PlayerName.obj().toJson(writer, customScalarAdapters, value.player)
    }
  }

  object PlayerName : Adapter<com.valvorix.core.core_network.fragment.LineUpFragment.PlayerName> {
    val RESPONSE_NAMES: List<String> = listOf("name")

    /**
     * name uses the non-null StringAdapter and must be present. For example, {"player":{}} fails
     * here with missingField for name rather than in LineUpPlayer.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.valvorix.core.core_network.fragment.LineUpFragment.PlayerName {
      var _name: String? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _name = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return com.valvorix.core.core_network.fragment.LineUpFragment.PlayerName(
        name = _name ?: missingField(reader, "name")
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: com.valvorix.core.core_network.fragment.LineUpFragment.PlayerName) {
      writer.name("name")
      StringAdapter.toJson(writer, customScalarAdapters, value.name)
    }
  }
}
