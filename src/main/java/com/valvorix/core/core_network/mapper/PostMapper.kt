/*
 * Converts the best-posts query response into domain post models and chooses a per-sport limit.
 * mapPosts maps each item, and mapTag turns its first tag into a PostMedia whose option depends on
 * the tag type. Team tags go through mapTeamTag. Person tags go through mapPersonTag, which
 * combines pickTeamName and findNationalTeam to choose a team name and a url. Missing fields
 * become empty strings, null options or empty lists.
 */
package com.valvorix.core.core_network.mapper

import com.apollographql.apollo.api.Optional
import com.valvorix.common.common_models.domain.TeamType
import com.valvorix.common.common_models.domain.posts.PostAuthor
import com.valvorix.common.common_models.domain.posts.PostMedia
import com.valvorix.common.common_models.domain.posts.PostModel
import com.valvorix.common.common_models.domain.posts.PostName
import com.valvorix.core.core_network.GetBestPostsQuery
import com.valvorix.core.core_network.fragment.PostFragment
import com.valvorix.core.core_network.type.SportID
import com.valvorix.core.core_network.type.TagPersonRoleID
import com.valvorix.core.core_network.type.TagTeamType
import com.valvorix.core.core_network.type.TagType

class PostMapper(
    private val commonMapper: NetworkDomainMapper
) {

    fun mapPosts(data: GetBestPostsQuery.Data): List<PostModel> =
        data.postQueries.bestPosts?.items?.map { post ->
            PostModel(
                id = post.id,
                title = post.title?.defaultValue.orEmpty(),
                sportId = post.mainSport?.id.orEmpty(),
                sportLocalizationId = post.mainSport?.slug.orEmpty(),
                userTags = post.authors?.mapNotNull { it?.user }?.map {
                    PostAuthor(
                        id = it.id,
                        username = it.name
                    )
                }.orEmpty(),
                created = post.publicationTime.toString().toLong() * 1000,
                shortedText = post.announce.orEmpty(),
                text = post.text?.defaultValue.orEmpty(),
                tag = mapTag(
                    tag = post.tags?.firstOrNull()?.postFragment
                ),
            )
        }.orEmpty()

    /**
     * With no sport given the limit is 15, football gets 10, and every other sport gets 7.
     */
    fun getSportLimit(sport: Optional<SportID>): Int = when (sport.getOrNull()) {
        null -> LIMIT_DEFAULT
        SportID.FOOTBALL -> LIMIT_FOR_FOOTBALL
        else -> LIMIT_FOR_ANOTHER_SPORT
    }

    private fun mapTag(tag: PostFragment?): PostMedia? =
        tag?.takeIf { it.title?.defaultValue?.toString().orEmpty().isNotEmpty() }
            ?.let {
                PostMedia(
                    tag = PostName(
                        name = it.title?.defaultValue?.toString().orEmpty(),
                        url = it.url.orEmpty()
                    ),
                    option = when (it.type) {
                        TagType.TEAM -> mapTeamTag(it)
                        TagType.PERSON -> mapPersonTag(it)
                        else -> null
                    },
                )
            }

    private fun mapTeamTag(tag: PostFragment): PostName? =
        if (tag.extra?.team?.teamType.toTeamType() == TeamType.NATIONAL_TEAM) {
            null
        } else {
            PostName(
                name = tag.extra?.team?.names?.firstOrNull()?.name?.defaultValue.orEmpty(),
                url = ""
            )
        }

    // Coaches of a national team get the coached team's name; otherwise the national team
    // (with its url) is preferred over the first known club name.
    private fun mapPersonTag(tag: PostFragment): PostName =
        tag.career?.teamsList?.clubNames
            ?.take(2)
            .let { teamsList ->
                tag.extra?.person?.nationalTeamNames?.take(2)
                    .let { nationalTeamList ->
                        pickTeamName(
                            teamsList = teamsList,
                            nationalTeamList = nationalTeamList
                        )
                    }
            }.let { clubTeamName ->
                findNationalTeam(tag.career?.teamsList)
                    .let { nationalTeam ->
                        nationalTeam
                            ?.name
                            ?.defaultValue
                            .let { nationalTeamName ->
                                tag.extra?.team
                                    ?.names
                                    ?.firstOrNull()
                                    ?.name
                                    ?.defaultValue
                                    .let { coachNationalTeamName ->
                                        (tag.extra?.person?.role?.id == TagPersonRoleID.COACH).let { isCoach ->
                                            when {
                                                // The cases are checked in order. A coach whose
                                                // found team has type "national_team" gets an empty
                                                // url and the team tag's first name, even if a
                                                // national team name is also present.
                                                nationalTeam?.type == "national_team" &&
                                                    isCoach -> {
                                                    "" to coachNationalTeamName
                                                }

                                                // Any other found national team with a non-empty
                                                // name gives its url (empty if missing) and that
                                                // name. Otherwise the club name is used with an
                                                // empty url.
                                                nationalTeam != null && !nationalTeamName.isNullOrEmpty() -> {
                                                    nationalTeam.url.orEmpty() to nationalTeamName
                                                }

                                                else -> "" to clubTeamName
                                            }
                                        }
                                    }
                            }
                    }
            }
            .let { (url, name) ->
                PostName(
                    name = name.orEmpty(),
                    url = url
                )
            }

    /**
     * An explicit nationalTeam entry wins. Otherwise the first team that commonMapper classifies
     * as national is used. A null list, or no match, gives null.
     */
    private fun findNationalTeam(
        teamsList: PostFragment.TeamsList?
    ): PostFragment.Team? =
        teamsList?.nationalTeam ?: teamsList?.teams
            ?.firstOrNull {
                commonMapper.toTeamType(it?.team?.type) == TeamType.NATIONAL_TEAM
            }?.team

    /**
     * Entries with a null default value are skipped. The first named national team wins, then the
     * first named club. If neither list has a name, the result is an empty string.
     */
    private fun pickTeamName(
        teamsList: List<PostFragment.NameEntry>?,
        nationalTeamList: List<PostFragment.NameEntry>?
    ): String =
        nationalTeamList?.firstNotNullOfOrNull { localization ->
            localization.name?.defaultValue
        } ?: teamsList?.firstNotNullOfOrNull { localization ->
            localization.name?.defaultValue
        }.orEmpty()

    /**
     * Only NATIONAL maps to a national team. Null and all other values map to CLUB.
     */
    private fun TagTeamType?.toTeamType(): TeamType = when (this) {
        TagTeamType.NATIONAL -> TeamType.NATIONAL_TEAM
        else -> TeamType.CLUB
    }

    /**
     * These are the limits returned by getSportLimit.
     */
    companion object {
        const val LIMIT_DEFAULT = 15
        const val LIMIT_FOR_ANOTHER_SPORT = 7
        const val LIMIT_FOR_FOOTBALL = 10
    }
}
