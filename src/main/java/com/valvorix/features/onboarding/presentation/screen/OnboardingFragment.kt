/*
 * Hosts the onboarding flow as a Compose pager inside a fragment, sending each screen callback to
 * OnboardingViewModel and reacting to the side effects it emits. Dependencies are injected in
 * onAttach through the application's dependency provider, and the component holder is reset in
 * onDestroy. The composable stores its PagerState and coroutine scope in fields so that side
 * effects can scroll the pager, and page changes flow back to the view model through snapshotFlow.
 * The notification permission launcher is registered in onViewCreated and released in
 * onDestroyView, while the host activity's bottom navigation is hidden during the view's life and
 * shown again afterwards.
 */
package com.valvorix.features.onboarding.presentation.screen

import android.Manifest
import android.content.Context
import android.content.pm.PackageManager
import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.foundation.pager.PagerState
import androidx.compose.foundation.pager.rememberPagerState
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.snapshotFlow
import androidx.compose.ui.platform.ComposeView
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModelProvider
import com.adapty.ui.AdaptyUI
import com.google.android.material.snackbar.Snackbar
import com.valvorix.common.common_ui.presentation.compose.extensions.createComposeViewInFragment
import com.valvorix.common.common_ui.presentation.listeners.BackPressListener
import com.valvorix.common.common_ui.presentation.ui_control.BottomNavigationController
import com.valvorix.common.common_utils.dagger.ComponentDependenciesProvider
import com.valvorix.common.common_strings.CommonStringIds
import com.valvorix.features.onboarding.di.OnboardingComponentHolder
import com.valvorix.features.onboarding.di.OnboardingDependencies
import com.valvorix.features.onboarding.presentation.screen.compose.OnboardingScreenView
import com.valvorix.features.onboarding.presentation.screen.side_effect.OnboardingScreenSideEffect
import com.valvorix.features.onboarding.presentation.screen.view_model.OnboardingViewModel
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import org.orbitmvi.orbit.compose.collectAsState
import org.orbitmvi.orbit.viewmodel.observe

class OnboardingFragment :
    Fragment(),
    BackPressListener {

    /**
     * Must be injected in onAttach before viewModel is first read, because the lazy delegate below
     * calls get() on first access.
     */
    @Inject
    lateinit var factoryCreator: dagger.Lazy<ViewModelProvider.Factory>

    /**
     * The factory is only requested the first time viewModel is used, so touching it before
     * injection throws for the uninitialised lateinit property.
     */
    private val viewModel by viewModels<OnboardingViewModel> {
        factoryCreator.get()
    }

    /**
     * Null before onViewCreated and after onDestroyView; while null, a permission request silently
     * does nothing and the view model is not told.
     */
    private var permissionLauncher: ActivityResultLauncher<Array<String>>? = null
    /**
     * Both fields are written from composition, so a ScrollToPage effect arriving before the first
     * composition is dropped by the safe calls.
     */
    private var pagerState: PagerState? = null
    private var scope: CoroutineScope? = null

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Получает зависимости фичи из Application и внедряет их во фрагмент.
        // Attaching without an activity, or without registered OnboardingDependencies, fails fast
        // instead of leaving factoryCreator uninitialised.
        val hostActivity = activity
            ?: throw NullPointerException(
                "Can not find live activity component dependencies for " +
                    "${OnboardingDependencies::class.java} $this"
            )
        // If the application does not implement ComponentDependenciesProvider or has no entry for
        // OnboardingDependencies, dependencies ends up null and the IllegalStateException below is
        // thrown.
        val dependenciesProvider = (hostActivity.applicationContext as? ComponentDependenciesProvider)
            ?.dependencies
            ?.get(OnboardingDependencies::class.java)
        val dependencies = dependenciesProvider?.get()
        if (dependencies != null) {
            // Unchecked cast: a provider registered with a different type fails here with
            // ClassCastException.
            OnboardingComponentHolder.init(dependencies as OnboardingDependencies)
            OnboardingComponentHolder.getComponent().inject(this)
            return
        }
        throw IllegalStateException(
            "Can not find component dependencies for ${OnboardingDependencies::class.java} $hostActivity"
        )
    }

    override fun onDestroy() {
        // Clears the holder so the next attach builds a fresh component from init.
        OnboardingComponentHolder.reset()
        super.onDestroy()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): ComposeView {
        return createComposeViewInFragment {
            val state by viewModel.collectAsState()
            // initialPage is used only when the state is first remembered, while pageCount is read
            // through the lambda, so the page count follows state.pages; for example, with five
            // pages and selectedPageIndex 2 the pager opens on the third of five pages.
            val pagerStateLocal = rememberPagerState(
                initialPage = state.selectedPageIndex,
                pageCount = { state.pages.size }
            )
            // Reassigned on every recomposition so the fields always point at the current
            // remembered instances.
            pagerState = pagerStateLocal
            scope = rememberCoroutineScope()
            // Keyed on the pager state, so collection restarts only if a new PagerState is
            // remembered; snapshotFlow emits the starting page and each later change, so a swipe
            // from page 1 to page 2 calls onPageSelected(2), and so does a programmatic scroll.
            LaunchedEffect(pagerStateLocal) {
                snapshotFlow { pagerStateLocal.currentPage }
                    .collect { page ->
                        viewModel.onPageSelected(page)
                    }
            }
            // onPurchaseFailed drops its first argument and passes only the product on.
            OnboardingScreenView(
                state = state,
                pagerState = pagerStateLocal,
                onPushEnableClick = ::requestNotificationPermission,
                onGoogleAuthClick = viewModel::startGoogleAuth,
                onPushNotificationsShown = viewModel::onPushNotificationsShown,
                onAuthorizationShown = viewModel::onAuthorizationShown,
                onWelcomeShown = viewModel::onWelcomeShown,
                onPaywallSwitcherToggle = viewModel::onPaywallSwitcherToggle,
                onFeatureShown = viewModel::onFeatureShown,
                onSocialProofShown = viewModel::onSocialProofShown,
                onPaySubscriptionShown = viewModel::onPaySubscriptionShown,
                onPaySubscriptionCustomShown = viewModel::onPaySubscriptionCustomShown,
                onPaySubscriptionSwitcherCustomShown = viewModel::onPaySubscriptionSwitcherCustomShown,
                onRestorePurchaseClick = viewModel::onRestorePurchaseClick,
                onTermsOfUseClick = viewModel::onTermsOfUseClick,
                onPaywallSwitcherProductSelect = viewModel::onPaywallSwitcherProductSelect,
                onPaywallSwitcherSubscribe = viewModel::onPaywallSwitcherSubscribe,
                onContinueButtonClick = viewModel::onContinueButtonClick,
                onSkipMainPaywallClick = viewModel::onSkipMainPaywallClick,
                onMainProductSubscribeClick = viewModel::onMainProductSubscribeClick,
                onModalProductSubscribeClick = viewModel::onModalProductSubscribeClick,
                onSubscriptionClick = viewModel::onSubscriptionClick,
                onAuthorizeClick = viewModel::onAuthorizeClick,
                onPurchaseFailed = { _, product -> viewModel.onPurchaseFailed(product) },
                onErrorRendering = viewModel::onErrorRendering,
                onSubscriptionPurchaseSuccess = { profileId, product ->
                    viewModel.onSubscriptionPurchaseSuccess(profileId, product)
                },
                onPaywallActionPerform = ::handleAdaptyAction,
                onProductSelected = viewModel::onProductSelected,
                onSkipPageClick = viewModel::onSkipClick,
                onNotNowOfferClick = viewModel::onNotNowOfferClick,
            )
        }
    }

    fun canHandleUiControl() = true

    override fun onDestroyView() {
        super.onDestroyView()
        // Restores bottom navigation before the view model learns the view is gone.
        unregisterUiControl()
        viewModel.onDestroyView()
        // Unregistering drops the callback; a recreated view registers a new launcher in
        // onViewCreated.
        permissionLauncher?.unregister()
        permissionLauncher = null
    }

    override fun onResume() {
        super.onResume()
        viewModel.onScreenInFocus()
        // Hiding again on resume covers returns from screens that may have shown the navigation in
        // between.
        registerUiControl()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        registerUiControl()
        registerPermissionLauncher()
        // Side effects are collected against the view lifecycle, so handlers below can rely on a
        // view existing when they run.
        viewModel.observe(
            lifecycleOwner = viewLifecycleOwner,
            sideEffect = ::onSideEffect,
        )
    }

    /** Обрабатывает UI-эффекты экрана онбординга. */
    private fun onSideEffect(sideEffect: OnboardingScreenSideEffect) {
        when (sideEffect) {
            OnboardingScreenSideEffect.AuthErrorEffect -> {
                val message = getString(CommonStringIds.authError)
                showSnackbar(message)
            }

            OnboardingScreenSideEffect.RequestNotifications -> {
                requestNotificationPermission()
            }

            is OnboardingScreenSideEffect.ScrollToPage -> {
                // The animated scroll changes currentPage, which the snapshotFlow collector then
                // reports back through onPageSelected.
                scope?.launch {
                    pagerState?.animateScrollToPage(sideEffect.page)
                }
            }
        }
    }

    /**
     * A no-op when the host activity is not a BottomNavigationController; the fragment passes
     * itself so the controller knows who asked.
     */
    private fun registerUiControl() {
        (activity as? BottomNavigationController)?.hideNavigation(this)
    }

    private fun unregisterUiControl() {
        (activity as? BottomNavigationController)?.showNavigation(this)
    }

    private fun registerPermissionLauncher() {
        permissionLauncher = registerForActivityResult(
            ActivityResultContracts.RequestMultiplePermissions()
        ) { permissionMap ->
            handlePermissionResult(permissionMap)
        }
    }

    private fun requestNotificationPermission() {
        // POST_NOTIFICATIONS is a runtime permission only from API 33, so older devices skip the
        // request and enable push directly.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            val granted = ContextCompat.checkSelfPermission(
                requireActivity(),
                Manifest.permission.POST_NOTIFICATIONS
            ) == PackageManager.PERMISSION_GRANTED
            if (!granted) {
                // The view model is notified later, from handlePermissionResult, once the user
                // answers.
                permissionLauncher?.launch(arrayOf(Manifest.permission.POST_NOTIFICATIONS))
            } else {
                viewModel.onPushEnableClick()
            }
        } else {
            viewModel.onPushEnableClick()
        }
    }

    private fun handlePermissionResult(permissionMap: Map<String, Boolean>) {
        // Comparing with true treats a missing entry (null) the same as a denial; on grant,
        // onPushEnableClick runs before notificationsAllowedEvent.
        if (permissionMap[Manifest.permission.POST_NOTIFICATIONS] == true) {
            viewModel.apply {
                onPushEnableClick()
                notificationsAllowedEvent()
            }
        } else {
            viewModel.notificationsDeniedEvent()
        }
    }

    private fun showSnackbar(message: String) {
        // requireView throws if the view is already gone, so this must only be called while the
        // view exists.
        Snackbar
            .make(requireView(), message, Snackbar.LENGTH_SHORT)
            .show()
    }

    private fun handleAdaptyAction(action: AdaptyUI.Action) {
        // Closing the paywall is treated as a skip; OpenUrl is forwarded, and every other Adapty
        // action is ignored.
        if (action == AdaptyUI.Action.Close) {
            viewModel.onSkipClick()
            return
        }
        if (action is AdaptyUI.Action.OpenUrl) {
            viewModel.onOpenUrl(action.url)
        }
    }

    companion object {
        /**
         * Takes no arguments, so the fragment carries no bundle state and gets its data only from
         * the view model.
         */
        fun newInstance(): OnboardingFragment {
            return OnboardingFragment()
        }
    }
}
