/*
 * Shows a profile's comments as a Compose screen backed by an Orbit view model. onAttach takes the
 * profile dependencies from the application's dependency map, installs them in ProfileComponent
 * and injects the factory, and onDestroy releases the component. onCreateView renders the
 * collected state and forwards reload, paging and click events to the view model.
 */
package com.valvorix.feature.feature_profile.presentation.screen.profile.comments

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.platform.ComposeView
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModelProvider
import com.valvorix.common.common_models.domain.comments.CommentParentObject
import com.valvorix.common.common_models.domain.extensions.requireValue
import com.valvorix.common.common_ui.presentation.compose.extensions.createComposeViewInFragment
import com.valvorix.common.common_utils.dagger.ComponentDependenciesProvider
import com.valvorix.feature.feature_profile.di.ProfileComponent
import com.valvorix.feature.feature_profile.di.ProfileDependencies
import com.valvorix.feature.feature_profile.presentation.screen.profile.comments.compose.ProfileCommentsScreen
import com.valvorix.feature.feature_profile.presentation.screen.profile.comments.view_model.ProfileCommentsViewModel
import com.valvorix.module_injector.ModuleInjector
import dagger.Lazy
import javax.inject.Inject
import org.orbitmvi.orbit.compose.collectAsState

class ProfileCommentsFragment : Fragment() {

    companion object {
        /**
         * The user id is stored under this key, so any code that reads these arguments must use
         * the same key.
         */
        fun newInstance(userId: String) = ProfileCommentsFragment().apply {
            arguments = bundleOf("arg_profile_user_id" to userId)
        }
    }

    @Inject
    lateinit var viewModelFactory: Lazy<ViewModelProvider.Factory>

    /**
     * viewModels is lazy, so the factory is only taken from the Lazy on first access, which must
     * come after injection in onAttach.
     */
    private val viewModel: ProfileCommentsViewModel by viewModels { viewModelFactory.get() }

    /**
     * The list state is held by the fragment, so a recreated view reuses it and keeps its scroll
     * position.
     */
    private var lazyListState: LazyListState? = null

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // A missing activity throws here before any dependency lookup.
        val hostActivity = activity
            ?: throw NullPointerException(
                "Can not find live activity component dependencies for ${ProfileDependencies::class.java} $this"
            )
        // Dependencies are looked up in the application's dependency map
        val dependencies = (hostActivity.applicationContext as? ComponentDependenciesProvider)
            ?.dependencies
            ?.get(ProfileDependencies::class.java)
            ?.get() as ModuleInjector?
            ?: throw IllegalStateException(
                "Can not find component dependencies for ${ProfileDependencies::class.java} $hostActivity"
            )
        // If the registered injector is not a ProfileDependencies, this cast throws
        // ClassCastException.
        ProfileComponent.setDependencies(dependencies as ProfileDependencies)
        // Injection has to follow setDependencies, since the component is built from the
        // dependencies installed just before.
        ProfileComponent.component().inject(this)
    }

    override fun onDestroy() {
        // The component is released when the fragment is destroyed, and the next onAttach installs
        // it again.
        ProfileComponent.release()
        super.onDestroy()
    }

    override fun onResume() {
        super.onResume()
        // This runs on every resume, not only the first showing.
        viewModel.screenShown()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): ComposeView = createComposeViewInFragment {
        // Only the first composition creates the state, so later views reuse the stored one.
        if (lazyListState == null) {
            lazyListState = rememberLazyListState()
        }
        val state by viewModel.collectAsState()
        // Remember without keys keeps each callback instance stable across recompositions.
        val onReload: () -> Unit = remember { { viewModel.reloadData() } }
        val onLoadMore: () -> Unit = remember { { viewModel.loadMore() } }
        val onCommentClick: (CommentParentObject) -> Unit = remember {
            { parentObject: CommentParentObject -> viewModel.onCommentClick(parentObject) }
        }
        val onParentContentTitleClick: (CommentParentObject) -> Unit = remember {
            { parentObject: CommentParentObject -> viewModel.onParentContentTitleClick(parentObject) }
        }
        // Retry and refresh both reload, and scroll-end and retry-load-more both page, so each
        // pair shares one handler.
        ProfileCommentsScreen(
            state = state,
            listState = lazyListState.requireValue(),
            onRetryClick = onReload,
            onRefresh = onReload,
            onParentContentTitleClick = onParentContentTitleClick,
            onCommentClick = onCommentClick,
            onScrollEnd = onLoadMore,
            onRetryLoadMore = onLoadMore
        )
    }
}
