/*
 * Turns OnboardingScreenState into new states as pure copies and never changes the state passed
 * in. When a change affects what the pages show, the reducer first makes the copy and then
 * rebuilds pages from that copy. This way OnboardingScreenItemsMapper sees the new values. The
 * other methods only set flags or data and leave pages as they were.
 */
package com.valvorix.features.onboarding.presentation.screen.state

import com.valvorix.common.common_ui.presentation.ui_model.adapty.AdaptyViewConfiguration
import com.valvorix.core.core_settings.domain.models.NotificationSettings
import com.valvorix.features.onboarding.models.OnboardingLanguageConfig
import com.valvorix.features.onboarding.models.OnboardingSubscriptionsData
import com.valvorix.features.onboarding.presentation.mapper.OnboardingScreenItemsMapper

class OnboardingStateReducer(private val onboardingCommonUIMapper: OnboardingScreenItemsMapper) {
    /**
     * Rebuilds pages from the state exactly as given and keeps every other field.
     */
    fun updatePaywallConfiguration(state: OnboardingScreenState) = state.copy(
        pages = onboardingCommonUIMapper.buildItems(state)
    )

    /**
     * Any non-empty userId counts as authorized, and an empty one clears it.
     */
    fun withAuthorization(state: OnboardingScreenState, userId: String) = state.copy(
        isAuthorized = userId.isNotEmpty()
    )

    fun withSelectedPageIndex(state: OnboardingScreenState, index: Int) = state.copy(
        selectedPageIndex = index
    )

    /**
     * The pages are built from screenState, the copy, so the mapper sees the newly selected
     * product rather than the old one.
     */
    fun withPaywallSwitcherProduct(state: OnboardingScreenState, product: OnboardingProductPlanUIModel) = state.copy(
        paywallSwitcherSelectedProduct = product,
    ).let { screenState -> screenState.copy(pages = onboardingCommonUIMapper.buildItems(screenState)) }

    /**
     * Flipping the switcher also clears the selected product, so a choice made before the toggle
     * is not kept afterwards.
     */
    fun togglePaywallSwitcher(state: OnboardingScreenState) = state.copy(
        paywallSwitcherEnabled = !state.paywallSwitcherEnabled,
        paywallSwitcherSelectedProduct = null
    ).let { screenState -> screenState.copy(pages = onboardingCommonUIMapper.buildItems(screenState)) }

    fun withOnboardingSubscriptionsData(state: OnboardingScreenState, onboardingSubscriptionsData: OnboardingSubscriptionsData) = state.copy(
        paywallViewConfiguration = onboardingSubscriptionsData.oldPaywallViewConfig?.let {
            AdaptyViewConfiguration(it.paywall, it.viewConfig)
        },
        onboardingSubscriptionsData = onboardingSubscriptionsData
    )

    /**
     * Resets the flag that withPurchaseFlowStarted sets.
     */
    fun clearPurchaseFlow(state: OnboardingScreenState) = state.copy(purchaseFlowStarted = false)

    fun withPurchaseFlowStarted(state: OnboardingScreenState) = state.copy(purchaseFlowStarted = true)

    /**
     * The last loading step: the texts go into the state, and the pages are built from it.
     */
    fun withLoaded(state: OnboardingScreenState, textConfig: OnboardingLanguageConfig?) = state.copy(
        onboardingScreensText = textConfig,
    ).let { screenState -> updatePaywallConfiguration(screenState) }

    /**
     * True only when all three notification kinds (match events, news, social) are on.
     */
    fun withPushSettings(state: OnboardingScreenState, pushSettings: NotificationSettings) = state.copy(
        hasAllPushNotificationEnabled = pushSettings.matchEvents && pushSettings.news
                && pushSettings.social
    )
}
