package com.valvorix.common.common_models.domain

/**
 * A sport the feeds can be filtered by, also shown as a filter row of a list. ALL_SPORTS (empty id)
 * stands for no filter.
 */
data class SportModel(
    override val id: String = "",
    val name: String = "",
    val withTeaser: Boolean = false,
    val slug: String = id,
    val hasLeagues: Boolean = false,
    val isSportBadgeEnabled: Boolean = false,
    val isPopular: Boolean = false,
    val isFavorite: Boolean = false,
) : FeedItem(id) {
    constructor(sportId: String, sportName: String, isPopular: Boolean) : this(
        id = sportId,
        name = sportName,
        slug = sportId,
        isPopular = isPopular,
    )

    val isAll: Boolean get() = id == ALL_SPORTS_ID

    val isDefault: Boolean get() = this == defaultSportsModel

    companion object {
        private const val ALL_SPORTS_ID = ""

        val ALL_SPORTS = SportModel(id = ALL_SPORTS_ID)

        val defaultSportsModel = ALL_SPORTS

        fun empty() = ALL_SPORTS
    }

    object Default {
        fun create() = ALL_SPORTS
    }
}
