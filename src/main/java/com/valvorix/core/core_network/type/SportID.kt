/*
 * Maps the SportID schema strings to constants through rawValue, and schemaType holds the declared
 * list in the same order as the constants. fromRawValue scans the entries in declaration order and
 * compares whole strings, falling back to UNKNOWN__.
 */
package com.valvorix.core.core_network.type

import com.apollographql.apollo.api.EnumType

/**
 * Sports
 */
enum class SportID(
    val rawValue: String,
) {
    FOOTBALL("FOOTBALL"),
    HOCKEY("HOCKEY"),
    BASKETBALL("BASKETBALL"),
    TENNIS("TENNIS"),
    AUTOMOTO("AUTOMOTO"),
    ICESKATING("ICESKATING"),
    BIATHLON("BIATHLON"),
    BOXING("BOXING"),
    MMA("MMA"),
    VOLLEYBALL("VOLLEYBALL"),
    ATHLETICS("ATHLETICS"),
    CYCLERACING("CYCLERACING"),
    AQUATICS("AQUATICS"),
    CHESS("CHESS"),
    SOCCER("SOCCER"),
    HANDBALL("HANDBALL"),
    GYMNASTICS("GYMNASTICS"),
    FIGURESKATING("FIGURESKATING"),
    SKIING("SKIING"),
    OTHERS("OTHERS"),
    HEAVYATHLETICS("HEAVYATHLETICS"),
    CURLING("CURLING"),
    BANDY("BANDY"),
    SKATING("SKATING"),
    MARTIALARTS("MARTIALARTS"),
    BADMINTON("BADMINTON"),
    BILLIARDS("BILLIARDS"),
    WRESTLING("WRESTLING"),
    GOLF("GOLF"),
    ROWING("ROWING"),
    EQUESTRIAN("EQUESTRIAN"),
    PINGPONG("PINGPONG"),
    SAILING("SAILING"),
    RUGBY("RUGBY"),
    BOBSLEIGH("BOBSLEIGH"),
    SHOOTING("SHOOTING"),
    FENCING("FENCING"),
    EXTREME("EXTREME"),
    AMFOOTBALL("AMFOOTBALL"),
    POKER("POKER"),
    BET("BET"),
    BASEBALL("BASEBALL"),
    CYBERSPORT("CYBERSPORT"),
    PENTATHLON("PENTATHLON"),
    TRIATHLON("TRIATHLON"),
    FIELDHOCKEY("FIELDHOCKEY"),
    BEACHFOOTBALL("BEACHFOOTBALL"),
    EXOTIC("EXOTIC"),
    SNOOKER("SNOOKER"),
    CASINO("CASINO"),
    /**
     * UNKNOWN is a value the schema itself declares and appears in schemaType. UNKNOWN__ below
     * does not appear there and only marks a string that no constant matches.
     */
    UNKNOWN("UNKNOWN"),
    UNKNOWN__("UNKNOWN__")
    ;

    companion object {
        /**
         * The scan is linear over all constants, so a miss checks every one of them before
         * returning UNKNOWN__. For example, "Football" fails every comparison because case counts.
         */
        fun fromRawValue(rawValue: String): SportID = SportID.entries.find { it.rawValue == rawValue } ?: SportID.UNKNOWN__

        /**
         * A constant added to the enum but not to this list would still parse from a raw string,
         * yet it would be missing from the schema's declared values.
         */
        val schemaType = EnumType("SportID", listOf("FOOTBALL", "HOCKEY", "BASKETBALL", "TENNIS", "AUTOMOTO", "ICESKATING", "BIATHLON", "BOXING", "MMA", "VOLLEYBALL", "ATHLETICS", "CYCLERACING", "AQUATICS", "CHESS", "SOCCER", "HANDBALL", "GYMNASTICS", "FIGURESKATING", "SKIING", "OTHERS", "HEAVYATHLETICS", "CURLING", "BANDY", "SKATING", "MARTIALARTS", "BADMINTON", "BILLIARDS", "WRESTLING", "GOLF", "ROWING", "EQUESTRIAN", "PINGPONG", "SAILING", "RUGBY", "BOBSLEIGH", "SHOOTING", "FENCING", "EXTREME", "AMFOOTBALL", "POKER", "BET", "BASEBALL", "CYBERSPORT", "PENTATHLON", "TRIATHLON", "FIELDHOCKEY", "BEACHFOOTBALL", "EXOTIC", "SNOOKER", "CASINO", "UNKNOWN"))
    }
}
