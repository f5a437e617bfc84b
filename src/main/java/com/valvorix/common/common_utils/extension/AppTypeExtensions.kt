/*
 * Sorts AppType values into groups and regional or club categories using when expressions. toGroup
 * maps the three VALVORIX entries to FLAGMAN and FOOTBALL_UA to FOOTBALL. Every other value,
 * including any new enum entry, falls to CLUB. A new entry also counts as foreign through
 * isForeign's else branch. isMajorClub joins the foreign top-club list with Dynamo and Shakhtar.
 */
package com.valvorix.common.common_utils.extension

import com.valvorix.common.common_models.domain.app.AppType
import com.valvorix.common.common_models.domain.app.AppType.*
import com.valvorix.common.common_models.domain.app.AppTypeGroup

fun AppType.toGroup(): AppTypeGroup = when (this) {
    VALVORIX_UA, VALVORIX_BY, VALVORIX_INT -> AppTypeGroup.FLAGMAN
    FOOTBALL_UA -> AppTypeGroup.FOOTBALL
    else -> AppTypeGroup.CLUB
}

/**
 * VALVORIX_INT is FLAGMAN in toGroup yet still counts as club group here.
 */
fun AppType.isClubGroup(): Boolean =
    toGroup() == AppTypeGroup.CLUB || this == VALVORIX_INT

fun AppType.isUkrainian(): Boolean = when (this) {
    VALVORIX_UA,
    DYNAMO_KYIV,
    SHAKHTAR,
    FOOTBALL_UA -> true

    else -> false
}

/**
 * Not the negation of isUkrainian: VALVORIX_BY is neither Ukrainian nor foreign.
 */
fun AppType.isForeign(): Boolean = when (this) {
    VALVORIX_UA,
    DYNAMO_KYIV,
    SHAKHTAR,
    FOOTBALL_UA,
    VALVORIX_BY -> false

    else -> true
}

fun AppType.isValvorixBy(): Boolean = when (this) {
    VALVORIX_BY -> true
    else -> false
}

/**
 * Every club listed here is also foreign, because none of them is in isForeign's false list.
 */
fun AppType.isForeignTopClub(): Boolean = when (this) {
    ARSENAL,
    AS_ROMA,
    JUVENTUS,
    INTER,
    AC_MILAN,
    CHELSEA,
    FC_BARCELONA,
    FC_BAYERN,
    LIVERPOOL_FC,
    MAN_UTD,
    PSG,
    REAL_MADRID,
    DORTMUND,
    MAN_CITY,
    MARSEILLE,
    NAPOLI -> true

    else -> false
}

fun AppType.isDynamoOrShakhtar(): Boolean = when (this) {
    DYNAMO_KYIV,
    SHAKHTAR -> true

    else -> false
}

/**
 * Dynamo and Shakhtar are Ukrainian, yet they still count as major here.
 */
fun AppType.isMajorClub() = isForeignTopClub() || isDynamoOrShakhtar()
