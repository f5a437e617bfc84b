/*
 * Drives the person tag header through an Orbit container whose empty starting state is filled by
 * loadInfo as soon as the container is created. loadInfo works inside one intent: it sets loading,
 * runs the premium check, then fetches the header. Each result goes to PersonHeaderStateUpdater,
 * which builds the next state. Taps on tags either navigate through AppNavigator or post events on
 * EventMediator. The side-effect type is Nothing, so no side effects are emitted.
 */
package com.valvorix.features.tags.feature_tags_header.presentation.screen.person.view_model

import androidx.lifecycle.ViewModel
import com.valvorix.common.common_bl.subscriptions.domain.CheckHasUserActivePremiumInteractor
import com.valvorix.common.common_models.domain.event.MediatorEvent
import com.valvorix.common.common_models.domain.event.MediatorEventWithData
import com.valvorix.common.common_models.domain.extensions.toEventData
import com.valvorix.common.common_models.domain.tags.TagIdModel
import com.valvorix.common.common_utils.content_blocker.ContentBlocker
import com.valvorix.common.common_utils.event_mediator.EventMediator
import com.valvorix.common.common_utils.result_api.onErrorSuspend
import com.valvorix.common.common_utils.result_api.onSuccessSuspend
import com.valvorix.core.core_navigation_api.AppNavigator
import com.valvorix.features.tags.feature_tags_header.domain.interactor.GetTagPersonHeaderInteractor
import com.valvorix.features.tags.feature_tags_header.domain.interactor.analytics.TagsHeaderAnalyticsInteractor
import com.valvorix.features.tags.feature_tags_header.presentation.model.TagHeaderConfig
import com.valvorix.features.tags.feature_tags_header.presentation.model.TagPayload
import com.valvorix.features.tags.feature_tags_header.presentation.screen.person.state.PersonHeaderState
import com.valvorix.features.tags.feature_tags_header.presentation.screen.person.state.PersonHeaderStateUpdater
import org.orbitmvi.orbit.ContainerHost
import org.orbitmvi.orbit.syntax.simple.intent
import org.orbitmvi.orbit.syntax.simple.reduce
import org.orbitmvi.orbit.viewmodel.container

@Suppress("TooManyFunctions")
class TagsPersonHeaderViewModel(
    private val config: TagHeaderConfig,
    private val getTagPersonHeaderInteractor: GetTagPersonHeaderInteractor,
    private val navigator: AppNavigator,
    private val stateReducer: PersonHeaderStateUpdater,
    private val appContentBlockerManager: ContentBlocker,
    private val eventMediator: EventMediator,
    private val checkHasUserActivePremiumInteractor: CheckHasUserActivePremiumInteractor,
    private val analyticsTracker: TagsHeaderAnalyticsInteractor
) : ViewModel(),
    ContainerHost<PersonHeaderState, Nothing> {

    /**
     * onCreate calls loadInfo once, when the container is first created, so loading starts without
     * any call from the view.
     */
    override val container =
        container<PersonHeaderState, Nothing>(PersonHeaderState(), onCreate = { loadInfo() })

    /**
     * Only clears the flag; the header data already in state is kept.
     */
    fun closeContentBlocker() =
        intent {
            reduce {
                state.copy(showContentBlocker = false)
            }
        }

    /**
     * Can also be called again to reload, and every run starts from the loading state.
     */
    fun loadInfo() =
        intent {
            reduce { stateReducer.showLoading(state) }
            // A failed premium check is ignored, so the flag keeps its previous value while the
            // header still loads.
            checkHasUserActivePremiumInteractor.execute().onSuccessSuspend { result ->
                reduce { stateReducer.setUserHasPremium(state, result) }
            }
            // Runs after the premium step, so updateFromData receives a state that already holds
            // the premium result. The blocker is read only when this fetch succeeds.
            getTagPersonHeaderInteractor.execute(config.tagId)
                .onSuccessSuspend { result ->
                    val contentBlocked = appContentBlockerManager.isBlocked()
                    reduce {
                        stateReducer.updateFromData(state, result, contentBlocked)
                    }
                }
                .onErrorSuspend {
                    // Any fetch error hands the state to showError, and nothing is retried.
                    reduce { stateReducer.showError(state) }
                }
        }

    // Special payload ids trigger in-screen actions; any other id opens the tag screen.
    fun openTag(payload: TagPayload) =
        intent {
            when (payload.id) {
                "scroll_to_widget_on_career_tab" -> openWidgetOnCareerTab(payload)

                "open_cost" -> openCost()

                else -> navigator.openTagScreen(
                    tagIdModel = TagIdModel(payload.id, TagIdModel.Type.ID),
                    name = payload.category.name,
                    image = payload.icon,
                    alternativeName = payload.title,
                )
            }
        }

    private fun openCost() =
        intent {
            // Records analytics before the event is sent.
            analyticsTracker.openCostAnalytics()
            eventMediator.send(MediatorEvent("open_cost"))
        }

    private fun openWidgetOnCareerTab(payload: TagPayload) =
        intent {
            // Sent before the scroll event, so the career tab is requested first. The payload's
            // own data travels only with the second event.
            eventMediator.send(MediatorEvent("open_career"))
            eventMediator.send(
                MediatorEventWithData(
                    "scroll_to_widget_on_career_tab",
                    payload.payload.toEventData()
                )
            )
        }
}
