/*
 * Kind of tag: football or other team, tournament or person, custom, or ALL.
 */
package com.valvorix.common.common_models.domain.tags

enum class TagCategory {
    FOOTBALL_TEAM, FOOTBALL_TOURNAMENT, FOOTBALL_PERSON, ALL, NON_FOOTBALL_PERSON, CUSTOM, NON_FOOTBALL_TOURNAMENT, NON_FOOTBALL_TEAM;
}
