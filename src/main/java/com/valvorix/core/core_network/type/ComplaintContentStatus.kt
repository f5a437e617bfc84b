/*
 * Maps complaint status strings OPEN, APPROVED and DECLINED to constants; unmatched strings become
 * UNKNOWN__ rather than throwing.
 */
package com.valvorix.core.core_network.type

import com.apollographql.apollo.api.EnumType

enum class ComplaintContentStatus(val rawValue: String) {
    OPEN("OPEN"),
    APPROVED("APPROVED"),
    DECLINED("DECLINED"),
    /**
     * Auto generated constant for unknown enum values
     */
    UNKNOWN__("UNKNOWN__");

    companion object {
        val enumType = EnumType(
          "ComplaintContentStatus",
          listOf("OPEN","APPROVED","DECLINED")
        )

        /**
         * Scans values() in declaration order, so each call checks at most four constants.
         */
        fun fromRawValue(rawValue: String): ComplaintContentStatus = values().find { it.rawValue == rawValue }
          ?: UNKNOWN__
    }
}
