/*
 * Lists the position or discipline codes that a tagged person can have across many sports,
 * following the TagPersonAmpluaID GraphQL enum. Each constant's rawValue is its exact wire string,
 * and fromRawValue turns an incoming string back into a constant by scanning entries in
 * declaration order. The constants and the graphQlType list hold the same schema values in the
 * same order, and only the constants include UNKNOWN__.
 */
package com.valvorix.core.core_network.type

import com.apollographql.apollo.api.EnumType

enum class TagPersonAmpluaID(val rawValue: String) {
    /**
     * This is a schema value sent as data and is distinct from the UNKNOWN__ fallback: "UNKNOWN"
     * parses to this constant, while an unrecognized string parses to UNKNOWN__.
     */
    UNKNOWN(rawValue = "UNKNOWN"),
    GOALKEEPER(rawValue = "GOALKEEPER"),
    DEFENDER(rawValue = "DEFENDER"),
    FORWARD(rawValue = "FORWARD"),
    FIELDHOCKEYPLAYER(rawValue = "FIELDHOCKEYPLAYER"),
    /**
     * It is spelled MIDDLEFIELDER here, so the string "MIDFIELDER" used by StatTypePlayer does not
     * match and parses to UNKNOWN__ in this enum.
     */
    MIDDLEFIELDER(rawValue = "MIDDLEFIELDER"),
    POINTGUARD(rawValue = "POINTGUARD"),
    SHOOTINGGUARD(rawValue = "SHOOTINGGUARD"),
    SMALLFORWARD(rawValue = "SMALLFORWARD"),
    POWERFORWARD(rawValue = "POWERFORWARD"),
    CENTER(rawValue = "CENTER"),
    BOXER(rawValue = "BOXER"),
    FIGHTER(rawValue = "FIGHTER"),
    SINGLE(rawValue = "SINGLE"),
    PAIR(rawValue = "PAIR"),
    ICEDANCE(rawValue = "ICEDANCE"),
    SYNCHRO(rawValue = "SYNCHRO"),
    SNOWBOARD(rawValue = "SNOWBOARD"),
    TRAMPOLINEJUMPER(rawValue = "TRAMPOLINEJUMPER"),
    SKIER(rawValue = "SKIER"),
    MOUNTSKIER(rawValue = "MOUNTSKIER"),
    SKIACROBAT(rawValue = "SKIACROBAT"),
    FREESTYLER(rawValue = "FREESTYLER"),
    SERVICEMAN(rawValue = "SERVICEMAN"),
    ORIENTEER(rawValue = "ORIENTEER"),
    ROLLERSKIER(rawValue = "ROLLERSKIER"),
    COMBINER(rawValue = "COMBINER"),
    FIRSTLINEFORWARD(rawValue = "FIRSTLINEFORWARD"),
    SECONDLINEFORWARD(rawValue = "SECONDLINEFORWARD"),
    HOOKER(rawValue = "HOOKER"),
    WING(rawValue = "WING"),
    NUMBER8(rawValue = "NUMBER8"),
    SCRUMHALF(rawValue = "SCRUMHALF"),
    FLYHALF(rawValue = "FLYHALF"),
    INSIDECENTER(rawValue = "INSIDECENTER"),
    OUTSIDECENTER(rawValue = "OUTSIDECENTER"),
    FULLBACK(rawValue = "FULLBACK"),
    CARRY(rawValue = "CARRY"),
    MID(rawValue = "MID"),
    SUPPORT(rawValue = "SUPPORT"),
    OFFLANE(rawValue = "OFFLANE"),
    AFCENTER(rawValue = "AFCENTER"),
    LINEATTACK(rawValue = "LINEATTACK"),
    QUARTERBACK(rawValue = "QUARTERBACK"),
    RUNNINGBACK(rawValue = "RUNNINGBACK"),
    RECEIVER(rawValue = "RECEIVER"),
    TIGHTEND(rawValue = "TIGHTEND"),
    LINEPROTECTION(rawValue = "LINEPROTECTION"),
    LINEBACKER(rawValue = "LINEBACKER"),
    CORNERBACK(rawValue = "CORNERBACK"),
    SAFETY(rawValue = "SAFETY"),
    KICKER(rawValue = "KICKER"),
    LONGSNAPPER(rawValue = "LONGSNAPPER"),
    PANTER(rawValue = "PANTER"),
    /**
     * Client-side fallback that is absent from graphQlType; it is reached only when no rawValue
     * matches, or when the input is literally "UNKNOWN__".
     */
    UNKNOWN__(rawValue = "UNKNOWN__"),
    ;

    companion object {
        /**
         * Holds the same values as the constants above, in the same order, without UNKNOWN__.
         */
        private val graphQlType = EnumType(
            "TagPersonAmpluaID",
            listOf(
                "UNKNOWN",
                "GOALKEEPER",
                "DEFENDER",
                "FORWARD",
                "FIELDHOCKEYPLAYER",
                "MIDDLEFIELDER",
                "POINTGUARD",
                "SHOOTINGGUARD",
                "SMALLFORWARD",
                "POWERFORWARD",
                "CENTER",
                "BOXER",
                "FIGHTER",
                "SINGLE",
                "PAIR",
                "ICEDANCE",
                "SYNCHRO",
                "SNOWBOARD",
                "TRAMPOLINEJUMPER",
                "SKIER",
                "MOUNTSKIER",
                "SKIACROBAT",
                "FREESTYLER",
                "SERVICEMAN",
                "ORIENTEER",
                "ROLLERSKIER",
                "COMBINER",
                "FIRSTLINEFORWARD",
                "SECONDLINEFORWARD",
                "HOOKER",
                "WING",
                "NUMBER8",
                "SCRUMHALF",
                "FLYHALF",
                "INSIDECENTER",
                "OUTSIDECENTER",
                "FULLBACK",
                "CARRY",
                "MID",
                "SUPPORT",
                "OFFLANE",
                "AFCENTER",
                "LINEATTACK",
                "QUARTERBACK",
                "RUNNINGBACK",
                "RECEIVER",
                "TIGHTEND",
                "LINEPROTECTION",
                "LINEBACKER",
                "CORNERBACK",
                "SAFETY",
                "KICKER",
                "LONGSNAPPER",
                "PANTER",
            ),
        )

        /**
         * Does a linear scan over entries and returns the first constant whose rawValue equals the
         * input, compared case-sensitively. With 54 schema constants, a lookup may compare against
         * all of them before it falls back. For example, "PANTER" is found only at the last schema
         * entry, and "punter" matches nothing and returns UNKNOWN__.
         */
        fun fromRawValue(rawValue: String): TagPersonAmpluaID =
            entries.firstOrNull { it.rawValue == rawValue } ?: UNKNOWN__
    }
}
