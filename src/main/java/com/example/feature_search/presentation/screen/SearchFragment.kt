/*
 * On attach, the fragment takes SearchFeatureApi from the application's
 * ComponentDependenciesProvider, registers with SearchComponentHolder and receives its view-model
 * factory; onDestroy releases that registration. From then on the view model drives the screen.
 * The fragment forwards clicks and text changes to it, renders each SearchState into the progress
 * bar and the tag list, and handles the single side effect by scrolling to the top. The arguments
 * carry one flag, set by create, that decides whether the back button is shown.
 */
package com.example.feature_search.presentation.screen

import android.content.Context
import android.os.Bundle
import android.view.View
import androidx.core.os.bundleOf
import androidx.core.view.isVisible
import androidx.core.widget.doAfterTextChanged
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import by.kirich1409.viewbindingdelegate.viewBinding
import com.example.feature_search.R
import com.example.feature_search.databinding.FragmentSearchBinding
import com.example.feature_search.di.SearchComponentHolder
import com.example.feature_search.di.SearchFeatureApi
import com.example.feature_search.presentation.screen.adapter.SearchTagsAdapter
import com.example.feature_search.presentation.screen.state.SearchSideEffect
import com.example.feature_search.presentation.screen.state.SearchState
import com.example.feature_search.presentation.screen.state.model.SearchTagModel
import com.example.feature_search.presentation.screen.view_model.SearchViewModel
import com.example.feature_search.presentation.screen.view_model.SearchViewModelFactory
import com.valvorix.common.common_utils.dagger.ComponentDependenciesProvider
import javax.inject.Inject
import org.orbitmvi.orbit.viewmodel.observe

/**
 * Search of teams, players and tournaments: recommendations while the field is empty, found tags
 * once something is typed. Opened as the SEARCH tab or on top of a screen (fromMain), where it shows
 * a back button.
 */
class SearchFragment : Fragment(R.layout.fragment_search) {

    @Inject
    lateinit var viewModelFactory: SearchViewModelFactory

    private val binding by viewBinding(FragmentSearchBinding::bind)

    private val viewModel: SearchViewModel by viewModels { viewModelFactory }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        val activity = activity
            ?: throw NullPointerException(
                "Can not find live activity component dependencies for ${SearchFeatureApi::class.java} $this"
            )
        // Three cases end in the IllegalStateException: an application that is not a
        // ComponentDependenciesProvider, no entry for SearchFeatureApi, or an entry whose get()
        // returns null.
        val dependencies = (activity.applicationContext as? ComponentDependenciesProvider)
            ?.dependencies
            ?.get(SearchFeatureApi::class.java)
            ?.get()
            ?: throw IllegalStateException(
                "Can not find component dependencies for ${SearchFeatureApi::class.java} $activity"
            )
        // init must run before getComponent, which throws IllegalStateException while no component
        // exists; the reset in onDestroy balances this init.
        SearchComponentHolder.init(dependencies as SearchFeatureApi)
        // inject sets viewModelFactory, which the lazy viewModels delegate needs by the time
        // viewModel is first read in onViewCreated.
        SearchComponentHolder.getComponent().inject(this)
    }

    override fun onDestroy() {
        super.onDestroy()
        // Releases this fragment's hold on the shared component, which is cleared only once every
        // init has been matched by a reset.
        SearchComponentHolder.reset()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        with(binding) {
            // Shown only when the fragment was created with fromMain true; missing arguments hide
            // it.
            back.isVisible = arguments?.getBoolean(ARG_FROM_MAIN) == true
            back.setOnClickListener { viewModel.goBack() }
            rvSearchResults.layoutManager = LinearLayoutManager(requireContext())
            // The adapter is created once per view and later fed through setItems from render.
            rvSearchResults.adapter = SearchTagsAdapter(onTagClick = viewModel::openTag)
            // Fires after every edit, so each keystroke reaches searchTag; a null Editable becomes
            // an empty string.
            searchInput.doAfterTextChanged { text -> viewModel.searchTag(text?.toString().orEmpty()) }
        }
        // Collection of state and side effects is tied to the view lifecycle, so render and
        // onSideEffect touch the binding only while the view exists.
        viewModel.observe(viewLifecycleOwner, state = ::render, sideEffect = ::onSideEffect)
        viewModel.onViewCreated()
    }

    override fun onResume() {
        super.onResume()
        viewModel.searchScreenShown()
        // Both calls repeat on every resume, including a return to the screen, not just the first
        // display.
        viewModel.loadUnreadDiscussionsCount()
    }

    private fun render(state: SearchState) {
        binding.progress.isVisible = state.isLoading
        // An empty query shows the recommendations and anything else shows the search results; for
        // example, typing and then clearing the field switches the list back to state.tags.
        val items = if (state.query.isEmpty()) state.tags.items else state.searchResults.items
        (binding.rvSearchResults.adapter as? SearchTagsAdapter)?.setItems(items.filterIsInstance<SearchTagModel>())
    }

    private fun onSideEffect(sideEffect: SearchSideEffect) {
        when (sideEffect) {
            // Reselecting the tab jumps the list back to its first row.
            SearchSideEffect.BottomTabReselected -> binding.rvSearchResults.scrollToPosition(0)
        }
    }

    companion object {
        private const val ARG_FROM_MAIN = "arg_from_main"

        /**
         * Same as create with fromMain false, so no back button is shown.
         */
        fun newInstance(): SearchFragment = create(fromMain = false)

        fun create(fromMain: Boolean): SearchFragment =
            SearchFragment().apply {
                // Keeping the flag in arguments lets it survive the fragment being recreated from
                // saved state.
                arguments = bundleOf(ARG_FROM_MAIN to fromMain)
            }
    }
}
