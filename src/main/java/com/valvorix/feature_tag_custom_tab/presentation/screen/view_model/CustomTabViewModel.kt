/*
 * Loads the content of one custom tab of a tag and exposes it as TagCustomTabState through an
 * Orbit container, with no side-effect stream (the side-effect type is Unit). Loading starts when
 * the container is created, and every state change goes through the mapper. Other UI callbacks
 * either reduce state the same way or pass URLs on to the navigator or the event mediator.
 */
package com.valvorix.feature_tag_custom_tab.presentation.screen.view_model

import androidx.lifecycle.ViewModel
import com.valvorix.common.common_models.domain.event.MediatorEvent
import com.valvorix.common.common_utils.event_mediator.EventMediator
import com.valvorix.common.common_utils.result_api.onErrorSuspend
import com.valvorix.common.common_utils.result_api.onSuccessSuspend
import com.valvorix.core.core_navigation_api.AppNavigator
import com.valvorix.feature_tag_custom_tab.domain.GetTagCustomTabContentInteractor
import com.valvorix.feature_tag_custom_tab.presentation.screen.state.TagCustomTabState
import com.valvorix.feature_tag_custom_tab.presentation.screen.state.TagCustomTabStateMapper
import org.orbitmvi.orbit.Container
import org.orbitmvi.orbit.ContainerHost
import org.orbitmvi.orbit.syntax.simple.intent
import org.orbitmvi.orbit.syntax.simple.reduce
import org.orbitmvi.orbit.viewmodel.container

internal class CustomTabViewModel(
    private val tagId: String,
    private val tabHru: String,
    private val navigator: AppNavigator,
    private val stateReducer: TagCustomTabStateMapper,
    private val eventMediator: EventMediator,
    private val getTagCustomTabContentInteractor: GetTagCustomTabContentInteractor
) : ViewModel(), ContainerHost<TagCustomTabState, Unit> {

    override val container: Container<TagCustomTabState, Unit> =
        container(initialState = TagCustomTabState()) {
            // Runs when the container starts, so content is requested without the UI asking for
            // it.
            reload()
        }

    private fun reload() = intent {
        // Loading is set before the request, so a retry after an error replaces the error view at
        // once; the success or error branch then overwrites it.
        reduce { stateReducer.showLoading(state) }
        getTagCustomTabContentInteractor.execute(tagId, tabHru)
            .onSuccessSuspend { reduce { stateReducer.showContent(state, it) } }
            .onErrorSuspend { reduce { stateReducer.showError(state) } }
    }

    fun openUrl(url: String) = navigator.openExternalUrl(url)

    /**
     * Only wraps the mapper's reduction in an intent; how the item with this id changes is decided
     * by the mapper.
     */
    fun onContentBlockerCloseClick(id: String) = intent {
        reduce { stateReducer.updateContentItem(state, id) }
    }

    /**
     * Reuses the startup load path; reload launches its own intent from inside this one.
     */
    fun onRetryClick() = intent { reload() }

    fun openLink(url: String) = intent { navigator.openLink(url) }

    fun openTextLink(url: String) = intent {
        // Navigates nothing here; this key and the URL go to whatever listens on the mediator.
        eventMediator.send(MediatorEvent("open_deep_link_or_external_link", url))
    }

}
