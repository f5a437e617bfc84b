/*
 * An Orbit container runs loadRules on creation. The state tracks only LOADING, NONE or ERROR, and
 * the url itself leaves as a one-time LoadUrl side effect rather than as state.
 */
package com.valvorix.feature.feature_profile.presentation.screen.rules.view_model

import androidx.lifecycle.ViewModel
import com.valvorix.common.common_ui.presentation.ui_model.LoadUIStateType
import com.valvorix.common.common_utils.result_api.onErrorSuspend
import com.valvorix.common.common_utils.result_api.onSuccessSuspend
import com.valvorix.feature.feature_profile.domain.interactor.rules.GetRulesUrlInteractor
import com.valvorix.feature.feature_profile.presentation.screen.rules.RulesSideEffect
import com.valvorix.feature.feature_profile.presentation.screen.rules.state.RulesState
import org.orbitmvi.orbit.ContainerHost
import org.orbitmvi.orbit.syntax.simple.intent
import org.orbitmvi.orbit.syntax.simple.postSideEffect
import org.orbitmvi.orbit.syntax.simple.reduce
import org.orbitmvi.orbit.viewmodel.container

/**
 * Loads the rules page url once and hands it to the screen's WebView.
 */
internal class RulesViewModel(
    private val getRulesUrlInteractor: GetRulesUrlInteractor,
) : ViewModel(), ContainerHost<RulesState, RulesSideEffect> {

    /**
     * loadRules is private and is called only from here.
     */
    override val container = container<RulesState, RulesSideEffect>(RulesState()) {
        loadRules()
    }

    private fun loadRules() = intent {
        reduce { state.copy(loadState = LoadUIStateType.LOADING) }
        // Only NONE or ERROR follows this call, and the url never enters the state.
        getRulesUrlInteractor.execute()
            .onSuccessSuspend { url ->
                reduce { state.copy(loadState = LoadUIStateType.NONE) }
                // The state turns NONE before this effect is sent, so progress is already hidden
                // when the url is delivered.
                postSideEffect(RulesSideEffect.LoadUrl(url))
            }
            .onErrorSuspend { reduce { state.copy(loadState = LoadUIStateType.ERROR) } }
    }
}
