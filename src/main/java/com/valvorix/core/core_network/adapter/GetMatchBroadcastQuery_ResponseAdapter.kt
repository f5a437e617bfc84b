/*
 * Converts the JSON response of GetMatchBroadcastQuery into its Kotlin model and back, with one
 * Adapter object per nested selection. Parsing starts at Data, which reads broadcastQueries and
 * stat and passes each nested object to its own adapter through obj(), nullable() and list()
 * wrappers. Control walks down two branches: BroadcastQueries to Get, and Stat to Football, then
 * to Stat_match_lite or Stat_match, and on to Broadcasters, Versus and Match. Adapters that carry
 * a fragment read __typename, rewind the reader, and let the fragment adapter parse the same
 * object again. That works because their parents wrap them with obj(true), which buffers the
 * object. Serialisation walks the same tree in the same key order and writes fragment fields into
 * the enclosing object.
 */
package com.valvorix.core.core_network.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.BooleanAdapter
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.obj
import com.valvorix.core.core_network.type.MatchStatus
import com.valvorix.core.core_network.type.adapter.MatchStatusAdapter
import com.valvorix.core.core_network.fragment.BroadcastFragmentImpl_ResponseAdapter
import com.valvorix.core.core_network.fragment.BroadcastFragment2Impl_ResponseAdapter
import com.valvorix.core.core_network.fragment.MatchEventsFragmentImpl_ResponseAdapter
import com.valvorix.core.core_network.fragment.MatchDetailsFragment2Impl_ResponseAdapter
import com.valvorix.core.core_network.fragment.MatchTeamsFragmentImpl_ResponseAdapter
import com.valvorix.core.core_network.GetMatchBroadcastQuery

/**
 * The nested adapters hold no mutable state, only a fixed RESPONSE_NAMES list each, so the same
 * object can serve every nested use and every call.
 */
object GetMatchBroadcastQuery_ResponseAdapter {
  object Get : Adapter<GetMatchBroadcastQuery.Get> {
    /**
     * selectName returns the position of the matching key in this list, and that position is the
     * number the when branches below switch on.
     */
    val RESPONSE_NAMES: List<String> = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetMatchBroadcastQuery.Get {
      var ___typename: String? = null

      // The scan keeps reading keys until selectName returns anything other than 0, which the else
      // branch turns into a break.
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> ___typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // Moves the reader back to the start of this object so the broadcast fragment adapter can
      // read the fields it needs, including ones the loop above did not select. This relies on the
      // buffered reader that obj(true) in BroadcastQueries supplies.
      reader.rewind()
      val _broadcastFragment = BroadcastFragmentImpl_ResponseAdapter.BroadcastFragment.fromJson(reader, customScalarAdapters)
      // __typename must be present: missingField throws rather than returning, so a response
      // without it fails here instead of producing a Get with a blank type.
      return GetMatchBroadcastQuery.Get(
        __typename = ___typename ?: missingField(reader, "__typename"),
        broadcastFragment = _broadcastFragment
      )
    }

    /**
     * Writes __typename and then lets the fragment adapter add its fields with no name written in
     * between. The fragment's keys therefore end up beside __typename in the same JSON object, not
     * nested under a key of their own.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetMatchBroadcastQuery.Get) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      BroadcastFragmentImpl_ResponseAdapter.BroadcastFragment.toJson(writer, customScalarAdapters, value.broadcastFragment)
    }
  }

  /**
   * Holds only the optional get field. A JSON null and an absent key both leave _get null, and the
   * constructor takes that value without a missingField check.
   */
  object BroadcastQueries : Adapter<GetMatchBroadcastQuery.BroadcastQueries> {
    val RESPONSE_NAMES: List<String> = listOf("get")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetMatchBroadcastQuery.BroadcastQueries {
      var _get: GetMatchBroadcastQuery.Get? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // obj(true) buffers the Get object so Get.fromJson can rewind it. nullable() turns a
          // JSON null into a null Get without calling Get's adapter.
          0 -> _get = GetMatchBroadcastQuery_ResponseAdapter.Get.obj(true).nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return GetMatchBroadcastQuery.BroadcastQueries(
        get = _get
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetMatchBroadcastQuery.BroadcastQueries) {
      writer.name("get")
      // The same wrapper stack as in fromJson, so a null get is written as an explicit JSON null
      // under the get key.
      GetMatchBroadcastQuery_ResponseAdapter.Get.obj(true).nullable().toJson(writer, customScalarAdapters, value.get)
    }
  }

  /**
   * Uses the same typename-then-rewind pattern as Get, here feeding the match teams fragment. It
   * is reached only through Football, which wraps it with obj(true).
   */
  object Stat_match_lite : Adapter<GetMatchBroadcastQuery.Stat_match_lite> {
    val RESPONSE_NAMES: List<String> = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetMatchBroadcastQuery.Stat_match_lite {
      var ___typename: String? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> ___typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      reader.rewind()
      val _matchTeams = MatchTeamsFragmentImpl_ResponseAdapter.MatchTeamsFragment.fromJson(reader, customScalarAdapters)
      return GetMatchBroadcastQuery.Stat_match_lite(
        __typename = ___typename ?: missingField(reader, "__typename"),
        matchTeams = _matchTeams
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetMatchBroadcastQuery.Stat_match_lite) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      MatchTeamsFragmentImpl_ResponseAdapter.MatchTeamsFragment.toJson(writer, customScalarAdapters, value.matchTeams)
    }
  }

  /**
   * Uses the same typename-then-rewind pattern, with the second broadcast fragment. Stat_match
   * wraps it with obj(true) so the rewind has a buffer to return to.
   */
  object Broadcasters : Adapter<GetMatchBroadcastQuery.Broadcasters> {
    val RESPONSE_NAMES: List<String> = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetMatchBroadcastQuery.Broadcasters {
      var ___typename: String? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> ___typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      reader.rewind()
      val _broadcastFragment2 = BroadcastFragment2Impl_ResponseAdapter.BroadcastFragment2.fromJson(reader, customScalarAdapters)
      return GetMatchBroadcastQuery.Broadcasters(
        __typename = ___typename ?: missingField(reader, "__typename"),
        broadcastFragment2 = _broadcastFragment2
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetMatchBroadcastQuery.Broadcasters) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      BroadcastFragment2Impl_ResponseAdapter.BroadcastFragment2.toJson(writer, customScalarAdapters, value.broadcastFragment2)
    }
  }

  /**
   * Parses one element of Versus.matches with the same typename-then-rewind pattern, using the
   * second match details fragment.
   */
  object Match : Adapter<GetMatchBroadcastQuery.Match> {
    val RESPONSE_NAMES: List<String> = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetMatchBroadcastQuery.Match {
      var ___typename: String? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> ___typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      reader.rewind()
      val _matchDetailsFragment2 = MatchDetailsFragment2Impl_ResponseAdapter.MatchDetailsFragment2.fromJson(reader, customScalarAdapters)
      return GetMatchBroadcastQuery.Match(
        __typename = ___typename ?: missingField(reader, "__typename"),
        matchDetailsFragment2 = _matchDetailsFragment2
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetMatchBroadcastQuery.Match) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      MatchDetailsFragment2Impl_ResponseAdapter.MatchDetailsFragment2.toJson(writer, customScalarAdapters, value.matchDetailsFragment2)
    }
  }

  /**
   * Reads only the matches list and never rewinds. That is why Stat_match can wrap it with plain
   * obj(), while each adapter here that rewinds is wrapped with obj(true).
   */
  object Versus : Adapter<GetMatchBroadcastQuery.Versus> {
    val RESPONSE_NAMES: List<String> = listOf("matches")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetMatchBroadcastQuery.Versus {
      var _matches: List<GetMatchBroadcastQuery.Match>? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // The wrappers apply from the inside out. Each element is a buffered object parsed by
          // Match, the elements form a list, and the whole list may be null. For example, an array
          // of two objects yields a two-element list, [] yields an empty list, and null yields
          // null.
          0 -> _matches = GetMatchBroadcastQuery_ResponseAdapter.Match.obj(true).list().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return GetMatchBroadcastQuery.Versus(
        matches = _matches
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetMatchBroadcastQuery.Versus) {
      writer.name("matches")
      GetMatchBroadcastQuery_ResponseAdapter.Match.obj(true).list().nullable().toJson(writer, customScalarAdapters, value.matches)
    }
  }

  object Stat_match : Adapter<GetMatchBroadcastQuery.Stat_match> {
    /**
     * Indexes 0 to 4 of this list line up with the when branches below. A new field needs both an
     * entry appended here and a branch with the same index.
     */
    val RESPONSE_NAMES: List<String> = listOf("__typename", "matchStatus", "hadPenalties", "broadcasters", "versus")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetMatchBroadcastQuery.Stat_match {
      var ___typename: String? = null
      var _matchStatus: MatchStatus? = null
      var _hadPenalties: Boolean? = null
      var _broadcasters: GetMatchBroadcastQuery.Broadcasters? = null
      var _versus: GetMatchBroadcastQuery.Versus? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> ___typename = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> _matchStatus = MatchStatusAdapter.fromJson(reader, customScalarAdapters)
          2 -> _hadPenalties = BooleanAdapter.fromJson(reader, customScalarAdapters)
          3 -> _broadcasters = GetMatchBroadcastQuery_ResponseAdapter.Broadcasters.obj(true).nullable().fromJson(reader, customScalarAdapters)
          // Versus is read unbuffered because its adapter does not rewind. Broadcasters, on the
          // line above, does rewind, so it needs obj(true).
          4 -> _versus = GetMatchBroadcastQuery_ResponseAdapter.Versus.obj().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // Once every named key has been read, the reader goes back to the start of this object so
      // the match events fragment can read the whole object again.
      reader.rewind()
      val _matchEvents = MatchEventsFragmentImpl_ResponseAdapter.MatchEventsFragment.fromJson(reader, customScalarAdapters)
      // Three fields are required. If the response lacks hadPenalties, for example, missingField
      // throws and no Stat_match is built. broadcasters and versus may stay null.
      return GetMatchBroadcastQuery.Stat_match(
        __typename = ___typename ?: missingField(reader, "__typename"),
        matchStatus = _matchStatus ?: missingField(reader, "matchStatus"),
        hadPenalties = _hadPenalties ?: missingField(reader, "hadPenalties"),
        broadcasters = _broadcasters,
        versus = _versus,
        matchEvents = _matchEvents
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetMatchBroadcastQuery.Stat_match) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      writer.name("matchStatus")
      MatchStatusAdapter.toJson(writer, customScalarAdapters, value.matchStatus)
      writer.name("hadPenalties")
      BooleanAdapter.toJson(writer, customScalarAdapters, value.hadPenalties)
      writer.name("broadcasters")
      GetMatchBroadcastQuery_ResponseAdapter.Broadcasters.obj(true).nullable().toJson(writer, customScalarAdapters, value.broadcasters)
      writer.name("versus")
      GetMatchBroadcastQuery_ResponseAdapter.Versus.obj().nullable().toJson(writer, customScalarAdapters, value.versus)
      // The events fragment writes last, after the five named keys, into the same JSON object.
      MatchEventsFragmentImpl_ResponseAdapter.MatchEventsFragment.toJson(writer, customScalarAdapters, value.matchEvents)
    }
  }

  /**
   * Both children are optional and read through obj(true), because both of their adapters rewind.
   */
  object Football : Adapter<GetMatchBroadcastQuery.Football> {
    val RESPONSE_NAMES: List<String> = listOf("stat_match_lite", "stat_match")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetMatchBroadcastQuery.Football {
      var _stat_match_lite: GetMatchBroadcastQuery.Stat_match_lite? = null
      var _stat_match: GetMatchBroadcastQuery.Stat_match? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // A JSON null or a missing stat_match_lite key leaves this field null without failing
          // the parse.
          0 -> _stat_match_lite = GetMatchBroadcastQuery_ResponseAdapter.Stat_match_lite.obj(true).nullable().fromJson(reader, customScalarAdapters)
          1 -> _stat_match = GetMatchBroadcastQuery_ResponseAdapter.Stat_match.obj(true).nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return GetMatchBroadcastQuery.Football(
        stat_match_lite = _stat_match_lite,
        stat_match = _stat_match
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetMatchBroadcastQuery.Football) {
      writer.name("stat_match_lite")
      GetMatchBroadcastQuery_ResponseAdapter.Stat_match_lite.obj(true).nullable().toJson(writer, customScalarAdapters, value.stat_match_lite)
      writer.name("stat_match")
      GetMatchBroadcastQuery_ResponseAdapter.Stat_match.obj(true).nullable().toJson(writer, customScalarAdapters, value.stat_match)
    }
  }

  /**
   * football is required here even though both of its own fields are optional, so a response with
   * no football key throws through missingField.
   */
  object Stat : Adapter<GetMatchBroadcastQuery.Stat> {
    val RESPONSE_NAMES: List<String> = listOf("football")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetMatchBroadcastQuery.Stat {
      var _football: GetMatchBroadcastQuery.Football? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _football = GetMatchBroadcastQuery_ResponseAdapter.Football.obj().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // If the key was absent, _football is still null, and the call to missingField raises the
      // error instead of building a Stat.
      return GetMatchBroadcastQuery.Stat(
        football = _football ?: missingField(reader, "football")
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetMatchBroadcastQuery.Stat) {
      writer.name("football")
      GetMatchBroadcastQuery_ResponseAdapter.Football.obj().toJson(writer, customScalarAdapters, value.football)
    }
  }

  /**
   * The root of the tree. Both top-level fields are required, so a response missing either
   * broadcastQueries or stat fails in fromJson.
   */
  object Data : Adapter<GetMatchBroadcastQuery.Data> {
    val RESPONSE_NAMES: List<String> = listOf("broadcastQueries", "stat")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetMatchBroadcastQuery.Data {
      var _broadcastQueries: GetMatchBroadcastQuery.BroadcastQueries? = null
      var _stat: GetMatchBroadcastQuery.Stat? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // Neither top-level adapter rewinds, so plain unbuffered obj() is enough for both.
          0 -> _broadcastQueries = GetMatchBroadcastQuery_ResponseAdapter.BroadcastQueries.obj().fromJson(reader, customScalarAdapters)
          1 -> _stat = GetMatchBroadcastQuery_ResponseAdapter.Stat.obj().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return GetMatchBroadcastQuery.Data(
        broadcastQueries = _broadcastQueries ?: missingField(reader, "broadcastQueries"),
        stat = _stat ?: missingField(reader, "stat")
      )
    }

    /**
     * Writes the two required keys in the order RESPONSE_NAMES lists them, each delegating to its
     * child adapter.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetMatchBroadcastQuery.Data) {
      writer.name("broadcastQueries")
      GetMatchBroadcastQuery_ResponseAdapter.BroadcastQueries.obj().toJson(writer, customScalarAdapters, value.broadcastQueries)
      writer.name("stat")
      GetMatchBroadcastQuery_ResponseAdapter.Stat.obj().toJson(writer, customScalarAdapters, value.stat)
    }
  }
}

/**
 * The adapter GetMatchBroadcastQuery.adapter() uses: the Data adapter of GetMatchBroadcastQuery_ResponseAdapter.
 */
object GetMatchBroadcastResponseAdapter : Adapter<GetMatchBroadcastQuery.Data> by GetMatchBroadcastQuery_ResponseAdapter.Data
