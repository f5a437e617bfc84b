/*
 * Shows the match center's country list as a Compose screen inside a fragment, passing UI
 * callbacks to the view model and reacting to its side effects. onAttach injects the view model
 * factory, so it must run before anything reads viewModel. The component holder is initialised in
 * onAttach and reset in onDestroy. The latest list state and composition scope are kept in fields.
 * A recreated view reopens at the same scroll position, and side effects use that scope to scroll
 * the list to the top.
 */
package com.valvorix.features.matches.feature_match_center.presentation.screen.countries.tab

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.platform.ComposeView
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModelProvider
import com.valvorix.common.common_ui.presentation.compose.extensions.createComposeViewInFragment
import com.valvorix.common.common_ui.presentation.compose.extensions.fastSmoothScrollToFirstPosition
import com.valvorix.common.common_utils.dagger.ComponentDependenciesProvider
import com.valvorix.features.matches.feature_match_center.di.MatchCenterComponentHolder
import com.valvorix.features.matches.feature_match_center.di.MatchCenterDependencies
import com.valvorix.features.matches.feature_match_center.presentation.screen.countries.tab.compose.MatchCenterCountriesScreen
import com.valvorix.features.matches.feature_match_center.presentation.screen.countries.tab.side_effect.MatchCenterCountriesSideEffect
import com.valvorix.features.matches.feature_match_center.presentation.screen.countries.tab.view_model.MatchCenterCountriesViewModel
import dagger.Lazy
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import org.orbitmvi.orbit.compose.collectAsState
import org.orbitmvi.orbit.viewmodel.observe

internal class MatchCenterCountriesFragment : Fragment() {

    companion object {
        fun newInstance(): MatchCenterCountriesFragment = MatchCenterCountriesFragment()
    }

    @Inject
    lateinit var viewModelFactory: Lazy<ViewModelProvider.Factory>

    /**
     * The delegate is lazy, so the factory is read only on first access, after onAttach has
     * injected it.
     */
    private val viewModel: MatchCenterCountriesViewModel by viewModels { viewModelFactory.get() }

    /**
     * Holds the last composed list state so a recreated view can restore its position. It is null
     * until the first composition.
     */
    private var listState: LazyListState? = null
    /**
     * Scope of the latest composition. While it is null, scroll requests launch nothing.
     */
    private var coroutineScope: CoroutineScope? = null

    override fun onAttach(context: Context) {
        // Looks up this feature's dependencies in the application and injects the fragment.
        val activity = activity
            ?: throw NullPointerException(
                "Can not find live activity component dependencies for " +
                    "${MatchCenterDependencies::class.java} $this"
            )
        val provider = (activity.applicationContext as? ComponentDependenciesProvider)
            ?.dependencies
            ?.get(MatchCenterDependencies::class.java)
        val dependencies = provider?.get()
            ?: throw IllegalStateException(
                "Can not find component dependencies for ${MatchCenterDependencies::class.java} $activity"
            )
        // init must come before getComponent. reset in onDestroy undoes it.
        MatchCenterComponentHolder.init(dependencies as MatchCenterDependencies)
        MatchCenterComponentHolder.getComponent().inject(this)
        // Injection runs before super.onAttach, so the factory is set before any later lifecycle
        // step reads viewModel.
        super.onAttach(context)
    }

    override fun onDestroy() {
        super.onDestroy()
        MatchCenterComponentHolder.reset()
    }

    override fun onResume() {
        super.onResume()
        // Called on every resume, including returns from other screens, not only on first display.
        viewModel.screenShown()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Tied to the view lifecycle owner, so side-effect handling follows the view rather than
        // the fragment instance.
        viewModel.observe(viewLifecycleOwner, sideEffect = ::onSideEffect)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): ComposeView = createComposeViewInFragment {
        val state = viewModel.collectAsState()
        // Seeds from the previous list state. If the old list was at item 5 with offset 20, the
        // new one starts there. On first composition both values fall back to 0.
        val listState = rememberLazyListState(
            initialFirstVisibleItemIndex = this.listState?.firstVisibleItemIndex ?: 0,
            initialFirstVisibleItemScrollOffset = this.listState?.firstVisibleItemScrollOffset ?: 0,
        )
        // Overwritten on each composition, so scrolling uses the current composition's scope.
        coroutineScope = rememberCoroutineScope()
        this.listState = listState
        MatchCenterCountriesScreen(
            state = state.value,
            scrollState = listState,
            onSearchTextChanged = viewModel::onSearchTextChanged,
            onCountryClick = { country -> viewModel.onCountryClick(country.id) },
            onSearchButtonClick = viewModel::onSearchButtonClick,
            onRetryClick = viewModel::onRetryClick,
            onRefresh = viewModel::onRefresh,
            onBottomDialogDismiss = viewModel::onBottomDialogDismiss,
        )
    }.apply { layoutTransition?.setAnimateParentHierarchy(false) }

    private fun onSideEffect(sideEffect: MatchCenterCountriesSideEffect) {
        when (sideEffect) {
            // ScrollIfResumed scrolls only while the fragment is resumed. ScrollToFirst scrolls
            // regardless.
            MatchCenterCountriesSideEffect.ScrollIfResumed -> scrollIfResumed()
            MatchCenterCountriesSideEffect.ScrollToFirst -> scrollToFirstPosition()
        }
    }

    private fun scrollIfResumed() {
        if (isResumed) scrollToFirstPosition()
    }

    private fun scrollToFirstPosition() {
        // Both safe calls skip the scroll if no composition has happened yet.
        coroutineScope?.launch {
            listState?.fastSmoothScrollToFirstPosition()
        }
    }
}
