/*
 * State starts as LOADING, so progress shows before any url arrives.
 */
package com.valvorix.feature.feature_profile.presentation.screen.rules.state

import com.valvorix.common.common_ui.presentation.ui_model.LoadUIStateType

data class RulesState(
    val loadState: LoadUIStateType = LoadUIStateType.LOADING,
)
