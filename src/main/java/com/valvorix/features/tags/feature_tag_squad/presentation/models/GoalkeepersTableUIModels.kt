package com.valvorix.features.tags.feature_tag_squad.presentation.models

import com.valvorix.common.common_models.domain.FeedItem
import com.valvorix.common.common_ui.presentation.ui_model.squad.SquadTableHeaderUIModel
import com.valvorix.common.common_ui.presentation.ui_model.squad.SquadTablePlayerUIModel

/** The head of the goalkeepers' table, which scrolls apart from the outfield players' table. */
data class GoalkeepersTableHeaderUIModel(
    val item: SquadTableHeaderUIModel,
) : FeedItem(item.id)

/** A goalkeeper's row. */
data class GoalkeepersTableUIModel(
    val tableUIModel: SquadTablePlayerUIModel,
) : FeedItem(tableUIModel.id)
