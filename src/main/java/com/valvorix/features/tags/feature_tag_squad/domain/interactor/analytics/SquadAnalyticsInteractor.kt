package com.valvorix.features.tags.feature_tag_squad.domain.interactor.analytics

import com.valvorix.features.tags.feature_tag_squad.presentation.screen.SquadButtonType

/**
 * Reports the squad view on show (line-up, statistics or best players) for a team tag.
 */
interface SquadAnalyticsInteractor {
    fun execute(tagId: String, type: SquadButtonType)
}
