/*
 * Runs the onboarding pager screen as an Orbit MVI container. When it is created, it loads the
 * user, push, remote-config, paywall and text data into OnboardingScreenState through
 * OnboardingStateReducer, and it also watches the authorized status at the same time. View
 * callbacks arrive as intents. They log analytics through one of two trackers, chosen by
 * state.isNewOnboarding, and they start purchases or sign-in and move the pager forward. Page
 * moves leave as ScrollToPage side effects and return through onPageSelected. Onboarding ends
 * through navigator.openMain plus a "start_session" event: goToMain also saves that onboarding was
 * shown, while the premium-settings path does not.
 */
package com.valvorix.features.onboarding.presentation.screen.view_model

import androidx.lifecycle.ViewModel
import com.valvorix.common.common_bl.settings.domain.GetPushSettingsInteractor
import com.valvorix.common.common_bl.settings.domain.SaveOnboardingIsShownInteractor
import com.valvorix.common.common_bl.subscriptions.domain.ApplySettingsForPremiumUserInteractor
import com.valvorix.common.common_bl.subscriptions.domain.CheckHasUserActivePremiumInteractor
import com.valvorix.common.common_bl.subscriptions.domain.GetSubscriptionRemoteConfigStatusInteractor
import com.valvorix.common.common_bl.subscriptions.domain.PurchaseSubscriptionInteractor
import com.valvorix.common.common_bl.subscriptions.domain.RestorePurchasesInteractor
import com.valvorix.common.common_bl.subscriptions.domain.SubscriptionPurchasedInteractor
import com.valvorix.common.common_bl.user.domain.GetCurrentUserIdInteractor
import com.valvorix.common.common_models.domain.OperationResult
import com.valvorix.common.common_models.domain.event.AnalyticsEvent2
import com.valvorix.common.common_models.domain.event.MediatorEvent
import com.valvorix.common.common_models.domain.subscriptions.SubscriptionProduct
import com.valvorix.common.common_models.domain.subscriptions.SubscriptionPaywallProductModel
import com.valvorix.common.common_utils.auth.notification.AuthorizedStatusInteractor
import com.valvorix.common.common_utils.event_mediator.EventMediator
import com.valvorix.common.common_utils.result_api.flatMapSuspend
import com.valvorix.common.common_utils.result_api.getOrNull
import com.valvorix.common.common_utils.result_api.onErrorSuspend
import com.valvorix.common.common_utils.result_api.onReadySuspend
import com.valvorix.common.common_utils.result_api.onSuccessSuspend
import com.valvorix.core.core_auth.domain.interactor.auth.AuthInteractor
import com.valvorix.core.core_auth.domain.interactor.auth.GoogleSignInInteractor
import com.valvorix.core.core_navigation_api.AppNavigator
import com.valvorix.features.onboarding.domain.GetNewOnboardingRemoteStatusInteractor
import com.valvorix.features.onboarding.domain.GetOnboardingPaywallInteractor
import com.valvorix.features.onboarding.domain.GetOnboardingTextConfigInteractor
import com.valvorix.features.onboarding.domain.NewOnboardingAnalytics
import com.valvorix.features.onboarding.domain.OnboardingAnalytics
import com.valvorix.features.onboarding.presentation.screen.side_effect.OnboardingScreenSideEffect
import com.valvorix.features.onboarding.presentation.screen.state.OnboardingPageData
import com.valvorix.features.onboarding.presentation.screen.state.OnboardingProductPlanUIModel
import com.valvorix.features.onboarding.presentation.screen.state.OnboardingScreenState
import com.valvorix.features.onboarding.presentation.screen.state.OnboardingStateReducer
import kotlinx.coroutines.flow.filter
import org.orbitmvi.orbit.ContainerHost
import org.orbitmvi.orbit.syntax.simple.intent
import org.orbitmvi.orbit.syntax.simple.postSideEffect
import org.orbitmvi.orbit.syntax.simple.reduce
import org.orbitmvi.orbit.viewmodel.container

class OnboardingViewModel(
    private val navigator: AppNavigator,
    private val eventMediator: EventMediator,
    private val stateReducer: OnboardingStateReducer,
    private val getCurrentUserIdInteractor: GetCurrentUserIdInteractor,
    private val subscriptionPurchasedInteractor: SubscriptionPurchasedInteractor,
    internal val hasUserActivePremiumInteractor: CheckHasUserActivePremiumInteractor,
    private val getPushSettingsInteractor: GetPushSettingsInteractor,
    private val saveOnboardingIsShownInteractor: SaveOnboardingIsShownInteractor,
    private val authInteractor: AuthInteractor,
    private val onboardingAnalyticsTracker: OnboardingAnalytics,
    private val newOnboardingAnalyticsTracker: NewOnboardingAnalytics,
    private val getSubscriptionRemoteConfigStatusInteractor: GetSubscriptionRemoteConfigStatusInteractor,
    private val getOnboardingPaywallInteractor: GetOnboardingPaywallInteractor,
    private val getNewOnboardingRemoteStatusInteractor: GetNewOnboardingRemoteStatusInteractor,
    private val purchaseSubscriptionInteractor: PurchaseSubscriptionInteractor,
    private val restorePurchasesInteractor: RestorePurchasesInteractor,
    private val applySettingsForPremiumUserInteractor: ApplySettingsForPremiumUserInteractor,
    private val authorizedStatusInteractor: AuthorizedStatusInteractor,
    private val googleSignInInteractor: GoogleSignInInteractor,
    private val getOnboardingTextConfigInteractor: GetOnboardingTextConfigInteractor,
) : ViewModel(), ContainerHost<OnboardingScreenState, OnboardingScreenSideEffect> {

    // Orbit calls initialize for this container with the initial OnboardingScreenState. The state
    // argument is not read there.
    override val container = container<OnboardingScreenState, OnboardingScreenSideEffect>(
        OnboardingScreenState(),
        onCreate = ::initialize,
    )

    private fun initialize(state: OnboardingScreenState) {
        // loadData and collectAuthorizedStatus each launch their own intent, so the two run side
        // by side and the auth watch does not wait for loading to finish.
        loadData()
        collectAuthorizedStatus()
    }

    // Leaves onboarding for main only inside the onReadySuspend callback of the premium-settings
    // call. Unlike goToMain, this path does not call saveOnboardingIsShownInteractor.
    private fun applySettingsForPremiumUser(profileId: String) = intent {
        applySettingsForPremiumUserInteractor.execute(profileId).onReadySuspend {
            navigator.openMain()
            eventMediator.send(MediatorEvent("start_session"))
        }
    }

    private fun collectAuthorizedStatus() = intent {
        // filter passes only true emissions, and collect keeps this intent suspended for as long
        // as the flow emits. Each true value repeats the user id lookup. A failed lookup is
        // skipped quietly, and the intent waits for the next true value.
        authorizedStatusInteractor.getAuthorizedStatus().filter { it }.collect {
            val result = getCurrentUserIdInteractor.execute()
            if (result is OperationResult.Success) {
                applySettingsForPremiumUser(result.data)
            }
        }
    }

    private fun goToMain() = intent {
        // Saving comes before navigation, so the shown flag is written before main opens. Both
        // loadData errors and skipPage on the last page end here.
        saveOnboardingIsShownInteractor.execute()
        navigator.openMain()
        eventMediator.send(MediatorEvent("start_session"))
    }

    // Accepts a result of any payload type. Only a Success moves the pager one page; any other
    // result leaves the screen as it is.
    private fun handleAuthResult(result: OperationResult<*>) = intent {
        if (result is OperationResult.Success) {
            skipPage()
        }
    }

    // Each step writes its value into state before the next call is made. A failure stops the
    // chain and leaves whatever was already reduced in place. withLoaded is reached only after all
    // five calls succeed. Any error leaves onboarding through goToMain, so the flow never shows a
    // half-loaded screen. A signed-out user has no id: that is an empty id, not a failure.
    private fun loadData() = intent {
        // On an error, getOrNull gives null and orEmpty turns that into "". Wrapping it in Success
        // means the first step of the chain cannot fail.
        OperationResult.Success(getCurrentUserIdInteractor.execute().getOrNull().orEmpty())
            .flatMapSuspend { userId ->
                reduce { stateReducer.withAuthorization(state, userId) }
                getPushSettingsInteractor.execute()
            }
            .flatMapSuspend { pushSettings ->
                reduce { stateReducer.withPushSettings(state, pushSettings) }
                getNewOnboardingRemoteStatusInteractor.execute()
            }
            .flatMapSuspend { isNewOnboarding ->
                reduce { state.copy(isNewOnboarding = isNewOnboarding) }
                // isNewOnboarding is already in state before this request. If the paywall or text
                // config fails and the flow goes to main, later intents still pick the right
                // tracker.
                getOnboardingPaywallInteractor.execute()
            }
            .flatMapSuspend { paywall ->
                reduce { stateReducer.withOnboardingSubscriptionsData(state, paywall) }
                getOnboardingTextConfigInteractor.execute()
            }
            .onSuccessSuspend { textConfig ->
                reduce { stateReducer.withLoaded(state, textConfig) }
            }
            .onErrorSuspend {
                // goToMain launches its own intent, separate from this one.
                goToMain()
            }
    }

    // Intents that branch on isNewOnboarding read whatever the state holds at that moment. Before
    // loadData reaches that step, this is the initial state's value.
    fun notificationsAllowedEvent() = intent {
        if (state.isNewOnboarding) {
            newOnboardingAnalyticsTracker.trackNotificationTurnOnClick()
        } else {
            onboardingAnalyticsTracker.trackNotificationsAllowClick()
        }
    }

    fun notificationsDeniedEvent() = intent {
        if (state.isNewOnboarding) {
            newOnboardingAnalyticsTracker.trackNotificationLaterClick()
        } else {
            onboardingAnalyticsTracker.trackNotificationsDenyClick()
        }
    }

    fun onAuthorizationShown() = intent {
        if (state.isNewOnboarding) {
            newOnboardingAnalyticsTracker.showLoginScreen()
        } else {
            onboardingAnalyticsTracker.showLoginScreen()
        }
    }

    // The sign-in click is always logged on the old tracker, whatever isNewOnboarding holds. The
    // flag is passed on to the authorization screen.
    fun onAuthorizeClick() = intent {
        onboardingAnalyticsTracker.trackSignInClick()
        navigator.openAuthorization(
            isWithMenu = true,
            isNewOnboarding = state.isNewOnboarding,
        )
    }

    // Logs on the new tracker and then asks skipPage to move one page ahead, or to main if this is
    // the last page.
    fun onContinueButtonClick() = intent {
        newOnboardingAnalyticsTracker.trackContinueClick()
        skipPage()
    }

    // Pairs with onScreenInFocus: focus sends true for "hide_ads_from_fragment" and destroying the
    // view sends false.
    fun onDestroyView() = intent {
        eventMediator.send(AnalyticsEvent2("hide_ads_from_fragment", false))
    }

    fun onErrorRendering() = intent {
        // "onboarding" is the same placement string passed to every old-tracker paywall event in
        // this class.
        onboardingAnalyticsTracker.trackPaywallRenderingError(placementId = "onboarding")
    }

    fun onFeatureShown() = intent {
        newOnboardingAnalyticsTracker.showFeatureScreen()
    }

    // On success, only purchaseFlowStarted is set, and advancing waits for onScreenInFocus. If the
    // purchase fails to start, the page is skipped at once, so onboarding does not stall on the
    // paywall.
    fun onMainProductSubscribeClick(product: SubscriptionPaywallProductModel) = intent {
        newOnboardingAnalyticsTracker.trackPaywallContinueClick()
        purchaseSubscriptionInteractor.execute(product)
            .onSuccessSuspend { reduce { stateReducer.withPurchaseFlowStarted(state) } }
            .onErrorSuspend { skipPage() }
    }

    // Same purchase handling as onMainProductSubscribeClick, logged as an accepted offer instead.
    fun onModalProductSubscribeClick(product: SubscriptionPaywallProductModel) = intent {
        newOnboardingAnalyticsTracker.trackAcceptOfferClick()
        purchaseSubscriptionInteractor.execute(product)
            .onSuccessSuspend { reduce { stateReducer.withPurchaseFlowStarted(state) } }
            .onErrorSuspend { skipPage() }
    }

    fun onNotNowOfferClick() = intent {
        newOnboardingAnalyticsTracker.trackNotNowClick()
        skipPage()
    }

    fun onOpenUrl(url: String) = intent {
        navigator.openUrl(url)
    }

    // This is the only intent here that passes a page index to the reducer. The pager reports both
    // swipes and ScrollToPage moves through it.
    fun onPageSelected(index: Int) = intent {
        reduce { stateReducer.withSelectedPageIndex(state, index) }
    }

    fun onPaySubscriptionCustomShown() = intent {
        newOnboardingAnalyticsTracker.showOnboardingNewPaywallScreen()
    }

    fun onPaySubscriptionShown() = intent {
        onboardingAnalyticsTracker.showPaywallScreen(
            placementId = "onboarding",
        )
    }

    fun onPaySubscriptionSwitcherCustomShown() = intent {
        newOnboardingAnalyticsTracker.showSwitcherPaywallScreen()
    }

    fun onPaywallSwitcherProductSelect(product: OnboardingProductPlanUIModel) = intent {
        // Only stores the chosen plan. The purchase starts from onPaywallSwitcherSubscribe.
        reduce { stateReducer.withPaywallSwitcherProduct(state, product) }
    }

    fun onPaywallSwitcherSubscribe(product: OnboardingProductPlanUIModel) = intent {
        // The trial flag is read from the current switcher state before the purchase starts.
        newOnboardingAnalyticsTracker.trackSwitcherContinueClick(
            isTrialEnabled = state.paywallSwitcherEnabled,
            model = product.period,
        )
        // The product sent to the purchase is the plan's planProduct, not the UI model itself.
        purchaseSubscriptionInteractor.execute(product.planProduct)
            .onSuccessSuspend { reduce { stateReducer.withPurchaseFlowStarted(state) } }
            .onErrorSuspend { skipPage() }
    }

    fun onPaywallSwitcherToggle(isChecked: Boolean) = intent {
        // The analytics event fires before the reducer flips the switcher based on the current
        // state.
        newOnboardingAnalyticsTracker.trackTrialClick()
        reduce { stateReducer.togglePaywallSwitcher(state) }
    }

    fun onProductSelected(product: SubscriptionProduct) = intent {
        // Analytics only: neither this call nor onPurchaseFailed or onSubscriptionClick changes
        // state or the pager.
        onboardingAnalyticsTracker.trackChooseClick(
            product = product,
            placementId = "onboarding",
        )
    }

    fun onPurchaseFailed(product: SubscriptionProduct) = intent {
        onboardingAnalyticsTracker.trackPurchaseFailed(
            product = product,
            placementId = "onboarding",
        )
    }

    fun onPushEnableClick() = intent {
        // The push subscription event goes out on every path. In the new onboarding, this intent
        // does not move the pager.
        eventMediator.send(MediatorEvent("subscribe_to_all_push_notifications"))
        onboardingAnalyticsTracker.trackNotificationsTurnOnClick()
        if (!state.isNewOnboarding) {
            skipPage()
        }
    }

    fun onPushNotificationsShown() = intent {
        onboardingAnalyticsTracker.showNotificationScreen()
    }

    fun onRestorePurchaseClick() = intent {
        // A failed restore leaves the page unchanged. Only a success advances.
        restorePurchasesInteractor.execute().onSuccessSuspend {
            skipPage()
        }
    }

    // Runs when the screen regains focus, for example after returning from the purchase UI.
    fun onScreenInFocus() = intent {
        eventMediator.send(AnalyticsEvent2("hide_ads_from_fragment", true))
        if (state.purchaseFlowStarted) {
            // The flag is cleared before skipping, so a later focus does not skip a second time.
            // For example, if a purchase started on page 1 of 4, returning clears the flag and
            // posts ScrollToPage(2).
            reduce { stateReducer.clearPurchaseFlow(state) }
            skipPage()
        }
    }

    fun onSkipClick() = intent {
        // getOrNull returns null for an index outside pages, for example while pages is still
        // empty. That falls through to the else branch, and skipPage then decides the move.
        when (state.pages.getOrNull(state.selectedPageIndex)) {
            is OnboardingPageData.Authorization -> {
                if (state.isNewOnboarding) {
                    newOnboardingAnalyticsTracker.trackLoginSkipClick()
                } else {
                    onboardingAnalyticsTracker.trackLoginSkipClick()
                }
            }

            is OnboardingPageData.PushNotifications -> onboardingAnalyticsTracker.trackNotificationsLaterClick()

            is OnboardingPageData.PaySubscription -> {
                onboardingAnalyticsTracker.trackCloseClick(
                    placementId = "onboarding",
                )
            }

            is OnboardingPageData.PaySubscriptionCustom -> {
                newOnboardingAnalyticsTracker.trackPaywallSkipClick()
            }

            is OnboardingPageData.PaySubscriptionSwitcherCustom -> {
                newOnboardingAnalyticsTracker.trackSwitcherPaywallSkipClick()
            }

            else -> Unit
        }
        skipPage()
    }

    fun onSkipMainPaywallClick() = intent {
        // Unlike onSkipClick, this only logs and never calls skipPage, so the pager does not move
        // here.
        when (state.pages.getOrNull(state.selectedPageIndex)) {
            is OnboardingPageData.PaySubscriptionCustom -> {
                newOnboardingAnalyticsTracker.trackPaywallSkipClick()
            }

            is OnboardingPageData.PaySubscriptionSwitcherCustom -> {
                newOnboardingAnalyticsTracker.trackSwitcherPaywallSkipClick()
            }

            else -> Unit
        }
    }

    fun onSocialProofShown() = intent {
        newOnboardingAnalyticsTracker.showSocialProofScreen()
    }

    fun onSubscriptionClick(product: SubscriptionProduct) = intent {
        onboardingAnalyticsTracker.trackSubscribeClick(
            product = product,
            placementId = "onboarding",
        )
    }

    fun onSubscriptionPurchaseSuccess(profileId: String, product: SubscriptionProduct) = intent {
        // The purchase is reported for profileId first, then logged, and only then does the pager
        // advance.
        subscriptionPurchasedInteractor.execute(profileId)
        onboardingAnalyticsTracker.trackPurchaseSuccess(
            product = product,
            placementId = "onboarding",
        )
        // Advances straight away, without going through purchaseFlowStarted and onScreenInFocus
        // like the interactor-driven purchases.
        skipPage()
    }

    fun onTermsOfUseClick() = intent {
        // Opens the terms with isMainScreensFlow set to true, even though this call comes from
        // onboarding.
        navigator.openTermsOfUse(isMainScreensFlow = true)
    }

    fun onWelcomeShown() = intent {
        newOnboardingAnalyticsTracker.showWelcomeScreen()
    }

    // The index is not changed here. The view receives ScrollToPage and reports the switch back
    // through onPageSelected. For example, with 3 pages, index 1 posts ScrollToPage(2), and index 2
    // (the lastIndex) goes to main instead. With no pages, lastIndex is -1, so the flow always
    // goes to main.
    private fun skipPage() = intent {
        if (state.selectedPageIndex < state.pages.lastIndex) {
            // Only a side effect is posted. selectedPageIndex stays as it is until the view calls
            // onPageSelected, so two quick skips can both post the same target page.
            postSideEffect(OnboardingScreenSideEffect.ScrollToPage(page = state.selectedPageIndex + 1))
        } else {
            goToMain()
        }
    }

    fun startGoogleAuth() = intent {
        onboardingAnalyticsTracker.trackGoogleLoginClick()
        // Only a sign-in failure shows AuthErrorEffect. If googleAuth returns a non-success result,
        // handleAuthResult drops it, and the page stays.
        googleSignInInteractor.signIn()
            .onSuccessSuspend { idToken -> handleAuthResult(authInteractor.googleAuth(idToken)) }
            .onErrorSuspend { postSideEffect(OnboardingScreenSideEffect.AuthErrorEffect) }
    }

    override fun onCleared() {
        super.onCleared()
        // Only the old-onboarding tracker reports the onboarding's close when the ViewModel goes away.
        onboardingAnalyticsTracker.trackOnboardingClose()
    }

}
