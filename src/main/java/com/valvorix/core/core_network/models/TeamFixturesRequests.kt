package com.valvorix.core.core_network.models

import com.valvorix.common.common_models.domain.tags.TagTabType

/**
 * The page whose share link is asked for: a tab of a tag's page, or a match page.
 */
sealed class TeamFixturesRequests {
    data class TagFixturesRequest(
        val id: String,
        val tabType: TagTabType?,
    ) : TeamFixturesRequests()

    data class MatchFixturesRequest(
        val matchId: String,
    ) : TeamFixturesRequests()
}
