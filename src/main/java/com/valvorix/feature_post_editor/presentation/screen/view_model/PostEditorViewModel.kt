/*
 * Drives a web-view post editor screen, keeping loading and error flags in an Orbit container
 * state and posting side effects for the view. onViewReady starts the load: it sets loading,
 * fetches an auth token, then fetches the editor URL for editingPostId, and shows the error if
 * either step fails. Page events then end loading, show the error or navigate back.
 */
package com.valvorix.feature_post_editor.presentation.screen.view_model

import androidx.lifecycle.ViewModel
import com.valvorix.common.common_bl.user.domain.CurrentUserAuthTokenInteractor
import com.valvorix.common.common_utils.result_api.flatMapSuspend
import com.valvorix.common.common_utils.result_api.onErrorSuspend
import com.valvorix.common.common_utils.result_api.onSuccessSuspend
import com.valvorix.core.core_navigation_api.AppNavigator
import com.valvorix.feature_post_editor.presentation.domain.EditorUrlInteractor
import com.valvorix.feature_post_editor.presentation.screen.EditorSideEffect
import com.valvorix.feature_post_editor.presentation.screen.state.PostEditorState
import com.valvorix.feature_post_editor.presentation.web_view_control.WebEvent
import kotlinx.coroutines.delay
import org.orbitmvi.orbit.Container
import org.orbitmvi.orbit.ContainerHost
import org.orbitmvi.orbit.syntax.simple.intent
import org.orbitmvi.orbit.syntax.simple.postSideEffect
import org.orbitmvi.orbit.syntax.simple.reduce
import org.orbitmvi.orbit.viewmodel.container

internal class PostEditorViewModel(
    private val editingPostId: String,
    private val navigator: AppNavigator,
    private val getCurrentUserAuthTokenInteractor: CurrentUserAuthTokenInteractor,
    private val getEditorUrlInteractor: EditorUrlInteractor,
) : ViewModel(), ContainerHost<PostEditorState, EditorSideEffect> {

    /**
     * Starts from PostEditorState defaults, and the empty block runs nothing on creation.
     */
    override val container: Container<PostEditorState, EditorSideEffect> =
        container(PostEditorState()) { }

    fun onViewReady() = intent {
        loadEditorUrl()
    }

    fun onWebEvent(event: WebEvent) = intent {
        when (event) {
            // Either event ends loading and leaves showError as it is.
            WebEvent.PageVisible, WebEvent.PostLoaded -> reduce {
                state.copy(isLoading = false)
            }

            // Exit, removal and publishing all leave the screen the same way, and the published
            // event's data is not used.
            WebEvent.ExitPost, WebEvent.PostRemoved, is WebEvent.PostPublished -> navigator.back()

            WebEvent.PostLoadFailed -> {
                reduce {
                    state.copy(isLoading = false, showError = true)
                }
            }

        }
    }

    /**
     * Clears showError so a retry hides the earlier error while the new attempt runs.
     */
    private fun loadEditorUrl() = intent {
        reduce {
            state.copy(
                isLoading = true,
                showError = false
            )
        }
        getCurrentUserAuthTokenInteractor
            .getAuthToken()
            .onSuccessSuspend {
                postSideEffect(EditorSideEffect.EditorUrlLoaded(it))
            }.flatMapSuspend {
                getEditorUrlInteractor.execute(editingPostId)
            }.onSuccessSuspend {
                postSideEffect(EditorSideEffect.EditorUrlFailed(it))
                // The timer runs as a separate intent, so this chain does not wait out the delay.
                setLoadingTimeout()
            }.onErrorSuspend {
                reduce {
                    state.copy(isLoading = false, showError = true)
                }
            }
    }

    // Shows the error if the editor is still loading after 30 seconds.
    private fun setLoadingTimeout() = intent {
        delay(30_000L)
        // Reads state after the delay, so a page event that arrived in the meantime stops the
        // error.
        if (state.isLoading) {
            reduce {
                state.copy(isLoading = false, showError = true)
            }
        }
    }

    fun goBack() = intent {
        navigator.back()
    }

    /**
     * Repeats the whole token and URL load from the start.
     */
    fun retryLoad() = intent {
        loadEditorUrl()
    }
}
