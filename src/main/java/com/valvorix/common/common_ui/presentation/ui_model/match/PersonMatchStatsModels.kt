package com.valvorix.common.common_ui.presentation.ui_model.match

import com.valvorix.common.common_models.domain.FeedItem
import com.valvorix.common.common_ui.presentation.ui_model.table.BorderDrawItemType

/** The player at the top of the match stats sheet, with his main stat values. */
data class PersonMatchStatsHeaderModel(
    override val id: String,
    val playerId: String,
    val name: String,
    val age: String,
    val position: String?,
    val teamId: String,
    val number: String,
    val role: String,
    val statsPrimaryValue: String,
    val statsSecondaryValue: String,
) : FeedItem(id)

/** The title of a group of player match stats. */
data class PersonMatchStatsFieldModel(
    override val id: String,
    val text: String,
    val borderDrawItemType: BorderDrawItemType,
) : FeedItem(id)

/** One stat of a player in a match. */
data class PersonMatchStatsRowModel(
    override val id: String,
    val title: String,
    val value: String,
    val borderDrawItemType: BorderDrawItemType,
) : FeedItem(id)

/** Shown when the player has no match stats. */
data class PersonMatchStatsFooterModel(
    override val id: String,
) : FeedItem(id)

/** The match at the top of a player's match stats: tapping it opens the match with matchId. */
data class PersonMatchStatsBottomSheetHeaderUIModel(
    override val id: String,
    val matchId: Long,
    val title: String,
    val subtitle: String,
) : FeedItem(id)
