/*
 * Maps the teaser match fragment to and from JSON, covering identity, schedule, teams, live
 * minutes, status, period, scores and season. toJson emits every field in a fixed order, using
 * nullable adapters for optional values. fromJson collects fields into local nullable vars in
 * whatever order the response gives them. After the read loop, five fields are enforced as
 * required, and the rest pass into TeaserMatchFragment as null when absent.
 */
package com.valvorix.core.core_network.fragment

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.BooleanAdapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.IntAdapter
import com.apollographql.apollo.api.NullableIntAdapter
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

object MatchFragmentAdapter : Adapter<TeaserMatchFragment> {
    /**
     * Each index here is a branch number in fromJson. For example, the key "homeScore" returns 9
     * and is read by NullableIntAdapter into homeScore_. A new field must be appended here with a
     * matching branch, otherwise later keys shift to the wrong adapters.
     */
    private val RESPONSE_NAMES = listOf("id", "scheduledAtStamp", "away", "home", "currentMinuteMain",
            "currentMinuteOver", "matchStatus", "periodId", "dateOnly", "homeScore", "awayScore",
            "homePenaltyScore", "awayPenaltyScore", "season")

    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        `value`: TeaserMatchFragment
    ) {
        writer.name("id")
        StringAdapter.toJson(writer, customScalarAdapters, value.id)
        writer.name("scheduledAtStamp")
        // scheduledAtStamp goes through the non-null IntAdapter, so it is always written as a
        // number, unlike the nullable minute and score fields.
        IntAdapter.toJson(writer, customScalarAdapters, value.scheduledAtStamp)
        writer.name("away")
        // Teams use obj(true), which buffers each team object before decoding so its adapter can
        // rewind, and nullable(), which writes JSON null when that side is unset.
        AwayAdapter.obj(true).nullable().toJson(writer, customScalarAdapters, value.away)
        writer.name("home")
        HomeAdapter.obj(true).nullable().toJson(writer, customScalarAdapters, value.home)
        writer.name("currentMinuteMain")
        NullableIntAdapter.toJson(writer, customScalarAdapters, value.currentMinuteMain)
        writer.name("currentMinuteOver")
        NullableIntAdapter.toJson(writer, customScalarAdapters, value.currentMinuteOver)
        writer.name("matchStatus")
        MatchStatusAdapter.toJson(writer, customScalarAdapters, value.matchStatus)
        writer.name("periodId")
        // Unlike matchStatus, the period id may be null, and nullable() writes JSON null for it
        // without calling StatPeriodIdAdapter.
        StatPeriodIdAdapter.nullable().toJson(writer, customScalarAdapters, value.periodId)
        writer.name("dateOnly")
        BooleanAdapter.toJson(writer, customScalarAdapters, value.dateOnly)
        writer.name("homeScore")
        NullableIntAdapter.toJson(writer, customScalarAdapters, value.homeScore)
        writer.name("awayScore")
        NullableIntAdapter.toJson(writer, customScalarAdapters, value.awayScore)
        writer.name("homePenaltyScore")
        NullableIntAdapter.toJson(writer, customScalarAdapters, value.homePenaltyScore)
        writer.name("awayPenaltyScore")
        NullableIntAdapter.toJson(writer, customScalarAdapters, value.awayPenaltyScore)
        writer.name("season")
        // season uses plain obj() without nullable(), so it is always written as an object.
        SeasonAdapter.obj().toJson(writer, customScalarAdapters, value.season)
    }

    /**
     * Expects the reader to already be inside the match object, since the obj() wrapper around
     * this adapter opens and closes it.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): TeaserMatchFragment {
        var id_: String? = null
        var scheduledAtStamp_: Int? = null
        var away_: TeaserMatchFragment.Away? = null
        var home_: TeaserMatchFragment.Home? = null
        var currentMinuteMain_: Int? = null
        var currentMinuteOver_: Int? = null
        var matchStatus_: MatchStatus? = null
        var periodId_: StatPeriodId? = null
        var dateOnly_: Boolean? = null
        var homeScore_: Int? = null
        var awayScore_: Int? = null
        var homePenaltyScore_: Int? = null
        var awayPenaltyScore_: Int? = null
        var season_: TeaserMatchFragment.Season? = null
        // A repeated key overwrites the earlier value because each branch reassigns its var; the
        // loop stops once selectName reports no further listed names.
        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> id_ = StringAdapter.fromJson(reader, customScalarAdapters)
                1 -> scheduledAtStamp_ = IntAdapter.fromJson(reader, customScalarAdapters)
                2 -> away_ = AwayAdapter.obj(true).nullable().fromJson(reader, customScalarAdapters)
                3 -> home_ = HomeAdapter.obj(true).nullable().fromJson(reader, customScalarAdapters)
                4 -> currentMinuteMain_ = NullableIntAdapter.fromJson(reader, customScalarAdapters)
                5 -> currentMinuteOver_ = NullableIntAdapter.fromJson(reader, customScalarAdapters)
                6 -> matchStatus_ = MatchStatusAdapter.fromJson(reader, customScalarAdapters)
                7 -> periodId_ = StatPeriodIdAdapter.nullable().fromJson(reader, customScalarAdapters)
                8 -> dateOnly_ = BooleanAdapter.fromJson(reader, customScalarAdapters)
                9 -> homeScore_ = NullableIntAdapter.fromJson(reader, customScalarAdapters)
                10 -> awayScore_ = NullableIntAdapter.fromJson(reader, customScalarAdapters)
                11 -> homePenaltyScore_ = NullableIntAdapter.fromJson(reader, customScalarAdapters)
                12 -> awayPenaltyScore_ = NullableIntAdapter.fromJson(reader, customScalarAdapters)
                13 -> season_ = SeasonAdapter.obj().fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        // Each missingField call throws, so an empty object fails on id first. After these five
        // checks, the compiler treats those vars as non-null for the constructor.
        if (id_ == null) {
            missingField(reader, "id")
        }
        if (scheduledAtStamp_ == null) {
            missingField(reader, "scheduledAtStamp")
        }
        if (matchStatus_ == null) {
            missingField(reader, "matchStatus")
        }
        if (dateOnly_ == null) {
            missingField(reader, "dateOnly")
        }
        if (season_ == null) {
            missingField(reader, "season")
        }
        return TeaserMatchFragment(
          id = id_,
          scheduledAtStamp = scheduledAtStamp_,
          away = away_,
          home = home_,
          currentMinuteMain = currentMinuteMain_,
          currentMinuteOver = currentMinuteOver_,
          matchStatus = matchStatus_,
          periodId = periodId_,
          dateOnly = dateOnly_,
          homeScore = homeScore_,
          awayScore = awayScore_,
          homePenaltyScore = homePenaltyScore_,
          awayPenaltyScore = awayPenaltyScore_,
          season = season_
        )
    }
}
