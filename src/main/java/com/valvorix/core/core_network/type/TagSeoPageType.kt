/*
 * Enumerates the SEO page kinds of the TagSeoPageType GraphQL enum, from section pages such as
 * NEWS or FIXTURES to entity pages such as CLUB or PERSON. Each constant stores its wire string in
 * rawValue, which is identical to its name. fromRawValue maps an incoming string back by exact
 * comparison and returns UNKNOWN__ for anything outside the schema list kept in graphQlType.
 */
package com.valvorix.core.core_network.type

import com.apollographql.apollo.api.EnumType

enum class TagSeoPageType(val rawValue: String) {
    MAIN(rawValue = "MAIN"),
    NEWS(rawValue = "NEWS"),
    /**
     * Exact matching keeps BLOGS and BLOGS_NEW apart: "BLOGS" never resolves to BLOGS_NEW, because
     * a prefix is not a match.
     */
    BLOGS(rawValue = "BLOGS"),
    BLOGS_NEW(rawValue = "BLOGS_NEW"),
    TEAMS(rawValue = "TEAMS"),
    TABLE(rawValue = "TABLE"),
    SALARY_AND_VALUE(rawValue = "SALARY_AND_VALUE"),
    FIXTURES(rawValue = "FIXTURES"),
    TRANSFERS(rawValue = "TRANSFERS"),
    RESULTS(rawValue = "RESULTS"),
    STATS(rawValue = "STATS"),
    STADIUM(rawValue = "STADIUM"),
    COACH(rawValue = "COACH"),
    RUMOURS(rawValue = "RUMOURS"),
    LENTA(rawValue = "LENTA"),
    CAREER(rawValue = "CAREER"),
    MATERIALS(rawValue = "MATERIALS"),
    USERS(rawValue = "USERS"),
    VIDEO(rawValue = "VIDEO"),
    MEDAL_STANDINGS(rawValue = "MEDAL_STANDINGS"),
    PLAYOFF_INT_CLUB_CUP(rawValue = "PLAYOFF_INT_CLUB_CUP"),
    PLAYOFF_WORLD_CUP(rawValue = "PLAYOFF_WORLD_CUP"),
    PLAYOFF_CUP(rawValue = "PLAYOFF_CUP"),
    PLAYOFF_LEAGUE(rawValue = "PLAYOFF_LEAGUE"),
    PREDICTIONS(rawValue = "PREDICTIONS"),
    ABOUT(rawValue = "ABOUT"),
    BONUSES(rawValue = "BONUSES"),
    USER_REVIEWS(rawValue = "USER_REVIEWS"),
    ALL_RANKING(rawValue = "ALL_RANKING"),
    LIVE(rawValue = "LIVE"),
    TAGS(rawValue = "TAGS"),
    CLUB(rawValue = "CLUB"),
    TOURNAMENT(rawValue = "TOURNAMENT"),
    PERSON(rawValue = "PERSON"),
    MANAGER(rawValue = "MANAGER"),
    REFEREE(rawValue = "REFEREE"),
    OTHER(rawValue = "OTHER"),
    JOURNALIST(rawValue = "JOURNALIST"),
    PLAYERS(rawValue = "PLAYERS"),
    SPORTBOOKS(rawValue = "SPORTBOOKS"),
    CASINO(rawValue = "CASINO"),
    /**
     * Not among the schema values in graphQlType; a string that no other constant lists decodes
     * here instead of causing a failure.
     */
    UNKNOWN__(rawValue = "UNKNOWN__"),
    ;

    companion object {
        /**
         * Follows the constant list in the same order but leaves out UNKNOWN__.
         */
        private val graphQlType = EnumType(
            "TagSeoPageType",
            listOf(
                "MAIN",
                "NEWS",
                "BLOGS",
                "BLOGS_NEW",
                "TEAMS",
                "TABLE",
                "SALARY_AND_VALUE",
                "FIXTURES",
                "TRANSFERS",
                "RESULTS",
                "STATS",
                "STADIUM",
                "COACH",
                "RUMOURS",
                "LENTA",
                "CAREER",
                "MATERIALS",
                "USERS",
                "VIDEO",
                "MEDAL_STANDINGS",
                "PLAYOFF_INT_CLUB_CUP",
                "PLAYOFF_WORLD_CUP",
                "PLAYOFF_CUP",
                "PLAYOFF_LEAGUE",
                "PREDICTIONS",
                "ABOUT",
                "BONUSES",
                "USER_REVIEWS",
                "ALL_RANKING",
                "LIVE",
                "TAGS",
                "CLUB",
                "TOURNAMENT",
                "PERSON",
                "MANAGER",
                "REFEREE",
                "OTHER",
                "JOURNALIST",
                "PLAYERS",
                "SPORTBOOKS",
                "CASINO",
            ),
        )

        /**
         * Scans the 41 schema constants and UNKNOWN__ in declaration order and returns the first
         * one whose rawValue equals the input; "Live" or "live" does not match LIVE and yields
         * UNKNOWN__.
         */
        fun fromRawValue(rawValue: String): TagSeoPageType =
            entries.firstOrNull { it.rawValue == rawValue } ?: UNKNOWN__
    }
}
