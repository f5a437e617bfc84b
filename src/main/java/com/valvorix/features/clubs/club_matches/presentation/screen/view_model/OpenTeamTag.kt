package com.valvorix.features.clubs.club_matches.presentation.screen.view_model

import com.valvorix.common.common_models.domain.table.TableTeamItemModel
import com.valvorix.common.common_models.domain.tags.TagIdModel

internal fun ClubMatchesViewModel.openTeamTag(team: TableTeamItemModel) {
    // Always opens by tag id with the fixed FOOTBALL_TEAM template, and teamStatId fills the
    // category.
    navigator.openTag(
        tagModel = TagIdModel((team.tagId), TagIdModel.Type.ID),
        tournamentTemplate = "FOOTBALL_TEAM",
        title = team.name,
        photo = team.logo,
        category = team.teamStatId
    )
}
