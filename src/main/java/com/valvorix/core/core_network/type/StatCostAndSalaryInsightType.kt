/*
 * Maps statCostAndSalaryInsightType schema strings to constants through rawValue. The strings mix
 * age bands, a LEGIONNAIRE group and playing positions.
 */
package com.valvorix.core.core_network.type

import com.apollographql.apollo.api.EnumType

enum class StatCostAndSalaryInsightType(
    val rawValue: String,
) {
    LEGIONNAIRE("LEGIONNAIRE"),
    UNDER_23("UNDER_23"),
    AGE_24_33("AGE_24_33"),
    ABOVE_34("ABOVE_34"),
    FORWARD("FORWARD"),
    MIDFIELDER("MIDFIELDER"),
    DEFENDER("DEFENDER"),
    GOALKEEPER("GOALKEEPER"),
    UNKNOWN__("UNKNOWN__")
    ;

    companion object {
        /**
         * Only exact raw values match, so "UNDER_24" or "age_24_33" returns UNKNOWN__. The age
         * bands are separate constants, not ranges that are compared as numbers.
         */
        fun fromRawValue(rawValue: String): StatCostAndSalaryInsightType = StatCostAndSalaryInsightType.entries.find { it.rawValue == rawValue } ?: StatCostAndSalaryInsightType.UNKNOWN__

        val schemaType = EnumType("statCostAndSalaryInsightType", listOf("LEGIONNAIRE", "UNDER_23", "AGE_24_33", "ABOVE_34", "FORWARD", "MIDFIELDER", "DEFENDER", "GOALKEEPER"))
    }
}
