/*
 * Parses the stat, football and stat_season part of GetPlayersRankStatsQuery responses. Each
 * adapter reads its known names with selectName, builds the model from what it found, and writes
 * the same names back in toJson. The season adapter reads __typename, then rewinds so the shared
 * PlayerRankingsFragment adapter can read the same object.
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
import com.valvorix.core.core_network.GetPlayersRankStatsQuery
import com.valvorix.core.core_network.fragment.PlayerRankingsFragmentImpl_ResponseAdapter

/**
 * Reads "stat": its single "football" object is required.
 */
object PlayersRankStatsStatAdapter : Adapter<GetPlayersRankStatsQuery.PlayersRankStatsStat> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetPlayersRankStatsQuery.PlayersRankStatsStat {
        var football: GetPlayersRankStatsQuery.PlayersRankStatsFootball? = null

        while (true) {
            // RESPONSE_FIELDS is declared below the methods, but as an object property it is
            // initialised before any method can run.
            when (reader.selectName(RESPONSE_FIELDS)) {
                0 -> football = PlayersRankStatsFootballAdapter.obj().fromJson(reader, customScalarAdapters)
                else -> break
            }
        }

        // missingField throws when "football" never appeared, so every PlayersRankStatsStat built
        // here carries a non-null football.
        return GetPlayersRankStatsQuery.PlayersRankStatsStat(
            football = football ?: missingField(reader, "football")
        )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetPlayersRankStatsQuery.PlayersRankStatsStat) {
        writer.name("football")
        PlayersRankStatsFootballAdapter.obj().toJson(writer, customScalarAdapters, value.football)
    }

    private val RESPONSE_FIELDS = listOf("football")
}

/**
 * Reads "stat_season", a nullable list whose entries may be null.
 */
object PlayersRankStatsFootballAdapter : Adapter<GetPlayersRankStatsQuery.PlayersRankStatsFootball> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetPlayersRankStatsQuery.PlayersRankStatsFootball {
        var statSeason: List<GetPlayersRankStatsQuery.PlayersRankStatsSeason?>? = null

        while (true) {
            when (reader.selectName(RESPONSE_FIELDS)) {
                // The inner nullable() is what admits null entries. "stat_season": [ {…}, null ]
                // yields a two-element list whose second item is null, while a null or missing
                // array yields statSeason = null. Each non-null entry is buffered by obj(true) for
                // the rewind in PlayersRankStatsSeasonAdapter.
                0 -> statSeason = PlayersRankStatsSeasonAdapter.obj(true).nullable().list().nullable().fromJson(reader, customScalarAdapters)
                else -> break
            }
        }

        // There are no required fields here, so an empty football object gives
        // PlayersRankStatsFootball(statSeason = null).
        return GetPlayersRankStatsQuery.PlayersRankStatsFootball(statSeason = statSeason)
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetPlayersRankStatsQuery.PlayersRankStatsFootball) {
        writer.name("stat_season")
        PlayersRankStatsSeasonAdapter.obj(true).nullable().list().nullable().toJson(writer, customScalarAdapters, value.statSeason)
    }

    private val RESPONSE_FIELDS = listOf("stat_season")
}

/**
 * Reads __typename, then rewinds and reads the same object again as PlayerRankingsFragment.
 */
object PlayersRankStatsSeasonAdapter : Adapter<GetPlayersRankStatsQuery.PlayersRankStatsSeason> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetPlayersRankStatsQuery.PlayersRankStatsSeason {
        var typename: String? = null

        while (true) {
            when (reader.selectName(RESPONSE_FIELDS)) {
                0 -> typename = StringAdapter.fromJson(reader, customScalarAdapters)
                else -> break
            }
        }

        // Returns to the start of the buffered season object. This depends on the obj(true)
        // wrapper in PlayersRankStatsFootballAdapter.
        reader.rewind()
        // The fragment result is stored as seasonPlayerRankingStatFragment. Its fields come from
        // the same object that supplied __typename.
        val fragment = PlayerRankingsFragmentImpl_ResponseAdapter.PlayerRankingsFragment.fromJson(reader, customScalarAdapters)
        return GetPlayersRankStatsQuery.PlayersRankStatsSeason(
            __typename = typename ?: missingField(reader, "__typename"),
            seasonPlayerRankingStatFragment = fragment
        )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetPlayersRankStatsQuery.PlayersRankStatsSeason) {
        writer.name("__typename")
        StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
        // The fragment writes its fields into the same object after __typename, not as a nested
        // object.
        PlayerRankingsFragmentImpl_ResponseAdapter.PlayerRankingsFragment.toJson(writer, customScalarAdapters, value.seasonPlayerRankingStatFragment)
    }

    private val RESPONSE_FIELDS = listOf("__typename")
}
