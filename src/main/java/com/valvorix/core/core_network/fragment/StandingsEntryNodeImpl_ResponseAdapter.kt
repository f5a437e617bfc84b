/*
 * Converts a standings-entry JSON object to StandingsEntryNode and back.
 * StandingsEntryNode.fromJson reads __typename and lastFive itself, then rewinds and lets
 * StandingTeamFieldsImpl_ResponseAdapter read the team-row fields from the same object. As a
 * result, those fields sit flat beside lastFive instead of under a key of their own. LastFive and
 * Item decode the recent-results list, where the list and each entry may be null.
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
import com.valvorix.core.core_network.type.StatResult
import com.valvorix.core.core_network.type.adapter.StatResultAdapter

object StandingsEntryNodeImpl_ResponseAdapter {
  /**
   * Reads inside an object its caller has already opened. The rewind below needs that reader to
   * support going back to the object's start.
   */
  object StandingsEntryNode : Adapter<com.valvorix.core.core_network.fragment.StandingsEntryNode> {
    val RESPONSE_NAMES: List<String> = listOf("__typename", "lastFive")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.valvorix.core.core_network.fragment.StandingsEntryNode {
      var ___typename: String? = null
      var _lastFive: com.valvorix.core.core_network.fragment.StandingsEntryNode.LastFive? = null

      // This first pass skips every team-row key, since none of them is in RESPONSE_NAMES.
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> ___typename = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> _lastFive = StandingsEntryNodeImpl_ResponseAdapter.LastFive.obj().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // Goes back to the first key for a second pass, in which StandingTeamFields.fromJson skips
      // __typename and lastFive as unknown keys.
      reader.rewind()
      val _teamFields = com.valvorix.core.core_network.fragment.StandingTeamFieldsImpl_ResponseAdapter.StandingTeamFields.fromJson(reader, customScalarAdapters)

      // lastFive is required even though its items may be null: {"lastFive":{}} is accepted with
      // items = null, while a missing lastFive key throws.
      return com.valvorix.core.core_network.fragment.StandingsEntryNode(
        __typename = ___typename ?: missingField(reader, "__typename"),
        teamFields = _teamFields,
        lastFive = _lastFive ?: missingField(reader, "lastFive")
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: com.valvorix.core.core_network.fragment.StandingsEntryNode) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      // Written without a key, so the row fields land flat in this object between __typename and
      // lastFive.
      com.valvorix.core.core_network.fragment.StandingTeamFieldsImpl_ResponseAdapter.StandingTeamFields.toJson(writer, customScalarAdapters, value.teamFields)
      writer.name("lastFive")
      StandingsEntryNodeImpl_ResponseAdapter.LastFive.obj().toJson(writer, customScalarAdapters, value.lastFive)
    }
  }

  object LastFive : Adapter<com.valvorix.core.core_network.fragment.StandingsEntryNode.LastFive> {
    val RESPONSE_NAMES: List<String> = listOf("items")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.valvorix.core.core_network.fragment.StandingsEntryNode.LastFive {
      var _items: List<com.valvorix.core.core_network.fragment.StandingsEntryNode.Item?>? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // The list may be null and so may each entry. For example,
          // {"items":[{"result":null},null]} gives items = [Item(result = null), null].
          0 -> _items = StandingsEntryNodeImpl_ResponseAdapter.Item.obj().nullable().list().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return com.valvorix.core.core_network.fragment.StandingsEntryNode.LastFive(
        items = _items
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: com.valvorix.core.core_network.fragment.StandingsEntryNode.LastFive) {
      writer.name("items")
      StandingsEntryNodeImpl_ResponseAdapter.Item.obj().nullable().list().nullable().toJson(writer, customScalarAdapters, value.items)
    }
  }

  object Item : Adapter<com.valvorix.core.core_network.fragment.StandingsEntryNode.Item> {
    val RESPONSE_NAMES: List<String> = listOf("result")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.valvorix.core.core_network.fragment.StandingsEntryNode.Item {
      var _result: StatResult? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // A JSON null result stays null; any other value is decoded by StatResultAdapter.
          0 -> _result = StatResultAdapter.nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return com.valvorix.core.core_network.fragment.StandingsEntryNode.Item(
        result = _result
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: com.valvorix.core.core_network.fragment.StandingsEntryNode.Item) {
      writer.name("result")
      StatResultAdapter.nullable().toJson(writer, customScalarAdapters, value.result)
    }
  }
}
