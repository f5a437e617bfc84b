/*
 * Parses and writes the response of GetShortTeaserMatchesQuery through nested Data, Stat,
 * Football, StatTeaser and Match adapters that follow the JSON path
 * stat.football.stat_teaser.matches. Each fromJson loops over keys with selectName, fills local
 * variables and builds its model, failing through missingField where a field is required. A Match
 * reads only __typename itself, then rewinds and hands the same object to the
 * MatchShortTeaserLiteDataFragment adapter. Adapters for inner levels are declared first, and
 * Data, the outermost, comes last.
 */
package com.valvorix.core.core_network.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.obj
import com.valvorix.core.core_network.fragment.MatchShortTeaserLiteDataFragmentImpl_ResponseAdapter
import com.valvorix.core.core_network.GetShortTeaserMatchesQuery

object GetShortTeaserMatchesQuery_ResponseAdapter {
  object Match : Adapter<GetShortTeaserMatchesQuery.Match> {
    /**
     * Only __typename is selected. Other keys are skipped in the loop and read later by the
     * fragment adapter.
     */
    val RESPONSE_NAMES: List<String> = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetShortTeaserMatchesQuery.Match {
      var ___typename: String? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> ___typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // Goes back to the start of this match object, which is possible because obj(true) in
      // StatTeaser gives a buffered reader. The fragment adapter then parses every key again,
      // __typename included.
      reader.rewind()
      val _matchShortTeaserLiteDataFragment = MatchShortTeaserLiteDataFragmentImpl_ResponseAdapter.MatchShortTeaserLiteDataFragment.fromJson(reader, customScalarAdapters)
      return GetShortTeaserMatchesQuery.Match(
        __typename = ___typename ?: missingField(reader, "__typename"),
        matchShortTeaserLiteDataFragment = _matchShortTeaserLiteDataFragment
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetShortTeaserMatchesQuery.Match) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      // The fragment's fields go into the same JSON object as __typename, because the surrounding
      // obj() wrapper has already opened it.
      MatchShortTeaserLiteDataFragmentImpl_ResponseAdapter.MatchShortTeaserLiteDataFragment.toJson(writer, customScalarAdapters, value.matchShortTeaserLiteDataFragment)
    }
  }

  object StatTeaser : Adapter<GetShortTeaserMatchesQuery.StatTeaser> {
    val RESPONSE_NAMES: List<String> = listOf("matches")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetShortTeaserMatchesQuery.StatTeaser {
      var _matches: List<GetShortTeaserMatchesQuery.Match?>? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // The order of the wrappers decides what may be null: obj(true).nullable().list()
          // requires the array but allows null elements. So "matches":[null,{...}] gives a list of
          // two whose first entry is null, while a missing "matches" key ends in missingField.
          0 -> _matches = GetShortTeaserMatchesQuery_ResponseAdapter.Match.obj(true).nullable().list().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return GetShortTeaserMatchesQuery.StatTeaser(
        matches = _matches ?: missingField(reader, "matches")
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetShortTeaserMatchesQuery.StatTeaser) {
      writer.name("matches")
      GetShortTeaserMatchesQuery_ResponseAdapter.Match.obj(true).nullable().list().toJson(writer, customScalarAdapters, value.matches)
    }
  }

  object Football : Adapter<GetShortTeaserMatchesQuery.Football> {
    val RESPONSE_NAMES: List<String> = listOf("stat_teaser")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetShortTeaserMatchesQuery.Football {
      var _statTeaser: GetShortTeaserMatchesQuery.StatTeaser? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // stat_teaser may be null or absent. Both leave statTeaser null with no failure, so
          // callers must handle a Football that has no teaser data.
          0 -> _statTeaser = GetShortTeaserMatchesQuery_ResponseAdapter.StatTeaser.obj().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return GetShortTeaserMatchesQuery.Football(
        statTeaser = _statTeaser
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetShortTeaserMatchesQuery.Football) {
      writer.name("stat_teaser")
      GetShortTeaserMatchesQuery_ResponseAdapter.StatTeaser.obj().nullable().toJson(writer, customScalarAdapters, value.statTeaser)
    }
  }

  object Stat : Adapter<GetShortTeaserMatchesQuery.Stat> {
    val RESPONSE_NAMES: List<String> = listOf("football")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetShortTeaserMatchesQuery.Stat {
      var _football: GetShortTeaserMatchesQuery.Football? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // football is required, unlike stat_teaser one level down, so an absent key fails below.
          0 -> _football = GetShortTeaserMatchesQuery_ResponseAdapter.Football.obj().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return GetShortTeaserMatchesQuery.Stat(
        football = _football ?: missingField(reader, "football")
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetShortTeaserMatchesQuery.Stat) {
      writer.name("football")
      GetShortTeaserMatchesQuery_ResponseAdapter.Football.obj().toJson(writer, customScalarAdapters, value.football)
    }
  }

  object Data : Adapter<GetShortTeaserMatchesQuery.Data> {
    val RESPONSE_NAMES: List<String> = listOf("stat")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetShortTeaserMatchesQuery.Data {
      var _stat: GetShortTeaserMatchesQuery.Stat? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _stat = GetShortTeaserMatchesQuery_ResponseAdapter.Stat.obj().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // Data requires stat, so a response without it fails here even though deeper levels allow
      // nulls.
      return GetShortTeaserMatchesQuery.Data(
        stat = _stat ?: missingField(reader, "stat")
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetShortTeaserMatchesQuery.Data) {
      writer.name("stat")
      GetShortTeaserMatchesQuery_ResponseAdapter.Stat.obj().toJson(writer, customScalarAdapters, value.stat)
    }
  }
}

/**
 * The adapter GetShortTeaserMatchesQuery.adapter() uses: the Data adapter of GetShortTeaserMatchesQuery_ResponseAdapter.
 */
object GetShortTeaserMatchesQueryResponseAdapter : Adapter<GetShortTeaserMatchesQuery.Data> by GetShortTeaserMatchesQuery_ResponseAdapter.Data
