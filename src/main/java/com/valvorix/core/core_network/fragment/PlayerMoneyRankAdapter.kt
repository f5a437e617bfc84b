/*
 * Converts OwnerFragment.PlayerMoneyRank to and from JSON with four required fields:
 * playerInsightType, moneyType, rank and totalRanks. fromJson fills one nullable local per field
 * in a loop driven by selectName and then builds the result. toJson writes the same four names in
 * list order. The two type fields go through PlayerInsightAgeTypeAdapter and StatMoneyTypeAdapter,
 * and the two numbers go through IntAdapter.
 */
package com.valvorix.core.core_network.fragment

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.IntAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.missingField
import com.valvorix.core.core_network.type.StatMoneyPlayerInsightAgeType
import com.valvorix.core.core_network.type.StatMoneyType
import com.valvorix.core.core_network.type.adapter.PlayerInsightAgeTypeAdapter
import com.valvorix.core.core_network.type.adapter.StatMoneyTypeAdapter

object PlayerMoneyRankAdapter : Adapter<OwnerFragment.PlayerMoneyRank> {
    /**
     * selectName returns a position in this list, so the when branches below depend on this exact
     * order; reordering the names without reordering the branches would store values in the wrong
     * fields.
     */
    private val RESPONSE_NAMES =
        listOf<String>("playerInsightType", "moneyType", "rank", "totalRanks")

    override fun fromJson(
        reader: JsonReader,
        customScalarAdapters: CustomScalarAdapters
    ): OwnerFragment.PlayerMoneyRank {
        var playerInsightType: StatMoneyPlayerInsightAgeType? = null
        var moneyType: StatMoneyType? = null
        var rank: Int? = null
        var totalRanks: Int? = null

        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> playerInsightType = PlayerInsightAgeTypeAdapter.fromJson(reader, customScalarAdapters)
                1 -> moneyType = StatMoneyTypeAdapter.fromJson(reader, customScalarAdapters)
                2 -> rank = IntAdapter.fromJson(reader, customScalarAdapters)
                3 -> totalRanks = IntAdapter.fromJson(reader, customScalarAdapters)
                else -> break
            }
        }

        // Every field is required: if totalRanks is absent, for example, missingField throws with
        // that name and no partial object is returned.
        return OwnerFragment.PlayerMoneyRank(
            playerInsightType = playerInsightType ?: missingField(reader, "playerInsightType"),
            moneyType = moneyType ?: missingField(reader, "moneyType"),
            rank = rank ?: missingField(reader, "rank"),
            totalRanks = totalRanks ?: missingField(reader, "totalRanks")
        )
    }

    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: OwnerFragment.PlayerMoneyRank
    ) {
        writer.name("playerInsightType")
        PlayerInsightAgeTypeAdapter.toJson(writer, customScalarAdapters, value.playerInsightType)
        writer.name("moneyType")
        StatMoneyTypeAdapter.toJson(writer, customScalarAdapters, value.moneyType)
        writer.name("rank")
        IntAdapter.toJson(writer, customScalarAdapters, value.rank)
        writer.name("totalRanks")
        IntAdapter.toJson(writer, customScalarAdapters, value.totalRanks)
    }
}
