/*
 * A tag found by search: names, category with its id, sport short name and image, and, when set,
 * recommendation type and role short name.
 */
package com.valvorix.common.common_models.domain.search

import com.valvorix.common.common_models.domain.tags.TagCategory

import com.valvorix.common.common_models.domain.recommendations.RecommendationsTagsType

data class SearchTag(
    val id: String,
    val name: String,
    val category: TagCategory,
    val categoryId: String,
    val shortName: String,
    val sportShortName: String,
    val img: String,
    val recommendationsType: RecommendationsTagsType?,
    val roleShortName: String?,
)
