/*
 * Converts the GetMatchShortInfoQuery response JSON into its nested Kotlin model and back. Parsing
 * starts at Data, which requires stat, which requires football. Football holds two optional
 * branches, stat_match_lite and stat_match, and stat_match holds an optional list of tabs and
 * optional broadcasters. Types backed by a fragment read __typename, rewind the reader and let the
 * fragment adapter read the same object again. That only works because their parents wrap them
 * with obj(true), which buffers the object first. Each toJson writes its own keys in
 * RESPONSE_NAMES order into an object that the caller's obj() wrapper has opened.
 */
package com.valvorix.core.core_network.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.IntAdapter
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.obj
import com.valvorix.core.core_network.type.MatchStatus
import com.valvorix.core.core_network.type.adapter.MatchStatusAdapter
import com.valvorix.core.core_network.fragment.MatchPageFragmentImpl_ResponseAdapter
import com.valvorix.core.core_network.fragment.MatchTeamsFragmentImpl_ResponseAdapter
import com.valvorix.core.core_network.GetMatchShortInfoQuery

/**
 * Holds one adapter per nested type. Parents reach a child through obj(), which opens and closes
 * the JSON object around the child's fromJson and toJson, so no adapter here calls beginObject or
 * endObject itself.
 */
object GetMatchShortInfoQuery_ResponseAdapter {
  /**
   * Reads a stat_match_lite object whose content comes entirely from MatchTeamsFragment; this
   * adapter itself picks out only __typename.
   */
  object Stat_match_lite : Adapter<GetMatchShortInfoQuery.Stat_match_lite> {
    /**
     * Only __typename is matched in the first pass; the object's other keys are read by the
     * fragment adapter after the rewind.
     */
    val RESPONSE_NAMES: List<String> = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetMatchShortInfoQuery.Stat_match_lite {
      var ___typename: String? = null

      // Any selectName result other than 0 ends the loop. A repeated __typename key would simply
      // overwrite the earlier value.
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> ___typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // Returns to the start of this object so that the fragment adapter sees every key, including
      // the ones the loop passed over. This relies on the buffered reader supplied by obj(true) in
      // Football.
      reader.rewind()
      val _matchTeams = MatchTeamsFragmentImpl_ResponseAdapter.MatchTeamsFragment.fromJson(reader, customScalarAdapters)
      // The __typename check runs only here, after the fragment has been read, so a missing
      // __typename fails in missingField only after the fragment parse has succeeded.
      return GetMatchShortInfoQuery.Stat_match_lite(
        __typename = ___typename ?: missingField(reader, "__typename"),
        matchTeams = _matchTeams
      )
    }

    /**
     * Writes __typename, then lets the fragment adapter add its fields to the same open object.
     * The output is therefore one flat object, the same shape that fromJson reads.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetMatchShortInfoQuery.Stat_match_lite) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      MatchTeamsFragmentImpl_ResponseAdapter.MatchTeamsFragment.toJson(writer, customScalarAdapters, value.matchTeams)
    }
  }

  /**
   * Uses the same two-pass pattern as Stat_match_lite, with MatchPageFragment supplying the tab's
   * content as matchTabFragment.
   */
  object Tab : Adapter<GetMatchShortInfoQuery.Tab> {
    val RESPONSE_NAMES: List<String> = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetMatchShortInfoQuery.Tab {
      var ___typename: String? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> ___typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // Rewinds so that MatchPageFragment reads the whole tab object; Stat_match buffers each tab
      // with obj(true) for this reason.
      reader.rewind()
      val _matchTabFragment = MatchPageFragmentImpl_ResponseAdapter.MatchPageFragment.fromJson(reader, customScalarAdapters)
      return GetMatchShortInfoQuery.Tab(
        __typename = ___typename ?: missingField(reader, "__typename"),
        matchTabFragment = _matchTabFragment
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetMatchShortInfoQuery.Tab) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      MatchPageFragmentImpl_ResponseAdapter.MatchPageFragment.toJson(writer, customScalarAdapters, value.matchTabFragment)
    }
  }

  /**
   * A plain one-pass object. An absent cardText key and a JSON null both leave cardText null, so
   * {} parses to Broadcasters(cardText = null).
   */
  object Broadcasters : Adapter<GetMatchShortInfoQuery.Broadcasters> {
    val RESPONSE_NAMES: List<String> = listOf("cardText")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetMatchShortInfoQuery.Broadcasters {
      var _cardText: String? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // The nullable() wrapper turns a JSON null into Kotlin null before StringAdapter is
          // asked to read a string.
          0 -> _cardText = StringAdapter.nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return GetMatchShortInfoQuery.Broadcasters(
        cardText = _cardText
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetMatchShortInfoQuery.Broadcasters) {
      writer.name("cardText")
      StringAdapter.nullable().toJson(writer, customScalarAdapters, value.cardText)
    }
  }

  /**
   * Reads the full match. id, status and scheduledAtStamp are required and end in missingField if
   * they are never seen, while tabs and broadcasters may be null or absent.
   */
  object Stat_match : Adapter<GetMatchShortInfoQuery.Stat_match> {
    /**
     * Each name's position is the index that selectName returns, so the when branches below must
     * stay in step with this list. For example, scheduledAtStamp sits at index 2 and is read by
     * IntAdapter.
     */
    val RESPONSE_NAMES: List<String> = listOf("id", "status", "scheduledAtStamp", "tabs", "broadcasters")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetMatchShortInfoQuery.Stat_match {
      var _id: String? = null
      var _status: MatchStatus? = null
      var _scheduledAtStamp: Int? = null
      var _tabs: List<GetMatchShortInfoQuery.Tab>? = null
      var _broadcasters: GetMatchShortInfoQuery.Broadcasters? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _id = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> _status = MatchStatusAdapter.fromJson(reader, customScalarAdapters)
          2 -> _scheduledAtStamp = IntAdapter.fromJson(reader, customScalarAdapters)
          // The tabs list itself may be null, but its elements are not wrapped in nullable(). Each
          // element is buffered with obj(true) so that Tab.fromJson can rewind.
          3 -> _tabs = GetMatchShortInfoQuery_ResponseAdapter.Tab.obj(true).list().nullable().fromJson(reader, customScalarAdapters)
          // broadcasters is read without buffering because Broadcasters reads its single field in
          // one pass.
          4 -> _broadcasters = GetMatchShortInfoQuery_ResponseAdapter.Broadcasters.obj().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // Example: a match object with id, status and scheduledAtStamp but no tabs or broadcasters
      // key yields tabs = null and broadcasters = null. Dropping scheduledAtStamp instead makes
      // missingField throw.
      return GetMatchShortInfoQuery.Stat_match(
        id = _id ?: missingField(reader, "id"),
        status = _status ?: missingField(reader, "status"),
        scheduledAtStamp = _scheduledAtStamp ?: missingField(reader, "scheduledAtStamp"),
        tabs = _tabs,
        broadcasters = _broadcasters
      )
    }

    /**
     * Writes all five keys every time, using explicit nulls for missing tabs or broadcasters. A
     * round trip therefore turns an absent key into "key": null.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetMatchShortInfoQuery.Stat_match) {
      writer.name("id")
      StringAdapter.toJson(writer, customScalarAdapters, value.id)
      writer.name("status")
      MatchStatusAdapter.toJson(writer, customScalarAdapters, value.status)
      writer.name("scheduledAtStamp")
      IntAdapter.toJson(writer, customScalarAdapters, value.scheduledAtStamp)
      writer.name("tabs")
      GetMatchShortInfoQuery_ResponseAdapter.Tab.obj(true).list().nullable().toJson(writer, customScalarAdapters, value.tabs)
      writer.name("broadcasters")
      GetMatchShortInfoQuery_ResponseAdapter.Broadcasters.obj().nullable().toJson(writer, customScalarAdapters, value.broadcasters)
    }
  }

  /**
   * Both branches are optional. stat_match_lite is buffered with obj(true) because its adapter
   * rewinds, while stat_match is read in a single pass.
   */
  object Football : Adapter<GetMatchShortInfoQuery.Football> {
    val RESPONSE_NAMES: List<String> = listOf("stat_match_lite", "stat_match")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetMatchShortInfoQuery.Football {
      var _stat_match_lite: GetMatchShortInfoQuery.Stat_match_lite? = null
      var _stat_match: GetMatchShortInfoQuery.Stat_match? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _stat_match_lite = GetMatchShortInfoQuery_ResponseAdapter.Stat_match_lite.obj(true).nullable().fromJson(reader, customScalarAdapters)
          1 -> _stat_match = GetMatchShortInfoQuery_ResponseAdapter.Stat_match.obj().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // If the response has neither key, both properties stay null and no error is raised at this
      // level.
      return GetMatchShortInfoQuery.Football(
        stat_match_lite = _stat_match_lite,
        stat_match = _stat_match
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetMatchShortInfoQuery.Football) {
      writer.name("stat_match_lite")
      GetMatchShortInfoQuery_ResponseAdapter.Stat_match_lite.obj(true).nullable().toJson(writer, customScalarAdapters, value.stat_match_lite)
      writer.name("stat_match")
      GetMatchShortInfoQuery_ResponseAdapter.Stat_match.obj().nullable().toJson(writer, customScalarAdapters, value.stat_match)
    }
  }

  /**
   * Requires football: a stat object without that key fails through missingField instead of
   * yielding null.
   */
  object Stat : Adapter<GetMatchShortInfoQuery.Stat> {
    val RESPONSE_NAMES: List<String> = listOf("football")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetMatchShortInfoQuery.Stat {
      var _football: GetMatchShortInfoQuery.Football? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // No nullable() wrapper is used here, which matches the non-null football property.
          0 -> _football = GetMatchShortInfoQuery_ResponseAdapter.Football.obj().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return GetMatchShortInfoQuery.Stat(
        football = _football ?: missingField(reader, "football")
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetMatchShortInfoQuery.Stat) {
      writer.name("football")
      GetMatchShortInfoQuery_ResponseAdapter.Football.obj().toJson(writer, customScalarAdapters, value.football)
    }
  }

  /**
   * Root of the response data, and stat is required. Example:
   * {"stat":{"football":{"stat_match_lite":null,"stat_match":null}}} parses to
   * Data(Stat(Football(null, null))).
   */
  object Data : Adapter<GetMatchShortInfoQuery.Data> {
    val RESPONSE_NAMES: List<String> = listOf("stat")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetMatchShortInfoQuery.Data {
      var _stat: GetMatchShortInfoQuery.Stat? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _stat = GetMatchShortInfoQuery_ResponseAdapter.Stat.obj().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return GetMatchShortInfoQuery.Data(
        stat = _stat ?: missingField(reader, "stat")
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetMatchShortInfoQuery.Data) {
      writer.name("stat")
      GetMatchShortInfoQuery_ResponseAdapter.Stat.obj().toJson(writer, customScalarAdapters, value.stat)
    }
  }
}

/**
 * The adapter GetMatchShortInfoQuery.adapter() uses: the Data adapter of GetMatchShortInfoQuery_ResponseAdapter.
 */
object GetMatchShortInfoDataAdapter : Adapter<GetMatchShortInfoQuery.Data> by GetMatchShortInfoQuery_ResponseAdapter.Data
