/*
 * Converts sport ids between text and SportID and builds the sport filter list. In that list,
 * FOOTBALL is marked popular and a default entry is placed first.
 */
package com.valvorix.core.core_network.mapper

import com.valvorix.common.common_models.domain.SportModel
import com.valvorix.core.core_network.fragment.SportsFragment
import com.valvorix.core.core_network.type.SportID

class SportMapper {

    /**
     * Enum valueOf needs an exact, case-sensitive constant name and throws
     * IllegalArgumentException for any other text.
     */
    fun parseSportId(sportsFilter: String): SportID {
        return SportID.valueOf(sportsFilter)
    }

    fun parseSportIds(sportIds: List<String>?): List<SportID>? {
        return sportIds?.map { parseSportId(it) }
    }

    /**
     * A null or empty input gives an empty list without the default entry; otherwise the default
     * model is inserted at index 0 ahead of the mapped sports.
     */
    fun mapSportFilters(sportFilters: List<SportsFragment.SportItem>?): List<SportModel> {
        return sportFilters?.map {
            SportModel(
                sportId = it.sportId.name,
                sportName = it.sportFragment.name ?: "",
                isPopular = it.sportId == SportID.FOOTBALL
            )
        }.let { sportModels ->
            if (sportModels.isNullOrEmpty()) {
                emptyList()
            } else {
                sportModels.toMutableList().apply {
                    this.add(0, SportModel.defaultSportsModel)
                }
            }
        }
    }

    private companion object
}
