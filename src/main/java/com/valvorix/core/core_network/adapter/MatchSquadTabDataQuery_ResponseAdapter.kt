/*
 * Reads and writes the squad tab response. Data holds a required squad, which holds a required
 * matchSquad node whose optional squad and teamsInfo parts carry the match data. TeamsInfo,
 * SquadMatch and Side first read their own listed keys. They then rewind the reader and pass the
 * same JSON object to a fragment adapter, storing its result beside __typename. This works because
 * their parents wrap them in obj(true), which buffers the object so it can be read twice. On
 * writing, a fragment's fields go into the same object right after the node's own keys.
 */
package com.valvorix.core.core_network.adapter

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

object MatchSquadTabDataQuery_ResponseAdapter {
  object Data : Adapter<com.valvorix.core.core_network.MatchSquadTabDataQuery.Data> {
    val RESPONSE_NAMES: List<String> = listOf("squad")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.valvorix.core.core_network.MatchSquadTabDataQuery.Data {
      var _squad: com.valvorix.core.core_network.MatchSquadTabDataQuery.Squad? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // squad is not wrapped in nullable(), so it must arrive as an object. An absent key
          // makes the missingField call below throw.
          0 -> _squad = MatchSquadTabDataQuery_ResponseAdapter.Squad.obj().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return com.valvorix.core.core_network.MatchSquadTabDataQuery.Data(
        squad = _squad ?: missingField(reader, "squad")
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: com.valvorix.core.core_network.MatchSquadTabDataQuery.Data) {
      writer.name("squad")
      MatchSquadTabDataQuery_ResponseAdapter.Squad.obj().toJson(writer, customScalarAdapters, value.squad)
    }
  }

  object Squad : Adapter<com.valvorix.core.core_network.MatchSquadTabDataQuery.Squad> {
    val RESPONSE_NAMES: List<String> = listOf("matchSquad")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.valvorix.core.core_network.MatchSquadTabDataQuery.Squad {
      var _matchSquad: com.valvorix.core.core_network.MatchSquadTabDataQuery.MatchSquadNode? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _matchSquad = MatchSquadTabDataQuery_ResponseAdapter.MatchSquadNode.obj().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // matchSquad is required in the same way as squad in Data, so reading succeeds only when
      // both outer levels are present.
      return com.valvorix.core.core_network.MatchSquadTabDataQuery.Squad(
        matchSquad = _matchSquad ?: missingField(reader, "matchSquad")
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: com.valvorix.core.core_network.MatchSquadTabDataQuery.Squad) {
      writer.name("matchSquad")
      MatchSquadTabDataQuery_ResponseAdapter.MatchSquadNode.obj().toJson(writer, customScalarAdapters, value.matchSquad)
    }
  }

  object MatchSquadNode : Adapter<com.valvorix.core.core_network.MatchSquadTabDataQuery.MatchSquadNode> {
    /**
     * The order matters: selectName returns 0 for "squad" and 1 for "teamsInfo", matching the when
     * branches in fromJson.
     */
    val RESPONSE_NAMES: List<String> = listOf("squad", "teamsInfo")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.valvorix.core.core_network.MatchSquadTabDataQuery.MatchSquadNode {
      var _squad: com.valvorix.core.core_network.MatchSquadTabDataQuery.SquadMatch? = null
      var _teamsInfo: com.valvorix.core.core_network.MatchSquadTabDataQuery.TeamsInfo? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // obj(true) buffers the nested object so SquadMatch can rewind over it. nullable() lets
          // a JSON null leave squad null, as an absent key also does.
          0 -> _squad = MatchSquadTabDataQuery_ResponseAdapter.SquadMatch.obj(true).nullable().fromJson(reader, customScalarAdapters)
          // teamsInfo is buffered the same way, because TeamsInfo rewinds to hand the object to
          // the teams fragment.
          1 -> _teamsInfo = MatchSquadTabDataQuery_ResponseAdapter.TeamsInfo.obj(true).nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return com.valvorix.core.core_network.MatchSquadTabDataQuery.MatchSquadNode(
        squad = _squad,
        teamsInfo = _teamsInfo
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: com.valvorix.core.core_network.MatchSquadTabDataQuery.MatchSquadNode) {
      writer.name("squad")
      MatchSquadTabDataQuery_ResponseAdapter.SquadMatch.obj(true).nullable().toJson(writer, customScalarAdapters, value.squad)
      writer.name("teamsInfo")
      MatchSquadTabDataQuery_ResponseAdapter.TeamsInfo.obj(true).nullable().toJson(writer, customScalarAdapters, value.teamsInfo)
    }
  }

  object TeamsInfo : Adapter<com.valvorix.core.core_network.MatchSquadTabDataQuery.TeamsInfo> {
    /**
     * Only __typename is read directly. Every other key of this object is skipped in the loop and
     * read afterwards by the teams fragment.
     */
    val RESPONSE_NAMES: List<String> = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.valvorix.core.core_network.MatchSquadTabDataQuery.TeamsInfo {
      var ___typename: String? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> ___typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // The loop has consumed the object up to its end, so rewind returns to its first key;
      // without this step the fragment adapter would start past the last key. It depends on the
      // caller using obj(true).
      reader.rewind()
      val _teamsInfo = com.valvorix.core.core_network.fragment.MatchTeamsFragmentImpl_ResponseAdapter.MatchTeamsFragment.fromJson(reader, customScalarAdapters)

      // __typename is mandatory. A buffered object without it fails here, after the fragment has
      // already been read.
      return com.valvorix.core.core_network.MatchSquadTabDataQuery.TeamsInfo(
        __typename = ___typename ?: missingField(reader, "__typename"),
        teamsInfo = _teamsInfo
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: com.valvorix.core.core_network.MatchSquadTabDataQuery.TeamsInfo) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      // No writer.name call comes before this line. The fragment writes its fields straight into
      // the current object, next to __typename.
      com.valvorix.core.core_network.fragment.MatchTeamsFragmentImpl_ResponseAdapter.MatchTeamsFragment.toJson(writer, customScalarAdapters, value.teamsInfo)
    }
  }

  object SquadMatch : Adapter<com.valvorix.core.core_network.MatchSquadTabDataQuery.SquadMatch> {
    /**
     * For example, the key "home" yields index 3 and fills _home, and "away" yields 4. Keys
     * outside this list are skipped here and stay available to the events fragment after the
     * rewind.
     */
    val RESPONSE_NAMES: List<String> = listOf("__typename", "id", "matchStatus", "home", "away")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.valvorix.core.core_network.MatchSquadTabDataQuery.SquadMatch {
      var ___typename: String? = null
      var _id: String? = null
      var _matchStatus: com.valvorix.core.core_network.type.MatchStatus? = null
      var _home: com.valvorix.core.core_network.MatchSquadTabDataQuery.Side? = null
      var _away: com.valvorix.core.core_network.MatchSquadTabDataQuery.Side? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> ___typename = StringAdapter.fromJson(reader, customScalarAdapters)
          // id, like __typename, is read without nullable(), so it is taken as a non-null string.
          // Its absence is caught by missingField below.
          1 -> _id = StringAdapter.fromJson(reader, customScalarAdapters)
          // matchStatus goes through MatchStatusAdapter wrapped in nullable(), so a JSON null or
          // an absent key leaves it null.
          2 -> _matchStatus = MatchStatusAdapter.nullable().fromJson(reader, customScalarAdapters)
          // Each side is a buffered object because Side rewinds it to read the details fragment.
          // home and away share one adapter.
          3 -> _home = MatchSquadTabDataQuery_ResponseAdapter.Side.obj(true).nullable().fromJson(reader, customScalarAdapters)
          4 -> _away = MatchSquadTabDataQuery_ResponseAdapter.Side.obj(true).nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // Rewinding after the loop lets the events fragment read the same buffered object from its
      // first key.
      reader.rewind()
      val _events = com.valvorix.core.core_network.fragment.MatchEventsFragmentImpl_ResponseAdapter.MatchEventsFragment.fromJson(reader, customScalarAdapters)

      // Only __typename and id are enforced. matchStatus, home and away may be null, and events
      // holds whatever the fragment adapter returned.
      return com.valvorix.core.core_network.MatchSquadTabDataQuery.SquadMatch(
        __typename = ___typename ?: missingField(reader, "__typename"),
        id = _id ?: missingField(reader, "id"),
        matchStatus = _matchStatus,
        home = _home,
        away = _away,
        events = _events
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: com.valvorix.core.core_network.MatchSquadTabDataQuery.SquadMatch) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      writer.name("id")
      StringAdapter.toJson(writer, customScalarAdapters, value.id)
      writer.name("matchStatus")
      MatchStatusAdapter.nullable().toJson(writer, customScalarAdapters, value.matchStatus)
      writer.name("home")
      MatchSquadTabDataQuery_ResponseAdapter.Side.obj(true).nullable().toJson(writer, customScalarAdapters, value.home)
      writer.name("away")
      MatchSquadTabDataQuery_ResponseAdapter.Side.obj(true).nullable().toJson(writer, customScalarAdapters, value.away)
      com.valvorix.core.core_network.fragment.MatchEventsFragmentImpl_ResponseAdapter.MatchEventsFragment.toJson(writer, customScalarAdapters, value.events)
    }
  }

  object Side : Adapter<com.valvorix.core.core_network.MatchSquadTabDataQuery.Side> {
    val RESPONSE_NAMES: List<String> = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.valvorix.core.core_network.MatchSquadTabDataQuery.Side {
      var ___typename: String? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> ___typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // This is the same rewind step as in TeamsInfo, here feeding the match details fragment from
      // the start of the buffered side object.
      reader.rewind()
      val _matchDetailsFragment = com.valvorix.core.core_network.fragment.MatchDetailsFragmentImpl_ResponseAdapter.MatchDetailsFragment.fromJson(reader, customScalarAdapters)

      return com.valvorix.core.core_network.MatchSquadTabDataQuery.Side(
        __typename = ___typename ?: missingField(reader, "__typename"),
        matchDetailsFragment = _matchDetailsFragment
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: com.valvorix.core.core_network.MatchSquadTabDataQuery.Side) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      // The details fragment is written without its own key, so its fields merge into the side
      // object after __typename.
      com.valvorix.core.core_network.fragment.MatchDetailsFragmentImpl_ResponseAdapter.MatchDetailsFragment.toJson(writer, customScalarAdapters, value.matchDetailsFragment)
    }
  }
}
