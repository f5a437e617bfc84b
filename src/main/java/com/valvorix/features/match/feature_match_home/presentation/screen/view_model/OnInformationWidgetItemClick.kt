/*
 * Routes a click on an information widget item to the team screen and opens the tab that matches
 * the item's type. The team id is taken from the state's selected team and wrapped as an ID-typed
 * tag id before navigation.
 */
package com.valvorix.features.match.feature_match_home.presentation.screen.view_model

import com.valvorix.common.common_models.domain.tags.TagIdModel
import com.valvorix.common.common_ui.presentation.ui_model.tag.TagInformationItemType
import com.valvorix.features.match.feature_match_home.presentation.state.MatchHomeScreenSideEffect
import com.valvorix.features.match.feature_match_home.presentation.state.MatchHomeScreenState
import org.orbitmvi.orbit.syntax.simple.SimpleSyntax

internal suspend fun SimpleSyntax<MatchHomeScreenState, MatchHomeScreenSideEffect>.onInformationWidgetItemClick(
    payload: Any?,
    model: MatchHomeViewModel,
) {
    // The as? cast gives null for a null payload or any other type, and null falls to the else
    // branch, so the click is ignored.
    val informationItemType = payload as? TagInformationItemType
    when (informationItemType) {
        // SQUAD and CALENDAR open the same team and differ only in the startTab string; every
        // other item type does nothing.
        TagInformationItemType.SQUAD -> {
            model.appNavigator.openTeam(
                teamId = TagIdModel(
                    id = state.infoWidgetSelectedTeamId,
                    type = TagIdModel.Type.ID,
                ),
                startTab = "SQUAD",
            )
        }
        TagInformationItemType.CALENDAR -> {
            model.appNavigator.openTeam(
                teamId = TagIdModel(
                    id = state.infoWidgetSelectedTeamId,
                    type = TagIdModel.Type.ID,
                ),
                startTab = "CALENDAR",
            )
        }
        else -> Unit
    }
}
