/*
 * Turns the application id given at construction into an AppType by exact, case-sensitive string
 * match. Any id outside the table throws IllegalStateException, so callers must pass only listed
 * ids.
 */
package com.valvorix.common.common_utils.common_app.app_type_holder

import com.valvorix.common.common_models.domain.app.AppType

class AppTypeMapper(private val appId: String) {

    /**
     * The match runs on each call: "com.valvorix.by" yields VALVORIX_BY, while "com.valvorix.BY"
     * or an empty id falls to the else branch and throws.
     */
    fun toAppType() = when (appId) {
        "ru.sports.shakhtar" -> AppType.SHAKHTAR
        "ru.sports.dinamokiev" -> AppType.DYNAMO_KYIV
        "ru.sports.upl" -> AppType.FOOTBALL_UA
        "com.valvorix.ua" -> AppType.VALVORIX_UA
        "com.valvorix.flagman" -> AppType.VALVORIX_INT
        "com.valvorix.by" -> AppType.VALVORIX_BY
        "org.talnotix.realmadrid2018" -> AppType.REAL_MADRID
        "org.talnotix.fcbarcelona2018" -> AppType.FC_BARCELONA
        "org.talnotix.arsenal" -> AppType.ARSENAL
        "org.talnotix.milan" -> AppType.AC_MILAN
        "org.talnotix.inter" -> AppType.INTER
        "org.talnotix.psg" -> AppType.PSG
        "org.talnotix.bayern" -> AppType.FC_BAYERN
        "org.talnotix.juventus" -> AppType.JUVENTUS
        "org.talnotix.mu" -> AppType.MAN_UTD
        "org.talnotix.chelsea" -> AppType.CHELSEA
        "com.valvorix.dortmund" -> AppType.DORTMUND
        "org.talnotix.liverpool" -> AppType.LIVERPOOL_FC
        else -> throw IllegalStateException("Can not match application id $appId to any AppType")
    }
}
