/*
 * Converts a JSON object with a single required nested object, stat, to
 * GetPlayersRankStatsQuery.GetPlayersRankStatsData and back. The nested value is read and written
 * by PlayersRankStatsStatAdapter through obj().
 */
package com.valvorix.core.core_network.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.obj
import com.valvorix.core.core_network.GetPlayersRankStatsQuery

object StatSummaryContainerAdapter : Adapter<GetPlayersRankStatsQuery.GetPlayersRankStatsData> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetPlayersRankStatsQuery.GetPlayersRankStatsData {
        var stat: GetPlayersRankStatsQuery.PlayersRankStatsStat? = null

        while (true) {
            // Index 0 is stat, the only entry in RESPONSE_FIELDS; any other result ends the loop.
            when (reader.selectName(RESPONSE_FIELDS)) {
                0 -> stat = PlayersRankStatsStatAdapter.obj().fromJson(reader, customScalarAdapters)
                else -> break
            }
        }

        // stat has no nullable() wrapper and is required here, so a missing key reaches
        // missingField.
        return GetPlayersRankStatsQuery.GetPlayersRankStatsData(
            stat = stat ?: missingField(reader, "stat")
        )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetPlayersRankStatsQuery.GetPlayersRankStatsData) {
        // This uses the same obj() chain as fromJson, keeping the written key and shape matching
        // what is read.
        writer.name("stat")
        PlayersRankStatsStatAdapter.obj().toJson(writer, customScalarAdapters, value.stat)
    }

    private val RESPONSE_FIELDS = listOf("stat")
}
