/*
 * Emits one career result per call into the given collector, or null when the Orbit screen state
 * has additional widgets turned off. The flag is read from the intent's current state, and the
 * data comes from the view model's player stats interactor for its tag id.
 */
package com.valvorix.feature_tags_main_feed.presentation.screen.view_model

import com.valvorix.common.common_models.domain.OperationResult
import com.valvorix.common.common_models.domain.career.CareerDataWithSummary
import com.valvorix.feature_tags_main_feed.presentation.state.MainFeedScreenState
import kotlinx.coroutines.flow.FlowCollector
import org.orbitmvi.orbit.syntax.simple.SimpleSyntax

internal class PlayerCareerFlowBlock(
    private val intent: SimpleSyntax<MainFeedScreenState, *>,
    private val model: MainFeedViewModel,
) {
    suspend operator fun invoke(
        collector: FlowCollector<OperationResult<CareerDataWithSummary>?>,
    ) {
        // Career is only requested when additional widgets are enabled
        val career = if (!intent.state.loadAdditionalWidgets) {
            null
        } else {
            model.playerStatsInteractor.getCareer(model.tagId)
        }

        // Null is emitted rather than skipped, so the flow still produces a value for this slot;
        // PlayerInfoStateCombiner accepts a null career.
        collector.emit(career)
    }
}
