/*
 * Shows the profile notifications list. onAttach injects the fragment through the feature
 * component. onViewCreated wires the recycler adapter, swipe refresh and state observation, and
 * render pushes each UserDiscussionsState into the adapter. List callbacks, refresh gestures, the
 * empty icon and back presses are all forwarded to the view model. Injection in onAttach must
 * finish before viewModel or adsDelegatesProvider are read, because both depend on lateinit
 * fields. The component is released in onDestroy, and the adapter and refresh listener are cleared
 * earlier, in onDestroyView.
 */
package com.valvorix.feature.feature_profile.presentation.screen.notifications

import android.content.Context
import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModelProvider
import by.kirich1409.viewbindingdelegate.viewBinding
import com.valvorix.common.common_resources.ColorResources
import com.valvorix.common.common_ui.presentation.extensions.applyBackgroundColor
import com.valvorix.common.common_ui.presentation.extensions.getColorCompat
import com.valvorix.common.common_ui.presentation.extensions.setEnabledState
import com.valvorix.common.common_ui.presentation.listeners.BackPressListener
import com.valvorix.common.common_utils.dagger.ComponentDependenciesProvider
import com.valvorix.core.core_ads.presentation.AdsDelegatesProvider
import com.valvorix.feature.feature_profile.R
import com.valvorix.feature.feature_profile.databinding.ProfileListBinding
import com.valvorix.feature.feature_profile.di.ProfileComponent
import com.valvorix.feature.feature_profile.di.ProfileDependencies
import com.valvorix.feature.feature_profile.presentation.adapter.ProfileNotificationsAdapter
import com.valvorix.feature.feature_profile.presentation.screen.notifications.state.UserDiscussionsState
import com.valvorix.feature.feature_profile.presentation.screen.notifications.view_model.ProfileNotificationsViewModel
import dagger.Lazy
import javax.inject.Inject
import org.orbitmvi.orbit.viewmodel.observe

class ProfileNotificationsFragment :
    Fragment(R.layout.fragment_profile_notifications),
    BackPressListener {
    companion object {
        fun newInstance(): ProfileNotificationsFragment = ProfileNotificationsFragment()
    }

    /**
     * Lazy defers resolving the factory until the viewModels delegate first asks for it, which
     * happens after injection in onAttach.
     */
    @Inject
    lateinit var viewModelFactory: Lazy<ViewModelProvider.Factory>

    @Inject
    lateinit var adsDelegatesProvider: Lazy<AdsDelegatesProvider>

    /**
     * The delegate creates or reuses the fragment-scoped view model on first access. Reading it
     * before onAttach injects viewModelFactory would fail on the uninitialized lateinit field.
     */
    private val viewModel: ProfileNotificationsViewModel by viewModels { viewModelFactory.get() }

    private val viewBinding: ProfileListBinding by viewBinding(ProfileListBinding::bind)

    private fun initRecycler() {
        viewBinding.list.apply {
            // Most list callbacks go straight to the view model. Retry instead goes through
            // reloadDataClick, so it shares the refresh path with the swipe gesture.
            adapter = ProfileNotificationsAdapter(
                adsDelegatesProvider = adsDelegatesProvider.get(),
                retryClickListener = ::reloadDataClick,
                adShownListener = { viewModel.adShown(it) },
                adClickListener = { viewModel.adClick(it) },
                openThreadListener = { viewModel.openThread(it) },
                onDiscussionsBottomProgressVisible = { viewModel.onDiscussionsBottomProgressVisible() },
                onRetryClick = { viewModel.onRetryClick(it) },
                lifecycleOwner = viewLifecycleOwner,
                screenKey = "Profile Notifications"
            )
            // With no item animator, replacing the list in render redraws rows without change
            // animations.
            itemAnimator = null
        }
    }

    private fun setupSwipeRefresh() {
        viewBinding.refreshLayout.apply {
            setColorSchemeColors(requireContext().getColorCompat(ColorResources.refreshIndicatorColor))
            setOnRefreshListener { reloadDataClick() }
        }
    }

    private fun reloadDataClick() {
        viewModel.refresh()
    }

    /**
     * When isLoading is true, setEnabledState(false) disables pull-to-refresh, so the gesture
     * cannot start a second refresh during a load. The adapter cast is nullable, so the items are
     * skipped if no ProfileNotificationsAdapter is attached.
     */
    private fun render(screenState: UserDiscussionsState) {
        setRefreshEnabled(screenState.isLoading.not())
        (viewBinding.list.adapter as? ProfileNotificationsAdapter)?.items = screenState.items
    }

    private fun setRefreshEnabled(refreshEnabled: Boolean) {
        viewBinding.refreshLayout.setEnabledState(refreshEnabled)
    }

    /**
     * Reloads data and returns false, so back navigation still proceeds.
     */
    override fun onBackPressed(): Boolean {
        viewModel.reloadData()
        return false
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Dependencies are looked up in the application's map and used to build the feature component.
        val activity = activity
            ?: throw NullPointerException(
                "Can not find live activity component dependencies for ${ProfileDependencies::class.java} $this",
            )
        // The application context must implement ComponentDependenciesProvider and hold an entry
        // for ProfileDependencies. A missing provider, map entry or value all end in the
        // IllegalStateException below.
        val dependencies = (activity.applicationContext as? ComponentDependenciesProvider)
            ?.dependencies
            ?.get(ProfileDependencies::class.java)
            ?.get() as ProfileDependencies?
            ?: throw IllegalStateException(
                "Can not find component dependencies for ${ProfileDependencies::class.java} $activity",
            )
        // Dependencies must be set before component() is called, because that component then fills
        // the lateinit fields of this fragment.
        ProfileComponent.setDependencies(dependencies)
        ProfileComponent.component().inject(this)
    }

    override fun onDestroy() {
        // This release pairs with the setDependencies and inject calls made in onAttach.
        ProfileComponent.release()
        super.onDestroy()
    }

    override fun onDestroyView() {
        with(viewBinding) {
            // Clearing the adapter and listener means the list and refresh layout no longer hold
            // callbacks into this fragment after its view is destroyed, even though the fragment
            // itself may outlive the view.
            list.adapter = null
            refreshLayout.setOnRefreshListener(null)
        }
        super.onDestroyView()
    }

    override fun onResume() {
        super.onResume()
        viewModel.onScreenResumed()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        view.applyBackgroundColor(ColorResources.backgroundColor)
        initRecycler()
        setupSwipeRefresh()
        // Observation is tied to viewLifecycleOwner rather than the fragment, so state collection
        // follows the view's lifecycle and not the fragment's longer one.
        viewModel.observe(viewLifecycleOwner, ::render)
        viewBinding.emptyIcon.setOnClickListener { viewModel.reloadData() }
    }
}
