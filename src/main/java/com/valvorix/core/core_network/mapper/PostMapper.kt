package com.valvorix.core.core_network.mapper

import com.apollographql.apollo.api.Optional
import com.valvorix.common.common_models.domain.TeamType
import com.valvorix.common.common_models.domain.posts.PostAuthor
import com.valvorix.common.common_models.domain.posts.PostMedia
import com.valvorix.common.common_models.domain.posts.PostModel
import com.valvorix.common.common_models.domain.posts.PostName
import com.valvorix.core.core_network.GetBestPostsQuery
import com.valvorix.core.core_network.fragment.PostFragment
import com.valvorix.core.core_network.fragment.TeamFragment
import com.valvorix.core.core_network.type.SportID
import com.valvorix.core.core_network.type.TagPersonRoleID
import com.valvorix.core.core_network.type.TagTeamType
import com.valvorix.core.core_network.type.TagType

class PostMapper(
    private val commonMapper: NetworkDomainMapper
) {

    /**
     * A missing post list gives an empty list. `created` is read as whole seconds and stored as
     * milliseconds, so 1_700 becomes 1_700_000. A non-numeric value throws NumberFormatException.
     */
    fun mapPosts(data: GetBestPostsQuery.Data): List<PostModel> =
        data.a().a()?.a()?.map { post ->
            PostModel(
                id = post.d(),
                title = post.h()?.a().orEmpty(),
                sportId = post.b()?.b().orEmpty(),
                sportLocalizationId = post.b()?.a().orEmpty(),
                userTags = post.a()?.mapNotNull { it.a() }?.map {
                    PostAuthor(
                        id = it.a(),
                        username = it.b()
                    )
                }.orEmpty(),
                created = post.e().toString().toLong() * 1000,
                shortedText = post.c(),
                text = post.f().a(),
                tag = mapTag(
                    tag = post.g()?.firstOrNull()?.a()
                ),
            )
        }.orEmpty()

    /**
     * A missing sport gives 15. Football gives 10, and every other sport gives 7.
     */
    fun getSportLimit(sport: Optional<SportID>): Int = when (sport.getOrNull()) {
        null -> LIMIT_DEFAULT
        SportID.FOOTBALL -> LIMIT_FOR_FOOTBALL
        else -> LIMIT_FOR_ANOTHER_SPORT
    }

    /**
     * Only the first tag of a post is mapped. A tag whose name is empty or missing gives no media
     * at all.
     */
    private fun mapTag(tag: PostFragment?): PostMedia? =
        tag?.takeIf { it.c()?.a()?.toString().orEmpty().isNotEmpty() }
            ?.let {
                PostMedia(
                    tag = PostName(
                        name = it.c()?.a()?.toString().orEmpty(),
                        url = it.b()
                    ),
                    option = when (it.e()) {
                        // Team and person tags get an extra name. Any other tag type leaves
                        // `option` null.
                        TagType.TEAM -> mapTeamTag(it)
                        TagType.PERSON -> mapPersonTag(it)
                        else -> null
                    },
                )
            }

    /**
     * National teams get no extra name. A club gets its first name, or "" if it has none, and its
     * url is always empty.
     */
    private fun mapTeamTag(tag: PostFragment): PostName? =
        if (tag.a().b()?.b().toTeamType() == TeamType.NATIONAL_TEAM) {
            null
        } else {
            PostName(
                name = tag.a().b()?.a()?.firstOrNull()?.a()?.a().orEmpty(),
                url = ""
            )
        }

    // Coaches of a national team get the coached team's name; otherwise the national team
    // (with its url) is preferred over the first known club name.
    private fun mapPersonTag(tag: PostFragment): PostName =
        tag.d()?.a()?.c()
            ?.take(2)
            .let { teamsList ->
                tag.a().a()?.a()?.take(2)
                    .let { nationalTeamList ->
                        pickTeamName(
                            teamsList = teamsList,
                            nationalTeamList = nationalTeamList
                        )
                    }
            }.let { clubTeamName ->
                findNationalTeam(tag.d()?.a())
                    .let { nationalTeam ->
                        nationalTeam
                            ?.b()
                            ?.a()
                            ?.a()
                            ?.toString()
                            .let { nationalTeamName ->
                                tag.a().b()
                                    ?.a()
                                    ?.firstOrNull()
                                    ?.a()
                                    ?.a()
                                    .let { coachNationalTeamName ->
                                        (tag.a().a()?.b()?.a() == TagPersonRoleID.COACH).let { isCoach ->
                                            when {
                                                // This branch needs both the "national_team" type
                                                // and the coach role. Its name can be null, which
                                                // becomes "" below.
                                                nationalTeam?.c() == "national_team" &&
                                                    isCoach -> {
                                                    "" to coachNationalTeamName
                                                }

                                                // This is the only branch that carries a url. The
                                                // url comes from the national team found in the
                                                // person's team list.
                                                nationalTeam != null && !nationalTeamName.isNullOrEmpty() -> {
                                                    nationalTeam.a() to nationalTeamName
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
     * A directly given team wins. Only when it is absent is the list searched for its first
     * national entry. A null list gives null.
     */
    private fun findNationalTeam(
        teamsList: PostFragment.TeamsList?
    ): TeamFragment? =
        teamsList?.b()
            ?.a() ?: teamsList?.a()
            ?.firstOrNull {
                commonMapper.mapTeamType(it?.a()?.a()?.c()) == TeamType.NATIONAL_TEAM
            }?.a()?.a()

    /**
     * National names win over club names. Callers pass at most the first two of each list, and the
     * first non-null name is used. With none found the result is "".
     */
    private fun pickTeamName(
        teamsList: List<PostFragment.NameEntry>?,
        nationalTeamList: List<PostFragment.NationalNameEntry>?
    ): String =
        nationalTeamList?.firstNotNullOfOrNull { localization ->
            localization.b().a()
        } ?: teamsList?.firstNotNullOfOrNull { localization ->
            localization.b().a()
        }.orEmpty()

    /**
     * Null and every non-NATIONAL type count as a club.
     */
    private fun TagTeamType?.toTeamType(): TeamType = when (this) {
        TagTeamType.NATIONAL -> TeamType.NATIONAL_TEAM
        else -> TeamType.CLUB
    }

    companion object {
        const val LIMIT_DEFAULT = 15
        const val LIMIT_FOR_ANOTHER_SPORT = 7
        const val LIMIT_FOR_FOOTBALL = 10
    }
}
