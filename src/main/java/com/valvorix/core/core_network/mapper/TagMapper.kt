/*
 * Builds domain TagModel objects from several GraphQL shapes of a tag, and builds tag-id filter
 * inputs for queries. mapFragmentTags and mapLinkedTags unwrap their nodes and send each tag
 * through mapTag, while mapContentTags builds its models directly from news tags. Both paths pick
 * a category with resolveTagCategory. mapTag then uses that category to decide whether a football
 * tournament counts as international, which hides the transfers tab in toTabType. The injected
 * NetworkDomainMapper supplies the tournament competition format and person names.
 */
package com.valvorix.core.core_network.mapper

import com.valvorix.common.common_models.domain.extensions.toDisplayString
import com.valvorix.common.common_models.domain.tags.TagCategory
import com.valvorix.common.common_models.domain.tags.TagCustomTabInfo
import com.valvorix.common.common_models.domain.tags.TagModel
import com.valvorix.common.common_models.domain.tags.TagTabType
import com.valvorix.common.common_models.domain.tags.TournamentCompetitionFormat
import com.valvorix.core.core_network.GetNewsByIdQuery
import com.valvorix.core.core_network.fragment.NodeFragment
import com.valvorix.core.core_network.fragment.PostDetailsFragment
import com.valvorix.core.core_network.fragment.RelatedTagFragment
import com.valvorix.core.core_network.fragment.VariableDefinition
import com.valvorix.core.core_network.type.SportID
import com.valvorix.core.core_network.type.TagIDsInput
import com.valvorix.core.core_network.type.TagIdType
import com.valvorix.core.core_network.type.TagSeoPageType
import com.valvorix.core.core_network.type.TagType

class TagMapper(private val commonMapper: NetworkDomainMapper) {

    /**
     * Wraps the single id in a one-element list typed as TAG.
     */
    fun buildTagFilter(tagId: String): TagIDsInput = TagIDsInput(listOf(tagId), TagIdType.TAG)

    /**
     * Same filter as buildTagFilter, but a null id gives a null filter instead of a filter over no
     * id.
     */
    fun buildNullableTagFilter(tagId: String?): TagIDsInput? =
        tagId?.let { TagIDsInput(listOf(it), TagIdType.TAG) }

    /**
     * A null list yields an empty list; each node's tag goes through mapTag.
     */
    fun mapFragmentTags(nodes: List<NodeFragment.Node>?): List<TagModel> =
        nodes.orEmpty().map { node -> mapTag(node.tag) }

    fun mapLinkedTags(nodes: List<PostDetailsFragment.TagItem>?): List<TagModel> =
        nodes.orEmpty().map { node -> mapTag(node.tag) }

    /**
     * The tags of a news item or post, as its page lists them. Their category follows the
     * content's main sport (sportId, a SportID raw value).
     */
    fun mapContentTags(tags: List<GetNewsByIdQuery.Tag>?, sportId: String?): List<TagModel> =
        tags.orEmpty().map { tag ->
            TagModel(
                id = tag.id,
                hru = tag.hru.orEmpty(),
                logo = tag.logo.orEmpty(),
                title = tag.title.orEmpty(),
                name = tag.title.orEmpty(),
                tagCategory = resolveTagCategory(
                    sportId?.let { SportID.fromRawValue(it) },
                    TagType.fromRawValue(tag.type.orEmpty()),
                    tag.title,
                ),
                tagObjectId = tag.statObject?.id.orEmpty(),
                tabs = emptyList<Any>(),
                customTabs = emptyList<Any>(),
            )
        }

    /**
     * The entity's person name is passed as entityName, so a football person tag with no person
     * name ends up as NON_FOOTBALL_PERSON. The logo is kept only when its value is a String; any
     * other value type gives "".
     */
    fun mapTag(tagShortFragment: VariableDefinition): TagModel {
        val sportId = tagShortFragment.sport?.sportId
        val tagType = tagShortFragment.type
        val entityName = tagShortFragment.entity?.personInfo?.name
        val tagCategory = resolveTagCategory(sportId, tagType, entityName)

        // Only football tournaments are checked. Any format the common mapper returns other than
        // DOMESTIC_LEAGUE counts as international and later drops the transfers tab.
        val isInternationalTournament = if (tagCategory == TagCategory.FOOTBALL_TOURNAMENT) {
            val format = commonMapper.toTournamentCompetitionFormat(
                tagShortFragment.entity?.tournamentInfo?.competitionFormat
            )
            format != TournamentCompetitionFormat.DOMESTIC_LEAGUE
        } else false

        // A null title value becomes "", and a null statObject gives an empty tagObjectId.
        return TagModel(
            id = tagShortFragment.id,
            hru = tagShortFragment.hru,
            logo = tagShortFragment.logo?.value as? String ?: "",
            title = tagShortFragment.title.value ?: "",
            tagCategory = tagCategory,
            tagObjectId = tagShortFragment.statObject?.id.orEmpty(),
            name = tagShortFragment.resolveTagName(),
            tabs = tagShortFragment.tabs.mapTabs(isInternationalTournament),
            // A custom tab has no logo; its hru is the tab's url.
            customTabs = tagShortFragment.customTabs
                ?.map { TagCustomTabInfo(tabId = it.id, tabName = it.name, tabLogo = "", tabUrl = it.hru) }
                .orEmpty(),
        )
    }

    // Team name first; a person entity gives its name or falls back to the tag id,
    // otherwise the tournament name (empty if missing)
    private fun VariableDefinition.resolveTagName(): String {
        // With no entity at all, the tag id is the name.
        val entity = entity ?: return id
        val personInfo = entity.personInfo
        // The inner elvis binds only to the tournament name, so the outer fallback to id is
        // reached only when personInfo exists with a null name. With a team name present, the team
        // name wins even if person info is also set.
        return entity.teamInfo?.name
            ?: (if (personInfo != null) personInfo.name else entity.tournamentInfo?.tournamentName ?: "")
            ?: id
    }

    /**
     * Public with a default of false, so callers outside mapTag keep the TRANSFERS tab. Several
     * SEO page types collapse into TABLE, which is why mapTabs deduplicates.
     */
    fun TagSeoPageType.toTabType(isInternationalTournament: Boolean = false): TagTabType? {
        return when (this) {
            TagSeoPageType.NEWS -> TagTabType.NEWS
            TagSeoPageType.BLOGS -> TagTabType.POSTS
            TagSeoPageType.BLOGS_NEW -> TagTabType.BLOGS
            TagSeoPageType.TEAMS -> TagTabType.TEAMS
            TagSeoPageType.TABLE, TagSeoPageType.PLAYOFF_CUP,
            TagSeoPageType.PLAYOFF_INT_CLUB_CUP, TagSeoPageType.PLAYOFF_WORLD_CUP,
            TagSeoPageType.PLAYOFF_LEAGUE -> TagTabType.TABLE
            TagSeoPageType.FIXTURES -> TagTabType.FIXTURES
            // For an international tournament the transfers page is dropped entirely rather than
            // mapped to another tab.
            TagSeoPageType.TRANSFERS -> if (isInternationalTournament) null else TagTabType.TRANSFERS
            TagSeoPageType.RESULTS -> TagTabType.RESULTS
            TagSeoPageType.STATS -> TagTabType.STATS
            TagSeoPageType.STADIUM -> TagTabType.STADIUM
            TagSeoPageType.COACH -> TagTabType.COACH
            TagSeoPageType.RUMOURS -> TagTabType.RUMOURS
            TagSeoPageType.LENTA -> TagTabType.LENTA
            TagSeoPageType.CAREER -> TagTabType.CAREER
            TagSeoPageType.MATERIALS -> TagTabType.MATERIALS
            TagSeoPageType.ALL_RANKING -> TagTabType.ALL_RANKING
            TagSeoPageType.USERS -> TagTabType.USERS
            TagSeoPageType.VIDEO -> TagTabType.VIDEO
            TagSeoPageType.SALARY_AND_VALUE -> TagTabType.COST
            else -> null
        }
    }

    /**
     * Unmapped types are dropped and duplicates removed in first-seen order. For example, [TABLE,
     * PLAYOFF_CUP, NEWS] becomes [TABLE, NEWS]. A null list gives an empty list.
     */
    private fun List<TagSeoPageType>?.mapTabs(isInternationalTournament: Boolean): List<TagTabType> =
        this?.mapNotNull { tabType -> tabType.toTabType(isInternationalTournament) }
            ?.distinct()
            ?: emptyList()

    /**
     * Branches are tried top down: TEAM, PERSON and TOURNAMENT get a football category only with a
     * FOOTBALL sport, and otherwise the non-football one. Any other tag type is CUSTOM whatever
     * the sport.
     */
    fun resolveTagCategory(
        sportId: SportID?,
        tagType: TagType,
        entityName: String?
    ) = when {
        tagType == TagType.TEAM && sportId == SportID.FOOTBALL -> TagCategory.FOOTBALL_TEAM
        tagType == TagType.TEAM -> TagCategory.NON_FOOTBALL_TEAM
        // A person also needs a non-empty entityName to count as football. With sportId FOOTBALL
        // and entityName "", the next branch gives NON_FOOTBALL_PERSON.
        tagType == TagType.PERSON && sportId == SportID.FOOTBALL && !entityName.isNullOrEmpty() -> TagCategory.FOOTBALL_PERSON
        tagType == TagType.PERSON -> TagCategory.NON_FOOTBALL_PERSON
        tagType == TagType.TOURNAMENT && sportId == SportID.FOOTBALL -> TagCategory.FOOTBALL_TOURNAMENT
        tagType == TagType.TOURNAMENT -> TagCategory.NON_FOOTBALL_TOURNAMENT
        else -> TagCategory.CUSTOM
    }

    private fun List<RelatedTagFragment>?.mapRelatedTags(): List<TagCustomTabInfo> {
        return this?.map { tag ->
            TagCustomTabInfo(
                tabId = tag.id,
                tabName = tag.title,
                tabLogo = tag.logo.toDisplayString(),
                tabUrl = tag.url,
            )
        } ?: emptyList()
    }
}
