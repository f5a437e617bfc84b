/*
 * Converts the JSON of a player injuries response into PlayerInjuriesQuery models and back.
 * Reading goes Data → Stat → Football → Player → list of Injury, with each level wrapped by obj()
 * so its fromJson starts inside the object. Unlike the required outer path in the career adapters,
 * every level here is nullable, so a missing or null key at any depth stops the chain with a null
 * rather than an exception. Only the injuries list's entries must be objects. toJson writes every
 * name at every level, using explicit nulls for absent values.
 */
package com.valvorix.core.core_network.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.IntAdapter
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj
import com.valvorix.core.core_network.PlayerInjuriesQuery

object PlayerInjuriesQuery_ResponseAdapter {
  object Injury : Adapter<PlayerInjuriesQuery.Injury> {
    /**
     * The six names map to indexes 0–5 in the when below, so the order of this list and the
     * branches must stay in step.
     */
    val RESPONSE_NAMES: List<String> = listOf("title", "subtitle", "startDate", "endDate", "gamesTotal", "gamesMissed")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): PlayerInjuriesQuery.Injury {
      var _title: String? = null
      var _subtitle: String? = null
      var _startDate: String? = null
      var _endDate: String? = null
      var _gamesTotal: Int? = null
      var _gamesMissed: Int? = null
      // Every variable starts null and every branch uses a nullable() adapter, so no combination
      // of present or absent keys fails here. For example, {"title": "A", "gamesMissed": 3} gives
      // title "A", gamesMissed 3 and the other four fields null.
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _title = StringAdapter.nullable().fromJson(reader, customScalarAdapters)
          1 -> _subtitle = StringAdapter.nullable().fromJson(reader, customScalarAdapters)
          // Dates are kept as the raw strings from the response. No date parsing happens in this
          // adapter.
          2 -> _startDate = StringAdapter.nullable().fromJson(reader, customScalarAdapters)
          3 -> _endDate = StringAdapter.nullable().fromJson(reader, customScalarAdapters)
          // IntAdapter reads the value as a JSON number into Int. JSON null is allowed through
          // nullable().
          4 -> _gamesTotal = IntAdapter.nullable().fromJson(reader, customScalarAdapters)
          5 -> _gamesMissed = IntAdapter.nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return PlayerInjuriesQuery.Injury(
        title = _title,
        subtitle = _subtitle,
        startDate = _startDate,
        endDate = _endDate,
        gamesTotal = _gamesTotal,
        gamesMissed = _gamesMissed,
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: PlayerInjuriesQuery.Injury) {
      // All six names are written even when the value is null, so a serialised Injury always
      // carries the same set of keys.
      writer.name("title")
      StringAdapter.nullable().toJson(writer, customScalarAdapters, value.title)
      writer.name("subtitle")
      StringAdapter.nullable().toJson(writer, customScalarAdapters, value.subtitle)
      writer.name("startDate")
      StringAdapter.nullable().toJson(writer, customScalarAdapters, value.startDate)
      writer.name("endDate")
      StringAdapter.nullable().toJson(writer, customScalarAdapters, value.endDate)
      writer.name("gamesTotal")
      IntAdapter.nullable().toJson(writer, customScalarAdapters, value.gamesTotal)
      writer.name("gamesMissed")
      IntAdapter.nullable().toJson(writer, customScalarAdapters, value.gamesMissed)
    }
  }

  object Player : Adapter<PlayerInjuriesQuery.Player> {
    val RESPONSE_NAMES: List<String> = listOf("injuries")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): PlayerInjuriesQuery.Player {
      var _injuries: List<PlayerInjuriesQuery.Injury>? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // Only the list itself is wrapped in nullable(). Each element goes through Injury.obj()
          // directly, so entries must be JSON objects, while "injuries": null gives a null list
          // and [] gives an empty one.
          0 -> _injuries = Injury.obj().list().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return PlayerInjuriesQuery.Player(
        injuries = _injuries,
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: PlayerInjuriesQuery.Player) {
      writer.name("injuries")
      Injury.obj().list().nullable().toJson(writer, customScalarAdapters, value.injuries)
    }
  }

  object Football : Adapter<PlayerInjuriesQuery.Football> {
    val RESPONSE_NAMES: List<String> = listOf("stat_player")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): PlayerInjuriesQuery.Football {
      var _stat_player: PlayerInjuriesQuery.Player? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // stat_player is optional here, so a player without data yields Football(stat_player =
          // null) instead of failing.
          0 -> _stat_player = Player.obj().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return PlayerInjuriesQuery.Football(
        stat_player = _stat_player,
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: PlayerInjuriesQuery.Football) {
      writer.name("stat_player")
      Player.obj().nullable().toJson(writer, customScalarAdapters, value.stat_player)
    }
  }

  object Stat : Adapter<PlayerInjuriesQuery.Stat> {
    val RESPONSE_NAMES: List<String> = listOf("football")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): PlayerInjuriesQuery.Stat {
      var _football: PlayerInjuriesQuery.Football? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // football is optional, so the chain can end with a null at this level as well.
          0 -> _football = Football.obj().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return PlayerInjuriesQuery.Stat(
        football = _football,
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: PlayerInjuriesQuery.Stat) {
      writer.name("football")
      Football.obj().nullable().toJson(writer, customScalarAdapters, value.football)
    }
  }

  object Data : Adapter<PlayerInjuriesQuery.Data> {
    val RESPONSE_NAMES: List<String> = listOf("stat")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): PlayerInjuriesQuery.Data {
      var _stat: PlayerInjuriesQuery.Stat? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // Because stat is nullable too, a response body of {} gives Data(stat = null) rather
          // than a missingField error.
          0 -> _stat = Stat.obj().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return PlayerInjuriesQuery.Data(
        stat = _stat,
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: PlayerInjuriesQuery.Data) {
      writer.name("stat")
      Stat.obj().nullable().toJson(writer, customScalarAdapters, value.stat)
    }
  }

}
