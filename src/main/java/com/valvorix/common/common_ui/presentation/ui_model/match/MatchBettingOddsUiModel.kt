package com.valvorix.common.common_ui.presentation.ui_model.match

import com.valvorix.common.common_models.domain.FeedItem
import com.valvorix.common.common_ui.presentation.ui_model.BackgroundMainType

/**
 * One betting odds row of a match: the home, away and draw odds with their labels ("1", "2",
 * "X"), and the bookmaker's branding (title, logo, colours) when isVisible. A tap on a row with an
 * actionUrl runs onClick, which reports the click to the ad.
 */
data class MatchBettingOddsUiModel(
    override val id: String,
    val firstValue: String,
    val secondValue: String,
    val thirdValue: String,
    val firstTitle: String,
    val secondTitle: String,
    val thirdTitle: String,
    val title: String,
    val logoLight: String,
    val backgroundColor: Int? = null,
    val textColor: Int? = null,
    val isVisible: Boolean,
    val backgroundType: BackgroundMainType,
    val actionUrl: String,
    val isDividerVisible: Boolean,
    val onClick: (() -> Unit)? = null,
) : FeedItem(id)
