/*
 * Holds the onboarding screen's state as one immutable value: flags for login, subscription,
 * notifications and purchase, the pages with a selected index, and optional paywall, product and
 * text data.
 */
package com.valvorix.features.onboarding.presentation.screen.state

import com.valvorix.common.common_ui.presentation.ui_model.adapty.AdaptyViewConfiguration
import com.valvorix.features.onboarding.models.OnboardingLanguageConfig
import com.valvorix.features.onboarding.models.OnboardingSubscriptionsData

/**
 * Every field has a default, so the no-argument constructor gives a start state; there
 * selectedPageIndex is 0 while pages is empty, so the index names no page yet.
 */
data class OnboardingScreenState(
    val isAuthorized: Boolean = false,
    val hasPaySubscription: Boolean = false,
    val hasAllPushNotificationEnabled: Boolean = false,
    val selectedPageIndex: Int = 0,
    val purchaseFlowStarted: Boolean = false,
    val pages: List<OnboardingPageData> = emptyList(),
    val paywallViewConfiguration: AdaptyViewConfiguration? = null,
    val onboardingSubscriptionsData: OnboardingSubscriptionsData? = null,
    val isNewOnboarding: Boolean = true,
    val showModalWithOffer: Boolean = false,
    val paywallSwitcherEnabled: Boolean = false,
    val paywallSwitcherSelectedProduct: OnboardingProductPlanUIModel? = null,
    val onboardingScreensText: OnboardingLanguageConfig? = null,
)
