/*
 * Represents the role a tagged person holds, such as athlete, coach, referee or journalist,
 * following the TagPersonRoleID GraphQL enum with an extra UNKNOWN__ fallback.
 */
package com.valvorix.core.core_network.type

import com.apollographql.apollo.api.EnumType

enum class TagPersonRoleID(val rawValue: String) {
    /**
     * This is a real schema value: "UNKNOWN" parses here, while strings that match no rawValue
     * parse to UNKNOWN__.
     */
    UNKNOWN(rawValue = "UNKNOWN"),
    ATHLETE(rawValue = "ATHLETE"),
    MANAGER(rawValue = "MANAGER"),
    COACH(rawValue = "COACH"),
    REFEREE(rawValue = "REFEREE"),
    PROMOTER(rawValue = "PROMOTER"),
    PILOT(rawValue = "PILOT"),
    /**
     * TESTPILOT is a separate value, and exact matching keeps "PILOT" and "TESTPILOT" apart.
     */
    TESTPILOT(rawValue = "TESTPILOT"),
    SUPERVISOR(rawValue = "SUPERVISOR"),
    TECHNICALDIRECTOR(rawValue = "TECHNICALDIRECTOR"),
    CHIEFDESIGNER(rawValue = "CHIEFDESIGNER"),
    CHIEFAERODYNAMICSPECIALIST(rawValue = "CHIEFAERODYNAMICSPECIALIST"),
    STREAMER(rawValue = "STREAMER"),
    JOURNALIST(rawValue = "JOURNALIST"),
    UNKNOWN__(rawValue = "UNKNOWN__"),
    ;

    companion object {
        private val graphQlType = EnumType(
            "TagPersonRoleID",
            listOf(
                "UNKNOWN",
                "ATHLETE",
                "MANAGER",
                "COACH",
                "REFEREE",
                "PROMOTER",
                "PILOT",
                "TESTPILOT",
                "SUPERVISOR",
                "TECHNICALDIRECTOR",
                "CHIEFDESIGNER",
                "CHIEFAERODYNAMICSPECIALIST",
                "STREAMER",
                "JOURNALIST",
            ),
        )

        /**
         * Returns the first entry whose rawValue equals the input exactly; "coach" in lower case
         * gives UNKNOWN__, not COACH.
         */
        fun fromRawValue(rawValue: String): TagPersonRoleID =
            entries.firstOrNull { it.rawValue == rawValue } ?: UNKNOWN__
    }
}
