/*
 * Opens the tag screen for the team in a table row, passing its name, logo and stat id.
 */
package com.valvorix.features.tags.feature_tag_table.presentation.screen.view_model

import com.valvorix.common.common_models.domain.table.TableTeamItemModel
import com.valvorix.common.common_models.domain.tags.TagIdModel

internal fun TableViewModel.openTeamTag(team: TableTeamItemModel) {
    // Every row is opened with a Type.ID tag id and the fixed item type FOOTBALL_TEAM.
    appNavigator.openTag(
        tagId = TagIdModel(team.tagId, TagIdModel.Type.ID),
        itemType = "FOOTBALL_TEAM",
        name = team.name,
        logoUrl = team.logo,
        teamStatId = team.teamStatId,
    )
}
