/*
 * Turns the JSON of a full player-info query into GetPlayerFullInfoQuery models and back, with one
 * Adapter object per JSON object in the response. Parsing descends Data, then "stat", "football"
 * and "stat_player". There the Player adapter reads nine keys and delegates nested objects and
 * lists to Team (and its Tag), BirthPlace and Entry. Each fromJson collects fields in local
 * variables while looping over keys, then builds the model once the object ends, using
 * missingField for required keys. Each toJson writes every key in RESPONSE_NAMES order, nulls
 * included, and relies on obj() to open and close the surrounding object.
 */
package com.valvorix.core.core_network.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.IntAdapter
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj
import com.valvorix.core.core_network.GetPlayerFullInfoQuery

object GetPlayerFullInfoQuery_ResponseAdapter {
  object Data : Adapter<GetPlayerFullInfoQuery.Data> {
    /**
     * Index 0 of this list is the "stat" branch in fromJson. Reordering the list without the
     * branches would route keys into the wrong field.
     */
    val RESPONSE_NAMES: List<String> = listOf("stat")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetPlayerFullInfoQuery.Data {
      var _stat: GetPlayerFullInfoQuery.Stat? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // Stat is read without nullable(), so a JSON null for "stat" fails when the object
          // wrapper tries to open it. Only an absent key reaches the missingField check below.
          0 -> _stat = GetPlayerFullInfoQuery_ResponseAdapter.Stat.obj().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return GetPlayerFullInfoQuery.Data(
        stat = _stat ?: missingField(reader, "stat")
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetPlayerFullInfoQuery.Data) {
      writer.name("stat")
      GetPlayerFullInfoQuery_ResponseAdapter.Stat.obj().toJson(writer, customScalarAdapters, value.stat)
    }
  }

  object Stat : Adapter<GetPlayerFullInfoQuery.Stat> {
    val RESPONSE_NAMES: List<String> = listOf("football")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetPlayerFullInfoQuery.Stat {
      var _football: GetPlayerFullInfoQuery.Football? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // As with "stat", "football" is required: an absent key throws through missingField, and
          // a null value fails when obj() tries to open it.
          0 -> _football = GetPlayerFullInfoQuery_ResponseAdapter.Football.obj().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return GetPlayerFullInfoQuery.Stat(
        football = _football ?: missingField(reader, "football")
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetPlayerFullInfoQuery.Stat) {
      writer.name("football")
      GetPlayerFullInfoQuery_ResponseAdapter.Football.obj().toJson(writer, customScalarAdapters, value.football)
    }
  }

  object Football : Adapter<GetPlayerFullInfoQuery.Football> {
    val RESPONSE_NAMES: List<String> = listOf("stat_player")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetPlayerFullInfoQuery.Football {
      var _stat_player: GetPlayerFullInfoQuery.Player? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // stat_player is the first optional level. A null or absent value leaves
          // Football.stat_player null, so code reading the result has to handle a player that was
          // not returned.
          0 -> _stat_player = GetPlayerFullInfoQuery_ResponseAdapter.Player.obj().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return GetPlayerFullInfoQuery.Football(
        stat_player = _stat_player
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetPlayerFullInfoQuery.Football) {
      writer.name("stat_player")
      GetPlayerFullInfoQuery_ResponseAdapter.Player.obj().nullable().toJson(writer, customScalarAdapters, value.stat_player)
    }
  }

  object Player : Adapter<GetPlayerFullInfoQuery.Player> {
    /**
     * There are nine keys. selectName returns a key's position in this list, which is the branch
     * number in fromJson (for example "weight" is 5). toJson also writes the keys in this same
     * order.
     */
    val RESPONSE_NAMES: List<String> = listOf("id", "type", "team", "birthPlace", "height", "weight", "trophies", "nationalTeams", "transfers")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetPlayerFullInfoQuery.Player {
      // Only _id must be set by the end of the loop. The other eight locals may stay null and pass
      // straight into the model.
      var _id: String? = null
      var _type: String? = null
      var _team: GetPlayerFullInfoQuery.Team? = null
      var _birthPlace: GetPlayerFullInfoQuery.BirthPlace? = null
      var _height: Int? = null
      var _weight: Int? = null
      var _trophies: List<GetPlayerFullInfoQuery.Entry>? = null
      var _nationalTeams: List<GetPlayerFullInfoQuery.Entry>? = null
      var _transfers: List<GetPlayerFullInfoQuery.Entry>? = null

      // Keys are accepted in any order, and a repeated key keeps its last value. Example:
      // {"height":180,"id":"9"} selects index 4 and then 0, giving Player(id = "9", height = 180)
      // with every other field null.
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _id = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> _type = StringAdapter.nullable().fromJson(reader, customScalarAdapters)
          2 -> _team = GetPlayerFullInfoQuery_ResponseAdapter.Team.obj().nullable().fromJson(reader, customScalarAdapters)
          3 -> _birthPlace = GetPlayerFullInfoQuery_ResponseAdapter.BirthPlace.obj().nullable().fromJson(reader, customScalarAdapters)
          4 -> _height = IntAdapter.nullable().fromJson(reader, customScalarAdapters)
          5 -> _weight = IntAdapter.nullable().fromJson(reader, customScalarAdapters)
          // trophies, nationalTeams and transfers share the Entry adapter. list().nullable()
          // allows the whole list to be null, but each element must be a non-null object.
          6 -> _trophies = GetPlayerFullInfoQuery_ResponseAdapter.Entry.obj().list().nullable().fromJson(reader, customScalarAdapters)
          7 -> _nationalTeams = GetPlayerFullInfoQuery_ResponseAdapter.Entry.obj().list().nullable().fromJson(reader, customScalarAdapters)
          8 -> _transfers = GetPlayerFullInfoQuery_ResponseAdapter.Entry.obj().list().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // If the object ends without an "id" key, missingField throws, so a Player is never built
      // without an id.
      return GetPlayerFullInfoQuery.Player(
        id = _id ?: missingField(reader, "id"),
        type = _type,
        team = _team,
        birthPlace = _birthPlace,
        height = _height,
        weight = _weight,
        trophies = _trophies,
        nationalTeams = _nationalTeams,
        transfers = _transfers
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetPlayerFullInfoQuery.Player) {
      // All nine keys are written even when their values are null. A round trip of {"id":"9"}
      // therefore comes back with eight extra keys set to null.
      writer.name("id")
      StringAdapter.toJson(writer, customScalarAdapters, value.id)
      writer.name("type")
      StringAdapter.nullable().toJson(writer, customScalarAdapters, value.type)
      writer.name("team")
      GetPlayerFullInfoQuery_ResponseAdapter.Team.obj().nullable().toJson(writer, customScalarAdapters, value.team)
      writer.name("birthPlace")
      GetPlayerFullInfoQuery_ResponseAdapter.BirthPlace.obj().nullable().toJson(writer, customScalarAdapters, value.birthPlace)
      writer.name("height")
      IntAdapter.nullable().toJson(writer, customScalarAdapters, value.height)
      writer.name("weight")
      IntAdapter.nullable().toJson(writer, customScalarAdapters, value.weight)
      writer.name("trophies")
      GetPlayerFullInfoQuery_ResponseAdapter.Entry.obj().list().nullable().toJson(writer, customScalarAdapters, value.trophies)
      writer.name("nationalTeams")
      GetPlayerFullInfoQuery_ResponseAdapter.Entry.obj().list().nullable().toJson(writer, customScalarAdapters, value.nationalTeams)
      writer.name("transfers")
      GetPlayerFullInfoQuery_ResponseAdapter.Entry.obj().list().nullable().toJson(writer, customScalarAdapters, value.transfers)
    }
  }

  object Team : Adapter<GetPlayerFullInfoQuery.Team> {
    val RESPONSE_NAMES: List<String> = listOf("id", "tag")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetPlayerFullInfoQuery.Team {
      var _id: String? = null
      var _tag: GetPlayerFullInfoQuery.Tag? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _id = StringAdapter.fromJson(reader, customScalarAdapters)
          // Team.tag is optional, but a tag object that is present must contain "id", because the
          // Tag adapter requires it.
          1 -> _tag = GetPlayerFullInfoQuery_ResponseAdapter.Tag.obj().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return GetPlayerFullInfoQuery.Team(
        id = _id ?: missingField(reader, "id"),
        tag = _tag
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetPlayerFullInfoQuery.Team) {
      writer.name("id")
      StringAdapter.toJson(writer, customScalarAdapters, value.id)
      writer.name("tag")
      GetPlayerFullInfoQuery_ResponseAdapter.Tag.obj().nullable().toJson(writer, customScalarAdapters, value.tag)
    }
  }

  object Tag : Adapter<GetPlayerFullInfoQuery.Tag> {
    val RESPONSE_NAMES: List<String> = listOf("id")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetPlayerFullInfoQuery.Tag {
      var _id: String? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _id = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // This follows the same required-id rule as Team and Entry: an object lacking "id" throws
      // here.
      return GetPlayerFullInfoQuery.Tag(
        id = _id ?: missingField(reader, "id")
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetPlayerFullInfoQuery.Tag) {
      writer.name("id")
      StringAdapter.toJson(writer, customScalarAdapters, value.id)
    }
  }

  object BirthPlace : Adapter<GetPlayerFullInfoQuery.BirthPlace> {
    val RESPONSE_NAMES: List<String> = listOf("city", "country")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetPlayerFullInfoQuery.BirthPlace {
      var _city: String? = null
      var _country: String? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _city = StringAdapter.nullable().fromJson(reader, customScalarAdapters)
          1 -> _country = StringAdapter.nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // Both city and country are optional, so an empty {} produces a BirthPlace with two null
      // fields rather than an error.
      return GetPlayerFullInfoQuery.BirthPlace(
        city = _city,
        country = _country
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetPlayerFullInfoQuery.BirthPlace) {
      writer.name("city")
      StringAdapter.nullable().toJson(writer, customScalarAdapters, value.city)
      writer.name("country")
      StringAdapter.nullable().toJson(writer, customScalarAdapters, value.country)
    }
  }

  object Entry : Adapter<GetPlayerFullInfoQuery.Entry> {
    val RESPONSE_NAMES: List<String> = listOf("id", "name")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetPlayerFullInfoQuery.Entry {
      var _id: String? = null
      var _name: String? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // Entry.id is required while name is optional. A list element such as {"name":"x"} with
          // no id makes the whole list, and with it the Player, fail to parse.
          0 -> _id = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> _name = StringAdapter.nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return GetPlayerFullInfoQuery.Entry(
        id = _id ?: missingField(reader, "id"),
        name = _name
      )
    }

    /**
     * name is written as null when absent, so every serialized element carries both keys.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetPlayerFullInfoQuery.Entry) {
      writer.name("id")
      StringAdapter.toJson(writer, customScalarAdapters, value.id)
      writer.name("name")
      StringAdapter.nullable().toJson(writer, customScalarAdapters, value.name)
    }
  }
}
