package com.valvorix.features.matches.feature_match_center.presentation.screen.all.state

import com.valvorix.common.common_ui.presentation.ui_model.ScrollState2
import com.valvorix.common.common_ui.presentation.ui_model.match_center.MatchCenterUIItem

/**
 * The horizontal day strip: the selected day, the days shown, where the strip is scrolled and how
 * far the collapsing header is pushed up.
 */
data class AllMatchesInitialState(
    val selectedDate: Long = 0,
    val items: List<MatchCenterUIItem> = emptyList(),
    val scrollState: ScrollState2 = ScrollState2(),
    val scrollOffset: Float = 0f,
)
