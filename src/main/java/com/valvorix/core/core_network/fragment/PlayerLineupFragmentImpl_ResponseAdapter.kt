/*
 * Converts PlayerLineupFragment to and from JSON: the outer adapter reads the optional players
 * array and hands each element to LineupPlayer, which reads five required fields. Fields are
 * matched by name in any order into nullable locals, and after the loop any required one that is
 * still null is reported through missingField. toJson writes the same names in a fixed order and
 * nests each player as an object through obj().
 */
package com.valvorix.core.core_network.fragment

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
import com.valvorix.core.core_network.type.PositionLineup
import com.valvorix.core.core_network.type.PositionSide
import com.valvorix.core.core_network.type.adapter.PositionLineupAdapter

object PlayerLineupFragmentImpl_ResponseAdapter {
  object PlayerLineupFragment : Adapter<com.valvorix.core.core_network.fragment.PlayerLineupFragment> {
    val RESPONSE_NAMES: List<String> = listOf("players")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.valvorix.core.core_network.fragment.PlayerLineupFragment {
      var _players: List<com.valvorix.core.core_network.fragment.PlayerLineupFragment.LineupPlayer>? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // A missing or null players array leaves players null, while an empty array gives an
          // empty list.
          0 -> _players = PlayerLineupFragmentImpl_ResponseAdapter.LineupPlayer.obj().list().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return com.valvorix.core.core_network.fragment.PlayerLineupFragment(
        players = _players
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: com.valvorix.core.core_network.fragment.PlayerLineupFragment) {
      writer.name("players")
      PlayerLineupFragmentImpl_ResponseAdapter.LineupPlayer.obj().list().nullable().toJson(writer, customScalarAdapters, value.players)
    }
  }

  object LineupPlayer : Adapter<com.valvorix.core.core_network.fragment.PlayerLineupFragment.LineupPlayer> {
    val RESPONSE_NAMES: List<String> = listOf("id", "name", "number", "position", "side")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.valvorix.core.core_network.fragment.PlayerLineupFragment.LineupPlayer {
      var _id: String? = null
      var _name: String? = null
      var _number: Int? = null
      var _position: PositionLineup? = null
      var _side: PositionSide? = null

      // If "number" arrives first it maps to index 2 and fills _number. If "position" never
      // appears, _position stays null and missingField(reader, "position") fails this player, and
      // the failure propagates out of the players list as well.
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _id = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> _name = StringAdapter.fromJson(reader, customScalarAdapters)
          2 -> _number = IntAdapter.fromJson(reader, customScalarAdapters)
          // position goes through PositionLineupAdapter while side is decoded by hand on the next
          // line, so the two fields are read by separate paths.
          3 -> _position = PositionLineupAdapter.fromJson(reader, customScalarAdapters)
          // side is read as a plain string and turned into a PositionSide by its fromRawValue, and
          // toJson writes side.rawValue, so the raw value is what is carried in both directions.
          4 -> _side = PositionSide.fromRawValue(reader.nextString()!!)
          else -> break
        }
      }

      return com.valvorix.core.core_network.fragment.PlayerLineupFragment.LineupPlayer(
        id = _id ?: missingField(reader, "id"),
        name = _name ?: missingField(reader, "name"),
        number = _number ?: missingField(reader, "number"),
        position = _position ?: missingField(reader, "position"),
        side = _side ?: missingField(reader, "side")
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: com.valvorix.core.core_network.fragment.PlayerLineupFragment.LineupPlayer) {
      writer.name("id")
      StringAdapter.toJson(writer, customScalarAdapters, value.id)
      writer.name("name")
      StringAdapter.toJson(writer, customScalarAdapters, value.name)
      writer.name("number")
      IntAdapter.toJson(writer, customScalarAdapters, value.number)
      writer.name("position")
      PositionLineupAdapter.toJson(writer, customScalarAdapters, value.position)
      writer.name("side")
      writer.value(value.side.rawValue)
    }
  }
}
