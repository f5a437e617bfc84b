/*
 * Converts the GetMatchesBySeasonsIdPagedQuery response JSON into its Kotlin model and back. The
 * path runs from Data, which requires matches, to Matches, whose matchesPage is optional, to
 * MatchesPage, which requires a list of nullable items, to Item. Item requires id, both team ids
 * and a season, and may hold a list of nested matches. Season carries an optional Tag, Tag an
 * optional Logo and Logo an optional url. Each nested Match reads only __typename, rewinds and
 * hands the same object to MatchDetailsFragment2 as teaserMatch, which is why Item buffers those
 * entries with obj(true).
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

object GetMatchesBySeasonsIdPagedQuery_ResponseAdapter {
  // Root of the response data. matches is required, so data without that key fails in
  // missingField, although the Matches value it holds may still carry a null matchesPage.
  object Data : Adapter<com.valvorix.core.core_network.GetMatchesBySeasonsIdPagedQuery.Data> {
    val RESPONSE_NAMES: List<String> = listOf("matches")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.valvorix.core.core_network.GetMatchesBySeasonsIdPagedQuery.Data {
      var _matches: com.valvorix.core.core_network.GetMatchesBySeasonsIdPagedQuery.Matches? = null

      // Each selectName result picks the branch for the key at that index in RESPONSE_NAMES, and
      // any other result ends the loop.
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _matches = GetMatchesBySeasonsIdPagedQuery_ResponseAdapter.Matches.obj().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return com.valvorix.core.core_network.GetMatchesBySeasonsIdPagedQuery.Data(
        matches = _matches ?: missingField(reader, "matches")
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: com.valvorix.core.core_network.GetMatchesBySeasonsIdPagedQuery.Data) {
      writer.name("matches")
      GetMatchesBySeasonsIdPagedQuery_ResponseAdapter.Matches.obj().toJson(writer, customScalarAdapters, value.matches)
    }
  }

  // matchesPage is optional: an absent key and a JSON null both produce a Matches with matchesPage
  // = null.
  object Matches : Adapter<com.valvorix.core.core_network.GetMatchesBySeasonsIdPagedQuery.Matches> {
    val RESPONSE_NAMES: List<String> = listOf("matchesPage")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.valvorix.core.core_network.GetMatchesBySeasonsIdPagedQuery.Matches {
      var _matchesPage: com.valvorix.core.core_network.GetMatchesBySeasonsIdPagedQuery.MatchesPage? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // The page object is read in one pass, so a plain obj() without buffering is enough
          // here.
          0 -> _matchesPage = GetMatchesBySeasonsIdPagedQuery_ResponseAdapter.MatchesPage.obj().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return com.valvorix.core.core_network.GetMatchesBySeasonsIdPagedQuery.Matches(
        matchesPage = _matchesPage
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: com.valvorix.core.core_network.GetMatchesBySeasonsIdPagedQuery.Matches) {
      writer.name("matchesPage")
      GetMatchesBySeasonsIdPagedQuery_ResponseAdapter.MatchesPage.obj().nullable().toJson(writer, customScalarAdapters, value.matchesPage)
    }
  }

  // One page of results: a required list whose entries may individually be null.
  object MatchesPage : Adapter<com.valvorix.core.core_network.GetMatchesBySeasonsIdPagedQuery.MatchesPage> {
    val RESPONSE_NAMES: List<String> = listOf("matches")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.valvorix.core.core_network.GetMatchesBySeasonsIdPagedQuery.MatchesPage {
      var _matches: List<com.valvorix.core.core_network.GetMatchesBySeasonsIdPagedQuery.Item?>? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // The order of wrappers matters. nullable() sits inside list(), so single entries may be
          // null, but the list itself is not wrapped. Example: [item, null] gives a two-element
          // list whose second element is null.
          0 -> _matches = GetMatchesBySeasonsIdPagedQuery_ResponseAdapter.Item.obj().nullable().list().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // A page object with no matches key throws via missingField instead of giving an empty list.
      return com.valvorix.core.core_network.GetMatchesBySeasonsIdPagedQuery.MatchesPage(
        matches = _matches ?: missingField(reader, "matches")
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: com.valvorix.core.core_network.GetMatchesBySeasonsIdPagedQuery.MatchesPage) {
      writer.name("matches")
      GetMatchesBySeasonsIdPagedQuery_ResponseAdapter.Item.obj().nullable().list().toJson(writer, customScalarAdapters, value.matches)
    }
  }

  // One entry of the page: its own id, the two team ids, a required season and an optional list of
  // nested match objects.
  object Item : Adapter<com.valvorix.core.core_network.GetMatchesBySeasonsIdPagedQuery.Item> {
    /**
     * The last name, matches, belongs to Item and is separate from the MatchesPage key of the same
     * name. Each adapter matches only against its own RESPONSE_NAMES.
     */
    val RESPONSE_NAMES: List<String> = listOf("id", "homeTeamId", "awayTeamId", "season", "matches")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.valvorix.core.core_network.GetMatchesBySeasonsIdPagedQuery.Item {
      var _id: String? = null
      var _homeTeamId: String? = null
      var _awayTeamId: String? = null
      var _season: com.valvorix.core.core_network.GetMatchesBySeasonsIdPagedQuery.Season? = null
      var _matches: List<com.valvorix.core.core_network.GetMatchesBySeasonsIdPagedQuery.Match?>? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _id = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> _homeTeamId = StringAdapter.fromJson(reader, customScalarAdapters)
          2 -> _awayTeamId = StringAdapter.fromJson(reader, customScalarAdapters)
          // season is read without nullable(), matching the required season property checked
          // below.
          3 -> _season = GetMatchesBySeasonsIdPagedQuery_ResponseAdapter.Season.obj().fromJson(reader, customScalarAdapters)
          // Both the list and its entries may be null. Each entry is buffered with obj(true) so
          // that Match.fromJson can rewind and re-read it.
          4 -> _matches = GetMatchesBySeasonsIdPagedQuery_ResponseAdapter.Match.obj(true).nullable().list().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // Example: an item with id, homeTeamId, awayTeamId and season but no matches key gives
      // matches = null. Leaving out awayTeamId instead throws in missingField.
      return com.valvorix.core.core_network.GetMatchesBySeasonsIdPagedQuery.Item(
        id = _id ?: missingField(reader, "id"),
        homeTeamId = _homeTeamId ?: missingField(reader, "homeTeamId"),
        awayTeamId = _awayTeamId ?: missingField(reader, "awayTeamId"),
        season = _season ?: missingField(reader, "season"),
        matches = _matches
      )
    }

    /**
     * Writes every key in RESPONSE_NAMES order, including "matches": null when there is no list.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: com.valvorix.core.core_network.GetMatchesBySeasonsIdPagedQuery.Item) {
      writer.name("id")
      StringAdapter.toJson(writer, customScalarAdapters, value.id)
      writer.name("homeTeamId")
      StringAdapter.toJson(writer, customScalarAdapters, value.homeTeamId)
      writer.name("awayTeamId")
      StringAdapter.toJson(writer, customScalarAdapters, value.awayTeamId)
      writer.name("season")
      GetMatchesBySeasonsIdPagedQuery_ResponseAdapter.Season.obj().toJson(writer, customScalarAdapters, value.season)
      writer.name("matches")
      GetMatchesBySeasonsIdPagedQuery_ResponseAdapter.Match.obj(true).nullable().list().nullable().toJson(writer, customScalarAdapters, value.matches)
    }
  }

  // Only name is required; tag and format stay null when they are missing or JSON null.
  object Season : Adapter<com.valvorix.core.core_network.GetMatchesBySeasonsIdPagedQuery.Season> {
    val RESPONSE_NAMES: List<String> = listOf("name", "tag", "format")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.valvorix.core.core_network.GetMatchesBySeasonsIdPagedQuery.Season {
      var _name: String? = null
      var _tag: com.valvorix.core.core_network.GetMatchesBySeasonsIdPagedQuery.Tag? = null
      var _format: String? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _name = StringAdapter.fromJson(reader, customScalarAdapters)
          // The path to a season logo goes through two optional levels, Tag and then Logo, before
          // the url string is reached.
          1 -> _tag = GetMatchesBySeasonsIdPagedQuery_ResponseAdapter.Tag.obj().nullable().fromJson(reader, customScalarAdapters)
          2 -> _format = StringAdapter.nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return com.valvorix.core.core_network.GetMatchesBySeasonsIdPagedQuery.Season(
        name = _name ?: missingField(reader, "name"),
        tag = _tag,
        format = _format
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: com.valvorix.core.core_network.GetMatchesBySeasonsIdPagedQuery.Season) {
      writer.name("name")
      StringAdapter.toJson(writer, customScalarAdapters, value.name)
      writer.name("tag")
      GetMatchesBySeasonsIdPagedQuery_ResponseAdapter.Tag.obj().nullable().toJson(writer, customScalarAdapters, value.tag)
      writer.name("format")
      StringAdapter.nullable().toJson(writer, customScalarAdapters, value.format)
    }
  }

  // No field is required, so an empty object parses to Tag(logo = null).
  object Tag : Adapter<com.valvorix.core.core_network.GetMatchesBySeasonsIdPagedQuery.Tag> {
    val RESPONSE_NAMES: List<String> = listOf("logo")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.valvorix.core.core_network.GetMatchesBySeasonsIdPagedQuery.Tag {
      var _logo: com.valvorix.core.core_network.GetMatchesBySeasonsIdPagedQuery.Logo? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _logo = GetMatchesBySeasonsIdPagedQuery_ResponseAdapter.Logo.obj().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return com.valvorix.core.core_network.GetMatchesBySeasonsIdPagedQuery.Tag(
        logo = _logo
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: com.valvorix.core.core_network.GetMatchesBySeasonsIdPagedQuery.Tag) {
      writer.name("logo")
      GetMatchesBySeasonsIdPagedQuery_ResponseAdapter.Logo.obj().nullable().toJson(writer, customScalarAdapters, value.logo)
    }
  }

  // Leaf of the season branch. url is its only field and may be null, so {} gives Logo(url =
  // null).
  object Logo : Adapter<com.valvorix.core.core_network.GetMatchesBySeasonsIdPagedQuery.Logo> {
    val RESPONSE_NAMES: List<String> = listOf("url")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.valvorix.core.core_network.GetMatchesBySeasonsIdPagedQuery.Logo {
      var _url: String? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _url = StringAdapter.nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return com.valvorix.core.core_network.GetMatchesBySeasonsIdPagedQuery.Logo(
        url = _url
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: com.valvorix.core.core_network.GetMatchesBySeasonsIdPagedQuery.Logo) {
      writer.name("url")
      StringAdapter.nullable().toJson(writer, customScalarAdapters, value.url)
    }
  }

  // Nested match entry. It reads only __typename, then rewinds so that MatchDetailsFragment2
  // parses the whole object into teaserMatch.
  object Match : Adapter<com.valvorix.core.core_network.GetMatchesBySeasonsIdPagedQuery.Match> {
    val RESPONSE_NAMES: List<String> = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.valvorix.core.core_network.GetMatchesBySeasonsIdPagedQuery.Match {
      var ___typename: String? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> ___typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // Depends on the buffered reader that obj(true) in Item supplies for each match entry.
      reader.rewind()
      val _teaserMatch = com.valvorix.core.core_network.fragment.MatchDetailsFragment2Impl_ResponseAdapter.MatchDetailsFragment2.fromJson(reader, customScalarAdapters)

      // __typename is checked after the fragment parse, so a missing __typename fails only after
      // teaserMatch has been read.
      return com.valvorix.core.core_network.GetMatchesBySeasonsIdPagedQuery.Match(
        __typename = ___typename ?: missingField(reader, "__typename"),
        teaserMatch = _teaserMatch
      )
    }

    /**
     * Writes __typename and then the fragment's fields into the same open object. The output is
     * flat and has the shape fromJson reads.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: com.valvorix.core.core_network.GetMatchesBySeasonsIdPagedQuery.Match) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      com.valvorix.core.core_network.fragment.MatchDetailsFragment2Impl_ResponseAdapter.MatchDetailsFragment2.toJson(writer, customScalarAdapters, value.teaserMatch)
    }
  }
}
