/*
 * Converts the JSON response of GetTeamTagHeaderDataByIdQuery to and from its Kotlin model, with
 * one adapter object for each nested type. Data is the root: its fields lead through Tag, TagInfo
 * and ResultItem down to Named, and through Team and Details to matches, score info, country,
 * club, tournaments and stadium. Each fromJson collects values in a selectName loop and then
 * builds the model. Each toJson writes every key in RESPONSE_NAMES order, and a parent reaches
 * each child through obj(), which wraps the child's fields in braces. Nearly everything is
 * nullable: only Match.id and Stadium.id are required and fail through missingField.
 */
package com.valvorix.core.core_network.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.AnyAdapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.IntAdapter
import com.apollographql.apollo.api.LongAdapter
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj
import com.valvorix.core.core_network.GetTeamTagHeaderDataByIdQuery
import com.valvorix.core.core_network.type.adapter.StatResultAdapter
import com.valvorix.core.core_network.type.StatResult

object GetTeamTagHeaderDataByIdQuery_ResponseAdapter {
  object Data : Adapter<GetTeamTagHeaderDataByIdQuery.Data> {
    /**
     * The when branches in fromJson depend on these positions (0 is title, 4 is team), so any
     * reordering here must be mirrored there.
     */
    val RESPONSE_NAMES: List<String> = listOf("title", "subtitle", "score", "tag", "team")

    /**
     * No field of Data is required. A missing key and an explicit JSON null both leave the holder
     * null, so after parsing the two cases cannot be told apart.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetTeamTagHeaderDataByIdQuery.Data {
      var _title: GetTeamTagHeaderDataByIdQuery.Text? = null
      var _subtitle: GetTeamTagHeaderDataByIdQuery.Text? = null
      var _score: GetTeamTagHeaderDataByIdQuery.Score? = null
      var _tag: GetTeamTagHeaderDataByIdQuery.Tag? = null
      var _team: GetTeamTagHeaderDataByIdQuery.Team? = null

      // The loop ends on any selectName result other than 0 to 4; if the same key appears twice,
      // the later value replaces the earlier one.
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // title and subtitle share the Text adapter, which TagInfo.title and Country.title also
          // use, so a change to Text affects all four places.
          0 -> _title = GetTeamTagHeaderDataByIdQuery_ResponseAdapter.Text.obj().nullable().fromJson(reader, customScalarAdapters)
          1 -> _subtitle = GetTeamTagHeaderDataByIdQuery_ResponseAdapter.Text.obj().nullable().fromJson(reader, customScalarAdapters)
          // score goes through Score, whose single value is kept as an untyped JSON value read by
          // AnyAdapter.
          2 -> _score = GetTeamTagHeaderDataByIdQuery_ResponseAdapter.Score.obj().nullable().fromJson(reader, customScalarAdapters)
          3 -> _tag = GetTeamTagHeaderDataByIdQuery_ResponseAdapter.Tag.obj().nullable().fromJson(reader, customScalarAdapters)
          4 -> _team = GetTeamTagHeaderDataByIdQuery_ResponseAdapter.Team.obj().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return GetTeamTagHeaderDataByIdQuery.Data(
        title = _title,
        subtitle = _subtitle,
        score = _score,
        tag = _tag,
        team = _team
      )
    }

    /**
     * Every key is written, with JSON null for null fields, so a response that left a key out
     * comes back from a round trip with that key present and set to null.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetTeamTagHeaderDataByIdQuery.Data) {
      writer.name("title")
      GetTeamTagHeaderDataByIdQuery_ResponseAdapter.Text.obj().nullable().toJson(writer, customScalarAdapters, value.title)
      writer.name("subtitle")
      GetTeamTagHeaderDataByIdQuery_ResponseAdapter.Text.obj().nullable().toJson(writer, customScalarAdapters, value.subtitle)
      writer.name("score")
      GetTeamTagHeaderDataByIdQuery_ResponseAdapter.Score.obj().nullable().toJson(writer, customScalarAdapters, value.score)
      writer.name("tag")
      GetTeamTagHeaderDataByIdQuery_ResponseAdapter.Tag.obj().nullable().toJson(writer, customScalarAdapters, value.tag)
      writer.name("team")
      GetTeamTagHeaderDataByIdQuery_ResponseAdapter.Team.obj().nullable().toJson(writer, customScalarAdapters, value.team)
    }
  }

  /**
   * Wraps one optional string. Both {"text":null} and {} give a Text whose text is null.
   */
  object Text : Adapter<GetTeamTagHeaderDataByIdQuery.Text> {
    val RESPONSE_NAMES: List<String> = listOf("text")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetTeamTagHeaderDataByIdQuery.Text {
      var _text: String? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // nullable() lets a JSON null through as Kotlin null instead of handing it to
          // StringAdapter.
          0 -> _text = StringAdapter.nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return GetTeamTagHeaderDataByIdQuery.Text(
        text = _text
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetTeamTagHeaderDataByIdQuery.Text) {
      writer.name("text")
      StringAdapter.nullable().toJson(writer, customScalarAdapters, value.text)
    }
  }

  /**
   * value is read with AnyAdapter, so the field holds whatever JSON value arrived (number, string,
   * object or list) rather than a fixed type, and code using it must check its type first.
   */
  object Score : Adapter<GetTeamTagHeaderDataByIdQuery.Score> {
    val RESPONSE_NAMES: List<String> = listOf("value")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetTeamTagHeaderDataByIdQuery.Score {
      var _value: Any? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _value = AnyAdapter.nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return GetTeamTagHeaderDataByIdQuery.Score(
        value = _value
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetTeamTagHeaderDataByIdQuery.Score) {
      writer.name("value")
      AnyAdapter.nullable().toJson(writer, customScalarAdapters, value.value)
    }
  }

  /**
   * Only a link to TagInfo. The path Data.tag, Tag.tagInfo, TagInfo.results, ResultItem.result,
   * Named.name has a nullable step at every level, so reading a name needs a null check at each
   * step.
   */
  object Tag : Adapter<GetTeamTagHeaderDataByIdQuery.Tag> {
    val RESPONSE_NAMES: List<String> = listOf("tagInfo")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetTeamTagHeaderDataByIdQuery.Tag {
      var _tagInfo: GetTeamTagHeaderDataByIdQuery.TagInfo? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _tagInfo = GetTeamTagHeaderDataByIdQuery_ResponseAdapter.TagInfo.obj().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return GetTeamTagHeaderDataByIdQuery.Tag(
        tagInfo = _tagInfo
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetTeamTagHeaderDataByIdQuery.Tag) {
      writer.name("tagInfo")
      GetTeamTagHeaderDataByIdQuery_ResponseAdapter.TagInfo.obj().nullable().toJson(writer, customScalarAdapters, value.tagInfo)
    }
  }

  object TagInfo : Adapter<GetTeamTagHeaderDataByIdQuery.TagInfo> {
    /**
     * Positions 0 and 1 pick the results and title branches in fromJson; both fields are optional.
     */
    val RESPONSE_NAMES: List<String> = listOf("results", "title")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetTeamTagHeaderDataByIdQuery.TagInfo {
      var _results: List<GetTeamTagHeaderDataByIdQuery.ResultItem?>? = null
      var _title: GetTeamTagHeaderDataByIdQuery.Text? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // Both the list and each entry are nullable: "results":[null,{"result":{"name":"A"}}]
          // gives a two-entry list whose first entry is null, and "results":null gives a null
          // list.
          0 -> _results = GetTeamTagHeaderDataByIdQuery_ResponseAdapter.ResultItem.obj().nullable().list().nullable().fromJson(reader, customScalarAdapters)
          1 -> _title = GetTeamTagHeaderDataByIdQuery_ResponseAdapter.Text.obj().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return GetTeamTagHeaderDataByIdQuery.TagInfo(
        results = _results,
        title = _title
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetTeamTagHeaderDataByIdQuery.TagInfo) {
      writer.name("results")
      // The same two nullable() layers as in fromJson, so null entries are written back as null
      // elements of the array and a null list as null.
      GetTeamTagHeaderDataByIdQuery_ResponseAdapter.ResultItem.obj().nullable().list().nullable().toJson(writer, customScalarAdapters, value.results)
      writer.name("title")
      GetTeamTagHeaderDataByIdQuery_ResponseAdapter.Text.obj().nullable().toJson(writer, customScalarAdapters, value.title)
    }
  }

  /**
   * Holds one optional Named result; an object with no result key parses to a ResultItem whose
   * result is null.
   */
  object ResultItem : Adapter<GetTeamTagHeaderDataByIdQuery.ResultItem> {
    val RESPONSE_NAMES: List<String> = listOf("result")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetTeamTagHeaderDataByIdQuery.ResultItem {
      var _result: GetTeamTagHeaderDataByIdQuery.Named? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _result = GetTeamTagHeaderDataByIdQuery_ResponseAdapter.Named.obj().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return GetTeamTagHeaderDataByIdQuery.ResultItem(
        result = _result
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetTeamTagHeaderDataByIdQuery.ResultItem) {
      writer.name("result")
      GetTeamTagHeaderDataByIdQuery_ResponseAdapter.Named.obj().nullable().toJson(writer, customScalarAdapters, value.result)
    }
  }

  /**
   * Reads one optional name string. In this file it is used only for ResultItem.result.
   */
  object Named : Adapter<GetTeamTagHeaderDataByIdQuery.Named> {
    val RESPONSE_NAMES: List<String> = listOf("name")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetTeamTagHeaderDataByIdQuery.Named {
      var _name: String? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _name = StringAdapter.nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return GetTeamTagHeaderDataByIdQuery.Named(
        name = _name
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetTeamTagHeaderDataByIdQuery.Named) {
      writer.name("name")
      StringAdapter.nullable().toJson(writer, customScalarAdapters, value.name)
    }
  }

  /**
   * Link from Data.team to the team Details. The details are null when the response gives null or
   * leaves the key out.
   */
  object Team : Adapter<GetTeamTagHeaderDataByIdQuery.Team> {
    val RESPONSE_NAMES: List<String> = listOf("details")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetTeamTagHeaderDataByIdQuery.Team {
      var _details: GetTeamTagHeaderDataByIdQuery.Details? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _details = GetTeamTagHeaderDataByIdQuery_ResponseAdapter.Details.obj().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return GetTeamTagHeaderDataByIdQuery.Team(
        details = _details
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetTeamTagHeaderDataByIdQuery.Team) {
      writer.name("details")
      GetTeamTagHeaderDataByIdQuery_ResponseAdapter.Details.obj().nullable().toJson(writer, customScalarAdapters, value.details)
    }
  }

  object Details : Adapter<GetTeamTagHeaderDataByIdQuery.Details> {
    /**
     * Eight names map to branches 0 to 7 in fromJson. The holders, the constructor arguments and
     * the toJson order must all follow this same mapping.
     */
    val RESPONSE_NAMES: List<String> = listOf("teamType", "matches", "scoreInfo", "name", "country", "club", "tournaments", "stadium")

    /**
     * No Details field is required, so a details object with none of these keys still parses to an
     * instance whose eight fields are all null.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetTeamTagHeaderDataByIdQuery.Details {
      var _teamType: String? = null
      var _matches: List<GetTeamTagHeaderDataByIdQuery.MatchResultItem?>? = null
      var _scoreInfo: GetTeamTagHeaderDataByIdQuery.ScoreInfo? = null
      var _name: String? = null
      var _country: GetTeamTagHeaderDataByIdQuery.Country? = null
      var _club: GetTeamTagHeaderDataByIdQuery.Club? = null
      var _tournaments: List<GetTeamTagHeaderDataByIdQuery.DetailsTournament?>? = null
      var _stadium: GetTeamTagHeaderDataByIdQuery.Stadium? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _teamType = StringAdapter.nullable().fromJson(reader, customScalarAdapters)
          // matches, and tournaments at branch 6, are nullable lists of nullable entries, read as
          // JSON arrays whose elements may themselves be null.
          1 -> _matches = GetTeamTagHeaderDataByIdQuery_ResponseAdapter.MatchResultItem.obj().nullable().list().nullable().fromJson(reader, customScalarAdapters)
          // scoreInfo nests two objects, ScoreInfo.value and then ScoreValue.value, before the
          // untyped value: "scoreInfo":{"value":{"value":3}} puts 3 at the inner level.
          2 -> _scoreInfo = GetTeamTagHeaderDataByIdQuery_ResponseAdapter.ScoreInfo.obj().nullable().fromJson(reader, customScalarAdapters)
          3 -> _name = StringAdapter.nullable().fromJson(reader, customScalarAdapters)
          4 -> _country = GetTeamTagHeaderDataByIdQuery_ResponseAdapter.Country.obj().nullable().fromJson(reader, customScalarAdapters)
          5 -> _club = GetTeamTagHeaderDataByIdQuery_ResponseAdapter.Club.obj().nullable().fromJson(reader, customScalarAdapters)
          6 -> _tournaments = GetTeamTagHeaderDataByIdQuery_ResponseAdapter.DetailsTournament.obj().nullable().list().nullable().fromJson(reader, customScalarAdapters)
          7 -> _stadium = GetTeamTagHeaderDataByIdQuery_ResponseAdapter.Stadium.obj().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return GetTeamTagHeaderDataByIdQuery.Details(
        teamType = _teamType,
        matches = _matches,
        scoreInfo = _scoreInfo,
        name = _name,
        country = _country,
        club = _club,
        tournaments = _tournaments,
        stadium = _stadium
      )
    }

    /**
     * Writes all eight keys, nulls included, in the same order as RESPONSE_NAMES.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetTeamTagHeaderDataByIdQuery.Details) {
      writer.name("teamType")
      StringAdapter.nullable().toJson(writer, customScalarAdapters, value.teamType)
      writer.name("matches")
      GetTeamTagHeaderDataByIdQuery_ResponseAdapter.MatchResultItem.obj().nullable().list().nullable().toJson(writer, customScalarAdapters, value.matches)
      writer.name("scoreInfo")
      GetTeamTagHeaderDataByIdQuery_ResponseAdapter.ScoreInfo.obj().nullable().toJson(writer, customScalarAdapters, value.scoreInfo)
      writer.name("name")
      StringAdapter.nullable().toJson(writer, customScalarAdapters, value.name)
      writer.name("country")
      GetTeamTagHeaderDataByIdQuery_ResponseAdapter.Country.obj().nullable().toJson(writer, customScalarAdapters, value.country)
      writer.name("club")
      GetTeamTagHeaderDataByIdQuery_ResponseAdapter.Club.obj().nullable().toJson(writer, customScalarAdapters, value.club)
      writer.name("tournaments")
      GetTeamTagHeaderDataByIdQuery_ResponseAdapter.DetailsTournament.obj().nullable().list().nullable().toJson(writer, customScalarAdapters, value.tournaments)
      writer.name("stadium")
      GetTeamTagHeaderDataByIdQuery_ResponseAdapter.Stadium.obj().nullable().toJson(writer, customScalarAdapters, value.stadium)
    }
  }

  /**
   * Pairs a result read through StatResultAdapter with a Match; either part may be null.
   */
  object MatchResultItem : Adapter<GetTeamTagHeaderDataByIdQuery.MatchResultItem> {
    val RESPONSE_NAMES: List<String> = listOf("result", "match")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetTeamTagHeaderDataByIdQuery.MatchResultItem {
      var _result: StatResult? = null
      var _match: GetTeamTagHeaderDataByIdQuery.Match? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // StatResultAdapter is wrapped in nullable(), so a JSON null result becomes null without
          // reaching that adapter.
          0 -> _result = StatResultAdapter.nullable().fromJson(reader, customScalarAdapters)
          1 -> _match = GetTeamTagHeaderDataByIdQuery_ResponseAdapter.Match.obj().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return GetTeamTagHeaderDataByIdQuery.MatchResultItem(
        result = _result,
        match = _match
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetTeamTagHeaderDataByIdQuery.MatchResultItem) {
      writer.name("result")
      StatResultAdapter.nullable().toJson(writer, customScalarAdapters, value.result)
      writer.name("match")
      GetTeamTagHeaderDataByIdQuery_ResponseAdapter.Match.obj().nullable().toJson(writer, customScalarAdapters, value.match)
    }
  }

  /**
   * One of the two adapters in this file with a required field, which makes a bad entry fail the
   * whole response and not just that match.
   */
  object Match : Adapter<GetTeamTagHeaderDataByIdQuery.Match> {
    val RESPONSE_NAMES: List<String> = listOf("id", "time")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetTeamTagHeaderDataByIdQuery.Match {
      var _id: String? = null
      var _time: Long? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // id is read with the non-nullable StringAdapter and checked with missingField below. A
          // match entry without id therefore stops the parse of the entire Data, because nothing
          // in the nullable() or list() layers above handles the failure.
          0 -> _id = StringAdapter.fromJson(reader, customScalarAdapters)
          // time is a nullable Long read by LongAdapter; a missing or null time gives null.
          1 -> _time = LongAdapter.nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // For example, {"time":5} with no id reaches missingField for "id", while {"id":"m1"} gives
      // a Match with time null.
      return GetTeamTagHeaderDataByIdQuery.Match(
        id = _id ?: missingField(reader, "id"),
        time = _time
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetTeamTagHeaderDataByIdQuery.Match) {
      writer.name("id")
      StringAdapter.toJson(writer, customScalarAdapters, value.id)
      writer.name("time")
      LongAdapter.nullable().toJson(writer, customScalarAdapters, value.time)
    }
  }

  /**
   * First of two nested levels around the untyped score value; a null or missing value here leaves
   * the whole score info empty.
   */
  object ScoreInfo : Adapter<GetTeamTagHeaderDataByIdQuery.ScoreInfo> {
    val RESPONSE_NAMES: List<String> = listOf("value")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetTeamTagHeaderDataByIdQuery.ScoreInfo {
      var _value: GetTeamTagHeaderDataByIdQuery.ScoreValue? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _value = GetTeamTagHeaderDataByIdQuery_ResponseAdapter.ScoreValue.obj().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return GetTeamTagHeaderDataByIdQuery.ScoreInfo(
        value = _value
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetTeamTagHeaderDataByIdQuery.ScoreInfo) {
      writer.name("value")
      GetTeamTagHeaderDataByIdQuery_ResponseAdapter.ScoreValue.obj().nullable().toJson(writer, customScalarAdapters, value.value)
    }
  }

  /**
   * Same shape as Score but a separate type and adapter, so changing one does not change the
   * other.
   */
  object ScoreValue : Adapter<GetTeamTagHeaderDataByIdQuery.ScoreValue> {
    val RESPONSE_NAMES: List<String> = listOf("value")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetTeamTagHeaderDataByIdQuery.ScoreValue {
      var _value: Any? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // AnyAdapter keeps the raw JSON value; nullable() turns a JSON null into Kotlin null.
          0 -> _value = AnyAdapter.nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return GetTeamTagHeaderDataByIdQuery.ScoreValue(
        value = _value
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetTeamTagHeaderDataByIdQuery.ScoreValue) {
      writer.name("value")
      AnyAdapter.nullable().toJson(writer, customScalarAdapters, value.value)
    }
  }

  /**
   * title is a Text object, while code and name are plain strings; all three are optional.
   */
  object Country : Adapter<GetTeamTagHeaderDataByIdQuery.Country> {
    val RESPONSE_NAMES: List<String> = listOf("title", "code", "name")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetTeamTagHeaderDataByIdQuery.Country {
      var _title: GetTeamTagHeaderDataByIdQuery.Text? = null
      var _code: String? = null
      var _name: String? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // Reuses the Text adapter, so the title string sits one level down:
          // "title":{"text":"..."}.
          0 -> _title = GetTeamTagHeaderDataByIdQuery_ResponseAdapter.Text.obj().nullable().fromJson(reader, customScalarAdapters)
          1 -> _code = StringAdapter.nullable().fromJson(reader, customScalarAdapters)
          2 -> _name = StringAdapter.nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return GetTeamTagHeaderDataByIdQuery.Country(
        title = _title,
        code = _code,
        name = _name
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetTeamTagHeaderDataByIdQuery.Country) {
      writer.name("title")
      GetTeamTagHeaderDataByIdQuery_ResponseAdapter.Text.obj().nullable().toJson(writer, customScalarAdapters, value.title)
      writer.name("code")
      StringAdapter.nullable().toJson(writer, customScalarAdapters, value.code)
      writer.name("name")
      StringAdapter.nullable().toJson(writer, customScalarAdapters, value.name)
    }
  }

  /**
   * details is a nested ClubDetails object, while name and icon are plain optional strings.
   */
  object Club : Adapter<GetTeamTagHeaderDataByIdQuery.Club> {
    val RESPONSE_NAMES: List<String> = listOf("details", "name", "icon")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetTeamTagHeaderDataByIdQuery.Club {
      var _details: GetTeamTagHeaderDataByIdQuery.ClubDetails? = null
      var _name: String? = null
      var _icon: String? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _details = GetTeamTagHeaderDataByIdQuery_ResponseAdapter.ClubDetails.obj().nullable().fromJson(reader, customScalarAdapters)
          1 -> _name = StringAdapter.nullable().fromJson(reader, customScalarAdapters)
          2 -> _icon = StringAdapter.nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return GetTeamTagHeaderDataByIdQuery.Club(
        details = _details,
        name = _name,
        icon = _icon
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetTeamTagHeaderDataByIdQuery.Club) {
      writer.name("details")
      GetTeamTagHeaderDataByIdQuery_ResponseAdapter.ClubDetails.obj().nullable().toJson(writer, customScalarAdapters, value.details)
      writer.name("name")
      StringAdapter.nullable().toJson(writer, customScalarAdapters, value.name)
      writer.name("icon")
      StringAdapter.nullable().toJson(writer, customScalarAdapters, value.icon)
    }
  }

  /**
   * names is read as one optional string, not as a list; city is a nested City object.
   */
  object ClubDetails : Adapter<GetTeamTagHeaderDataByIdQuery.ClubDetails> {
    val RESPONSE_NAMES: List<String> = listOf("names", "city")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetTeamTagHeaderDataByIdQuery.ClubDetails {
      var _names: String? = null
      var _city: GetTeamTagHeaderDataByIdQuery.City? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _names = StringAdapter.nullable().fromJson(reader, customScalarAdapters)
          // The city title is reached through two nullable steps, details.city and then
          // city.title.
          1 -> _city = GetTeamTagHeaderDataByIdQuery_ResponseAdapter.City.obj().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return GetTeamTagHeaderDataByIdQuery.ClubDetails(
        names = _names,
        city = _city
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetTeamTagHeaderDataByIdQuery.ClubDetails) {
      writer.name("names")
      StringAdapter.nullable().toJson(writer, customScalarAdapters, value.names)
      writer.name("city")
      GetTeamTagHeaderDataByIdQuery_ResponseAdapter.City.obj().nullable().toJson(writer, customScalarAdapters, value.city)
    }
  }

  /**
   * Reads one optional title string; a City with no title key parses with title null.
   */
  object City : Adapter<GetTeamTagHeaderDataByIdQuery.City> {
    val RESPONSE_NAMES: List<String> = listOf("title")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetTeamTagHeaderDataByIdQuery.City {
      var _title: String? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _title = StringAdapter.nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return GetTeamTagHeaderDataByIdQuery.City(
        title = _title
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetTeamTagHeaderDataByIdQuery.City) {
      writer.name("title")
      StringAdapter.nullable().toJson(writer, customScalarAdapters, value.title)
    }
  }

  /**
   * Each tournament entry reaches its data through two nullable links, ref and then tour, as in
   * {"ref":{"tour":{"name":"X"}}}.
   */
  object DetailsTournament : Adapter<GetTeamTagHeaderDataByIdQuery.DetailsTournament> {
    val RESPONSE_NAMES: List<String> = listOf("ref")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetTeamTagHeaderDataByIdQuery.DetailsTournament {
      var _ref: GetTeamTagHeaderDataByIdQuery.Ref? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _ref = GetTeamTagHeaderDataByIdQuery_ResponseAdapter.Ref.obj().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return GetTeamTagHeaderDataByIdQuery.DetailsTournament(
        ref = _ref
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetTeamTagHeaderDataByIdQuery.DetailsTournament) {
      writer.name("ref")
      GetTeamTagHeaderDataByIdQuery_ResponseAdapter.Ref.obj().nullable().toJson(writer, customScalarAdapters, value.ref)
    }
  }

  /**
   * Holds only the tour link; a null or missing tour leaves ref empty but still present.
   */
  object Ref : Adapter<GetTeamTagHeaderDataByIdQuery.Ref> {
    val RESPONSE_NAMES: List<String> = listOf("tour")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetTeamTagHeaderDataByIdQuery.Ref {
      var _tour: GetTeamTagHeaderDataByIdQuery.Tour? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _tour = GetTeamTagHeaderDataByIdQuery_ResponseAdapter.Tour.obj().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return GetTeamTagHeaderDataByIdQuery.Ref(
        tour = _tour
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetTeamTagHeaderDataByIdQuery.Ref) {
      writer.name("tour")
      GetTeamTagHeaderDataByIdQuery_ResponseAdapter.Tour.obj().nullable().toJson(writer, customScalarAdapters, value.tour)
    }
  }

  /**
   * links is an object, and name, title and fallback are plain optional strings; any of the four
   * may be null.
   */
  object Tour : Adapter<GetTeamTagHeaderDataByIdQuery.Tour> {
    val RESPONSE_NAMES: List<String> = listOf("links", "name", "title", "fallback")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetTeamTagHeaderDataByIdQuery.Tour {
      var _links: GetTeamTagHeaderDataByIdQuery.Links? = null
      var _name: String? = null
      var _title: String? = null
      var _fallback: String? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // links opens a further chain: Links.group, Group.item, Item.key and Key.value.
          0 -> _links = GetTeamTagHeaderDataByIdQuery_ResponseAdapter.Links.obj().nullable().fromJson(reader, customScalarAdapters)
          1 -> _name = StringAdapter.nullable().fromJson(reader, customScalarAdapters)
          2 -> _title = StringAdapter.nullable().fromJson(reader, customScalarAdapters)
          3 -> _fallback = StringAdapter.nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return GetTeamTagHeaderDataByIdQuery.Tour(
        links = _links,
        name = _name,
        title = _title,
        fallback = _fallback
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetTeamTagHeaderDataByIdQuery.Tour) {
      writer.name("links")
      GetTeamTagHeaderDataByIdQuery_ResponseAdapter.Links.obj().nullable().toJson(writer, customScalarAdapters, value.links)
      writer.name("name")
      StringAdapter.nullable().toJson(writer, customScalarAdapters, value.name)
      writer.name("title")
      StringAdapter.nullable().toJson(writer, customScalarAdapters, value.title)
      writer.name("fallback")
      StringAdapter.nullable().toJson(writer, customScalarAdapters, value.fallback)
    }
  }

  /**
   * key is a plain string, whereas group and extra are objects. The group string sits at
   * group.item.key.value, while extra holds its string directly at extra.value.
   */
  object Links : Adapter<GetTeamTagHeaderDataByIdQuery.Links> {
    val RESPONSE_NAMES: List<String> = listOf("key", "group", "extra")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetTeamTagHeaderDataByIdQuery.Links {
      var _key: String? = null
      var _group: GetTeamTagHeaderDataByIdQuery.Group? = null
      var _extra: GetTeamTagHeaderDataByIdQuery.Extra? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _key = StringAdapter.nullable().fromJson(reader, customScalarAdapters)
          1 -> _group = GetTeamTagHeaderDataByIdQuery_ResponseAdapter.Group.obj().nullable().fromJson(reader, customScalarAdapters)
          2 -> _extra = GetTeamTagHeaderDataByIdQuery_ResponseAdapter.Extra.obj().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return GetTeamTagHeaderDataByIdQuery.Links(
        key = _key,
        group = _group,
        extra = _extra
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetTeamTagHeaderDataByIdQuery.Links) {
      writer.name("key")
      StringAdapter.nullable().toJson(writer, customScalarAdapters, value.key)
      writer.name("group")
      GetTeamTagHeaderDataByIdQuery_ResponseAdapter.Group.obj().nullable().toJson(writer, customScalarAdapters, value.group)
      writer.name("extra")
      GetTeamTagHeaderDataByIdQuery_ResponseAdapter.Extra.obj().nullable().toJson(writer, customScalarAdapters, value.extra)
    }
  }

  /**
   * Holds one optional Item; each level of the group chain may be null on its own.
   */
  object Group : Adapter<GetTeamTagHeaderDataByIdQuery.Group> {
    val RESPONSE_NAMES: List<String> = listOf("item")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetTeamTagHeaderDataByIdQuery.Group {
      var _item: GetTeamTagHeaderDataByIdQuery.Item? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _item = GetTeamTagHeaderDataByIdQuery_ResponseAdapter.Item.obj().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return GetTeamTagHeaderDataByIdQuery.Group(
        item = _item
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetTeamTagHeaderDataByIdQuery.Group) {
      writer.name("item")
      GetTeamTagHeaderDataByIdQuery_ResponseAdapter.Item.obj().nullable().toJson(writer, customScalarAdapters, value.item)
    }
  }

  /**
   * Links to a Key object, so the string is one level further down under "value".
   */
  object Item : Adapter<GetTeamTagHeaderDataByIdQuery.Item> {
    val RESPONSE_NAMES: List<String> = listOf("key")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetTeamTagHeaderDataByIdQuery.Item {
      var _key: GetTeamTagHeaderDataByIdQuery.Key? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _key = GetTeamTagHeaderDataByIdQuery_ResponseAdapter.Key.obj().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return GetTeamTagHeaderDataByIdQuery.Item(
        key = _key
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetTeamTagHeaderDataByIdQuery.Item) {
      writer.name("key")
      GetTeamTagHeaderDataByIdQuery_ResponseAdapter.Key.obj().nullable().toJson(writer, customScalarAdapters, value.key)
    }
  }

  /**
   * Shared by Item.key and StadiumTag.title, so a change here affects both places.
   */
  object Key : Adapter<GetTeamTagHeaderDataByIdQuery.Key> {
    val RESPONSE_NAMES: List<String> = listOf("value")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetTeamTagHeaderDataByIdQuery.Key {
      var _value: String? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _value = StringAdapter.nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return GetTeamTagHeaderDataByIdQuery.Key(
        value = _value
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetTeamTagHeaderDataByIdQuery.Key) {
      writer.name("value")
      StringAdapter.nullable().toJson(writer, customScalarAdapters, value.value)
    }
  }

  /**
   * Same shape as Key but a separate type and adapter, so changing one leaves the other as it is.
   */
  object Extra : Adapter<GetTeamTagHeaderDataByIdQuery.Extra> {
    val RESPONSE_NAMES: List<String> = listOf("value")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetTeamTagHeaderDataByIdQuery.Extra {
      var _value: String? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _value = StringAdapter.nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return GetTeamTagHeaderDataByIdQuery.Extra(
        value = _value
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetTeamTagHeaderDataByIdQuery.Extra) {
      writer.name("value")
      StringAdapter.nullable().toJson(writer, customScalarAdapters, value.value)
    }
  }

  /**
   * id is the one required field here: a stadium with tag, name and capacity but no id fails the
   * parse through missingField.
   */
  object Stadium : Adapter<GetTeamTagHeaderDataByIdQuery.Stadium> {
    val RESPONSE_NAMES: List<String> = listOf("tag", "name", "id", "capacity")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetTeamTagHeaderDataByIdQuery.Stadium {
      var _tag: GetTeamTagHeaderDataByIdQuery.StadiumTag? = null
      var _name: String? = null
      var _id: String? = null
      var _capacity: Int? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _tag = GetTeamTagHeaderDataByIdQuery_ResponseAdapter.StadiumTag.obj().nullable().fromJson(reader, customScalarAdapters)
          1 -> _name = StringAdapter.nullable().fromJson(reader, customScalarAdapters)
          // Non-nullable StringAdapter, matching the missingField check on _id below.
          2 -> _id = StringAdapter.fromJson(reader, customScalarAdapters)
          // capacity is a nullable Int read by IntAdapter; a missing or null capacity gives null.
          3 -> _capacity = IntAdapter.nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // For example, {"id":"s1","capacity":null} gives a Stadium with id "s1" and tag, name and
      // capacity all null.
      return GetTeamTagHeaderDataByIdQuery.Stadium(
        tag = _tag,
        name = _name,
        id = _id ?: missingField(reader, "id"),
        capacity = _capacity
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetTeamTagHeaderDataByIdQuery.Stadium) {
      writer.name("tag")
      GetTeamTagHeaderDataByIdQuery_ResponseAdapter.StadiumTag.obj().nullable().toJson(writer, customScalarAdapters, value.tag)
      writer.name("name")
      StringAdapter.nullable().toJson(writer, customScalarAdapters, value.name)
      writer.name("id")
      StringAdapter.toJson(writer, customScalarAdapters, value.id)
      writer.name("capacity")
      IntAdapter.nullable().toJson(writer, customScalarAdapters, value.capacity)
    }
  }

  /**
   * title reuses the Key adapter, so the title string sits under "value": "title":{"value":"..."}.
   */
  object StadiumTag : Adapter<GetTeamTagHeaderDataByIdQuery.StadiumTag> {
    val RESPONSE_NAMES: List<String> = listOf("tagId", "title")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetTeamTagHeaderDataByIdQuery.StadiumTag {
      var _tagId: String? = null
      var _title: GetTeamTagHeaderDataByIdQuery.Key? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _tagId = StringAdapter.nullable().fromJson(reader, customScalarAdapters)
          1 -> _title = GetTeamTagHeaderDataByIdQuery_ResponseAdapter.Key.obj().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return GetTeamTagHeaderDataByIdQuery.StadiumTag(
        tagId = _tagId,
        title = _title
      )
    }

    /**
     * Writes tagId and then title, in RESPONSE_NAMES order, with null written for either when it
     * is absent.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetTeamTagHeaderDataByIdQuery.StadiumTag) {
      writer.name("tagId")
      StringAdapter.nullable().toJson(writer, customScalarAdapters, value.tagId)
      writer.name("title")
      GetTeamTagHeaderDataByIdQuery_ResponseAdapter.Key.obj().nullable().toJson(writer, customScalarAdapters, value.title)
    }
  }
}
