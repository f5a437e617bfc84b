/*
 * Drives the header of a tournament tag screen as an Orbit container that holds
 * TournamentHeaderState and has no side effects. On creation it loads the header: it shows
 * loading, asks for premium status, then fetches tournament details for config.tagId. Every state
 * change goes through TournamentHeaderStateReducer. Taps on header tags arrive through openTag,
 * which uses the tag's id to choose between two paths. One records analytics and posts an event to
 * the EventMediator. The other navigates through AppNavigator to a country's tournaments or to
 * another tag.
 */
package com.valvorix.features.tags.feature_tags_header.presentation.screen.tournament.view_model

import androidx.lifecycle.ViewModel
import com.valvorix.common.common_bl.subscriptions.domain.CheckHasUserActivePremiumInteractor
import com.valvorix.common.common_models.domain.event.AnalyticsEvent2
import com.valvorix.common.common_models.domain.event.MediatorEvent
import com.valvorix.common.common_models.domain.extensions.cast
import com.valvorix.common.common_models.domain.tags.TagIdModel
import com.valvorix.common.common_utils.content_blocker.ContentBlocker
import com.valvorix.common.common_utils.event_mediator.EventMediator
import com.valvorix.common.common_utils.result_api.onErrorSuspend
import com.valvorix.common.common_utils.result_api.onSuccessSuspend
import com.valvorix.core.core_navigation_api.AppNavigator
import com.valvorix.core.core_network.models.tag_header.TagHeaderCountry
import com.valvorix.features.tags.feature_tags_header.domain.interactor.TagTournamentHeaderInteractor
import com.valvorix.features.tags.feature_tags_header.domain.interactor.analytics.TagsHeaderAnalyticsInteractor
import com.valvorix.features.tags.feature_tags_header.presentation.model.TagHeaderConfig
import com.valvorix.features.tags.feature_tags_header.presentation.model.TagPayload
import com.valvorix.features.tags.feature_tags_header.presentation.screen.tournament.state.TournamentHeaderState
import com.valvorix.features.tags.feature_tags_header.presentation.screen.tournament.state.TournamentHeaderStateReducer
import org.orbitmvi.orbit.Container
import org.orbitmvi.orbit.ContainerHost
import org.orbitmvi.orbit.syntax.simple.intent
import org.orbitmvi.orbit.syntax.simple.reduce
import org.orbitmvi.orbit.viewmodel.container

class TagsTournamentHeaderViewModel(
    private val config: TagHeaderConfig,
    private val getTagTournamentHeaderInteractor: TagTournamentHeaderInteractor,
    private val navigator: AppNavigator,
    private val stateReducer: TournamentHeaderStateReducer,
    private val eventMediator: EventMediator,
    private val tagsHeaderAnalyticsInteractor: TagsHeaderAnalyticsInteractor,
    private val appContentBlockerManager: ContentBlocker,
    private val checkHasUserActivePremiumInteractor: CheckHasUserActivePremiumInteractor,
) : ContainerHost<TournamentHeaderState, Nothing>,
    ViewModel() {
    /**
     * The side effect type is Nothing, so the screen only observes state. onCreate runs loadInfo,
     * so the header starts loading without an explicit call from the screen.
     */
    override val container: Container<TournamentHeaderState, Nothing> =
        container(
            initialState = TournamentHeaderState(),
            onCreate = {
                loadInfo()
            },
        )

    /**
     * Only clears the flag. The next successful loadInfo sets it again if the content blocker
     * still reports blocked.
     */
    fun closeContentBlocker() =
        intent {
            reduce { state.copy(showContentBlocker = false) }
        }

    /**
     * Public, so the screen can call it again, for example to retry after the error state.
     */
    fun loadInfo() =
        intent {
            reduce { stateReducer.showLoading(state) }
            // The premium check is awaited before the header fetch, so the premium flag is in
            // state before the tournament data is applied. A failed check is not handled, and the
            // load still goes on to the fetch.
            checkHasUserActivePremiumInteractor
                .execute()
                .onSuccessSuspend { hasActivePremium ->
                    reduce { stateReducer.updatePremium(state, hasActivePremium) }
                }
            getTagTournamentHeaderInteractor.execute(config.tagId)
                .onSuccessSuspend { tournamentHeaderDetails ->
                    val showContentBlocker = appContentBlockerManager.isBlocked()
                    // The blocker flag is read when the fetch succeeds and is applied in the same
                    // reduce as the data, so both reach the UI together.
                    reduce {
                        stateReducer.applyTournamentData(
                            state,
                            tournamentHeaderDetails,
                            showContentBlocker
                        )
                    }
                }
                .onErrorSuspend {
                    // Only the error state is applied here. Any premium value set earlier in this
                    // load stays in state.
                    reduce { stateReducer.showError(state) }
                }
        }

    /**
     * The calendar MediatorEvent is always sent, but the extra analytics event is sent only when
     * the tag carries a non-null payload.
     */
    private fun openCalendar(payload: Any?) =
        intent {
            tagsHeaderAnalyticsInteractor.openCalendarAnalytics(config.tagId)
            eventMediator.send(MediatorEvent("open_calendar"))
            payload?.let {
                eventMediator.send(
                    AnalyticsEvent2(
                        screenName = "open_calendar_tour",
                        payload = payload
                    ),
                )
            }
        }

    /**
     * Unlike the table and calendar actions, this analytics call is not given the tag id.
     */
    private fun openCost() =
        intent {
            tagsHeaderAnalyticsInteractor.openCostAnalytics()
            eventMediator.send(MediatorEvent("open_cost"))
        }

    fun openTag(tagPayload: TagPayload) =
        intent {
            // The tag id works as an action key. Four fixed strings map to header actions, and any
            // other value is treated as a tag to open.
            when (val action = tagPayload.id) {
                "open_table" -> {
                    tagsHeaderAnalyticsInteractor.openTableAnalytics(config.tagId)
                    eventMediator.send(MediatorEvent("open_table"))
                }

                "open_calendar" -> openCalendar(tagPayload.payload)
                "open_cost" -> openCost()
                "open_country_tournaments" -> {
                    // For this action the payload is expected to hold a TagHeaderCountry, whose id
                    // and name become the navigation arguments.
                    val payload = tagPayload.payload.cast<TagHeaderCountry>()
                    navigator.openCountryTournaments(
                        id = payload.id,
                        type = "BY_COUNTRY",
                        title = payload.name
                    )
                }

                else -> {
                    // Any other action value is the id of a tag to open
                    tagsHeaderAnalyticsInteractor.openChampionAnalytics(action)
                    // Analytics are recorded before navigating. The target is addressed by ID
                    // type, with the tag's category name as the screen type and its tournamentId
                    // as objectId.
                    navigator.openTag(
                        tagId = TagIdModel(id = action, type = TagIdModel.Type.ID),
                        screenType = tagPayload.category.name,
                        name = tagPayload.title,
                        logo = tagPayload.icon,
                        objectId = tagPayload.tournamentId,
                    )
                }
            }
        }
}
