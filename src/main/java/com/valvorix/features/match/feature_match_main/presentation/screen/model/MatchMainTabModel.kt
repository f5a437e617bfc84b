package com.valvorix.features.match.feature_match_main.presentation.screen.model

import androidx.fragment.app.Fragment
import com.valvorix.common.common_models.domain.match_new.MatchTab

/**
 * One page of the match screen: its title, the tab it stands for and the factory of its fragment.
 */
class MatchMainTabModel(
    val title: String,
    val fragment: () -> Fragment,
    val type: MatchTab,
)
