/*
 * Converts the TeamTypeQuery response between JSON and its model classes through four nested
 * adapters: Data reads node, Node reads team, Team reads name, and TeamTypeName reads a string
 * name. Each parent delegates to its child through obj().nullable(), so obj() handles the object
 * braces and a JSON null or absent key yields null at that level. For example
 * {"node":{"team":{"name":{"name":"Pro"}}}} becomes Data(Node(Team(TeamTypeName("Pro")))). No
 * level throws on a missing key; the result just carries nulls.
 */
package com.valvorix.core.core_network.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj
import com.valvorix.core.core_network.TeamTypeQuery

object TeamTypeQuery_ResponseAdapter {
  object TeamTypeName : Adapter<TeamTypeQuery.TeamTypeName> {
    /**
     * The position of each key in this list is the index selectName returns, so it must match the
     * when branches in fromJson.
     */
    val RESPONSE_NAMES: List<String> = listOf("name")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): TeamTypeQuery.TeamTypeName {
      var _name: String? = null

      while (true) {
        // Branch 0 stores the value. Any other result from selectName ends the loop, and the
        // object is built from whatever was read, with unread fields left null.
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _name = StringAdapter.nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return TeamTypeQuery.TeamTypeName(
        name = _name
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: TeamTypeQuery.TeamTypeName) {
      writer.name("name")
      StringAdapter.nullable().toJson(writer, customScalarAdapters, value.name)
    }
  }

  object Team : Adapter<TeamTypeQuery.Team> {
    val RESPONSE_NAMES: List<String> = listOf("name")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): TeamTypeQuery.Team {
      var _name: TeamTypeQuery.TeamTypeName? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // The response key name holds a nested object here, not a string, so it is read with the
          // TeamTypeName adapter.
          0 -> _name = TeamTypeQuery_ResponseAdapter.TeamTypeName.obj().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return TeamTypeQuery.Team(
        name = _name
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: TeamTypeQuery.Team) {
      writer.name("name")
      TeamTypeQuery_ResponseAdapter.TeamTypeName.obj().nullable().toJson(writer, customScalarAdapters, value.name)
    }
  }

  object Node : Adapter<TeamTypeQuery.Node> {
    val RESPONSE_NAMES: List<String> = listOf("team")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): TeamTypeQuery.Node {
      var _team: TeamTypeQuery.Team? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _team = TeamTypeQuery_ResponseAdapter.Team.obj().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return TeamTypeQuery.Node(
        team = _team
      )
    }

    /**
     * Writes only the team pair; the surrounding braces come from the obj() wrapper that the
     * parent adapter applies.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: TeamTypeQuery.Node) {
      writer.name("team")
      TeamTypeQuery_ResponseAdapter.Team.obj().nullable().toJson(writer, customScalarAdapters, value.team)
    }
  }

  object Data : Adapter<TeamTypeQuery.Data> {
    val RESPONSE_NAMES: List<String> = listOf("node")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): TeamTypeQuery.Data {
      var _node: TeamTypeQuery.Node? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _node = TeamTypeQuery_ResponseAdapter.Node.obj().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return TeamTypeQuery.Data(
        node = _node
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: TeamTypeQuery.Data) {
      writer.name("node")
      TeamTypeQuery_ResponseAdapter.Node.obj().nullable().toJson(writer, customScalarAdapters, value.node)
    }
  }
}
