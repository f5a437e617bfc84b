/*
 * Builds the tag page GraphQL query from a fixtures request. A tag request becomes a TAG page
 * keyed by tag id and tab, and a match request becomes a MATCH page keyed by match id. mapToPage
 * chooses the page type and mapIntent fills the matching input, so their two branches must stay in
 * agreement. The language comes from the locale mapper.
 */
package com.valvorix.core.core_network.mapper

import com.apollographql.apollo.api.Optional
import com.valvorix.common.common_models.domain.tags.TagTabType
import com.valvorix.core.core_network.TagPageQuery
import com.valvorix.core.core_network.models.TeamFixturesRequests
import com.valvorix.core.core_network.type.MatchPageInput
import com.valvorix.core.core_network.type.PageType
import com.valvorix.core.core_network.type.TagPageExtraInput
import com.valvorix.core.core_network.type.TagPageInput
import com.valvorix.core.core_network.type.TagTab

class TagIntentMapper(
    private val localeMapper: LanguageMapper
) {
    /**
     * Only the input for the request's kind is filled in, and the other field of TagPageInput is
     * left unset. The extra input is never null, so it is always present, while the tab is absent
     * whenever toTagTab returns null.
     */
    private fun mapIntent(intent: TeamFixturesRequests): TagPageInput = when (intent) {
        is TeamFixturesRequests.TagFixturesRequest -> {
            TagPageInput(
                extra = Optional.presentIfNotNull(
                    TagPageExtraInput(
                        id = intent.id,
                        tab = Optional.presentIfNotNull(
                            intent.tabType.toTagTab()
                        )
                    )
                )
            )
        }
        is TeamFixturesRequests.MatchFixturesRequest -> {
            TagPageInput(
                match = Optional.presentIfNotNull(
                    MatchPageInput(
                        matchId = intent.matchId
                    )
                )
            )
        }
    }

    /**
     * Domain tab names differ from the schema's names, for example FIXTURES maps to CALENDAR. A
     * null receiver or any other tab gives null, which leaves the tab out of the query.
     */
    private fun TagTabType?.toTagTab(): TagTab? {
        return when (this) {
            TagTabType.NEWS -> TagTab.NEWS
            TagTabType.BLOGS -> TagTab.BLOG
            TagTabType.TEAMS -> TagTab.TEAM
            TagTabType.TABLE -> TagTab.TABLE
            TagTabType.FIXTURES -> TagTab.CALENDAR
            TagTabType.TRANSFERS -> TagTab.TRANSFER
            TagTabType.STATS -> TagTab.STAT
            else -> null
        }
    }

    /**
     * Both whens here and in mapIntent cover exactly these two request kinds without an else, so a
     * new kind has to be added in both places.
     */
    fun mapToPage(intent: TeamFixturesRequests, localeCode: String): TagPageQuery {
        val pageType = when (intent) {
            is TeamFixturesRequests.TagFixturesRequest -> {
                PageType.TAG
            }

            is TeamFixturesRequests.MatchFixturesRequest -> {
                PageType.MATCH
            }
        }

        return TagPageQuery(
            type = pageType,
            page = mapIntent(intent),
            language = localeMapper.toLanguage(localeCode)
        )
    }
}
