/*
 * Reads and writes GroupStageNode and its standings with Apollo's streaming JSON API. The
 * GroupStageNode adapter reads the three stage strings and hands a nullable standings object to
 * Standings, which reads four arrays of nullable row objects. Each row adapter (TeamRow, ThirdRow,
 * FirstRound and SecondRound) reads __typename, rewinds, and passes the same object to the
 * StandingsEntryNode adapter, so entry fields sit beside the typename rather than under a key.
 * Because of that rewind, every row is wrapped with obj(true), which buffers the row object. Each
 * toJson mirrors its fromJson in the same key order.
 */
package com.valvorix.core.core_network.fragment

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj

object GroupStageNodeImpl_ResponseAdapter {
  object GroupStageNode : Adapter<com.valvorix.core.core_network.fragment.GroupStageNode> {
    /**
     * The when cases below map indices 0 to 3 to these names in this order, so adding or
     * reordering a name means renumbering the cases.
     */
    val RESPONSE_NAMES: List<String> = listOf("stageName", "stageStartDate", "stageEndDate", "standings")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.valvorix.core.core_network.fragment.GroupStageNode {
      var _stageName: String? = null
      var _stageStartDate: String? = null
      var _stageEndDate: String? = null
      var _standings: com.valvorix.core.core_network.fragment.GroupStageNode.Standings? = null

      // Loops until selectName returns anything other than 0 to 3; a field that never matched
      // stays null.
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _stageName = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> _stageStartDate = StringAdapter.fromJson(reader, customScalarAdapters)
          2 -> _stageEndDate = StringAdapter.fromJson(reader, customScalarAdapters)
          // A JSON null standings value becomes Kotlin null through nullable(). The standings
          // object is read with plain obj() and is not buffered, and Standings itself never
          // rewinds.
          3 -> _standings = GroupStageNodeImpl_ResponseAdapter.Standings.obj().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // The three stage strings are required and throw through missingField when absent. Standings
      // has no such check, so an absent key gives null, just as JSON null does. Dates stay raw
      // strings, with no parsing here.
      return com.valvorix.core.core_network.fragment.GroupStageNode(
        stageName = _stageName ?: missingField(reader, "stageName"),
        stageStartDate = _stageStartDate ?: missingField(reader, "stageStartDate"),
        stageEndDate = _stageEndDate ?: missingField(reader, "stageEndDate"),
        standings = _standings
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: com.valvorix.core.core_network.fragment.GroupStageNode) {
      writer.name("stageName")
      StringAdapter.toJson(writer, customScalarAdapters, value.stageName)
      writer.name("stageStartDate")
      StringAdapter.toJson(writer, customScalarAdapters, value.stageStartDate)
      writer.name("stageEndDate")
      StringAdapter.toJson(writer, customScalarAdapters, value.stageEndDate)
      writer.name("standings")
      // Writes null standings as JSON null; otherwise obj() wraps the four arrays in their own
      // object.
      GroupStageNodeImpl_ResponseAdapter.Standings.obj().nullable().toJson(writer, customScalarAdapters, value.standings)
    }
  }

  /**
   * Every list is required, but each element may be null; for example teamRows [null, {...}]
   * parses to a two-item list whose first entry is null.
   */
  object Standings : Adapter<com.valvorix.core.core_network.fragment.GroupStageNode.Standings> {
    val RESPONSE_NAMES: List<String> = listOf("teamRows", "thirdRows", "firstRound", "secondRound")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.valvorix.core.core_network.fragment.GroupStageNode.Standings {
      var _teamRows: List<com.valvorix.core.core_network.fragment.GroupStageNode.TeamRow?>? = null
      var _thirdRows: List<com.valvorix.core.core_network.fragment.GroupStageNode.ThirdRow?>? = null
      var _firstRound: List<com.valvorix.core.core_network.fragment.GroupStageNode.FirstRound?>? = null
      var _secondRound: List<com.valvorix.core.core_network.fragment.GroupStageNode.SecondRound?>? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // The order of wrappers matters: obj(true) buffers a row, nullable() lets that row be
          // JSON null, and list() applies both to each array element. The list itself has no
          // nullable() wrapper.
          0 -> _teamRows = GroupStageNodeImpl_ResponseAdapter.TeamRow.obj(true).nullable().list().fromJson(reader, customScalarAdapters)
          1 -> _thirdRows = GroupStageNodeImpl_ResponseAdapter.ThirdRow.obj(true).nullable().list().fromJson(reader, customScalarAdapters)
          2 -> _firstRound = GroupStageNodeImpl_ResponseAdapter.FirstRound.obj(true).nullable().list().fromJson(reader, customScalarAdapters)
          3 -> _secondRound = GroupStageNodeImpl_ResponseAdapter.SecondRound.obj(true).nullable().list().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // If any of the four arrays is missing from the object, missingField throws and the whole
      // stage fails to parse.
      return com.valvorix.core.core_network.fragment.GroupStageNode.Standings(
        teamRows = _teamRows ?: missingField(reader, "teamRows"),
        thirdRows = _thirdRows ?: missingField(reader, "thirdRows"),
        firstRound = _firstRound ?: missingField(reader, "firstRound"),
        secondRound = _secondRound ?: missingField(reader, "secondRound")
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: com.valvorix.core.core_network.fragment.GroupStageNode.Standings) {
      writer.name("teamRows")
      GroupStageNodeImpl_ResponseAdapter.TeamRow.obj(true).nullable().list().toJson(writer, customScalarAdapters, value.teamRows)
      writer.name("thirdRows")
      GroupStageNodeImpl_ResponseAdapter.ThirdRow.obj(true).nullable().list().toJson(writer, customScalarAdapters, value.thirdRows)
      writer.name("firstRound")
      GroupStageNodeImpl_ResponseAdapter.FirstRound.obj(true).nullable().list().toJson(writer, customScalarAdapters, value.firstRound)
      writer.name("secondRound")
      GroupStageNodeImpl_ResponseAdapter.SecondRound.obj(true).nullable().list().toJson(writer, customScalarAdapters, value.secondRound)
    }
  }

  /**
   * Requires a rewindable reader, which the obj(true) wrapper in Standings supplies for each row.
   */
  object TeamRow : Adapter<com.valvorix.core.core_network.fragment.GroupStageNode.TeamRow> {
    val RESPONSE_NAMES: List<String> = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.valvorix.core.core_network.fragment.GroupStageNode.TeamRow {
      var ___typename: String? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> ___typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // The typename loop has moved the reader past __typename, so rewind returns to the object's
      // start and StandingsEntryNode reads the full row.
      reader.rewind()
      val _entry = com.valvorix.core.core_network.fragment.StandingsEntryNodeImpl_ResponseAdapter.StandingsEntryNode.fromJson(reader, customScalarAdapters)

      // The entry is parsed before __typename is checked, so a row without __typename still has
      // its entry read before missingField throws.
      return com.valvorix.core.core_network.fragment.GroupStageNode.TeamRow(
        __typename = ___typename ?: missingField(reader, "__typename"),
        entry = _entry
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: com.valvorix.core.core_network.fragment.GroupStageNode.TeamRow) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      // No key comes before the entry: its fields are written straight into the row's object after
      // __typename.
      com.valvorix.core.core_network.fragment.StandingsEntryNodeImpl_ResponseAdapter.StandingsEntryNode.toJson(writer, customScalarAdapters, value.entry)
    }
  }

  /**
   * Reads and writes exactly as TeamRow does, apart from its model type; both store the parsed
   * node in entry.
   */
  object ThirdRow : Adapter<com.valvorix.core.core_network.fragment.GroupStageNode.ThirdRow> {
    val RESPONSE_NAMES: List<String> = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.valvorix.core.core_network.fragment.GroupStageNode.ThirdRow {
      var ___typename: String? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> ___typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      reader.rewind()
      val _entry = com.valvorix.core.core_network.fragment.StandingsEntryNodeImpl_ResponseAdapter.StandingsEntryNode.fromJson(reader, customScalarAdapters)

      return com.valvorix.core.core_network.fragment.GroupStageNode.ThirdRow(
        __typename = ___typename ?: missingField(reader, "__typename"),
        entry = _entry
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: com.valvorix.core.core_network.fragment.GroupStageNode.ThirdRow) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      com.valvorix.core.core_network.fragment.StandingsEntryNodeImpl_ResponseAdapter.StandingsEntryNode.toJson(writer, customScalarAdapters, value.entry)
    }
  }

  /**
   * Follows the same reading steps as TeamRow, but the model calls the parsed StandingsEntryNode
   * node instead of entry.
   */
  object FirstRound : Adapter<com.valvorix.core.core_network.fragment.GroupStageNode.FirstRound> {
    val RESPONSE_NAMES: List<String> = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.valvorix.core.core_network.fragment.GroupStageNode.FirstRound {
      var ___typename: String? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> ___typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      reader.rewind()
      val _node = com.valvorix.core.core_network.fragment.StandingsEntryNodeImpl_ResponseAdapter.StandingsEntryNode.fromJson(reader, customScalarAdapters)

      return com.valvorix.core.core_network.fragment.GroupStageNode.FirstRound(
        __typename = ___typename ?: missingField(reader, "__typename"),
        node = _node
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: com.valvorix.core.core_network.fragment.GroupStageNode.FirstRound) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      com.valvorix.core.core_network.fragment.StandingsEntryNodeImpl_ResponseAdapter.StandingsEntryNode.toJson(writer, customScalarAdapters, value.node)
    }
  }

  object SecondRound : Adapter<com.valvorix.core.core_network.fragment.GroupStageNode.SecondRound> {
    val RESPONSE_NAMES: List<String> = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.valvorix.core.core_network.fragment.GroupStageNode.SecondRound {
      var ___typename: String? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> ___typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // Rewinds for the same reason as in TeamRow; without it, StandingsEntryNode would start
      // partway through the object.
      reader.rewind()
      val _node = com.valvorix.core.core_network.fragment.StandingsEntryNodeImpl_ResponseAdapter.StandingsEntryNode.fromJson(reader, customScalarAdapters)

      return com.valvorix.core.core_network.fragment.GroupStageNode.SecondRound(
        __typename = ___typename ?: missingField(reader, "__typename"),
        node = _node
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: com.valvorix.core.core_network.fragment.GroupStageNode.SecondRound) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      // Writes into the same object as __typename, producing the flat shape that fromJson reads.
      com.valvorix.core.core_network.fragment.StandingsEntryNodeImpl_ResponseAdapter.StandingsEntryNode.toJson(writer, customScalarAdapters, value.node)
    }
  }
}
