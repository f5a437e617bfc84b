/*
 * Reloads poll screen data inside an Orbit intent. When the filter info loads, it starts a
 * collector that mirrors the current filter type into state. It then collects the clean data
 * source and reduces each result through the poll state reducer. The filter collector runs in the
 * view model scope beyond this intent, and a shared map keeps one such job per view model.
 */
package com.valvorix.features.content.feature_content_poll.presentation.screen

import androidx.lifecycle.viewModelScope
import com.valvorix.common.common_models.domain.ContentType
import com.valvorix.common.common_utils.result_api.onError
import com.valvorix.common.common_utils.result_api.onSuccess
import com.valvorix.common.common_utils.result_api.onSuccessSuspend
import com.valvorix.features.content.feature_content_core.presentation.screen.ContentScreenState
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.onStart
import org.orbitmvi.orbit.syntax.simple.SimpleSyntax
import org.orbitmvi.orbit.syntax.simple.reduce
import java.util.WeakHashMap

/**
 * Weak keys let an entry drop once its view model is unreachable. WeakHashMap is not thread-safe,
 * so the access below locks on the map.
 */
private val filterCollectorJobs = WeakHashMap<PollContentViewModel, Job>()

@Suppress("CyclomaticComplexMethod")
internal suspend fun SimpleSyntax<ContentScreenState, PollScreenAction>.reloadData(
    viewModel: PollContentViewModel,
    forceReload: Boolean,
    silent: Boolean,
) {
    // A running load blocks a new one unless forceReload is set; in that case neither ads nor data
    // are requested.
    if (state.isLoading && !forceReload) return

    viewModel.triggerLoadAds()

    viewModel.commentsFiltersInfoInteractor
        .load(id = viewModel.pollId, type = ContentType.POLL)
        .onSuccessSuspend {
            // The collector starts only when the filter info loads; on failure, any earlier
            // collector for this view model keeps running.
            val filterJob = viewModel.commentsFiltersInfoInteractor.currentFilterType
                .onEach { value ->
                    reduce {
                        viewModel.pollContentStateReducer.applyCurrentFilterTypeUpdate(
                            state = state,
                            value = value
                        )
                    }
                }
                .onStart {
                    // onStart runs before the first filter value is collected, so this update
                    // always reaches state first.
                    reduce {
                        viewModel.pollContentStateReducer.applyOnStartCollectFilterUpdates(
                            state = state
                        )
                    }
                }
                .launchIn(viewModel.viewModelScope)
            synchronized(filterCollectorJobs) {
                // put returns the job it replaces, and cancelling that job stops a repeated reload
                // from leaving two filter collectors writing the same state.
                filterCollectorJobs.put(viewModel, filterJob)?.cancel()
            }
        }

    // collect suspends this intent until the data source completes, reducing every emitted result
    // in order.
    viewModel.invokeCleanLoadDataSource(context = this, silent = silent)
        .collect { result ->
            result.onSuccess { response ->
                reduce {
                    viewModel.pollContentStateReducer.applyReloadDataSuccess(
                        state = state,
                        response = response
                    )
                }

                viewModel.translationLoaderInteractor.add(
                    loaderId = viewModel.screenId,
                    sourceLanguageTag = response.originLanguageCode,
                    targetLanguageTag = response.translationLanguageCode,
                )
            }.onError { error ->
                reduce {
                    viewModel.pollContentStateReducer.applyReloadDataError(
                        state = state,
                        silent = silent,
                        error = error
                    )
                }
            }
        }
}
