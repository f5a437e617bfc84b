/*
 * Parses and writes PopularTeaserMatchesQuery responses along Data, stat, football, statTeaser and
 * matches. The first two levels are required and throw through missingField when absent, while
 * statTeaser and matches may be null. Each match is read by taking __typename, rewinding the
 * buffered object and passing it to the shared MatchShortTeaserLiteDataFragment adapter. toJson
 * writes the same names in the same order, including nulls.
 */
package com.valvorix.core.core_network.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj

object PopularTeaserMatchesQuery_ResponseAdapter {
  /**
   * Root adapter; "stat" must be present.
   */
  object Data : Adapter<com.valvorix.core.core_network.PopularTeaserMatchesQuery.Data> {
    val RESPONSE_NAMES: List<String> = listOf("stat")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.valvorix.core.core_network.PopularTeaserMatchesQuery.Data {
      var _stat: com.valvorix.core.core_network.PopularTeaserMatchesQuery.Stat? = null

      while (true) {
        // Only a selectName result of 0 stores a value; any other result ends the loop.
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _stat = PopularTeaserMatchesQuery_ResponseAdapter.Stat.obj().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // missingField throws, so a Data without "stat" is never built.
      return com.valvorix.core.core_network.PopularTeaserMatchesQuery.Data(
        stat = _stat ?: missingField(reader, "stat")
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: com.valvorix.core.core_network.PopularTeaserMatchesQuery.Data) {
      writer.name("stat")
      PopularTeaserMatchesQuery_ResponseAdapter.Stat.obj().toJson(writer, customScalarAdapters, value.stat)
    }
  }

  /**
   * "football" is required. Its object needs no buffering because nothing in Football rewinds.
   */
  object Stat : Adapter<com.valvorix.core.core_network.PopularTeaserMatchesQuery.Stat> {
    val RESPONSE_NAMES: List<String> = listOf("football")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.valvorix.core.core_network.PopularTeaserMatchesQuery.Stat {
      var _football: com.valvorix.core.core_network.PopularTeaserMatchesQuery.Football? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _football = PopularTeaserMatchesQuery_ResponseAdapter.Football.obj().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return com.valvorix.core.core_network.PopularTeaserMatchesQuery.Stat(
        football = _football ?: missingField(reader, "football")
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: com.valvorix.core.core_network.PopularTeaserMatchesQuery.Stat) {
      writer.name("football")
      PopularTeaserMatchesQuery_ResponseAdapter.Football.obj().toJson(writer, customScalarAdapters, value.football)
    }
  }

  object Football : Adapter<com.valvorix.core.core_network.PopularTeaserMatchesQuery.Football> {
    val RESPONSE_NAMES: List<String> = listOf("statTeaser")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.valvorix.core.core_network.PopularTeaserMatchesQuery.Football {
      var _statTeaser: com.valvorix.core.core_network.PopularTeaserMatchesQuery.StatTeaser? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // statTeaser is optional: JSON null and an absent name both give Football(statTeaser =
          // null).
          0 -> _statTeaser = PopularTeaserMatchesQuery_ResponseAdapter.StatTeaser.obj().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return com.valvorix.core.core_network.PopularTeaserMatchesQuery.Football(
        statTeaser = _statTeaser
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: com.valvorix.core.core_network.PopularTeaserMatchesQuery.Football) {
      writer.name("statTeaser")
      // The name is written even when statTeaser is null, producing "statTeaser": null.
      PopularTeaserMatchesQuery_ResponseAdapter.StatTeaser.obj().nullable().toJson(writer, customScalarAdapters, value.statTeaser)
    }
  }

  object StatTeaser : Adapter<com.valvorix.core.core_network.PopularTeaserMatchesQuery.StatTeaser> {
    val RESPONSE_NAMES: List<String> = listOf("matches")

    /**
     * Example: {"matches": []} gives an empty list, while {"matches": null} or {} gives matches =
     * null. Entries inside the array must be objects because the element adapter is not nullable.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.valvorix.core.core_network.PopularTeaserMatchesQuery.StatTeaser {
      var _matches: List<com.valvorix.core.core_network.PopularTeaserMatchesQuery.Match>? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // obj(true) buffers each match so that Match.fromJson can rewind it.
          0 -> _matches = PopularTeaserMatchesQuery_ResponseAdapter.Match.obj(true).list().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return com.valvorix.core.core_network.PopularTeaserMatchesQuery.StatTeaser(
        matches = _matches
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: com.valvorix.core.core_network.PopularTeaserMatchesQuery.StatTeaser) {
      writer.name("matches")
      PopularTeaserMatchesQuery_ResponseAdapter.Match.obj(true).list().nullable().toJson(writer, customScalarAdapters, value.matches)
    }
  }

  /**
   * One popular match, read the same way as the match adapters of
   * PlayerTeaserMatchesQuery_ResponseAdapter.
   */
  object Match : Adapter<com.valvorix.core.core_network.PopularTeaserMatchesQuery.Match> {
    val RESPONSE_NAMES: List<String> = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.valvorix.core.core_network.PopularTeaserMatchesQuery.Match {
      var ___typename: String? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // Only __typename is selected. The fragment's fields are passed over on this pass and
          // read after the rewind.
          0 -> ___typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // rewind returns the reader to the start of this match object. It needs the buffering from
      // obj(true) in StatTeaser.
      reader.rewind()
      // The fragment adapter reads its own fields from the same object.
      val _matchShortTeaserLiteDataFragment = com.valvorix.core.core_network.fragment.MatchShortTeaserLiteDataFragmentImpl_ResponseAdapter.MatchShortTeaserLiteDataFragment.fromJson(reader, customScalarAdapters)

      // __typename is required even though the fragment has already parsed.
      return com.valvorix.core.core_network.PopularTeaserMatchesQuery.Match(
        __typename = ___typename ?: missingField(reader, "__typename"),
        matchShortTeaserLiteDataFragment = _matchShortTeaserLiteDataFragment
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: com.valvorix.core.core_network.PopularTeaserMatchesQuery.Match) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      // The fragment adds its fields to the same JSON object, after __typename.
      com.valvorix.core.core_network.fragment.MatchShortTeaserLiteDataFragmentImpl_ResponseAdapter.MatchShortTeaserLiteDataFragment.toJson(writer, customScalarAdapters, value.matchShortTeaserLiteDataFragment)
    }
  }
}
