/*
 * Lists the apps this code base can be built as, each with a required appName and three optional
 * team fields. The single-club entries from SHAKHTAR to DORTMUND set teamTagId, statObjectId and
 * hru. The general entries and the last four clubs leave those three fields empty, so callers
 * cannot assume they are filled. The topic prefix is read straight from appName.
 */
package com.valvorix.common.common_models.domain.app

/**
 * Only appName is required; teamTagId, statObjectId and hru default to an empty string when an
 * entry leaves them out.
 */
enum class AppType(
    val appName: String,
    val teamTagId: String = "",
    val statObjectId: String = "",
    val hru: String = "",
) {
    /**
     * These four entries pass appName by position only, so all three team fields stay empty.
     */
    VALVORIX_INT("valvorix_int"),
    VALVORIX_UA("valvorix_ua"),
    VALVORIX_BY("valvorix_by"),
    FOOTBALL_UA("football_ua"),
    SHAKHTAR(
        appName = "fc_shakhtar_donetsk",
        teamTagId = "1047810",
        statObjectId = "fc_shakhtar_donetsk",
        hru = "shakhtar",
    ),
    DYNAMO_KYIV(
        appName = "fc_dynamo_kiev",
        teamTagId = "1047809",
        statObjectId = "fc_dynamo_kiev",
        hru = "dynamo-kyiv",
    ),

    /**
     * appName and statObjectId match for some entries, such as ARSENAL, but differ for others,
     * such as "acmilan" and "ac_milan" here, so one cannot stand in for the other.
     */
    AC_MILAN(
        appName = "acmilan",
        teamTagId = "1046353",
        statObjectId = "ac_milan",
        hru = "milan",
    ),
    ARSENAL(
        appName = "arsenal",
        teamTagId = "1685202",
        statObjectId = "arsenal",
        hru = "arsenal",
    ),
    CHELSEA(
        appName = "chelsea",
        teamTagId = "1046674",
        statObjectId = "chelsea",
        hru = "chelsea",
    ),
    FC_BARCELONA(
        appName = "fcbarcelona",
        teamTagId = "1363867",
        statObjectId = "barcelona",
        hru = "barcelona",
    ),
    /**
     * hru uses hyphens ("bayern-munchen") while statObjectId uses underscores ("bayern_munich");
     * teamTagId is a numeric id stored as a String.
     */
    FC_BAYERN(
        appName = "fcbayern",
        teamTagId = "1044515",
        statObjectId = "bayern_munich",
        hru = "bayern-munchen",
    ),
    INTER(
        appName = "inter",
        teamTagId = "1046351",
        statObjectId = "inter_milan",
        hru = "inter",
    ),
    JUVENTUS(
        appName = "juventus",
        teamTagId = "1048490",
        statObjectId = "juventus_turin",
        hru = "juventus",
    ),
    LIVERPOOL_FC(
        appName = "liverpoolfc",
        teamTagId = "1046732",
        statObjectId = "liverpool",
        hru = "liverpool",
    ),
    MAN_UTD(
        appName = "manutd",
        teamTagId = "1046599",
        statObjectId = "manchester_united",
        hru = "manchester-united",
    ),
    PSG(
        appName = "psg",
        teamTagId = "1044570",
        statObjectId = "paris_saint_germain",
        hru = "psg",
    ),
    REAL_MADRID(
        appName = "realmadrid",
        teamTagId = "1363868",
        statObjectId = "real_madrid",
        hru = "real-madrid",
    ),
    DORTMUND(
        appName = "dortmund",
        teamTagId = "1044519",
        statObjectId = "borussia_dortmund",
        hru = "borussia-dortmund",
    ),

    /**
     * Only appName is given from here on, so teamTagId, statObjectId and hru are empty strings for
     * these four clubs.
     */
    MAN_CITY(appName = "mancity"),
    MARSEILLE(appName = "marseille"),
    AS_ROMA(appName = "asroma"),
    /**
     * The semicolon ends the entry list, which Kotlin requires before the enum's member function.
     */
    NAPOLI(appName = "napoli");

    /** The prefix of the app's push topic: its appName. */
    fun getTopicPrefix(): String = appName
}
