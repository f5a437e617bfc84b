package com.valvorix.features.tags.feature_tag_statistics.presentation.screen.person.model

import com.valvorix.common.common_models.domain.FeedItem

/**
 * UI модель команды
 *
 * @param logo логотип
 * @param name имя
 * @param score счёт
 * @param penaltyScore счёт серии пенальти
 * */
data class TablePersonStatItemTeamUIModel(
    override val id: String,
    val logo: String,
    val name: String,
    val score: String,
    val penaltyScore: String
) : FeedItem(id)
