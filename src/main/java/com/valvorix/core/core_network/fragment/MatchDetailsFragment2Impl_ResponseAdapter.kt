/*
 * Reads and writes MatchDetailsFragment2 as JSON through Apollo adapters. The top adapter reads
 * eleven named fields, then rewinds and lets the betting-odds fragment adapter read the same
 * object to fill odds. HomeTeam and AwayTeam likewise read __typename and rewind into the team
 * fragment adapter. Tournament and its Tag are plain field readers that never rewind. toJson
 * writes the named fields in RESPONSE_NAMES order and then appends the odds fragment's fields to
 * the same object.
 */
package com.valvorix.core.core_network.fragment

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.BooleanAdapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.IntAdapter
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj
import com.valvorix.core.core_network.type.MatchStatus
import com.valvorix.core.core_network.type.StatPeriodId
import com.valvorix.core.core_network.type.adapter.MatchStatusAdapter
import com.valvorix.core.core_network.type.adapter.StatPeriodIdAdapter

object MatchDetailsFragment2Impl_ResponseAdapter {
  object MatchDetailsFragment2 : Adapter<com.valvorix.core.core_network.fragment.MatchDetailsFragment2> {
    /**
     * Indices follow this list: 0 is "id", 4 is "status", 6 is "scheduledAt" and 10 is
     * "tournament". Reordering the list without reordering the when branches would store values in
     * the wrong variables.
     */
    val RESPONSE_NAMES: List<String> = listOf("id", "minute", "homeTeam", "awayTeam", "status", "stage", "scheduledAt", "date", "dateOnly", "round", "tournament")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.valvorix.core.core_network.fragment.MatchDetailsFragment2 {
      var _id: String? = null
      var _minute: Int? = null
      var _homeTeam: com.valvorix.core.core_network.fragment.MatchDetailsFragment2.HomeTeam? = null
      var _awayTeam: com.valvorix.core.core_network.fragment.MatchDetailsFragment2.AwayTeam? = null
      var _status: MatchStatus? = null
      var _stage: StatPeriodId? = null
      var _scheduledAt: Int? = null
      var _date: String? = null
      var _dateOnly: Boolean? = null
      var _round: String? = null
      var _tournament: com.valvorix.core.core_network.fragment.MatchDetailsFragment2.Tournament? = null

      // Each branch uses the adapter that matches the field's nullability. The .nullable()
      // adapters accept a JSON null, while the plain adapters for id, status and scheduledAt do
      // not.
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _id = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> _minute = IntAdapter.nullable().fromJson(reader, customScalarAdapters)
          // The team objects are buffered with obj(true) because HomeTeam and AwayTeam call
          // rewind. nullable() sits outside, so a JSON null yields null without entering the team
          // adapter.
          2 -> _homeTeam = MatchDetailsFragment2Impl_ResponseAdapter.HomeTeam.obj(true).nullable().fromJson(reader, customScalarAdapters)
          3 -> _awayTeam = MatchDetailsFragment2Impl_ResponseAdapter.AwayTeam.obj(true).nullable().fromJson(reader, customScalarAdapters)
          4 -> _status = MatchStatusAdapter.fromJson(reader, customScalarAdapters)
          5 -> _stage = StatPeriodIdAdapter.nullable().fromJson(reader, customScalarAdapters)
          6 -> _scheduledAt = IntAdapter.fromJson(reader, customScalarAdapters)
          7 -> _date = StringAdapter.nullable().fromJson(reader, customScalarAdapters)
          8 -> _dateOnly = BooleanAdapter.nullable().fromJson(reader, customScalarAdapters)
          9 -> _round = StringAdapter.nullable().fromJson(reader, customScalarAdapters)
          // Tournament never rewinds, so it is wrapped with obj() and no buffering.
          10 -> _tournament = MatchDetailsFragment2Impl_ResponseAdapter.Tournament.obj().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // rewind takes the reader back to the first field of this object so the odds adapter can
      // pick out its own fields. This works only when the reader holds the whole object, as the
      // obj(true) wrappers in this file arrange for their own types.
      reader.rewind()
      val _odds = com.valvorix.core.core_network.fragment.MatchBettingOddsFragmentImpl_ResponseAdapter.MatchBettingOddsFragment.fromJson(reader, customScalarAdapters)

      // Only id, status and scheduledAt go through missingField. For example, an object with "id"
      // and "status" but no "scheduledAt" throws, while one with no "minute" just gives minute =
      // null.
      return com.valvorix.core.core_network.fragment.MatchDetailsFragment2(
        id = _id ?: missingField(reader, "id"),
        minute = _minute,
        homeTeam = _homeTeam,
        awayTeam = _awayTeam,
        status = _status ?: missingField(reader, "status"),
        stage = _stage,
        scheduledAt = _scheduledAt ?: missingField(reader, "scheduledAt"),
        date = _date,
        dateOnly = _dateOnly,
        round = _round,
        tournament = _tournament,
        odds = _odds
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: com.valvorix.core.core_network.fragment.MatchDetailsFragment2) {
      writer.name("id")
      StringAdapter.toJson(writer, customScalarAdapters, value.id)
      writer.name("minute")
      // The nullable adapters write an explicit JSON null for a null value, so every listed name
      // appears in the output even when its value is null.
      IntAdapter.nullable().toJson(writer, customScalarAdapters, value.minute)
      writer.name("homeTeam")
      MatchDetailsFragment2Impl_ResponseAdapter.HomeTeam.obj(true).nullable().toJson(writer, customScalarAdapters, value.homeTeam)
      writer.name("awayTeam")
      MatchDetailsFragment2Impl_ResponseAdapter.AwayTeam.obj(true).nullable().toJson(writer, customScalarAdapters, value.awayTeam)
      writer.name("status")
      MatchStatusAdapter.toJson(writer, customScalarAdapters, value.status)
      writer.name("stage")
      StatPeriodIdAdapter.nullable().toJson(writer, customScalarAdapters, value.stage)
      writer.name("scheduledAt")
      IntAdapter.toJson(writer, customScalarAdapters, value.scheduledAt)
      writer.name("date")
      StringAdapter.nullable().toJson(writer, customScalarAdapters, value.date)
      writer.name("dateOnly")
      BooleanAdapter.nullable().toJson(writer, customScalarAdapters, value.dateOnly)
      writer.name("round")
      StringAdapter.nullable().toJson(writer, customScalarAdapters, value.round)
      writer.name("tournament")
      MatchDetailsFragment2Impl_ResponseAdapter.Tournament.obj().nullable().toJson(writer, customScalarAdapters, value.tournament)
      // odds gets no name of its own: its fields go into the same object after "tournament",
      // matching how fromJson reads them from that object.
      com.valvorix.core.core_network.fragment.MatchBettingOddsFragmentImpl_ResponseAdapter.MatchBettingOddsFragment.toJson(writer, customScalarAdapters, value.odds)
    }
  }

  object HomeTeam : Adapter<com.valvorix.core.core_network.fragment.MatchDetailsFragment2.HomeTeam> {
    val RESPONSE_NAMES: List<String> = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.valvorix.core.core_network.fragment.MatchDetailsFragment2.HomeTeam {
      var ___typename: String? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> ___typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // Only __typename is read by name. The reader then rewinds, so MatchTeamFragment's adapter
      // reads the whole team object from the start, __typename included.
      reader.rewind()
      val _matchTeamFragment = com.valvorix.core.core_network.fragment.MatchTeamFragmentImpl_ResponseAdapter.MatchTeamFragment.fromJson(reader, customScalarAdapters)

      return com.valvorix.core.core_network.fragment.MatchDetailsFragment2.HomeTeam(
        __typename = ___typename ?: missingField(reader, "__typename"),
        matchTeamFragment = _matchTeamFragment
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: com.valvorix.core.core_network.fragment.MatchDetailsFragment2.HomeTeam) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      com.valvorix.core.core_network.fragment.MatchTeamFragmentImpl_ResponseAdapter.MatchTeamFragment.toJson(writer, customScalarAdapters, value.matchTeamFragment)
    }
  }

  object AwayTeam : Adapter<com.valvorix.core.core_network.fragment.MatchDetailsFragment2.AwayTeam> {
    val RESPONSE_NAMES: List<String> = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.valvorix.core.core_network.fragment.MatchDetailsFragment2.AwayTeam {
      var ___typename: String? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> ___typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // As in HomeTeam, the away team object is re-read in full by the team fragment adapter.
      reader.rewind()
      val _matchTeamFragment = com.valvorix.core.core_network.fragment.MatchTeamFragmentImpl_ResponseAdapter.MatchTeamFragment.fromJson(reader, customScalarAdapters)

      return com.valvorix.core.core_network.fragment.MatchDetailsFragment2.AwayTeam(
        __typename = ___typename ?: missingField(reader, "__typename"),
        matchTeamFragment = _matchTeamFragment
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: com.valvorix.core.core_network.fragment.MatchDetailsFragment2.AwayTeam) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      com.valvorix.core.core_network.fragment.MatchTeamFragmentImpl_ResponseAdapter.MatchTeamFragment.toJson(writer, customScalarAdapters, value.matchTeamFragment)
    }
  }

  object Tournament : Adapter<com.valvorix.core.core_network.fragment.MatchDetailsFragment2.Tournament> {
    val RESPONSE_NAMES: List<String> = listOf("name", "tag")

    /**
     * name is required and tag is optional: an object without "tag" gives tag = null, but an
     * object without "name" throws through missingField.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.valvorix.core.core_network.fragment.MatchDetailsFragment2.Tournament {
      var _name: String? = null
      var _tag: com.valvorix.core.core_network.fragment.MatchDetailsFragment2.Tag? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _name = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> _tag = MatchDetailsFragment2Impl_ResponseAdapter.Tag.obj().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return com.valvorix.core.core_network.fragment.MatchDetailsFragment2.Tournament(
        name = _name ?: missingField(reader, "name"),
        tag = _tag
      )
    }

    /**
     * tag is written through obj().nullable(), so a null tag becomes a JSON null under "tag", and
     * a present one becomes a nested object holding its id.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: com.valvorix.core.core_network.fragment.MatchDetailsFragment2.Tournament) {
      writer.name("name")
      StringAdapter.toJson(writer, customScalarAdapters, value.name)
      writer.name("tag")
      MatchDetailsFragment2Impl_ResponseAdapter.Tag.obj().nullable().toJson(writer, customScalarAdapters, value.tag)
    }
  }

  object Tag : Adapter<com.valvorix.core.core_network.fragment.MatchDetailsFragment2.Tag> {
    val RESPONSE_NAMES: List<String> = listOf("id")

    /**
     * Tag requires its id; an object without one fails in missingField rather than producing a
     * Tag.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.valvorix.core.core_network.fragment.MatchDetailsFragment2.Tag {
      var _id: String? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _id = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return com.valvorix.core.core_network.fragment.MatchDetailsFragment2.Tag(
        id = _id ?: missingField(reader, "id")
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: com.valvorix.core.core_network.fragment.MatchDetailsFragment2.Tag) {
      writer.name("id")
      StringAdapter.toJson(writer, customScalarAdapters, value.id)
    }
  }
}
