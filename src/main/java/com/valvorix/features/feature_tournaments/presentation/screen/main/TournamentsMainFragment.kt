/*
 * Hosts the tournaments main screen: it injects its dependencies on attach, embeds one football
 * page as a child fragment, and wires a top bar with profile, notification, search and premium
 * controls. Dependencies come from the application's provider map and go into
 * FeatureTournamentsComponentHolder, which is reset when the fragment is destroyed. State flows
 * from TournamentsMainViewModel into renderState while the view lifecycle is active, and user
 * actions go back as view model calls. Each top-bar click disables its view for 500 ms, and a
 * detach listener cancels the pending re-enable.
 */
package com.valvorix.features.feature_tournaments.presentation.screen.main

import android.content.Context
import android.os.Bundle
import android.view.View
import androidx.core.os.bundleOf
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import androidx.fragment.app.commit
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
import com.valvorix.features.feature_tournaments.TournamentsIdRes
import com.valvorix.features.feature_tournaments.TournamentsResources
import com.valvorix.features.feature_tournaments.databinding.FragmentTournamentsMainBinding
import com.valvorix.features.feature_tournaments.di.FeatureTournamentsComponentHolder
import com.valvorix.features.feature_tournaments.di.TournamentsDependencies
import com.valvorix.features.feature_tournaments.presentation.model.TournamentsPageType
import com.valvorix.features.feature_tournaments.presentation.screen.main.state.TournamentsMainState
import com.valvorix.features.feature_tournaments.presentation.screen.main.view_model.TournamentsMainViewModel
import com.valvorix.features.feature_tournaments.presentation.screen.main.view_model.TournamentsMainViewModelFactory
import com.valvorix.features.feature_tournaments.presentation.screen.page.TournamentsPageFragment
import com.valvorix.module_injector.ModuleInjector
import javax.inject.Inject
import javax.inject.Provider
import kotlin.LazyThreadSafetyMode
import org.orbitmvi.orbit.viewmodel.observe

class TournamentsMainFragment :
    Fragment(TournamentsResources.layout),
    BackPressListener {
    private val viewBinding: FragmentTournamentsMainBinding by viewBinding(FragmentTournamentsMainBinding::bind)

    /**
     * Set by inject() in onAttach. The viewModels delegate reads it lazily on first access, so the
     * view model must not be touched before attach.
     */
    @Inject
    lateinit var viewModelFactory: TournamentsMainViewModelFactory
    private val viewModel: TournamentsMainViewModel by viewModels { viewModelFactory }

    /**
     * Delegates navigation to the view model and always returns true, so the back press is
     * reported as consumed here.
     */
    override fun onBackPressed(): Boolean {
        viewModel.goBack()
        return true
    }

    /**
     * Looks up TournamentsDependencies in the application's dependency map, initialises the
     * component holder with them and injects this fragment. Any missing link ends in an exception,
     * so the fragment never continues uninjected: no activity, an application context that is not
     * a ComponentDependenciesProvider, no map entry, or a null provider result.
     */
    override fun onAttach(context: Context) {
        super.onAttach(context)
        val hostActivity = activity
            ?: throw NullPointerException(
                "Can not find live activity component dependencies for " +
                    "${TournamentsDependencies::class.java} $this"
            )
        // The application exposes the feature dependencies as a map of providers
        val dependenciesProvider = hostActivity.applicationContext as? ComponentDependenciesProvider
        // The safe-call chain turns a missing map entry or a non-provider application context into
        // null here rather than throwing.
        val provider = dependenciesProvider?.dependencies
            ?.get(TournamentsDependencies::class.java) as Provider<*>?
        val dependencies = provider?.get() as ModuleInjector?
        if (dependencies != null) {
            FeatureTournamentsComponentHolder.init(dependencies as TournamentsDependencies)
            FeatureTournamentsComponentHolder.getComponent().inject(this)
            return
        }
        throw IllegalStateException(
            "Can not find component dependencies for ${TournamentsDependencies::class.java} $hostActivity"
        )
    }

    override fun onDestroy() {
        super.onDestroy()
        // The holder is reset together with this fragment's destruction, and the next onAttach
        // calls init on it again.
        FeatureTournamentsComponentHolder.reset()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        view.setBackgroundColorRes(ColorResources.backgroundMain)
        addPageFragment()
        setupClickListeners()
        // Observation is bound to viewLifecycleOwner, so rendering stops when the view is
        // destroyed even though the fragment itself may live on.
        viewModel.observe(viewLifecycleOwner, state = ::renderState, sideEffect = ::sideEffect)
        viewModel.onViewCreated()
    }

    override fun onResume() {
        super.onResume()
        // Fires on every resume, including returns from other screens, not only on first display.
        viewModel.screenShown()
    }

    private fun renderState(state: TournamentsMainState) {
        with(viewBinding) {
            premiumContainer.isVisible = state.premiumButtonVisible
        }
        bindPremiumIcon(state.premiumIcon)
    }

    /**
     * A non-blank URL is loaded with 12 dp padding and the placeholder shown meanwhile. A blank
     * value shows the placeholder with padding cleared, so switching back from a URL drops the
     * earlier padding.
     */
    private fun bindPremiumIcon(premiumIcon: String) {
        with(viewBinding.ivProfile) {
            if (premiumIcon.isNotBlank()) {
                val padding = context.dpToPx(12)
                setPadding(padding, padding, padding, padding)
                loadImage(
                    url = premiumIcon,
                    placeholder = CommonDrawables.profilePlaceholder
                )
            } else {
                setPadding(0, 0, 0, 0)
                setImageRes(CommonDrawables.profilePlaceholder)
            }
        }
    }

    private fun sideEffect(sideEffect: TournamentsMainSideEffect) {
        return
    }

    private fun addPageFragment() {
        // The tag check keeps the page from being added twice. After recreation the child fragment
        // manager restores the earlier page, and a second add would stack a duplicate over it.
        val fragment = childFragmentManager.findFragmentByTag("page_fragment_tag")
        if (fragment == null) {
            childFragmentManager.commit {
                add(
                    TournamentsIdRes.pageContainer,
                    TournamentsPageFragment.newInstance(
                        type = TournamentsPageType.FOOTBALL
                    ),
                    "page_fragment_tag"
                )
            }
        }
    }

    private fun setupClickListeners() {
        with(viewBinding) {
            // The top bar appears only when the fragment was created with inTabMode = true.
            topBar.isVisible = inTabMode
            // Each click disables the view for 500 ms to avoid repeated taps
            ivProfile.setOnClickListener { clickedView ->
                viewModel.openProfile()
                // This pattern is shared by all four listeners: disable the view, schedule a
                // re-enable after 500 ms, and register a detach listener that cancels the
                // scheduled runnable if the view leaves the window first.
                clickedView.isEnabled = false
                val enableView = Runnable { clickedView.isEnabled = true }
                clickedView.postDelayed(enableView, 500L)
                // When the view is already detached, the posted runnable is removed again and no
                // detach listener is added.
                if (!clickedView.isAttachedToWindow) {
                    clickedView.removeCallbacks(enableView)
                    return@setOnClickListener
                }
                // A new listener is registered on every click and removes itself only when the
                // view detaches.
                clickedView.addOnAttachStateChangeListener(
                    ProfileDetachListener(clickedView, clickedView, enableView)
                )
            }
            ivNotification.setOnClickListener { clickedView ->
                viewModel.openProfileNotifications()
                clickedView.isEnabled = false
                val enableView = Runnable { clickedView.isEnabled = true }
                clickedView.postDelayed(enableView, 500L)
                if (!clickedView.isAttachedToWindow) {
                    clickedView.removeCallbacks(enableView)
                    return@setOnClickListener
                }
                clickedView.addOnAttachStateChangeListener(
                    NotificationDetachListener(clickedView, clickedView, enableView)
                )
            }
            search.setOnClickListener { clickedView ->
                viewModel.onSearchClick()
                clickedView.isEnabled = false
                val enableView = Runnable { clickedView.isEnabled = true }
                clickedView.postDelayed(enableView, 500L)
                if (!clickedView.isAttachedToWindow) {
                    clickedView.removeCallbacks(enableView)
                    return@setOnClickListener
                }
                clickedView.addOnAttachStateChangeListener(
                    SearchDetachListener(clickedView, clickedView, enableView)
                )
            }
            mnbPremium.premiumBtn.setOnClickListener { clickedView ->
                viewModel.onPremiumBtnClick()
                clickedView.isEnabled = false
                val enableView = Runnable { clickedView.isEnabled = true }
                clickedView.postDelayed(enableView, 500L)
                if (!clickedView.isAttachedToWindow) {
                    clickedView.removeCallbacks(enableView)
                    return@setOnClickListener
                }
                clickedView.addOnAttachStateChangeListener(
                    PremiumDetachListener(clickedView, clickedView, enableView)
                )
            }
        }
    }

    companion object {
        private const val ARG_IN_TAB_MODE = "arg_in_tab_mode"

        /**
         * Stores inTabMode in the arguments bundle so it survives fragment recreation by the
         * system.
         */
        fun newInstance(inTabMode: Boolean = false): TournamentsMainFragment {
            val fragment = TournamentsMainFragment()
            fragment.arguments = bundleOf(
                getTabModeKey() to inTabMode
            )
            return fragment
        }

        fun getTabModeKey() = ARG_IN_TAB_MODE
    }

    /**
     * Read once, on first use from setupClickListeners. NONE suffices because the shown code
     * touches it only on the main thread.
     */
    private val inTabMode by lazy(LazyThreadSafetyMode.NONE) { readTabModeArgument() }

    /**
     * Missing arguments and a missing key both give false.
     */
    private fun readTabModeArgument(): Boolean = arguments?.getBoolean(ARG_IN_TAB_MODE) ?: false
}
