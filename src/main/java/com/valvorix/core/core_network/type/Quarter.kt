/*
 * Maps the schema's Quarter strings, FirstQuarter through SixthQuarter plus RemainingQuarters, to
 * constants whose names equal their raw values.
 */
package com.valvorix.core.core_network.type

import com.apollographql.apollo.api.EnumType

enum class Quarter(
    val rawValue: String,
) {
    FirstQuarter("FirstQuarter"),
    SecondQuarter("SecondQuarter"),
    ThirdQuarter("ThirdQuarter"),
    FourthQuarter("FourthQuarter"),
    FifthQuarter("FifthQuarter"),
    SixthQuarter("SixthQuarter"),
    RemainingQuarters("RemainingQuarters"),
    UNKNOWN__("UNKNOWN__")
    ;

    companion object {
        /**
         * Any other string, such as "SeventhQuarter", falls through the search to UNKNOWN__
         * instead of throwing.
         */
        fun fromRawValue(rawValue: String): Quarter = Quarter.entries.find { it.rawValue == rawValue } ?: Quarter.UNKNOWN__

        val schemaType = EnumType("Quarter", listOf("FirstQuarter", "SecondQuarter", "ThirdQuarter", "FourthQuarter", "FifthQuarter", "SixthQuarter", "RemainingQuarters"))
    }
}
