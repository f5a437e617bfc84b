/*
 * Drives the person cost screen as an Orbit MVI container. It holds a PersonCostState that changes
 * only through TagPersonCostScreenStateReducer calls inside reduce blocks, and it posts no side
 * effects because its side-effect type is Nothing. On creation it starts the header banner, footer
 * banner and cost data loads. User actions either send named MediatorEvents through EventMediator,
 * navigate through AppNavigator, or record analytics through TagCostAnalyticsTracker.
 */
package com.valvorix.features.tags.feature_tag_cost.presentation.screen.person.view_model

import androidx.lifecycle.ViewModel
import com.valvorix.common.common_bl.ads.domain.GetFooterBannerAdInteractor
import com.valvorix.common.common_bl.ads.domain.GetHeaderBannerAdInteractor
import com.valvorix.common.common_bl.subscriptions.domain.CheckHasUserActivePremiumInteractor
import com.valvorix.common.common_models.domain.event.MediatorEvent
import com.valvorix.common.common_models.domain.tags.TagIdModel
import com.valvorix.common.common_ui.presentation.ui_model.ScrollState2
import com.valvorix.common.common_ui.presentation.ui_model.tag.TagInformationItemType
import com.valvorix.common.common_utils.event_mediator.EventMediator
import com.valvorix.common.common_utils.result_api.onErrorSuspend
import com.valvorix.common.common_utils.result_api.onSuccessSuspend
import com.valvorix.core.core_navigation_api.AppNavigator
import com.valvorix.features.tags.feature_tag_cost.domain.TagCostAnalyticsTracker
import com.valvorix.features.tags.feature_tag_cost.domain.TagPersonCostTabDataInteractor
import com.valvorix.features.tags.feature_tag_cost.presentation.screen.person.model.PersonCostInsightTextElementType
import com.valvorix.features.tags.feature_tag_cost.presentation.screen.person.state.PersonCostState
import com.valvorix.features.tags.feature_tag_cost.presentation.screen.person.state.TagPersonCostScreenStateReducer
import org.orbitmvi.orbit.Container
import org.orbitmvi.orbit.ContainerHost
import org.orbitmvi.orbit.syntax.simple.intent
import org.orbitmvi.orbit.syntax.simple.reduce
import org.orbitmvi.orbit.viewmodel.container

internal class TagPersonCostViewModel(
    private val tagId: String,
    private val personStatId: String,
    private val screenStateReducer: TagPersonCostScreenStateReducer,
    private val appNavigator: AppNavigator,
    private val checkHasUserActivePremiumInteractor: CheckHasUserActivePremiumInteractor,
    private val getPersonCostTabDataInteractor: TagPersonCostTabDataInteractor,
    private val getHeaderBannerAdInteractor: GetHeaderBannerAdInteractor,
    private val getFooterBannerAdInteractor: GetFooterBannerAdInteractor,
    private val analyticsTracker: TagCostAnalyticsTracker,
    private val eventMediator: EventMediator,
) : ViewModel(),
    ContainerHost<PersonCostState, Nothing> {

    /**
     * The creation block launches three separate intents, one per call. None of them waits for
     * another to finish before it starts.
     */
    override val container: Container<PersonCostState, Nothing> = container(
        initialState = PersonCostState()
    ) {

        loadHeaderBanner()

        loadFooterBanner()

        reload()
    }

    private fun loadFooterBanner() = intent {
        // Only a successful result touches state, so a failed footer banner request leaves the
        // current state as it is.
        getFooterBannerAdInteractor.execute().onSuccessSuspend { bannerModel ->
            reduce {
                screenStateReducer.setFooterBanner(
                    state = state,
                    bannerModel = bannerModel,
                )
            }
        }
    }

    private fun loadHeaderBanner() = intent {
        // As with the footer, a failed header banner request leaves state unchanged.
        getHeaderBannerAdInteractor.execute().onSuccessSuspend { bannerModel ->
            reduce {
                screenStateReducer.setHeaderBanner(
                    state = state,
                    bannerModel = bannerModel,
                )
            }
        }
    }

    fun onInformationWidgetItemClick(payload: Any) = intent {
        // The payload arrives untyped, so a safe cast is used. A value that is not a
        // TagInformationItemType, or a type with no case here, falls to else and does nothing.
        when (payload as? TagInformationItemType) {
            TagInformationItemType.SQUAD -> eventMediator.send(MediatorEvent("open_squad"))
            TagInformationItemType.CALENDAR -> eventMediator.send(MediatorEvent("open_calendar"))
            TagInformationItemType.CAREER -> eventMediator.send(MediatorEvent("open_career"))
            else -> Unit
        }
    }

    fun onPersonInsightShowClick(type: PersonCostInsightTextElementType?) = intent {
        when (type) {
            // CAREER sends the same open_career event as the CAREER information widget item. A
            // null type or any other type is ignored.
            PersonCostInsightTextElementType.CAREER -> eventMediator.send(MediatorEvent("open_career"))
            else -> Unit
        }
    }

    fun onTagClick(id: String) = intent {
        appNavigator.openTag(TagIdModel(id, TagIdModel.Type.ID))
    }

    fun onUnlockDataClick(analyticsKey: String) = intent {
        // The click is tracked with the caller's key before navigation starts.
        analyticsTracker.trackUnlockClick(analyticsKey)
        appNavigator.openSalaries("salaries")
    }

    /**
     * Reload runs three steps in order within one intent: reset state for a reload, apply the
     * premium flag, then fetch the cost data.
     */
    fun reload() = intent {

        reduce {
            screenStateReducer.startReload(state)
        }

        // isLoading is set to the premium flag itself, so it becomes true only for a premium user.
        // A failed check changes nothing here and does not stop the data request below.
        checkHasUserActivePremiumInteractor.execute().onSuccessSuspend { hasUserActivePremium ->
            reduce {
                screenStateReducer.setLoading(
                    state = state,
                    isLoading = hasUserActivePremium
                )
            }
        }

        // Runs only after the premium check returns, because both calls sit in the same intent. On
        // success the reducer gets the data together with personStatId; on failure state switches
        // to the error form.
        getPersonCostTabDataInteractor.execute(personStatId).onSuccessSuspend { data ->
            reduce {
                screenStateReducer.setCostData(
                    state = state,
                    data = data,
                    personStatId = personStatId,
                )
            }
        }.onErrorSuspend {
            reduce {
                screenStateReducer.setError(state = state)
            }
        }
    }

    fun saveScrollState(scrollState: ScrollState2) = intent {
        // Stores the scroll position in state so the reducer keeps it alongside the screen data.
        reduce {
            screenStateReducer.setScrollState(
                state = state,
                scrollState = scrollState,
            )
        }
    }

    fun screenShown() = intent {
        // The screen-shown event is keyed by personStatId.
        analyticsTracker.trackScreenShown(personStatId)
    }
}
