/*
 * Shows one tournaments group as a list with back, avatar and notification buttons, driven by an
 * Orbit view model. onAttach takes the feature's dependencies from the application, initialises
 * the component holder and injects this fragment. onDestroy resets that holder. onViewCreated sets
 * up the recycler and click listeners before subscribing to state. Each emitted state then goes
 * through render into the notification icon, the avatar icon and the adapter's items.
 */
package com.valvorix.features.feature_tournaments.presentation.screen.selected_tournament_group

import android.content.Context
import android.os.Bundle
import android.view.View
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import by.kirich1409.viewbindingdelegate.viewBinding
import com.valvorix.common.common_resources.ColorResources
import com.valvorix.common.common_resources.CommonDrawables
import com.valvorix.common.common_ui.presentation.extensions.dpToPx
import com.valvorix.common.common_ui.presentation.extensions.loadImage
import com.valvorix.common.common_ui.presentation.extensions.setBackgroundColorRes
import com.valvorix.common.common_ui.presentation.extensions.setImageRes
import com.valvorix.common.common_ui.presentation.listeners.BackPressListener
import com.valvorix.common.common_utils.dagger.ComponentDependenciesProvider
import com.valvorix.core.core_ads.presentation.AdsDelegatesProvider
import com.valvorix.features.feature_tournaments.TournamentsResources
import com.valvorix.features.feature_tournaments.databinding.FragmentSelectedTournamentsGroupBinding
import com.valvorix.features.feature_tournaments.di.FeatureTournamentsComponentHolder
import com.valvorix.features.feature_tournaments.di.TournamentsDependencies
import com.valvorix.features.feature_tournaments.presentation.adapter.TournamentsAdapter
import com.valvorix.features.feature_tournaments.presentation.screen.selected_tournament_group.state.SelectedTournamentsGroupState
import com.valvorix.features.feature_tournaments.presentation.screen.selected_tournament_group.view_model.SelectedTournamentsGroupViewModel
import com.valvorix.features.feature_tournaments.presentation.screen.selected_tournament_group.view_model.SelectedTournamentsGroupViewModelFactory
import dagger.Lazy
import javax.inject.Inject
import org.orbitmvi.orbit.viewmodel.observe

/**
 * Implements BackPressListener so the hosting screen can hand back presses to this fragment
 * instead of handling them itself.
 */
class SelectedTournamentsGroupFragment :
    Fragment(TournamentsResources.fragment_selected_tournaments_group),
    BackPressListener {

    /**
     * The binding reads the fragment's view, so it is only usable while that view exists, as in
     * the code reached from onViewCreated and render.
     */
    private val viewBinding by viewBinding(FragmentSelectedTournamentsGroupBinding::bind)

    @Inject
    lateinit var viewModelFactory: SelectedTournamentsGroupViewModelFactory
    /**
     * The factory lambda runs on first access of viewModel, so viewModelFactory must already be
     * injected in onAttach; an earlier access throws because the lateinit field is unset.
     */
    private val viewModel by viewModels<SelectedTournamentsGroupViewModel> { viewModelFactory }

    @Inject
    lateinit var adsDelegatesProvider: Lazy<AdsDelegatesProvider>

    companion object {
        // The three values are stored in the fragment's arguments under these string keys, so they
        // are restored with the fragment.
        fun newInstance(groupId: String, groupType: String, groupTitle: String) =
            SelectedTournamentsGroupFragment().apply {
                arguments = bundleOf(
                    "tournamentsGroupId" to groupId,
                    "tournamentsGroupType" to groupType,
                    "tournamentsGroupTitle" to groupTitle
                )
            }
    }

    /**
     * Always returns true, marking the press as consumed; the actual navigation is left to goBack
     * on the view model.
     */
    override fun onBackPressed(): Boolean {
        viewModel.goBack()
        return true
    }

    /**
     * A blank icon (empty or whitespace only) shows the placeholder with no padding; a URL gets a
     * 12dp inset on every side and loads with the same placeholder. Both branches set padding
     * because the view keeps its previous padding across renders.
     */
    private fun updateIcon(icon: String) = with(viewBinding.ivFilter) {
        if (icon.isBlank()) {
            setPadding(0, 0, 0, 0)
            setImageRes(CommonDrawables.ic_icon_placeholder)
        } else {
            val padding = context.dpToPx(12)
            setPadding(padding, padding, padding, padding)
            loadImage(icon, CommonDrawables.ic_icon_placeholder)
        }
    }

    private fun updateNotificationIcon(unreadDiscussions: Boolean) {
        viewBinding.ivNotification.setImageRes(
            if (unreadDiscussions) CommonDrawables.ic_notification_unread else CommonDrawables.ic_notification
        )
    }

    /**
     * The adapter's click and retry callbacks forward straight to the view model, and it is tied
     * to viewLifecycleOwner rather than to the fragment.
     */
    private fun setupRecycler() = with(viewBinding) {
        rvTournaments.adapter =
            TournamentsAdapter(
                viewLifecycleOwner,
                adsDelegatesProvider.get(),
                onTournamentClick = viewModel::onTournamentClick,
                onRetryClick = viewModel::onRetryClick
            )
    }

    /**
     * The ivFilter button opens the profile, as it shows the user's avatar set by updateIcon.
     */
    private fun setupClickListeners() = with(viewModel) {
        viewBinding.ivBack.setOnClickListener { goBack() }
        viewBinding.ivFilter.setOnClickListener { openProfile() }
        viewBinding.ivNotification.setOnClickListener { onNotificationsClick() }
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Without a host activity no dependencies can be found, so attaching fails with an
        // exception.
        val hostActivity = activity
            ?: throw NullPointerException(
                "Can not find live activity component dependencies for ${TournamentsDependencies::class.java} $this"
            )
        // The application context must implement ComponentDependenciesProvider and hold an entry
        // keyed by the TournamentsDependencies class; otherwise attaching throws
        // IllegalStateException.
        val dependencies = (hostActivity.applicationContext as? ComponentDependenciesProvider)
            ?.dependencies
            ?.get(TournamentsDependencies::class.java)
            ?.get()
            ?: throw IllegalStateException(
                "Can not find component dependencies for ${TournamentsDependencies::class.java} $hostActivity"
            )
        // init must come before getComponent, and injecting here makes viewModelFactory ready
        // before onViewCreated first touches viewModel.
        FeatureTournamentsComponentHolder.apply {
            init(dependencies as TournamentsDependencies)
            getComponent().inject(this@SelectedTournamentsGroupFragment)
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Pairs with the init in onAttach, so the component is rebuilt the next time a fragment
        // attaches.
        FeatureTournamentsComponentHolder.reset()
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, including returns from other screens, not only the first display.
        viewModel.onScreenShown()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        view.setBackgroundColorRes(ColorResources.background)

        setupRecycler()
        setupClickListeners()

        // Subscribed after setupRecycler so render finds the adapter; the subscription follows the
        // view's lifecycle, not the fragment's.
        viewModel.observe(viewLifecycleOwner, state = ::render)

        // Called after subscribing so states produced in response reach render.
        viewModel.onViewCreated()
    }

    private fun render(state: SelectedTournamentsGroupState) {
        updateNotificationIcon(state.hasUnreadDiscussions)
        updateIcon(state.icon)

        (viewBinding.rvTournaments.adapter as? TournamentsAdapter)?.updateItems(state.items)
    }
}
