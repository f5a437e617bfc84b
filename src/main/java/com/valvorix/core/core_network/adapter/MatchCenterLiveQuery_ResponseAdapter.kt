/*
 * Maps the MatchCenterLiveQuery response to Kotlin and back through four nested adapters. Data
 * requires stat, Stat requires football, Football holds an optional stat_matchesLiteByDate, and
 * that last level pairs its __typename with a MatchCenterFragment parsed from the same object.
 * Each parent calls its child through obj(), which handles the nested object's braces. Only
 * Stat_matchesLiteByDate rewinds, so its single call site uses obj(true). toJson writes the levels
 * in the same order fromJson reads them.
 */
package com.valvorix.core.core_network.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj
import com.valvorix.core.core_network.fragment.MatchCenterFragmentImpl_ResponseAdapter
import com.valvorix.core.core_network.MatchCenterLiveQuery

object MatchCenterLiveQuery_ResponseAdapter {
  object Stat_matchesLiteByDate : Adapter<MatchCenterLiveQuery.Stat_matchesLiteByDate> {
    val RESPONSE_NAMES: List<String> = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): MatchCenterLiveQuery.Stat_matchesLiteByDate {
      var ___typename: String? = null

      // The loop continues until selectName returns something other than 0, the only index this
      // list has.
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> ___typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // Rewinding lets MatchCenterFragment read the whole object again from its first field.
      // Without the obj(true) buffering at the call site, this step could not go back.
      reader.rewind()
      val _matchCenterFragment = MatchCenterFragmentImpl_ResponseAdapter.MatchCenterFragment.fromJson(reader, customScalarAdapters)
      return MatchCenterLiveQuery.Stat_matchesLiteByDate(
        __typename = ___typename ?: missingField(reader, "__typename"),
        matchCenterFragment = _matchCenterFragment
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: MatchCenterLiveQuery.Stat_matchesLiteByDate) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      // The fragment's fields are appended to the same JSON object that already holds __typename,
      // with no key of their own.
      MatchCenterFragmentImpl_ResponseAdapter.MatchCenterFragment.toJson(writer, customScalarAdapters, value.matchCenterFragment)
    }
  }

  object Football : Adapter<MatchCenterLiveQuery.Football> {
    val RESPONSE_NAMES: List<String> = listOf("stat_matchesLiteByDate")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): MatchCenterLiveQuery.Football {
      var _stat_matchesLiteByDate: MatchCenterLiveQuery.Stat_matchesLiteByDate? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // A null or absent stat_matchesLiteByDate gives a Football with a null field instead of
          // failing. An object is buffered first so the rewind above can work.
          0 -> _stat_matchesLiteByDate = MatchCenterLiveQuery_ResponseAdapter.Stat_matchesLiteByDate.obj(true).nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return MatchCenterLiveQuery.Football(
        stat_matchesLiteByDate = _stat_matchesLiteByDate
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: MatchCenterLiveQuery.Football) {
      writer.name("stat_matchesLiteByDate")
      // When the value is null, nullable() writes an explicit JSON null.
      MatchCenterLiveQuery_ResponseAdapter.Stat_matchesLiteByDate.obj(true).nullable().toJson(writer, customScalarAdapters, value.stat_matchesLiteByDate)
    }
  }

  object Stat : Adapter<MatchCenterLiveQuery.Stat> {
    val RESPONSE_NAMES: List<String> = listOf("football")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): MatchCenterLiveQuery.Stat {
      var _football: MatchCenterLiveQuery.Football? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _football = MatchCenterLiveQuery_ResponseAdapter.Football.obj().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // football must be present and non-null; otherwise missingField throws and no Stat is built.
      return MatchCenterLiveQuery.Stat(
        football = _football ?: missingField(reader, "football")
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: MatchCenterLiveQuery.Stat) {
      writer.name("football")
      MatchCenterLiveQuery_ResponseAdapter.Football.obj().toJson(writer, customScalarAdapters, value.football)
    }
  }

  object Data : Adapter<MatchCenterLiveQuery.Data> {
    val RESPONSE_NAMES: List<String> = listOf("stat")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): MatchCenterLiveQuery.Data {
      var _stat: MatchCenterLiveQuery.Stat? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _stat = MatchCenterLiveQuery_ResponseAdapter.Stat.obj().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // stat is the outermost required field, so a response without it fails here before any Data
      // is returned.
      return MatchCenterLiveQuery.Data(
        stat = _stat ?: missingField(reader, "stat")
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: MatchCenterLiveQuery.Data) {
      writer.name("stat")
      MatchCenterLiveQuery_ResponseAdapter.Stat.obj().toJson(writer, customScalarAdapters, value.stat)
    }
  }
}

/**
 * The adapter MatchCenterLiveQuery.adapter() uses: the Data adapter of MatchCenterLiveQuery_ResponseAdapter.
 */
object MatchCenterLiveDataAdapter : Adapter<MatchCenterLiveQuery.Data> by MatchCenterLiveQuery_ResponseAdapter.Data
