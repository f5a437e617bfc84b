/*
 * Renders the onboarding flow as a horizontal pager that the user cannot swipe, with its pages
 * taken from OnboardingScreenState. While the page list is empty it shows a centered progress
 * spinner instead. state.isNewOnboarding picks one of two page sets: the old set hosts a remote
 * Adapty paywall screen, and the new set uses custom paywall views fed with product models from
 * the state. The views here only report clicks and "shown" events through callbacks, so the caller
 * owns the PagerState and must move it to advance or skip pages. Each page's "shown" callback is
 * wrapped in LifecycleOnStartEffect inside that page's content.
 */
package com.valvorix.features.onboarding.presentation.screen.compose

import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.pager.HorizontalPager
import androidx.compose.foundation.pager.PagerState
import androidx.compose.material.CircularProgressIndicator
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

import com.adapty.errors.AdaptyError
import com.adapty.ui.AdaptyUI
import com.valvorix.common.common_models.domain.subscriptions.SubscriptionProduct
import com.valvorix.common.common_models.domain.subscriptions.SubscriptionPaywallProductModel
import com.adapty.ui.AdaptyPaywallInsets
import com.adapty.ui.AdaptyPaywallScreen
import compose.ThemeColor
import com.valvorix.common.common_ui.presentation.compose.extensions.LifecycleOnStartEffect
import com.valvorix.common.common_ui.presentation.compose.themeColor
import com.valvorix.common.common_ui.presentation.ui_control.AdaptyPaywallViewListeners
import com.valvorix.features.onboarding.presentation.screen.state.OnboardingPageData
import com.valvorix.features.onboarding.presentation.screen.state.OnboardingProductPlanUIModel
import com.valvorix.features.onboarding.presentation.screen.state.OnboardingScreenState

/**
 * Holds no state of its own and only hands each flow the callbacks it uses. onPushEnableClick,
 * onPushNotificationsShown, onPaySubscriptionShown and the Adapty action, purchase, selection and
 * error callbacks reach only the old flow. The offer, switcher, restore, terms, continue, welcome,
 * feature and social proof callbacks reach only the new flow. onAuthorizeClick, onSkipPageClick,
 * onGoogleAuthClick and onAuthorizationShown go to both.
 */
@OptIn(ExperimentalFoundationApi::class)
@Composable
internal fun OnboardingScreenView(
    state: OnboardingScreenState,
    pagerState: PagerState,
    onAuthorizeClick: () -> Unit,
    onSkipPageClick: () -> Unit,
    onNotNowOfferClick: () -> Unit,
    onContinueButtonClick: () -> Unit,
    onPushEnableClick: () -> Unit,
    onGoogleAuthClick: () -> Unit,
    onPushNotificationsShown: () -> Unit,
    onAuthorizationShown: () -> Unit,
    onWelcomeShown: () -> Unit,
    onFeatureShown: () -> Unit,
    onSocialProofShown: () -> Unit,
    onPaySubscriptionShown: () -> Unit,
    onPaySubscriptionCustomShown: () -> Unit,
    onPaySubscriptionSwitcherCustomShown: () -> Unit,
    onRestorePurchaseClick: () -> Unit,
    onTermsOfUseClick: () -> Unit,
    onPaywallSwitcherToggle: (Boolean) -> Unit,
    onPaywallActionPerform: (AdaptyUI.Action) -> Unit,
    onSubscriptionPurchaseSuccess: (String, SubscriptionProduct) -> Unit,
    onProductSelected: (SubscriptionProduct) -> Unit,
    onSubscriptionClick: (SubscriptionProduct) -> Unit,
    onPurchaseFailed: (AdaptyError, SubscriptionProduct) -> Unit,
    onErrorRendering: () -> Unit,
    onMainProductSubscribeClick: (SubscriptionPaywallProductModel) -> Unit,
    onModalProductSubscribeClick: (SubscriptionPaywallProductModel) -> Unit,
    onPaywallSwitcherProductSelect: (OnboardingProductPlanUIModel) -> Unit,
    onPaywallSwitcherSubscribe: (OnboardingProductPlanUIModel) -> Unit,
    onSkipMainPaywallClick: () -> Unit,
) {
    // Both pagers index state.pages directly by page number, so they are composed only when at
    // least one page exists, and pagerState's page count must not exceed state.pages.size.
    if (state.pages.isNotEmpty()) {
        // The flag decides which page types get a view. A page type handled only by the other flow
        // falls into that flow's else branch and renders as an empty page.
        if (state.isNewOnboarding) {
            NewOnboardingContent(
                state = state,
                pagerState = pagerState,
                onAuthorizeClick = onAuthorizeClick,
                onSkipPageClick = onSkipPageClick,
                onNotNowOfferClick = onNotNowOfferClick,
                onContinueButtonClick = onContinueButtonClick,
                onGoogleAuthClick = onGoogleAuthClick,
                onRestorePurchaseClick = onRestorePurchaseClick,
                onTermsOfUseClick = onTermsOfUseClick,
                onPaywallSwitcherToggle = onPaywallSwitcherToggle,
                onMainProductSubscribeClick = onMainProductSubscribeClick,
                onModalProductSubscribeClick = onModalProductSubscribeClick,
                onPaywallSwitcherProductSelect = onPaywallSwitcherProductSelect,
                onPaywallSwitcherSubscribe = onPaywallSwitcherSubscribe,
                onWelcomeShown = onWelcomeShown,
                onFeatureShown = onFeatureShown,
                onSocialProofShown = onSocialProofShown,
                onAuthorizationShown = onAuthorizationShown,
                onPaySubscriptionCustomShown = onPaySubscriptionCustomShown,
                onPaySubscriptionSwitcherCustomShown = onPaySubscriptionSwitcherCustomShown,
                onSkipMainPaywallClick = onSkipMainPaywallClick,
            )
        } else {
            OldOnboardingContent(
                state = state,
                pagerState = pagerState,
                onAuthorizeClick = onAuthorizeClick,
                onSkipPageClick = onSkipPageClick,
                onPushEnableClick = onPushEnableClick,
                onGoogleAuthClick = onGoogleAuthClick,
                onSubscriptionPurchaseSuccess = onSubscriptionPurchaseSuccess,
                onPaywallActionPerform = onPaywallActionPerform,
                onProductSelected = onProductSelected,
                onSubscriptionClick = onSubscriptionClick,
                onPurchaseFailed = onPurchaseFailed,
                onErrorRendering = onErrorRendering,
                onPushNotificationsShown = onPushNotificationsShown,
                onAuthorizationShown = onAuthorizationShown,
                onPaySubscriptionShown = onPaySubscriptionShown,
            )
        }
    } else {
        // Stands in for the whole screen until state.pages has content.
        ProgressView()
    }
}

@OptIn(ExperimentalFoundationApi::class)
@Composable
private fun OldOnboardingContent(
    state: OnboardingScreenState,
    pagerState: PagerState,
    onAuthorizeClick: () -> Unit,
    onSkipPageClick: () -> Unit,
    onPushEnableClick: () -> Unit,
    onGoogleAuthClick: () -> Unit,
    onSubscriptionPurchaseSuccess: (String, SubscriptionProduct) -> Unit,
    onPaywallActionPerform: (AdaptyUI.Action) -> Unit,
    onProductSelected: (SubscriptionProduct) -> Unit,
    onSubscriptionClick: (SubscriptionProduct) -> Unit,
    onPurchaseFailed: (AdaptyError, SubscriptionProduct) -> Unit,
    onErrorRendering: () -> Unit,
    onPushNotificationsShown: () -> Unit,
    onAuthorizationShown: () -> Unit,
    onPaySubscriptionShown: () -> Unit,
) {
    // With userScrollEnabled = false, swipes do nothing, so only the caller moving pagerState
    // changes the page. The key is the page data's class name, so each page type may appear at
    // most once in state.pages, because the lazy layout rejects duplicate keys. For example, pages
    // [Authorization, PaySubscription, PushNotifications] get three distinct keys, while two
    // Authorization pages would collide.
    HorizontalPager(
        modifier = Modifier,
        state = pagerState,
        userScrollEnabled = false,
        key = { page -> state.pages[page]::class.toString() }
    ) { page ->
        when (val currentPage = state.pages[page]) {
            is OnboardingPageData.Authorization -> {
                OnboardingAuthView(
                    onSkipPageClick = onSkipPageClick,
                    onAuthorizeClick = onAuthorizeClick,
                    onGoogleAuthClick = onGoogleAuthClick,
                    appName = currentPage.appName
                )
                // Unlike the paywall branch, this effect is not gated on selectedPageIndex, so it
                // runs whenever the pager composes this page.
                LifecycleOnStartEffect { onAuthorizationShown() }
            }

            is OnboardingPageData.PaySubscription -> {
                // The paywall is only composed for the selected page once its configuration is loaded
                if (page == state.selectedPageIndex && state.paywallViewConfiguration != null) {
                    // A failed product load or rendering error reports the error and skips the page
                    val onLoadingProductsFailure = { _: Throwable ->
                        onErrorRendering()
                        onSkipPageClick()
                        true
                    }

                    // Makes the same two calls in the same order as the loading handler, but
                    // returns Unit instead of a Boolean.
                    val onRenderingError = { _: Throwable ->
                        onErrorRendering()
                        onSkipPageClick()
                    }

                    // The null check above smart-casts state.paywallViewConfiguration, so the view
                    // configuration model and the listener both read the same loaded
                    // configuration. products = null passes no preloaded product list, and
                    // AdaptyPaywallInsets.NONE adds no extra insets. Every purchase, selection,
                    // action and failure event reaches the caller through
                    // AdaptyPaywallViewListeners.
                    AdaptyPaywallScreen(
                        viewConfiguration = state.paywallViewConfiguration.viewConfigurationModel,
                        products = null,
                        eventListener = AdaptyPaywallViewListeners(
                            state.paywallViewConfiguration,
                            onPaywallActionPerform,
                            onSubscriptionPurchaseSuccess,
                            onPurchaseFailed,
                            onSubscriptionClick,
                            onLoadingProductsFailure = onLoadingProductsFailure,
                            onRenderingError = onRenderingError,
                            onProductSelected = onProductSelected,
                        ),
                        insets = AdaptyPaywallInsets.NONE,
                    )
                    // Sits inside the selected-page check, so this page reports itself as shown
                    // only once the Adapty paywall is actually composed.
                    LifecycleOnStartEffect { onPaySubscriptionShown() }
                }
            }

            is OnboardingPageData.PushNotifications -> {
                // isCurrentPage is true only when this pager index equals state.selectedPageIndex,
                // which lets the view tell apart the selected page from a page that is merely
                // composed.
                OnboardingPushNotificationsView(
                    state = currentPage,
                    isCurrentPage = page == state.selectedPageIndex,
                    onSkipClick = onSkipPageClick,
                    onPushEnableClick = onPushEnableClick
                )
                // Runs whenever this page is composed, whatever the value of isCurrentPage.
                LifecycleOnStartEffect { onPushNotificationsShown() }
            }

            else -> {

            }
        }
    }
}

/**
 * Uses the same pager setup as the old flow, so the one-page-per-type key rule and the
 * caller-driven paging hold here too. It renders the welcome, feature, social proof, custom
 * paywall, switcher paywall and authorization page types.
 */
@OptIn(ExperimentalFoundationApi::class)
@Composable
private fun NewOnboardingContent(
    state: OnboardingScreenState,
    pagerState: PagerState,
    onAuthorizeClick: () -> Unit,
    onSkipPageClick: () -> Unit,
    onNotNowOfferClick: () -> Unit,
    onContinueButtonClick: () -> Unit,
    onGoogleAuthClick: () -> Unit,
    onRestorePurchaseClick: () -> Unit,
    onTermsOfUseClick: () -> Unit,
    onPaywallSwitcherToggle: (Boolean) -> Unit,
    onMainProductSubscribeClick: (SubscriptionPaywallProductModel) -> Unit,
    onModalProductSubscribeClick: (SubscriptionPaywallProductModel) -> Unit,
    onPaywallSwitcherProductSelect: (OnboardingProductPlanUIModel) -> Unit,
    onPaywallSwitcherSubscribe: (OnboardingProductPlanUIModel) -> Unit,
    onWelcomeShown: () -> Unit,
    onFeatureShown: () -> Unit,
    onSocialProofShown: () -> Unit,
    onAuthorizationShown: () -> Unit,
    onPaySubscriptionCustomShown: () -> Unit,
    onPaySubscriptionSwitcherCustomShown: () -> Unit,
    onSkipMainPaywallClick: () -> Unit,
) {
    // Keys are class names here too, so for example a second Feature page in state.pages would
    // duplicate the Feature key.
    HorizontalPager(
        modifier = Modifier,
        state = pagerState,
        userScrollEnabled = false,
        key = { page -> state.pages[page]::class.toString() }
    ) { page ->
        when (val currentPage = state.pages[page]) {
            is OnboardingPageData.Welcome -> {
                // Welcome, feature and social proof pages all report progress through the one
                // onContinueButtonClick, so the caller has to work out the next page from its own
                // state.
                OnboardingWelcomeView(
                    onContinueButtonClick = onContinueButtonClick,
                    page = currentPage
                )
                LifecycleOnStartEffect { onWelcomeShown() }
            }

            is OnboardingPageData.Feature -> {
                // Receives the whole Feature page data, so the view takes its content from
                // currentPage.
                OnboardingFeatureView(
                    onContinueButtonClick = onContinueButtonClick,
                    page = currentPage
                )
                LifecycleOnStartEffect { onFeatureShown() }
            }

            is OnboardingPageData.SocialProof -> {
                // Here the continue callback is passed as onClick rather than
                // onContinueButtonClick.
                OnboardingSocialProof(
                    onClick = onContinueButtonClick,
                    page = currentPage
                )
                // This effect is not gated on selectedPageIndex either.
                LifecycleOnStartEffect { onSocialProofShown() }
            }

            is OnboardingPageData.PaySubscriptionCustom -> {
                // The plain custom paywall page goes through OnboardingPaywallView and does not receive the
                // switcher callbacks. Only the switcher page below gets them.
                OnboardingPaywallView(
                    onNotNowOfferClick = onNotNowOfferClick,
                    onAcceptOfferClick = { currentPage.modalOfferProduct?.let { onModalProductSubscribeClick(it.modalProduct) } },
                    onSubscribeClick = { onMainProductSubscribeClick(currentPage.mainProduct) },
                    onRestorePurchaseClick = onRestorePurchaseClick,
                    onTermsOfUseClick = onTermsOfUseClick,
                    onSkipPageClick = onSkipPageClick,
                    onSkipMainPaywallClick = onSkipMainPaywallClick,
                    data = currentPage,
                    isVisible = state.showModalWithOffer,
                )
                // In the view above, accepting the modal offer does nothing when
                // currentPage.modalOfferProduct is null. The subscribe button always sends
                // currentPage.mainProduct, and the modal's visibility comes from
                // state.showModalWithOffer.
                LifecycleOnStartEffect {
                    // Reports this paywall page through its own event, separate from
                    // onPaySubscriptionShown in the old flow.
                    onPaySubscriptionCustomShown()
                }
            }

            is OnboardingPageData.PaySubscriptionSwitcherCustom -> {
                // Both the accept-offer and subscribe actions end in onPaywallSwitcherSubscribe.
                // When onSubscribeClick receives a null product, the let call skips it and nothing
                // is sent. Plan selection and the switcher toggle go to their own callbacks.
                // showModal reads the same state.showModalWithOffer flag that the plain custom
                // paywall uses as isVisible.
                OnboardingPaywallWithSwitcherView(
                    onNotNowOfferClick = onNotNowOfferClick,
                    onAcceptOfferClick = onPaywallSwitcherSubscribe,
                    onRestorePurchaseClick = onRestorePurchaseClick,
                    onTermsOfUseClick = onTermsOfUseClick,
                    onSkipPageClick = onSkipPageClick,
                    onSkipMainPaywallClick = onSkipMainPaywallClick,
                    onPaywallSwitcherToggle = onPaywallSwitcherToggle,
                    onPaywallSwitcherProductSelect = onPaywallSwitcherProductSelect,
                    onSubscribeClick = { product -> product?.let(onPaywallSwitcherSubscribe) },
                    data = currentPage,
                    showModal = state.showModalWithOffer,
                )

                LifecycleOnStartEffect {
                    // Uses a separate "shown" event, so the caller can tell the switcher paywall
                    // apart from the plain custom paywall.
                    onPaySubscriptionSwitcherCustomShown()
                }
            }

            is OnboardingPageData.Authorization -> {
                // Unlike the old flow's OnboardingAuthView, which receives only appName, the new
                // view is given the whole Authorization page.
                OnboardingNewAuthView(
                    onSkipPageClick = onSkipPageClick,
                    onAuthorizeClick = onAuthorizeClick,
                    onGoogleAuthClick = onGoogleAuthClick,
                    page = currentPage,
                )
                // Both flows report the authorization page through the same onAuthorizationShown
                // callback.
                LifecycleOnStartEffect { onAuthorizationShown() }
            }

            else -> {

            }
        }
    }
}

@Composable
private fun ProgressView(modifier: Modifier = Modifier) {
    // The Box gets no size modifier from the default Modifier, so it wraps the 44 dp indicator
    // rather than filling the screen.
    Box(
        modifier = modifier,
        contentAlignment = Alignment.Center
    ) {
        // The indicator's tint comes from the theme's primary color through themeColor.
        CircularProgressIndicator(
            modifier = modifier.size(44.dp),
            color = themeColor(ThemeColor.primary)
        )
    }
}
