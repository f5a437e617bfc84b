/*
 * Drives a tag page through an Orbit container whose state starts from the sub-tab arguments and
 * is filled in by reloadData. On creation it subscribes to seven named mediator events, each
 * turned into a navigation side effect, then starts the first load. reloadData sets loading,
 * fetches the tag by its id model, copies the tag's fields and the launch arguments into state,
 * then posts the stored follow state. Share, follow and follow-state handlers read the loaded tag
 * id from state, so before a successful load they see the default state.
 */
package com.valvorix.features.tags.feature_tags_main.presentation.screen

import androidx.lifecycle.ViewModel
import com.valvorix.common.common_bl.page.domen.PageShareLinkInteractor
import com.valvorix.common.common_bl.user.domain.GetCurrentUserInfoInteractor
import com.valvorix.common.common_models.domain.event.AnalyticsEvent2
import com.valvorix.common.common_models.domain.event.MediatorEvent
import com.valvorix.common.common_models.domain.tags.TabMatchesTimeMode
import com.valvorix.common.common_models.domain.tags.TagCustomTabInfo
import com.valvorix.common.common_models.domain.tags.TagIdModel
import com.valvorix.common.common_models.domain.tags.TagTabType
import com.valvorix.common.common_models.domain.tags.TagsTab
import com.valvorix.common.common_utils.event_mediator.EventMediator
import com.valvorix.common.common_utils.extension.toTagTabType
import com.valvorix.common.common_utils.result_api.onErrorSuspend
import com.valvorix.common.common_utils.result_api.onSuccessSuspend
import com.valvorix.core.core_navigation_api.AppNavigator
import com.valvorix.core.core_network.models.TeamFixturesRequests
import com.valvorix.core.core_settings.data.user.UserSettingsDataSource
import com.valvorix.features.tags.feature_tags_main.domain.TagCategoryCallback
import com.valvorix.features.tags.feature_tags_main.domain.interactor.TagsMainInteractor
import com.valvorix.features.tags.feature_tags_main.presentation.mapper.TagsTabMapper
import com.valvorix.features.tags.feature_tags_main.presentation.model.TagHeaderUiModel
import com.valvorix.features.tags.feature_tags_main.presentation.model.TagsTabStyle
import org.orbitmvi.orbit.ContainerHost
import org.orbitmvi.orbit.syntax.simple.intent
import org.orbitmvi.orbit.syntax.simple.postSideEffect
import org.orbitmvi.orbit.syntax.simple.reduce
import org.orbitmvi.orbit.viewmodel.container

internal class TagsMainViewModel(
    private val tagIdModel: TagIdModel,
    private val startTab: TagsTab?,
    private val pageSubTab: String?,
    private val customTabHru: String?,
    private val tournamentTour: Int?,
    private val requestedStartAnchorItemId: String?,
    private val matchesTabMode: TabMatchesTimeMode?,
    private val tagsMainInteractor: TagsMainInteractor,
    private val userDataLocalSource: UserSettingsDataSource,
    private val getPageShareLinkInteractor: PageShareLinkInteractor,
    private val getCurrentUserInfoInteractor: GetCurrentUserInfoInteractor,
    private val appNavigator: AppNavigator,
    private val eventMediator: EventMediator,
    private val tabUIMapper: TagsTabMapper,
    private val tagMainAnalyticsTracker: TagCategoryCallback,
) : ViewModel(), ContainerHost<TagsMainScreenState, TagsMainSideEffect> {
    /**
     * Only pageSubTab and customTabHru shape the initial state; the other launch arguments reach
     * state only inside a successful reloadData.
     */
    override val container =
        container<TagsMainScreenState, TagsMainSideEffect>(
            initialState =
                TagsMainScreenState.createDefault(
                    pageSubTab = pageSubTab,
                    customTabHru = customTabHru,
                ),
            onCreate = {
                collectOpenTableEvent()
                collectOpenCalendarEvent()
                collectOpenSquadEvent()
                collectOpenStatisticEvent()
                collectOpenCareerEvent()
                collectOpenTransfersEvent()
                collectOpenSalariesEvent()
                reloadData()
            },
        )

    private fun collectOpenCalendarEvent() =
        intent {
            // Any payload on the event is ignored; only its arrival matters.
            eventMediator.observe("open_calendar").collect {
                postSideEffect(TagsMainSideEffect.OpenCalendar)
            }
        }

    private fun collectOpenCareerEvent() =
        intent {
            eventMediator.observe("open_career").collect {
                postSideEffect(TagsMainSideEffect.OpenCareer)
            }
        }

    private fun collectOpenSalariesEvent() =
        intent {
            // The mediator key "open_cost" is the one that leads to OpenSalaries.
            eventMediator.observe("open_cost").collect {
                postSideEffect(TagsMainSideEffect.OpenSalaries)
            }
        }

    private fun collectOpenSquadEvent() =
        intent {
            eventMediator.observe("open_squad").collect {
                postSideEffect(TagsMainSideEffect.OpenSquad)
            }
        }

    private fun collectOpenStatisticEvent() =
        intent {
            eventMediator.observe("open_statistic").collect {
                postSideEffect(TagsMainSideEffect.OpenStatistic)
            }
        }

    private fun collectOpenTableEvent() =
        intent {
            eventMediator.observe("open_table").collect {
                postSideEffect(TagsMainSideEffect.OpenTable)
            }
        }

    private fun collectOpenTransfersEvent() =
        intent {
            eventMediator.observe("open_transfers").collect {
                postSideEffect(TagsMainSideEffect.OpenTransfers)
            }
        }

    /**
     * Although suspend, this only launches a separate intent and returns without waiting for the
     * user. A failed lookup posts nothing.
     */
    private suspend fun loadCurrentUser() {
        intent {
            getCurrentUserInfoInteractor.execute().onSuccessSuspend {
                postSideEffect(TagsMainSideEffect.UserInfoLoaded(it.id))
            }
        }
    }

    fun onRedirectClick(redirect: TagHeaderUiModel) =
        intent {
            // The header style alone picks the action; the redirect's other fields are not read
            // here.
            when (val style = redirect.headerStyle) {
                TagsTabStyle.TagsTabStyleNone -> {
                    // Sent in this order, "open_squad" also reaches this view model's own
                    // collector, which posts OpenSquad, before "open_squad_statistics" goes out.
                    eventMediator.send(MediatorEvent("open_squad"))
                    eventMediator.send(MediatorEvent("open_squad_statistics"))
                }

                is TagsTabStyle.TagsTabStyleSubtitled -> {
                    // The subtitled style carries the link that is sent along with the analytics
                    // event.
                    eventMediator.send(AnalyticsEvent2("open_deep_link_or_external_link", style.link))
                }
            }
        }

    fun onSearchClick() =
        intent {
            appNavigator.openSearch()
        }

    fun onShareClick(tab: TagsTab?) =
        intent {
            // The category is reported before the link request, so it is tracked even when that
            // request fails, and before a load it is the default category.
            tagMainAnalyticsTracker.onTagCategorySelected(state.tagCategory)
            getPageShareLinkInteractor(
                TeamFixturesRequests.TagFixturesRequest(
                    id = state.tagId,
                    tabType = tab?.toTagTabType(),
                ),
            ).onSuccessSuspend {
                postSideEffect(TagsMainSideEffect.ShareLink(it))
            }
        }

    fun onViewCreated() =
        intent {
            // Runs for each new view, so the user id and follow icon are posted again after the
            // view is recreated.
            loadCurrentUser()
            showFollowState()
        }

    /**
     * Follows or unfollows the tag. The followed state is kept on the device per tag id, so the
     * icon shows it again when the page reopens.
     */
    fun onFollowClicked() =
        intent {
            // The new value is the negation of the stored one: stored false writes and posts true,
            // and the next click writes and posts false.
            val isFollowed = !tagsMainInteractor.isTagFollowed(state.tagId)
            tagsMainInteractor.setTagFollowed(state.tagId, isFollowed)
            postSideEffect(TagsMainSideEffect.ShowFollowState(isFollowed))
        }

    /**
     * A new view shows the stored state of the loaded tag. Before the first load there is no tag id
     * yet; reloadData shows it once the tag is loaded.
     */
    private fun showFollowState() =
        intent {
            // An empty id means no tag has loaded yet, so nothing is posted and the icon waits for
            // reloadData.
            if (state.tagId.isNotEmpty()) {
                postSideEffect(TagsMainSideEffect.ShowFollowState(tagsMainInteractor.isTagFollowed(state.tagId)))
            }
        }

    fun openProfile() =
        intent {
            // The profile opened is the one whose id is in local user settings, not the loaded
            // tag.
            appNavigator.openProfile(userDataLocalSource.getUserId())
        }

    fun reloadData() =
        intent {
            // Clearing error here hides a previous failure while the retry runs.
            reduce { state.copy(loading = true, error = false) }

            tagsMainInteractor.load(tagIdModel = tagIdModel).onSuccessSuspend { tags ->
                reduce {
                    state.copy(
                        tagId = tags.id,
                        tagHRU = tags.hru,
                        tagCategory = tags.tagCategory,
                        tagObjectName = tags.name,
                        tagObjectLogo = tags.logo,
                        tagObjectId = tags.tagObjectId,
                        tournamentTour = tournamentTour,
                        requestedStartAnchorItemId = requestedStartAnchorItemId,
                        matchesTabMode = matchesTabMode,
                        availableTabs = tabUIMapper.mapTabs(tags.tabs.filterIsInstance<TagTabType>()),
                        customTabs = tags.customTabs.filterIsInstance<TagCustomTabInfo>(),
                        startTab = startTab,
                        loading = false,
                    )
                }
                // Called after the reduce so showFollowState finds the new tag id and posts its
                // stored state.
                showFollowState()
            }.onErrorSuspend {
                // On failure only the flags change; fields from an earlier successful load stay in
                // state.
                reduce { state.copy(loading = false, error = true) }
            }
        }

    /**
     * Runs directly on the navigator, outside any intent.
     */
    fun onBackClick() = appNavigator.back()
}
