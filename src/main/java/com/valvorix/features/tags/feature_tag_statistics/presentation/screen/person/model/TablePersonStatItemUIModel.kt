package com.valvorix.features.tags.feature_tag_statistics.presentation.screen.person.model

import com.valvorix.common.common_models.domain.FeedItem
import com.valvorix.common.common_ui.presentation.ui_model.BackgroundMainType
import com.valvorix.common.common_ui.presentation.ui_model.table.BorderDrawItemType
import compose.ColorToken

/**
 * UI модель матча
 *
 * @param backgroundMainType тип фона
 * @param borderDrawItemType тип отрисовки границ
 * */
data class TablePersonStatItemUIModel(
    override val id: String,
    val backgroundMainType: BackgroundMainType,
    val borderDrawItemType: BorderDrawItemType,
    val itemTableStats: StatisticsCellRow,
    val matchId: String,
    val tournamentId: String,
    val tournamentLogo: String,
    val date: String,
    val allStatsAreEmpty: Boolean,
    val showHint: Boolean,
    val isOnTheBench: Boolean,
    val isNotInSquad: Boolean,
    val showStats: Boolean,
    val statusBarColor: ColorToken,
    val hadPenalties: Boolean,
    val homeTeam: TablePersonStatItemTeamUIModel,
    val awayTeam: TablePersonStatItemTeamUIModel,
) : FeedItem(id)
