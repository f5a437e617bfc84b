/*
 * Converts the match teaser fragment between Apollo JSON and its Kotlin data classes, in both
 * directions. Each fromJson gathers fields into local nullable vars as selectName finds them, in
 * whatever order the response lists them. It then builds the object and calls missingField for any
 * required key that never showed up. The home and away team adapters read a buffered object twice:
 * first for __typename, then, after rewind(), through TextFragment's adapter, which fills the
 * nested fragment from the same fields. toJson walks the same fields in RESPONSE_NAMES order and
 * hands nested objects to the sibling adapters.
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

object MatchShortTeaserLiteDataFragmentImpl_ResponseAdapter {
  object MatchShortTeaserLiteDataFragment : Adapter<com.valvorix.core.core_network.fragment.MatchShortTeaserLiteDataFragment> {
    /**
     * Each name's index here is its branch number in fromJson's when, so reordering or inserting a
     * name means renumbering those branches to match; "homeScore", for example, sits at 6 and
     * lands in _homeScore.
     */
    val RESPONSE_NAMES: List<String> = listOf("id", "minute", "addedTime", "scheduledAt", "homePenaltyScore", "awayPenaltyScore", "homeScore", "awayScore", "awayTeam", "homeTeam", "status", "stage", "dateOnly", "tournament")

    /**
     * Accepts keys in any order: for {"homeScore":2,"id":"x"}, selectName returns 6, then 0, then
     * the loop ends, and every other var is left null.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.valvorix.core.core_network.fragment.MatchShortTeaserLiteDataFragment {
      // Every field starts as null so the build step can tell which keys were never read; the
      // required ones (id, scheduledAt, status) are checked only when the object is constructed.
      var _id: String? = null
      var _minute: Int? = null
      var _addedTime: Int? = null
      var _scheduledAt: Int? = null
      var _homePenaltyScore: Int? = null
      var _awayPenaltyScore: Int? = null
      var _homeScore: Int? = null
      var _awayScore: Int? = null
      var _awayTeam: com.valvorix.core.core_network.fragment.MatchShortTeaserLiteDataFragment.AwayTeam? = null
      var _homeTeam: com.valvorix.core.core_network.fragment.MatchShortTeaserLiteDataFragment.HomeTeam? = null
      var _status: MatchStatus? = null
      var _stage: StatPeriodId? = null
      var _dateOnly: Boolean? = null
      var _tournament: com.valvorix.core.core_network.fragment.MatchShortTeaserLiteDataFragment.Tournament? = null

      // Runs once per recognised key; the else branch ends the loop when selectName returns no
      // index from the list, which is how the end of the object shows up.
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // Non-nullable adapter: id is read as a plain string, unlike the nullable Int fields
          // below, which accept a JSON null.
          0 -> _id = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> _minute = IntAdapter.nullable().fromJson(reader, customScalarAdapters)
          2 -> _addedTime = IntAdapter.nullable().fromJson(reader, customScalarAdapters)
          // scheduledAt is read as a plain Int with no nullable wrapper, matching its required
          // check with missingField.
          3 -> _scheduledAt = IntAdapter.fromJson(reader, customScalarAdapters)
          4 -> _homePenaltyScore = IntAdapter.nullable().fromJson(reader, customScalarAdapters)
          5 -> _awayPenaltyScore = IntAdapter.nullable().fromJson(reader, customScalarAdapters)
          6 -> _homeScore = IntAdapter.nullable().fromJson(reader, customScalarAdapters)
          7 -> _awayScore = IntAdapter.nullable().fromJson(reader, customScalarAdapters)
          // obj(true) buffers the whole team object so AwayTeam.fromJson can rewind and read it a
          // second time for the text fragment; nullable() lets the key hold JSON null, which gives
          // a null awayTeam.
          8 -> _awayTeam = MatchShortTeaserLiteDataFragmentImpl_ResponseAdapter.AwayTeam.obj(true).nullable().fromJson(reader, customScalarAdapters)
          9 -> _homeTeam = MatchShortTeaserLiteDataFragmentImpl_ResponseAdapter.HomeTeam.obj(true).nullable().fromJson(reader, customScalarAdapters)
          // status goes through the enum adapter from the type package and has no nullable
          // wrapper; it is required below.
          10 -> _status = MatchStatusAdapter.fromJson(reader, customScalarAdapters)
          11 -> _stage = StatPeriodIdAdapter.nullable().fromJson(reader, customScalarAdapters)
          12 -> _dateOnly = BooleanAdapter.nullable().fromJson(reader, customScalarAdapters)
          // Tournament uses obj() without buffering because its adapter reads each field once and
          // never rewinds.
          13 -> _tournament = MatchShortTeaserLiteDataFragmentImpl_ResponseAdapter.Tournament.obj().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // missingField throws if id, scheduledAt or status never appeared, so a teaser missing any
      // of them fails the whole parse instead of yielding partial data; every other field simply
      // stays null.
      return com.valvorix.core.core_network.fragment.MatchShortTeaserLiteDataFragment(
        id = _id ?: missingField(reader, "id"),
        minute = _minute,
        addedTime = _addedTime,
        scheduledAt = _scheduledAt ?: missingField(reader, "scheduledAt"),
        homePenaltyScore = _homePenaltyScore,
        awayPenaltyScore = _awayPenaltyScore,
        homeScore = _homeScore,
        awayScore = _awayScore,
        awayTeam = _awayTeam,
        homeTeam = _homeTeam,
        status = _status ?: missingField(reader, "status"),
        stage = _stage,
        dateOnly = _dateOnly,
        tournament = _tournament
      )
    }

    /**
     * Opens no object itself; it only writes name/value pairs, including nulls as JSON null, in
     * RESPONSE_NAMES order.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: com.valvorix.core.core_network.fragment.MatchShortTeaserLiteDataFragment) {
      writer.name("id")
      StringAdapter.toJson(writer, customScalarAdapters, value.id)
      writer.name("minute")
      IntAdapter.nullable().toJson(writer, customScalarAdapters, value.minute)
      writer.name("addedTime")
      IntAdapter.nullable().toJson(writer, customScalarAdapters, value.addedTime)
      writer.name("scheduledAt")
      IntAdapter.toJson(writer, customScalarAdapters, value.scheduledAt)
      writer.name("homePenaltyScore")
      IntAdapter.nullable().toJson(writer, customScalarAdapters, value.homePenaltyScore)
      writer.name("awayPenaltyScore")
      IntAdapter.nullable().toJson(writer, customScalarAdapters, value.awayPenaltyScore)
      writer.name("homeScore")
      IntAdapter.nullable().toJson(writer, customScalarAdapters, value.homeScore)
      writer.name("awayScore")
      IntAdapter.nullable().toJson(writer, customScalarAdapters, value.awayScore)
      writer.name("awayTeam")
      // Uses the same buffered obj(true) wrapper as fromJson, so AwayTeam.toJson can add the text
      // fragment's keys into the team's object next to __typename.
      MatchShortTeaserLiteDataFragmentImpl_ResponseAdapter.AwayTeam.obj(true).nullable().toJson(writer, customScalarAdapters, value.awayTeam)
      writer.name("homeTeam")
      MatchShortTeaserLiteDataFragmentImpl_ResponseAdapter.HomeTeam.obj(true).nullable().toJson(writer, customScalarAdapters, value.homeTeam)
      writer.name("status")
      MatchStatusAdapter.toJson(writer, customScalarAdapters, value.status)
      writer.name("stage")
      StatPeriodIdAdapter.nullable().toJson(writer, customScalarAdapters, value.stage)
      writer.name("dateOnly")
      BooleanAdapter.nullable().toJson(writer, customScalarAdapters, value.dateOnly)
      writer.name("tournament")
      MatchShortTeaserLiteDataFragmentImpl_ResponseAdapter.Tournament.obj().nullable().toJson(writer, customScalarAdapters, value.tournament)
    }
  }

  /**
   * Reads a team whose only own key is __typename; the rest of its data belongs to the text
   * fragment spread.
   */
  object AwayTeam : Adapter<com.valvorix.core.core_network.fragment.MatchShortTeaserLiteDataFragment.AwayTeam> {
    val RESPONSE_NAMES: List<String> = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.valvorix.core.core_network.fragment.MatchShortTeaserLiteDataFragment.AwayTeam {
      var ___typename: String? = null

      // This first pass picks out only __typename; other keys are passed over here and read later
      // by the fragment adapter.
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> ___typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // rewind() moves the buffered reader back to the start of this object; without it,
      // TextFragment's adapter would find nothing left to read. It depends on the obj(true)
      // buffering that the callers in this file use.
      reader.rewind()
      val _textFragment = com.valvorix.core.core_network.fragment.TextFragmentImpl_ResponseAdapter.TextFragment.fromJson(reader, customScalarAdapters)

      // __typename is required, while textFragment is always set because its adapter always runs
      // before this point.
      return com.valvorix.core.core_network.fragment.MatchShortTeaserLiteDataFragment.AwayTeam(
        __typename = ___typename ?: missingField(reader, "__typename"),
        textFragment = _textFragment
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: com.valvorix.core.core_network.fragment.MatchShortTeaserLiteDataFragment.AwayTeam) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      // No key is written before the fragment, so its fields go straight into the same object as
      // __typename.
      com.valvorix.core.core_network.fragment.TextFragmentImpl_ResponseAdapter.TextFragment.toJson(writer, customScalarAdapters, value.textFragment)
    }
  }

  /**
   * Mirrors AwayTeam exactly for the home side, including the rewind into TextFragment.
   */
  object HomeTeam : Adapter<com.valvorix.core.core_network.fragment.MatchShortTeaserLiteDataFragment.HomeTeam> {
    val RESPONSE_NAMES: List<String> = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.valvorix.core.core_network.fragment.MatchShortTeaserLiteDataFragment.HomeTeam {
      var ___typename: String? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> ___typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // Same rewind as in AwayTeam, which needs the buffered obj(true) used by the caller.
      reader.rewind()
      val _textFragment = com.valvorix.core.core_network.fragment.TextFragmentImpl_ResponseAdapter.TextFragment.fromJson(reader, customScalarAdapters)

      return com.valvorix.core.core_network.fragment.MatchShortTeaserLiteDataFragment.HomeTeam(
        __typename = ___typename ?: missingField(reader, "__typename"),
        textFragment = _textFragment
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: com.valvorix.core.core_network.fragment.MatchShortTeaserLiteDataFragment.HomeTeam) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      com.valvorix.core.core_network.fragment.TextFragmentImpl_ResponseAdapter.TextFragment.toJson(writer, customScalarAdapters, value.textFragment)
    }
  }

  /**
   * Reads the tournament's name and tagId, both optional; an empty object yields a Tournament with
   * two nulls rather than failing.
   */
  object Tournament : Adapter<com.valvorix.core.core_network.fragment.MatchShortTeaserLiteDataFragment.Tournament> {
    val RESPONSE_NAMES: List<String> = listOf("name", "tagId")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.valvorix.core.core_network.fragment.MatchShortTeaserLiteDataFragment.Tournament {
      var _name: String? = null
      var _tagId: String? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _name = StringAdapter.nullable().fromJson(reader, customScalarAdapters)
          1 -> _tagId = StringAdapter.nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // No missingField call here: any missing key leaves its property null.
      return com.valvorix.core.core_network.fragment.MatchShortTeaserLiteDataFragment.Tournament(
        name = _name,
        tagId = _tagId
      )
    }

    /**
     * Writes both keys every time, as JSON null when a value is absent.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: com.valvorix.core.core_network.fragment.MatchShortTeaserLiteDataFragment.Tournament) {
      writer.name("name")
      StringAdapter.nullable().toJson(writer, customScalarAdapters, value.name)
      writer.name("tagId")
      StringAdapter.nullable().toJson(writer, customScalarAdapters, value.tagId)
    }
  }
}
