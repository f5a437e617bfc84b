/*
 * Builds the per-tournament pieces shared by the all, live and favourites mappers: an optional
 * stats footer, a header, and match teasers built by MatchShortTeaserUIMapper. Callers first ask
 * for the footer, because whether a footer exists decides whether the last teaser is rounded. The
 * header is built after the teasers, because its isExpanded flag depends on whether any teasers
 * came out. None of the methods keeps state between calls.
 */
package com.valvorix.features.matches.feature_match_center.presentation.mapper

import com.valvorix.common.common_models.domain.match.ShortTeaserMatchModel as Match
import com.valvorix.common.common_models.domain.match.MatchDomainModel
import com.valvorix.common.common_models.domain.tags.TagTabType
import com.valvorix.common.common_strings.CommonStringIds
import com.valvorix.common.common_ui.presentation.mapper.matches.MatchShortTeaserUIMapper
import com.valvorix.common.common_ui.presentation.ui_model.BackgroundType
import com.valvorix.common.common_utils.resource_manager.ResourceManager
import com.valvorix.features.matches.feature_match_center.presentation.models.MatchCenterTournamentFooterUIModel
import com.valvorix.features.matches.feature_match_center.presentation.models.MatchCenterTournamentUIModel

class CommonMatchCenterUIMapper(
    private val resourceManager: ResourceManager,
    private val matchShortTeaserUIMapper: MatchShortTeaserUIMapper
) {

    fun mapTournamentFooter(
        tournament: MatchDomainModel
    ): MatchCenterTournamentFooterUIModel? {
        // A footer exists only for tournaments tagged STATS. Callers treat null as "nothing
        // follows the teasers", which leaves the last teaser rounded.
        return if (TagTabType.STATS in tournament.tabs) {
            MatchCenterTournamentFooterUIModel(
                "match_center_tournament_footer_id_${tournament.matchTournamentTagId}_item_id",
                tournament.matchTournamentTagId.orEmpty()
            )
        } else {
            null
        }
    }

    fun mapTournamentHeader(
        tournament: MatchDomainModel,
        dateSelected: String,
        isExpanded: Boolean,
        isPinned: Boolean
    ): MatchCenterTournamentUIModel {
        val tagTypes = tournament.tabs
        // The id joins tournament id and date, so one tournament appearing on several days gets
        // distinct headers. An empty name is replaced by the localized to-be-announced string, and
        // the table button appears only when the tournament has the TABLE tag.
        return MatchCenterTournamentUIModel(
            id = "match_center_tournament_id_${tournament.matchTournamentTagId}_${dateSelected}_item_id",
            tagId = tournament.matchTournamentTagId.orEmpty(),
            tournamentName = tournament.competition.ifEmpty { resourceManager.getString(CommonStringIds.str_common_to_be_announced_tba) },
            tournamentLogo = tournament.logoUrl,
            countryLogo = "",
            disabled = isExpanded,
            showInTableButton = TagTabType.TABLE in tagTypes,
            pinned = isPinned
        )
    }

    fun mapMatchTeasers(
        matches: List<Match>,
        idPrefix: String = "",
        favoriteMatchesIds: Set<String> = emptySet(),
        subscribedMatchesIds: Set<String> = emptySet(),
        matchesSavedToCalendarIds: Set<String>,
        roundLastDisabled: Boolean = false,
        isHorizontalLogoOrientation: Boolean = true
    ): List<Any> {
        // Results are collected as nullable and any null teaser is dropped at the end, so the
        // returned list may be shorter than matches.
        val result = mutableListOf<Any?>()
        matches.forEachIndexed { index, match ->
            result.add(
                matchShortTeaserUIMapper.mapMatchShortTeaser(
                    match = match,
                    backgroundMainType = when (index == matches.lastIndex && !roundLastDisabled) {
                        true -> BackgroundType.LAST
                        false -> BackgroundType.MIDDLE
                    },
                    isDisplayedAsTime = true,
                    favoriteMatchesIds = favoriteMatchesIds,
                    subscribedMatchesIds = subscribedMatchesIds,
                    matchesSavedToCalendarIds = matchesSavedToCalendarIds,
                    idPrefix = idPrefix,
                    horizontalMargin = 8
                )
            )
        }
        return result.filterNotNull()
    }
}
