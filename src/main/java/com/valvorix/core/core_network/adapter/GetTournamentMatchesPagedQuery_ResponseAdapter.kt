/*
 * Converts the JSON response of GetTournamentMatchesPagedQuery to and from its Kotlin model. Data
 * reads a required tournament, Tournament an optional matchesPage, and MatchesPage a required list
 * of Item. Each Item carries three ids, an optional season and an optional matches block holding
 * items and pageInfo. Each Match reads __typename, rewinds, and hands the same object to the match
 * details fragment adapter, so Matches wraps it in obj(true) to buffer it for replay. Every reader
 * loops on selectName until it returns -1, then checks required names with missingField, which
 * throws.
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

object GetTournamentMatchesPagedQuery_ResponseAdapter {
  // Root adapter: the response data must contain tournament, or the read fails.
  object Data : Adapter<com.valvorix.core.core_network.GetTournamentMatchesPagedQuery.Data> {
    val RESPONSE_NAMES: List<String> = listOf("tournament")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.valvorix.core.core_network.GetTournamentMatchesPagedQuery.Data {
      var _tournament: com.valvorix.core.core_network.GetTournamentMatchesPagedQuery.Tournament? = null

      // Unlisted names and their values are skipped by selectName, so extra fields in the response
      // do not break the read. A return of -1 at the end of the object exits the loop.
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _tournament = GetTournamentMatchesPagedQuery_ResponseAdapter.Tournament.obj().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return com.valvorix.core.core_network.GetTournamentMatchesPagedQuery.Data(
        tournament = _tournament ?: missingField(reader, "tournament")
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: com.valvorix.core.core_network.GetTournamentMatchesPagedQuery.Data) {
      writer.name("tournament")
      GetTournamentMatchesPagedQuery_ResponseAdapter.Tournament.obj().toJson(writer, customScalarAdapters, value.tournament)
    }
  }

  object Tournament : Adapter<com.valvorix.core.core_network.GetTournamentMatchesPagedQuery.Tournament> {
    val RESPONSE_NAMES: List<String> = listOf("matchesPage")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.valvorix.core.core_network.GetTournamentMatchesPagedQuery.Tournament {
      var _matchesPage: com.valvorix.core.core_network.GetTournamentMatchesPagedQuery.MatchesPage? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // matchesPage may be absent or null and then stays null; a tournament without a page is
          // not an error.
          0 -> _matchesPage = GetTournamentMatchesPagedQuery_ResponseAdapter.MatchesPage.obj().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return com.valvorix.core.core_network.GetTournamentMatchesPagedQuery.Tournament(
        matchesPage = _matchesPage
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: com.valvorix.core.core_network.GetTournamentMatchesPagedQuery.Tournament) {
      writer.name("matchesPage")
      GetTournamentMatchesPagedQuery_ResponseAdapter.MatchesPage.obj().nullable().toJson(writer, customScalarAdapters, value.matchesPage)
    }
  }

  object MatchesPage : Adapter<com.valvorix.core.core_network.GetTournamentMatchesPagedQuery.MatchesPage> {
    val RESPONSE_NAMES: List<String> = listOf("matches")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.valvorix.core.core_network.GetTournamentMatchesPagedQuery.MatchesPage {
      var _matches: List<com.valvorix.core.core_network.GetTournamentMatchesPagedQuery.Item>? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // list() reads a JSON array of Item objects whose elements are not nullable. An empty
          // array gives an empty list, while an absent matches name throws below.
          0 -> _matches = GetTournamentMatchesPagedQuery_ResponseAdapter.Item.obj().list().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return com.valvorix.core.core_network.GetTournamentMatchesPagedQuery.MatchesPage(
        matches = _matches ?: missingField(reader, "matches")
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: com.valvorix.core.core_network.GetTournamentMatchesPagedQuery.MatchesPage) {
      writer.name("matches")
      // Writes the items as a JSON array, each one as its own object through obj().
      GetTournamentMatchesPagedQuery_ResponseAdapter.Item.obj().list().toJson(writer, customScalarAdapters, value.matches)
    }
  }

  // One entry of the page. Its three ids are required, while season and matches may be missing.
  object Item : Adapter<com.valvorix.core.core_network.GetTournamentMatchesPagedQuery.Item> {
    /**
     * Five names, so selectName yields 0 to 4 here, each picking the matching branch below.
     */
    val RESPONSE_NAMES: List<String> = listOf("id", "homeTeamId", "awayTeamId", "season", "matches")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.valvorix.core.core_network.GetTournamentMatchesPagedQuery.Item {
      var _id: String? = null
      var _homeTeamId: String? = null
      var _awayTeamId: String? = null
      var _season: com.valvorix.core.core_network.GetTournamentMatchesPagedQuery.Season? = null
      var _matches: com.valvorix.core.core_network.GetTournamentMatchesPagedQuery.Matches? = null

      // Example: for an object with id "7", homeTeamId "h" and season null, id and homeTeamId are
      // filled and season becomes null through nullable(). awayTeamId stays null, so the
      // constructor below throws at awayTeamId.
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _id = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> _homeTeamId = StringAdapter.fromJson(reader, customScalarAdapters)
          2 -> _awayTeamId = StringAdapter.fromJson(reader, customScalarAdapters)
          3 -> _season = GetTournamentMatchesPagedQuery_ResponseAdapter.Season.obj().nullable().fromJson(reader, customScalarAdapters)
          4 -> _matches = GetTournamentMatchesPagedQuery_ResponseAdapter.Matches.obj().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // Arguments are evaluated in order, so when several required names are missing, id is
      // reported first, then homeTeamId, then awayTeamId.
      return com.valvorix.core.core_network.GetTournamentMatchesPagedQuery.Item(
        id = _id ?: missingField(reader, "id"),
        homeTeamId = _homeTeamId ?: missingField(reader, "homeTeamId"),
        awayTeamId = _awayTeamId ?: missingField(reader, "awayTeamId"),
        season = _season,
        matches = _matches
      )
    }

    /**
     * Every name is written, including season and matches when they are null, so explicit nulls
     * appear in the output.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: com.valvorix.core.core_network.GetTournamentMatchesPagedQuery.Item) {
      writer.name("id")
      StringAdapter.toJson(writer, customScalarAdapters, value.id)
      writer.name("homeTeamId")
      StringAdapter.toJson(writer, customScalarAdapters, value.homeTeamId)
      writer.name("awayTeamId")
      StringAdapter.toJson(writer, customScalarAdapters, value.awayTeamId)
      writer.name("season")
      GetTournamentMatchesPagedQuery_ResponseAdapter.Season.obj().nullable().toJson(writer, customScalarAdapters, value.season)
      writer.name("matches")
      GetTournamentMatchesPagedQuery_ResponseAdapter.Matches.obj().nullable().toJson(writer, customScalarAdapters, value.matches)
    }
  }

  // Season needs only name; logoUrl and format may be absent or null and then stay null.
  object Season : Adapter<com.valvorix.core.core_network.GetTournamentMatchesPagedQuery.Season> {
    val RESPONSE_NAMES: List<String> = listOf("name", "logoUrl", "format")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.valvorix.core.core_network.GetTournamentMatchesPagedQuery.Season {
      var _name: String? = null
      var _logoUrl: String? = null
      var _format: String? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _name = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> _logoUrl = StringAdapter.nullable().fromJson(reader, customScalarAdapters)
          2 -> _format = StringAdapter.nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return com.valvorix.core.core_network.GetTournamentMatchesPagedQuery.Season(
        name = _name ?: missingField(reader, "name"),
        logoUrl = _logoUrl,
        format = _format
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: com.valvorix.core.core_network.GetTournamentMatchesPagedQuery.Season) {
      writer.name("name")
      StringAdapter.toJson(writer, customScalarAdapters, value.name)
      writer.name("logoUrl")
      StringAdapter.nullable().toJson(writer, customScalarAdapters, value.logoUrl)
      writer.name("format")
      StringAdapter.nullable().toJson(writer, customScalarAdapters, value.format)
    }
  }

  object Matches : Adapter<com.valvorix.core.core_network.GetTournamentMatchesPagedQuery.Matches> {
    val RESPONSE_NAMES: List<String> = listOf("items", "pageInfo")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.valvorix.core.core_network.GetTournamentMatchesPagedQuery.Matches {
      var _items: List<com.valvorix.core.core_network.GetTournamentMatchesPagedQuery.Match?>? = null
      var _pageInfo: com.valvorix.core.core_network.GetTournamentMatchesPagedQuery.PageInfo? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // Read from the inside out: obj(true) buffers each Match for its rewind, the first
          // nullable() allows null entries, list() reads the array, and the outer nullable()
          // allows items itself to be null. Example: an array of null then one object gives a
          // two-element list whose first entry is null.
          0 -> _items = GetTournamentMatchesPagedQuery_ResponseAdapter.Match.obj(true).nullable().list().nullable().fromJson(reader, customScalarAdapters)
          1 -> _pageInfo = GetTournamentMatchesPagedQuery_ResponseAdapter.PageInfo.obj().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // Neither field is checked, so a matches block with no items and no pageInfo yields two
      // nulls rather than an error.
      return com.valvorix.core.core_network.GetTournamentMatchesPagedQuery.Matches(
        items = _items,
        pageInfo = _pageInfo
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: com.valvorix.core.core_network.GetTournamentMatchesPagedQuery.Matches) {
      writer.name("items")
      GetTournamentMatchesPagedQuery_ResponseAdapter.Match.obj(true).nullable().list().nullable().toJson(writer, customScalarAdapters, value.items)
      writer.name("pageInfo")
      GetTournamentMatchesPagedQuery_ResponseAdapter.PageInfo.obj().nullable().toJson(writer, customScalarAdapters, value.pageInfo)
    }
  }

  // Reads one match in two passes: __typename here, then the whole object again through the match
  // details fragment adapter.
  object Match : Adapter<com.valvorix.core.core_network.GetTournamentMatchesPagedQuery.Match> {
    val RESPONSE_NAMES: List<String> = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.valvorix.core.core_network.GetTournamentMatchesPagedQuery.Match {
      var ___typename: String? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> ___typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // Returns the reader to the start of this Match object so the fragment adapter reads from
      // its first name. This relies on the buffering that obj(true) in Matches provides.
      reader.rewind()
      // The fragment result is kept as teaserMatch next to __typename in the model.
      val _teaserMatch = com.valvorix.core.core_network.fragment.MatchDetailsFragment2Impl_ResponseAdapter.MatchDetailsFragment2.fromJson(reader, customScalarAdapters)

      return com.valvorix.core.core_network.GetTournamentMatchesPagedQuery.Match(
        __typename = ___typename ?: missingField(reader, "__typename"),
        teaserMatch = _teaserMatch
      )
    }

    /**
     * Writes __typename, then the fragment adapter adds its fields into the same object, which the
     * caller's obj() opens and closes.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: com.valvorix.core.core_network.GetTournamentMatchesPagedQuery.Match) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      com.valvorix.core.core_network.fragment.MatchDetailsFragment2Impl_ResponseAdapter.MatchDetailsFragment2.toJson(writer, customScalarAdapters, value.teaserMatch)
    }
  }

  // hasNextPage is required: an absent name throws through missingField rather than defaulting to
  // false.
  object PageInfo : Adapter<com.valvorix.core.core_network.GetTournamentMatchesPagedQuery.PageInfo> {
    val RESPONSE_NAMES: List<String> = listOf("hasNextPage")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.valvorix.core.core_network.GetTournamentMatchesPagedQuery.PageInfo {
      var _hasNextPage: Boolean? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _hasNextPage = BooleanAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return com.valvorix.core.core_network.GetTournamentMatchesPagedQuery.PageInfo(
        hasNextPage = _hasNextPage ?: missingField(reader, "hasNextPage")
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: com.valvorix.core.core_network.GetTournamentMatchesPagedQuery.PageInfo) {
      writer.name("hasNextPage")
      BooleanAdapter.toJson(writer, customScalarAdapters, value.hasNextPage)
    }
  }
}
