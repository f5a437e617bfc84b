/*
 * Builds search tags from recommendation and search query results and turns a tag into the row
 * model the search screen shows. Both query paths pass each ObjectWithId through mapSearchTag.
 * That function asks TagMapper for the tag category, then picks the name, image and role label
 * from that category and the tag's nested info. Recommendation tags record which list they came
 * from, while search tags carry no such type.
 */
package com.valvorix.core.core_network.mapper

import com.example.feature_search.presentation.screen.state.model.SearchTagModel
import com.valvorix.common.common_models.domain.recommendations.RecommendationsTagsType
import com.valvorix.common.common_models.domain.tags.TagCategory
import com.valvorix.common.common_models.domain.search.SearchTag
import com.valvorix.core.core_network.RecommendationsQuery
import com.valvorix.core.core_network.SearchQuery
import com.valvorix.core.core_network.fragment.ObjectWithId
import com.valvorix.core.core_network.models.Recommendations
import com.valvorix.core.core_network.type.TagPersonRoleID

class RecommendationsMapper(private val tagsMapper: TagMapper) {

    fun mapRecommendations(recommendations: RecommendationsQuery.Data): Recommendations {
        return Recommendations(
            searchTags = recommendations.tagQueries.recommendationList.collectTags()
        )
    }

    // Tags of all search sections are merged into a single list
    fun mapSearchResults(
        searchSections: List<SearchQuery.Section>?
    ): List<SearchTag>? {
        // Null sections give null rather than an empty list. Result items without fields or an
        // ObjectWithId are skipped, and the search tags get a null recommendations type.
        return searchSections?.map {
            it.result.mapNotNull { resultItem ->
                resultItem.resultItemFields?.objectWithId?.let { objWId ->
                    objWId.mapSearchTag(null)
                }
            }
        }?.flatten()
    }

    /**
     * The row the search screen shows; a person's role label, when there is one, stands in for
     * the sport as the subtitle, and a tag of no team, person or tournament goes by its title.
     */
    fun mapSearchTagModel(tag: SearchTag): SearchTagModel = SearchTagModel(
        id = tag.id,
        name = tag.name.ifEmpty { tag.shortName },
        logo = tag.img,
        subtitle = tag.roleShortName?.takeIf { it.isNotEmpty() } ?: tag.sportShortName,
        tagType = tag.category,
        recommendationsType = tag.recommendationsType?.name,
    )

    /**
     * The set drops tags that compare equal while keeping insertion order: clubs first, then
     * players, then tournaments. A null receiver or null lists contribute nothing, so the result
     * can be an empty list.
     */
    private fun RecommendationsQuery.RecommendationList?.collectTags(): List<SearchTag> {
        val searchTags = mutableSetOf<SearchTag>()
        this?.clubs?.let {
            searchTags.addAll(
                it.map { it.objectWithId.mapSearchTag(RecommendationsTagsType.CLUBS) }
            )
        }
        this?.players?.let {
            searchTags.addAll(
                it.map { it.objectWithId.mapSearchTag(RecommendationsTagsType.PLAYERS) }
            )
        }
        this?.tournaments?.let {
            searchTags.addAll(
                it.map {
                    it.objectWithId.mapSearchTag(RecommendationsTagsType.TOURNAMENTS)
                }
            )
        }
        return searchTags.toList()
    }

    private fun ObjectWithId.mapSearchTag(type: RecommendationsTagsType?): SearchTag {
        // The category depends on sport id, tag type and the person's pseudonym. For categories
        // other than football person, team or tournament the name ends up empty, and
        // mapSearchTagModel then falls back to shortName.
        val category = tagsMapper.resolveTagCategory(sport?.id, tagType, tagTitle?.personInfo?.pseudonym)
        return SearchTag(
            id = id,
            name = category.resolveTagName(
                tagTitle
            ).orEmpty(),
            category = category,
            categoryId = tagCategory?.id?.toString().orEmpty(),
            shortName = nameInfo?.shortName.orEmpty(),
            sportShortName = sport?.nameInfo?.shortName.orEmpty(),
            img = tagTitle?.personInfo?.avatar?.defaultLogo?.file?.link.orEmpty(),
            recommendationsType = type,
            roleShortName = resolvePersonRole(roleInfo?.tagRoleInfo?.personRole)
        )
    }

    /**
     * Only referee and manager roles yield their label. Any other role, a missing role or a
     * missing label gives an empty string, which mapSearchTagModel treats as no role and replaces
     * with the sport short name.
     */
    private fun resolvePersonRole(roleInfo: ObjectWithId.TagPersonRole?): String {
        if (roleInfo == null) return ""
        return when (roleInfo.id) {
            TagPersonRoleID.REFEREE,
            TagPersonRoleID.MANAGER,
            -> roleInfo.label.defaultRoleTitle
            else -> ""
        }.orEmpty()
    }

    /**
     * Returns null for any other category, which the caller turns into an empty name.
     */
    private fun TagCategory.resolveTagName(tagTitle: ObjectWithId.TagInfo?) = when (this) {
        TagCategory.FOOTBALL_PERSON -> tagTitle?.personInfo?.pseudonym.orEmpty()
        TagCategory.FOOTBALL_TEAM -> tagTitle?.clubInfo?.shortName.orEmpty()
        TagCategory.FOOTBALL_TOURNAMENT -> tagTitle?.tournamentShortName?.name.orEmpty()
        else -> null
    }
}
