/*
 * Kind of recommended tag: clubs, players or tournaments.
 */
package com.valvorix.common.common_models.domain.recommendations

enum class RecommendationsTagsType {
    CLUBS, PLAYERS, TOURNAMENTS;
}
