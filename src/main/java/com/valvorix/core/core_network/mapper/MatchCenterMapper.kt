/*
 * Builds match-center models from two network shapes: a query Country through toMatchCenterMatch,
 * and a MatchCenterFragment through toMatchCenter. Both paths keep only matches whose home and
 * away team names are non-empty, map them with mapMatchShort, and drop any group left with no
 * matches. Group metadata comes from buildMatchInfo, which combines the group's SEO fragment with
 * the tournament of the group's first match. toMatchCenter is a member extension, so callers must
 * have a MatchCenterMapper in scope, for example through with(mapper).
 */
package com.valvorix.core.core_network.mapper

import com.valvorix.common.common_models.domain.match.MatchDomainModel
import com.valvorix.core.core_network.GetMatchCenterQuery
import com.valvorix.core.core_network.fragment.MatchCenterFragment
import com.valvorix.core.core_network.fragment.MatchSeoFragment
import com.valvorix.core.core_network.fragment.MatchShortTeaserLiteDataFragment
import com.valvorix.core.core_network.models.match_center.MatchCenter
import com.valvorix.core.core_network.models.match_center.MatchCenterItem
import com.valvorix.core.core_network.models.match_center.MatchCenterMatch

class MatchCenterMapper(
    private val teaserMatchesMapper: MatchMapper3,
    private val commonMapper: NetworkDomainMapper,
    private val matchHelperMapper: NetworkModelMapper,
    private val tagsMapper: TagMapper,
) {

    /**
     * Country name, logo and slug are copied as they are; groups with no displayable matches are
     * removed, so matchCenterItems may be empty.
     */
    fun toMatchCenterMatch(country: GetMatchCenterQuery.Country): MatchCenterMatch {
        return MatchCenterMatch(
            countryName = country.name,
            logoUrl = country.logo,
            slug = country.slug,
            matchCenterItems = country.groups.mapNotNull { group ->
                buildMatchCenterGroup(
                    seoData = group.seo.fragment,
                    matches = group.matches.map {
                        it.match
                    },
                )
            },
        )
    }

    private fun buildMatchCenterGroup(
        seoData: MatchSeoFragment,
        matches: List<MatchShortTeaserLiteDataFragment>,
    ): MatchCenterItem? {

        // Only matches where both team names are present are shown.
        val teaserMatches = matches
            .mapNotNull { match ->
                match.takeIf {
                    // A null team, a null name or an empty name fails this check, while a
                    // whitespace-only name passes because only isNotEmpty is tested.
                    it.homeTeam?.textFragment?.name?.isNotEmpty() == true &&
                            it.awayTeam?.textFragment?.name?.isNotEmpty() == true
                }?.let { teaserMatchesMapper.mapMatchShort(it) }
            }

        // A group whose three matches, say, all lack an away name returns null here and is dropped
        // by the caller's mapNotNull.
        if (teaserMatches.isEmpty()) return null

        // Tournament data is taken from the group's first match.
        val firstMatchInGroup = matches.firstOrNull()

        // The tournament is read from the unfiltered list, so it can come from a match that the
        // name check removed.
        return MatchCenterItem(
            matchInfo = buildMatchInfo(
                seoData = seoData,
                matchTournamentName = firstMatchInGroup?.tournament?.name.orEmpty(),
                matchTournamentTagId = firstMatchInGroup?.tournament?.tagId.orEmpty(),
            ),
            matches = teaserMatches,
        )
    }

    /**
     * A null receiver gives null. amount is the fragment's total as received, not the number of
     * groups kept after filtering.
     */
    fun MatchCenterFragment?.toMatchCenter(): MatchCenter? {
        this ?: return null

        return MatchCenter(
            amount = total,
            matchCenterItems = groups.mapNotNull { it.toMatchCenterGroup() },
        )
    }

    private fun buildMatchInfo(
        seoData: MatchSeoFragment,
        matchTournamentName: String,
        matchTournamentTagId: String,
    ): MatchDomainModel {
        // competition and slug are copied directly, while a missing title or subtitle becomes an
        // empty string. The SEO logo URL is passed first and the image URL second to
        // firstNonEmpty, and as? String turns a non-String url into null. Tab types that toTabType
        // cannot map are dropped, and missing tabTypes gives an empty list.
        return MatchDomainModel(
            competition = seoData.name,
            teams = seoData.seo?.title.orEmpty(),
            date = seoData.subtitle?.text?.value.orEmpty(),
            slug = seoData.slug,
            logoUrl = commonMapper.firstNonEmpty(
                seoData.seo?.logo?.url as? String,
                seoData.image?.url as? String,
            ),
            tabs = seoData.seo?.tabTypes?.mapNotNull { tag ->
                with(tagsMapper) { tag.toTabType() }
            } ?: listOf(),
            matchTournamentName = matchTournamentName,
            matchTournamentTagId = matchTournamentTagId,
        )
    }

    /**
     * Applies the same name filter and empty-group rule as buildMatchCenterGroup, but to fragment
     * items instead of query groups.
     */
    private fun MatchCenterFragment.Group.toMatchCenterGroup(): MatchCenterItem? {
        val teaserMatches = items
            .mapNotNull { item ->
                item.match
                    .takeIf {
                        it.homeTeam?.textFragment?.name?.isNotEmpty() == true &&
                                it.awayTeam?.textFragment?.name?.isNotEmpty() == true
                    }?.let { teaserMatchesMapper.mapMatchShort(it) }
            }

        if (teaserMatches.isEmpty()) return null

        // The tournament name and tag id come from the first unfiltered item, with an empty string
        // when there are no items.
        return MatchCenterItem(
            matchInfo = buildMatchInfo(
                seoData = seo.fragment,
                matchTournamentName = items.firstOrNull()?.match?.tournament?.name.orEmpty(),
                matchTournamentTagId = items.firstOrNull()?.match?.tournament?.tagId.orEmpty(),
            ),
            matches = teaserMatches,
        )
    }

}
