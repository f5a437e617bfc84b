/*
 * Converts between JSON and the MatchHeaderFragment data classes, with one Adapter object per
 * class, each pairing a RESPONSE_NAMES list with fromJson and toJson. Reading goes top down: the
 * header adapter matches keys against its list and hands each nested object to that type's
 * adapter, wrapped in obj() and, for nullable fields, nullable(). It then rewinds the reader and
 * parses MatchEventsFragment from the same object. Required fields that never arrived end in
 * missingField. Writing mirrors reading: each toJson emits names and values in list order into an
 * object its caller has already opened.
 */
package com.valvorix.core.core_network.fragment

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.BooleanAdapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.IntAdapter
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj
import com.valvorix.core.core_network.type.MatchStatus
import com.valvorix.core.core_network.type.StatPeriodId
import com.valvorix.core.core_network.type.StatResult
import com.valvorix.core.core_network.type.adapter.MatchStatusAdapter
import com.valvorix.core.core_network.type.adapter.StatPeriodIdAdapter
import com.valvorix.core.core_network.type.adapter.StatResultAdapter

object MatchHeaderFragmentImpl_ResponseAdapter {
  /**
   * Top-level adapter, and the only one with two sources: the header's own 19 keyed fields, read
   * by name, and the MatchEventsFragment fields, read in a second pass over the same JSON object.
   */
  object MatchHeaderFragment : Adapter<com.valvorix.core.core_network.fragment.MatchHeaderFragment> {
    /**
     * Each name's position is the index that selectName returns, and the when branches in fromJson
     * are keyed on those indexes. Adding, removing or reordering a name therefore means
     * renumbering the branches to match. matchEventsFragment has no entry here because its fields
     * are read after rewind().
     */
    val RESPONSE_NAMES: List<String> = listOf("id", "scheduledAtStamp", "dateOnly", "matchStatus", "periodId", "currentMinute", "currentMinuteMain", "currentMinuteOver", "homeScore", "awayScore", "roundName", "roundNumber", "roundsCount", "leg", "legsCount", "tournament", "relatedMatch", "homeTeam", "awayTeam")

    /**
     * Matches each key once, decodes its value with the adapter for the field's declared type and
     * stores it in a local. The data class is built from those locals only after the events
     * fragment has also been read.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.valvorix.core.core_network.fragment.MatchHeaderFragment {
      // Locals start as null even for required fields, so a key that never appeared can be
      // detected at construction time and reported by missingField.
      var _id: String? = null
      var _scheduledAtStamp: Int? = null
      var _dateOnly: Boolean? = null
      var _matchStatus: MatchStatus? = null
      var _periodId: StatPeriodId? = null
      var _currentMinute: Int? = null
      var _currentMinuteMain: Int? = null
      var _currentMinuteOver: Int? = null
      var _homeScore: Int? = null
      var _awayScore: Int? = null
      var _roundName: String? = null
      var _roundNumber: Int? = null
      var _roundsCount: Int? = null
      var _leg: Int? = null
      var _legsCount: Int? = null
      var _tournament: com.valvorix.core.core_network.fragment.MatchHeaderFragment.Tournament? = null
      var _relatedMatch: com.valvorix.core.core_network.fragment.MatchHeaderFragment.RelatedMatch? = null
      var _homeTeam: com.valvorix.core.core_network.fragment.MatchHeaderFragment.HomeTeam? = null
      var _awayTeam: com.valvorix.core.core_network.fragment.MatchHeaderFragment.AwayTeam? = null

      // Runs until selectName gives an index with no branch, which the reader does once the object
      // has no more known names. Keys may arrive in any order, and if a key repeats, the later
      // value overwrites the earlier one.
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // Required fields use the bare adapter with no nullable() wrapper, matching the non-null
          // constructor parameters.
          0 -> _id = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> _scheduledAtStamp = IntAdapter.fromJson(reader, customScalarAdapters)
          // nullable() turns an explicit JSON null into Kotlin null. For example, "dateOnly": null
          // and a missing dateOnly key both end as dateOnly = null, so the two cases cannot be
          // told apart afterwards.
          2 -> _dateOnly = BooleanAdapter.nullable().fromJson(reader, customScalarAdapters)
          3 -> _matchStatus = MatchStatusAdapter.fromJson(reader, customScalarAdapters)
          4 -> _periodId = StatPeriodIdAdapter.nullable().fromJson(reader, customScalarAdapters)
          5 -> _currentMinute = IntAdapter.nullable().fromJson(reader, customScalarAdapters)
          6 -> _currentMinuteMain = IntAdapter.nullable().fromJson(reader, customScalarAdapters)
          7 -> _currentMinuteOver = IntAdapter.nullable().fromJson(reader, customScalarAdapters)
          8 -> _homeScore = IntAdapter.nullable().fromJson(reader, customScalarAdapters)
          9 -> _awayScore = IntAdapter.nullable().fromJson(reader, customScalarAdapters)
          10 -> _roundName = StringAdapter.nullable().fromJson(reader, customScalarAdapters)
          11 -> _roundNumber = IntAdapter.nullable().fromJson(reader, customScalarAdapters)
          12 -> _roundsCount = IntAdapter.nullable().fromJson(reader, customScalarAdapters)
          13 -> _leg = IntAdapter.nullable().fromJson(reader, customScalarAdapters)
          14 -> _legsCount = IntAdapter.nullable().fromJson(reader, customScalarAdapters)
          // obj() enters and leaves the nested JSON object around the Tournament adapter's
          // fromJson. Because of nullable(), "tournament": null yields a null Tournament without
          // calling the Tournament adapter at all.
          15 -> _tournament = MatchHeaderFragmentImpl_ResponseAdapter.Tournament.obj().nullable().fromJson(reader, customScalarAdapters)
          16 -> _relatedMatch = MatchHeaderFragmentImpl_ResponseAdapter.RelatedMatch.obj().nullable().fromJson(reader, customScalarAdapters)
          17 -> _homeTeam = MatchHeaderFragmentImpl_ResponseAdapter.HomeTeam.obj().nullable().fromJson(reader, customScalarAdapters)
          18 -> _awayTeam = MatchHeaderFragmentImpl_ResponseAdapter.AwayTeam.obj().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // Moves the reader back to the start of the current object. Without it, the events adapter
      // would begin after the last key already consumed and find nothing left. The reader passed
      // in must therefore support rewinding to the object's start, and the object must still be
      // open, which it is, since obj() closes it only after this method returns.
      reader.rewind()
      // The events fragment's fields sit at this object's own level, so a second full read is how
      // they are reached. It is parsed before any missingField check below, so its errors surface
      // before a missing header field is reported.
      val _matchEventsFragment = com.valvorix.core.core_network.fragment.MatchEventsFragmentImpl_ResponseAdapter.MatchEventsFragment.fromJson(reader, customScalarAdapters)

      // Required values are checked here in parameter order. For example, a response with id and
      // matchStatus but no scheduledAtStamp reaches missingField(reader, "scheduledAtStamp"),
      // which throws, so no partial header is returned. Nullable fields pass through unchanged.
      return com.valvorix.core.core_network.fragment.MatchHeaderFragment(
        id = _id ?: missingField(reader, "id"),
        scheduledAtStamp = _scheduledAtStamp ?: missingField(reader, "scheduledAtStamp"),
        dateOnly = _dateOnly,
        matchStatus = _matchStatus ?: missingField(reader, "matchStatus"),
        periodId = _periodId,
        currentMinute = _currentMinute,
        currentMinuteMain = _currentMinuteMain,
        currentMinuteOver = _currentMinuteOver,
        homeScore = _homeScore,
        awayScore = _awayScore,
        roundName = _roundName,
        roundNumber = _roundNumber,
        roundsCount = _roundsCount,
        leg = _leg,
        legsCount = _legsCount,
        tournament = _tournament,
        relatedMatch = _relatedMatch,
        homeTeam = _homeTeam,
        awayTeam = _awayTeam,
        matchEventsFragment = _matchEventsFragment
      )
    }

    /**
     * Writes each field under its key in RESPONSE_NAMES order, with null fields written as
     * explicit JSON nulls via nullable(). It opens no object itself, so the caller must already
     * have started one. That is also what lets the MatchEventsFragment fields be appended to the
     * same object at the end.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: com.valvorix.core.core_network.fragment.MatchHeaderFragment) {
      writer.name("id")
      StringAdapter.toJson(writer, customScalarAdapters, value.id)
      writer.name("scheduledAtStamp")
      IntAdapter.toJson(writer, customScalarAdapters, value.scheduledAtStamp)
      writer.name("dateOnly")
      BooleanAdapter.nullable().toJson(writer, customScalarAdapters, value.dateOnly)
      writer.name("matchStatus")
      MatchStatusAdapter.toJson(writer, customScalarAdapters, value.matchStatus)
      writer.name("periodId")
      StatPeriodIdAdapter.nullable().toJson(writer, customScalarAdapters, value.periodId)
      writer.name("currentMinute")
      IntAdapter.nullable().toJson(writer, customScalarAdapters, value.currentMinute)
      writer.name("currentMinuteMain")
      IntAdapter.nullable().toJson(writer, customScalarAdapters, value.currentMinuteMain)
      writer.name("currentMinuteOver")
      IntAdapter.nullable().toJson(writer, customScalarAdapters, value.currentMinuteOver)
      writer.name("homeScore")
      IntAdapter.nullable().toJson(writer, customScalarAdapters, value.homeScore)
      writer.name("awayScore")
      IntAdapter.nullable().toJson(writer, customScalarAdapters, value.awayScore)
      writer.name("roundName")
      StringAdapter.nullable().toJson(writer, customScalarAdapters, value.roundName)
      writer.name("roundNumber")
      IntAdapter.nullable().toJson(writer, customScalarAdapters, value.roundNumber)
      writer.name("roundsCount")
      IntAdapter.nullable().toJson(writer, customScalarAdapters, value.roundsCount)
      writer.name("leg")
      IntAdapter.nullable().toJson(writer, customScalarAdapters, value.leg)
      writer.name("legsCount")
      IntAdapter.nullable().toJson(writer, customScalarAdapters, value.legsCount)
      writer.name("tournament")
      MatchHeaderFragmentImpl_ResponseAdapter.Tournament.obj().nullable().toJson(writer, customScalarAdapters, value.tournament)
      writer.name("relatedMatch")
      MatchHeaderFragmentImpl_ResponseAdapter.RelatedMatch.obj().nullable().toJson(writer, customScalarAdapters, value.relatedMatch)
      writer.name("homeTeam")
      MatchHeaderFragmentImpl_ResponseAdapter.HomeTeam.obj().nullable().toJson(writer, customScalarAdapters, value.homeTeam)
      writer.name("awayTeam")
      MatchHeaderFragmentImpl_ResponseAdapter.AwayTeam.obj().nullable().toJson(writer, customScalarAdapters, value.awayTeam)
      // Writes the events fragment's fields straight into the header's object with no key of their
      // own, mirroring how fromJson read them after rewind(). Reading this output back needs both
      // passes again.
      com.valvorix.core.core_network.fragment.MatchEventsFragmentImpl_ResponseAdapter.MatchEventsFragment.toJson(writer, customScalarAdapters, value.matchEventsFragment)
    }
  }

  /**
   * Reads a tournament object: id and name are required, while logo and tag may be null or absent.
   */
  object Tournament : Adapter<com.valvorix.core.core_network.fragment.MatchHeaderFragment.Tournament> {
    val RESPONSE_NAMES: List<String> = listOf("id", "name", "logo", "tag")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.valvorix.core.core_network.fragment.MatchHeaderFragment.Tournament {
      var _id: String? = null
      var _name: String? = null
      var _logo: String? = null
      var _tag: com.valvorix.core.core_network.fragment.MatchHeaderFragment.Tag? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _id = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> _name = StringAdapter.fromJson(reader, customScalarAdapters)
          2 -> _logo = StringAdapter.nullable().fromJson(reader, customScalarAdapters)
          3 -> _tag = MatchHeaderFragmentImpl_ResponseAdapter.Tag.obj().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // If name is missing, the error names "name" rather than the enclosing "tournament" key. A
      // missing tournament object as a whole is allowed and is handled by nullable() in the header
      // adapter.
      return com.valvorix.core.core_network.fragment.MatchHeaderFragment.Tournament(
        id = _id ?: missingField(reader, "id"),
        name = _name ?: missingField(reader, "name"),
        logo = _logo,
        tag = _tag
      )
    }

    /**
     * Mirrors fromJson: a null logo or tag is written as JSON null rather than left out.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: com.valvorix.core.core_network.fragment.MatchHeaderFragment.Tournament) {
      writer.name("id")
      StringAdapter.toJson(writer, customScalarAdapters, value.id)
      writer.name("name")
      StringAdapter.toJson(writer, customScalarAdapters, value.name)
      writer.name("logo")
      StringAdapter.nullable().toJson(writer, customScalarAdapters, value.logo)
      writer.name("tag")
      MatchHeaderFragmentImpl_ResponseAdapter.Tag.obj().nullable().toJson(writer, customScalarAdapters, value.tag)
    }
  }

  /**
   * Single-field wrapper. id is required whenever the tag object itself is present.
   */
  object Tag : Adapter<com.valvorix.core.core_network.fragment.MatchHeaderFragment.Tag> {
    val RESPONSE_NAMES: List<String> = listOf("id")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.valvorix.core.core_network.fragment.MatchHeaderFragment.Tag {
      var _id: String? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _id = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return com.valvorix.core.core_network.fragment.MatchHeaderFragment.Tag(
        id = _id ?: missingField(reader, "id")
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: com.valvorix.core.core_network.fragment.MatchHeaderFragment.Tag) {
      writer.name("id")
      StringAdapter.toJson(writer, customScalarAdapters, value.id)
    }
  }

  /**
   * Reads the linked match. Like the header, it requires matchStatus and scheduledAtStamp, and it
   * also requires both team ids.
   */
  object RelatedMatch : Adapter<com.valvorix.core.core_network.fragment.MatchHeaderFragment.RelatedMatch> {
    val RESPONSE_NAMES: List<String> = listOf("id", "homeTeamId", "awayTeamId", "homeScore", "awayScore", "matchStatus", "scheduledAtStamp")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.valvorix.core.core_network.fragment.MatchHeaderFragment.RelatedMatch {
      var _id: String? = null
      var _homeTeamId: String? = null
      var _awayTeamId: String? = null
      var _homeScore: Int? = null
      var _awayScore: Int? = null
      var _matchStatus: MatchStatus? = null
      var _scheduledAtStamp: Int? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _id = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> _homeTeamId = StringAdapter.fromJson(reader, customScalarAdapters)
          2 -> _awayTeamId = StringAdapter.fromJson(reader, customScalarAdapters)
          3 -> _homeScore = IntAdapter.nullable().fromJson(reader, customScalarAdapters)
          4 -> _awayScore = IntAdapter.nullable().fromJson(reader, customScalarAdapters)
          5 -> _matchStatus = MatchStatusAdapter.fromJson(reader, customScalarAdapters)
          6 -> _scheduledAtStamp = IntAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // Five of the seven fields are required. For example, "homeScore": null with the other keys
      // present yields homeScore = null, while a missing homeTeamId throws through missingField.
      return com.valvorix.core.core_network.fragment.MatchHeaderFragment.RelatedMatch(
        id = _id ?: missingField(reader, "id"),
        homeTeamId = _homeTeamId ?: missingField(reader, "homeTeamId"),
        awayTeamId = _awayTeamId ?: missingField(reader, "awayTeamId"),
        homeScore = _homeScore,
        awayScore = _awayScore,
        matchStatus = _matchStatus ?: missingField(reader, "matchStatus"),
        scheduledAtStamp = _scheduledAtStamp ?: missingField(reader, "scheduledAtStamp")
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: com.valvorix.core.core_network.fragment.MatchHeaderFragment.RelatedMatch) {
      writer.name("id")
      StringAdapter.toJson(writer, customScalarAdapters, value.id)
      writer.name("homeTeamId")
      StringAdapter.toJson(writer, customScalarAdapters, value.homeTeamId)
      writer.name("awayTeamId")
      StringAdapter.toJson(writer, customScalarAdapters, value.awayTeamId)
      writer.name("homeScore")
      IntAdapter.nullable().toJson(writer, customScalarAdapters, value.homeScore)
      writer.name("awayScore")
      IntAdapter.nullable().toJson(writer, customScalarAdapters, value.awayScore)
      writer.name("matchStatus")
      MatchStatusAdapter.toJson(writer, customScalarAdapters, value.matchStatus)
      writer.name("scheduledAtStamp")
      IntAdapter.toJson(writer, customScalarAdapters, value.scheduledAtStamp)
    }
  }

  /**
   * Home and away data are read by separate adapter chains of identical shape (team, then
   * lastFive, then entry, then match), so a change to one side has to be repeated on the other.
   */
  object HomeTeam : Adapter<com.valvorix.core.core_network.fragment.MatchHeaderFragment.HomeTeam> {
    val RESPONSE_NAMES: List<String> = listOf("team")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.valvorix.core.core_network.fragment.MatchHeaderFragment.HomeTeam {
      var _team: com.valvorix.core.core_network.fragment.MatchHeaderFragment.HomeTeamInfo? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _team = MatchHeaderFragmentImpl_ResponseAdapter.HomeTeamInfo.obj().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // team stays null both when the key is absent and when it is JSON null, but the wrapper
      // object is still built.
      return com.valvorix.core.core_network.fragment.MatchHeaderFragment.HomeTeam(
        team = _team
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: com.valvorix.core.core_network.fragment.MatchHeaderFragment.HomeTeam) {
      writer.name("team")
      MatchHeaderFragmentImpl_ResponseAdapter.HomeTeamInfo.obj().nullable().toJson(writer, customScalarAdapters, value.team)
    }
  }

  /**
   * Keeps only lastFive; any other keys inside team are not stored.
   */
  object HomeTeamInfo : Adapter<com.valvorix.core.core_network.fragment.MatchHeaderFragment.HomeTeamInfo> {
    val RESPONSE_NAMES: List<String> = listOf("lastFive")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.valvorix.core.core_network.fragment.MatchHeaderFragment.HomeTeamInfo {
      var _lastFive: List<com.valvorix.core.core_network.fragment.MatchHeaderFragment.HomeLastFive>? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // list() reads the whole JSON array, and nullable() covers a null array. Each element
          // goes through obj() without nullable(), so entries are expected to be objects. The list
          // keeps the array's length and order: nothing checks that it holds five entries, and an
          // empty array gives an empty list rather than null.
          0 -> _lastFive = MatchHeaderFragmentImpl_ResponseAdapter.HomeLastFive.obj().list().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return com.valvorix.core.core_network.fragment.MatchHeaderFragment.HomeTeamInfo(
        lastFive = _lastFive
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: com.valvorix.core.core_network.fragment.MatchHeaderFragment.HomeTeamInfo) {
      writer.name("lastFive")
      MatchHeaderFragmentImpl_ResponseAdapter.HomeLastFive.obj().list().nullable().toJson(writer, customScalarAdapters, value.lastFive)
    }
  }

  /**
   * One form entry. Both the match reference and the result may be null, so an entry can exist
   * with neither.
   */
  object HomeLastFive : Adapter<com.valvorix.core.core_network.fragment.MatchHeaderFragment.HomeLastFive> {
    val RESPONSE_NAMES: List<String> = listOf("match", "result")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.valvorix.core.core_network.fragment.MatchHeaderFragment.HomeLastFive {
      var _match: com.valvorix.core.core_network.fragment.MatchHeaderFragment.HomeLastMatch? = null
      var _result: StatResult? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _match = MatchHeaderFragmentImpl_ResponseAdapter.HomeLastMatch.obj().nullable().fromJson(reader, customScalarAdapters)
          1 -> _result = StatResultAdapter.nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return com.valvorix.core.core_network.fragment.MatchHeaderFragment.HomeLastFive(
        match = _match,
        result = _result
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: com.valvorix.core.core_network.fragment.MatchHeaderFragment.HomeLastFive) {
      writer.name("match")
      MatchHeaderFragmentImpl_ResponseAdapter.HomeLastMatch.obj().nullable().toJson(writer, customScalarAdapters, value.match)
      writer.name("result")
      StatResultAdapter.nullable().toJson(writer, customScalarAdapters, value.result)
    }
  }

  /**
   * Keeps only the id of a past match, which is required whenever the match object is present.
   */
  object HomeLastMatch : Adapter<com.valvorix.core.core_network.fragment.MatchHeaderFragment.HomeLastMatch> {
    val RESPONSE_NAMES: List<String> = listOf("id")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.valvorix.core.core_network.fragment.MatchHeaderFragment.HomeLastMatch {
      var _id: String? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _id = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return com.valvorix.core.core_network.fragment.MatchHeaderFragment.HomeLastMatch(
        id = _id ?: missingField(reader, "id")
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: com.valvorix.core.core_network.fragment.MatchHeaderFragment.HomeLastMatch) {
      writer.name("id")
      StringAdapter.toJson(writer, customScalarAdapters, value.id)
    }
  }

  /**
   * Away-side counterpart of HomeTeam, with the same shape and null handling.
   */
  object AwayTeam : Adapter<com.valvorix.core.core_network.fragment.MatchHeaderFragment.AwayTeam> {
    val RESPONSE_NAMES: List<String> = listOf("team")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.valvorix.core.core_network.fragment.MatchHeaderFragment.AwayTeam {
      var _team: com.valvorix.core.core_network.fragment.MatchHeaderFragment.AwayTeamInfo? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _team = MatchHeaderFragmentImpl_ResponseAdapter.AwayTeamInfo.obj().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return com.valvorix.core.core_network.fragment.MatchHeaderFragment.AwayTeam(
        team = _team
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: com.valvorix.core.core_network.fragment.MatchHeaderFragment.AwayTeam) {
      writer.name("team")
      MatchHeaderFragmentImpl_ResponseAdapter.AwayTeamInfo.obj().nullable().toJson(writer, customScalarAdapters, value.team)
    }
  }

  /**
   * Same rules as HomeTeamInfo, applied to the away team.
   */
  object AwayTeamInfo : Adapter<com.valvorix.core.core_network.fragment.MatchHeaderFragment.AwayTeamInfo> {
    val RESPONSE_NAMES: List<String> = listOf("lastFive")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.valvorix.core.core_network.fragment.MatchHeaderFragment.AwayTeamInfo {
      var _lastFive: List<com.valvorix.core.core_network.fragment.MatchHeaderFragment.AwayLastFive>? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // Same array handling as the home side: a null array gives null, an empty array gives an
          // empty list, and entries keep their order.
          0 -> _lastFive = MatchHeaderFragmentImpl_ResponseAdapter.AwayLastFive.obj().list().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return com.valvorix.core.core_network.fragment.MatchHeaderFragment.AwayTeamInfo(
        lastFive = _lastFive
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: com.valvorix.core.core_network.fragment.MatchHeaderFragment.AwayTeamInfo) {
      writer.name("lastFive")
      MatchHeaderFragmentImpl_ResponseAdapter.AwayLastFive.obj().list().nullable().toJson(writer, customScalarAdapters, value.lastFive)
    }
  }

  /**
   * Away-side form entry; match and result are each optional.
   */
  object AwayLastFive : Adapter<com.valvorix.core.core_network.fragment.MatchHeaderFragment.AwayLastFive> {
    val RESPONSE_NAMES: List<String> = listOf("match", "result")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.valvorix.core.core_network.fragment.MatchHeaderFragment.AwayLastFive {
      var _match: com.valvorix.core.core_network.fragment.MatchHeaderFragment.AwayLastMatch? = null
      var _result: StatResult? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _match = MatchHeaderFragmentImpl_ResponseAdapter.AwayLastMatch.obj().nullable().fromJson(reader, customScalarAdapters)
          1 -> _result = StatResultAdapter.nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return com.valvorix.core.core_network.fragment.MatchHeaderFragment.AwayLastFive(
        match = _match,
        result = _result
      )
    }

    /**
     * Writes both keys even when they are null, so reading this output back restores the same
     * nulls.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: com.valvorix.core.core_network.fragment.MatchHeaderFragment.AwayLastFive) {
      writer.name("match")
      MatchHeaderFragmentImpl_ResponseAdapter.AwayLastMatch.obj().nullable().toJson(writer, customScalarAdapters, value.match)
      writer.name("result")
      StatResultAdapter.nullable().toJson(writer, customScalarAdapters, value.result)
    }
  }

  /**
   * Required id of an away team's past match, as for HomeLastMatch.
   */
  object AwayLastMatch : Adapter<com.valvorix.core.core_network.fragment.MatchHeaderFragment.AwayLastMatch> {
    val RESPONSE_NAMES: List<String> = listOf("id")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.valvorix.core.core_network.fragment.MatchHeaderFragment.AwayLastMatch {
      var _id: String? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _id = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return com.valvorix.core.core_network.fragment.MatchHeaderFragment.AwayLastMatch(
        id = _id ?: missingField(reader, "id")
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: com.valvorix.core.core_network.fragment.MatchHeaderFragment.AwayLastMatch) {
      writer.name("id")
      StringAdapter.toJson(writer, customScalarAdapters, value.id)
    }
  }
}
