/*
 * Builds the page state for a two-plan paywall, with a yearly plan above a monthly plan, from the
 * subscriptions config and the paywall texts. It returns null when either plan is missing. `map`
 * chooses texts by the switcher flag and gets the plan list from `buildPeriodItems`. It then fills
 * the page data, and the private helpers turn domain products into UI plan models. Selection works
 * by vendor product id: an earlier selection wins, and otherwise the yearly plan that matches the
 * switcher state is selected.
 */
package com.valvorix.features.onboarding.presentation.mapper

import com.valvorix.common.common_models.domain.subscriptions.SubscriptionPaywallProductModel
import com.valvorix.common.common_models.domain.subscriptions.SubscriptionPeriodType
import com.valvorix.common.common_utils.resource_manager.ResourceManager
import com.valvorix.features.onboarding.models.OnboardingSubscriptionsData
import com.valvorix.features.onboarding.models.PaywallBScreen
import com.valvorix.features.onboarding.presentation.screen.state.OnboardingColorsUIModel
import com.valvorix.features.onboarding.presentation.screen.state.OnboardingModalProductUIModel
import com.valvorix.features.onboarding.presentation.screen.state.OnboardingProductPlanUIModel
import com.valvorix.features.onboarding.presentation.screen.state.OnboardingPageData
import com.valvorix.features.onboarding.presentation.screen.state.OnboardingSubscriptionPeriodUIModel

class OnboardingPaywallMapper(
    private val resourceManager: ResourceManager,
) {
    fun map(
        config: OnboardingSubscriptionsData,
        isModalOnboardingPayEnabledNoSwitcher: Boolean,
        modalProduct: OnboardingModalProductUIModel?,
        isSwitcherEnabled: Boolean,
        selectedProduct: OnboardingProductPlanUIModel?,
        colors: OnboardingColorsUIModel,
        paywallText: PaywallBScreen,
    ): OnboardingPageData.PaySubscriptionSwitcherCustom? {
        // First trial product of any period. It drives the offer caption, even when
        // the trial yearly plan is not the one listed.
        val product = config.newPaywallMainProducts?.firstOrNull { it.isTrial }
        // The switcher caption and the subtitle below both flip on the same flag. Neither depends
        // on whether a trial product exists.
        val subscriptionsCaptionSwitcher =
            if (isSwitcherEnabled) {
                paywallText.captionEnabledSwitcher
            } else {
                paywallText.captionDisabledSwitcher
            }
        val subscriptionsSubtitleSwitcher =
            if (isSwitcherEnabled) {
                paywallText.subtitleEnabledSwitcher
            } else {
                paywallText.subtitleDisabledSwitcher
            }
        val products = buildPeriodItems(
            config = config,
            selectedProduct = selectedProduct,
            isSwitcherEnabled = isSwitcherEnabled,
            paywallText = paywallText,
        )
        // An empty list means the config lacked a monthly plan or a usable yearly plan. Returning
        // here also protects `products.first()` below from throwing.
        if (products.isEmpty()) return null
        // `switcherVisible` is true only when some trial product exists. When no item is marked
        // selected, the first item, the yearly plan, becomes `selectedProduct`.
        return OnboardingPageData.PaySubscriptionSwitcherCustom(
            imageUrl = paywallText.androidMainImageUrl,
            bgUrl = paywallText.backgroundUrl,
            title = paywallText.title,
            termsOfUse = paywallText.termsOfUseButtonTitle,
            restorePurchase = paywallText.restoreButtonTitle,
            offerSubtitle = subscriptionCaption(product, paywallText),
            switcherTitle = subscriptionsCaptionSwitcher,
            switcherSubtitle = subscriptionsSubtitleSwitcher,
            skipButtonText = paywallText.skipButtonTitle,
            buttonText = paywallText.purchaseButtonTitleDisabledSwitcher,
            switcherEnabled = isSwitcherEnabled,
            switcherVisible = product != null,
            modalOfferEnabled = isModalOnboardingPayEnabledNoSwitcher,
            modalOfferProduct = modalProduct,
            productsList = products,
            selectedProduct = products.firstOrNull { it.selected } ?: products.first(),
            colors = colors,
        )
    }

    /**
     * Returns either an empty list or exactly two items, yearly first and monthly second. For each
     * slot it takes the first matching product in config order.
     */
    private fun buildPeriodItems(
        config: OnboardingSubscriptionsData,
        selectedProduct: OnboardingProductPlanUIModel?,
        isSwitcherEnabled: Boolean,
        paywallText: PaywallBScreen,
    ): List<OnboardingProductPlanUIModel> {
        val productsList = config.newPaywallMainProducts
        val trialPayYear = productsList
            ?.firstOrNull { it.subscriptionPeriodType == SubscriptionPeriodType.YEAR && it.isTrial }
        val payYear = productsList
            ?.firstOrNull { it.subscriptionPeriodType == SubscriptionPeriodType.YEAR && !it.isTrial }
        // The monthly plan is matched on period alone, so a trial or non-trial monthly product
        // both qualify.
        val payMonth = productsList
            ?.firstOrNull { it.subscriptionPeriodType == SubscriptionPeriodType.MONTH }
        val monthSubscription = payMonth ?: return emptyList()

        // The id of an earlier choice is passed in by the caller. It takes priority over the
        // default yearly choice below.
        val selectedProductId = selectedProduct?.planProduct?.vendorProductId
        val lastSelectedYearProductId = if (isSwitcherEnabled) {
            trialPayYear?.vendorProductId
        } else {
            payYear?.vendorProductId
        }
        // Example: no earlier choice, switcher on, trial yearly id "yt". The yearly item is then
        // marked selected. If the switcher is on but no trial yearly plan exists, this id is null
        // and no item is marked, so `map` falls back to the first item.
        val selectedProductIdForSwitcher = selectedProductId ?: lastSelectedYearProductId

        val monthItem = monthSubscription.toUiProduct(
            selected = selectedProductIdForSwitcher == monthSubscription.vendorProductId,
            title = paywallText.oneMonthSubTitle,
            subtitle = paywallText.oneMonthSubSubtitle,
        )
        // Without a trial yearly plan the paid yearly plan is shown, even when the switcher is on
        val yearOption = if (isSwitcherEnabled && trialPayYear != null) trialPayYear else payYear
        // The enabled-switcher subtitle is used only when the trial yearly plan is actually the
        // one listed, which keeps the text in line with `yearOption`.
        val subtitle = if (isSwitcherEnabled && trialPayYear != null) {
            paywallText.oneYearSubSubtitleEnabledSwitcher
        } else {
            paywallText.oneYearSubSubtitleDisabledSwitcher
        }
        // If no yearly plan fits, the monthly item is dropped too and the page is not built.
        return if (yearOption == null) {
            emptyList()
        } else {
            listOf(
                yearOption.toUiProduct(
                    selected = selectedProductIdForSwitcher == yearOption.vendorProductId,
                    title = paywallText.oneYearSubTitle,
                    subtitle = subtitle,
                ),
                monthItem,
            )
        }
    }

    /**
     * The offer text depends only on whether any trial product exists, not on the switcher state.
     */
    private fun subscriptionCaption(
        product: SubscriptionPaywallProductModel?,
        paywallText: PaywallBScreen,
    ): String =
        if (product != null) {
            paywallText.offerDescriptionWithTrial
        } else {
            paywallText.offerDescriptionNoTrial
        }

    /**
     * The UI id and the wrapped `planProduct` both come from this product, so selection lookups by
     * `vendorProductId` match either one. The price shown is the product's localised string.
     */
    private fun SubscriptionPaywallProductModel.toUiProduct(
        selected: Boolean,
        title: String,
        subtitle: String,
    ): OnboardingProductPlanUIModel =
        OnboardingProductPlanUIModel(
            id = vendorProductId,
            planTitle = title,
            planSubtitle = subtitle,
            planPrice = price.localisedString,
            planProduct = this,
            selected = selected,
            period = subscriptionPeriodType.toUiPeriodType(),
        )

    /**
     * A null period, or any period other than year, quarter or month, gives a null UI period.
     */
    private fun SubscriptionPeriodType?.toUiPeriodType(): OnboardingSubscriptionPeriodUIModel? =
        when (this) {
            SubscriptionPeriodType.YEAR -> OnboardingSubscriptionPeriodUIModel.YEAR
            SubscriptionPeriodType.QUARTER -> OnboardingSubscriptionPeriodUIModel.QUARTER
            SubscriptionPeriodType.MONTH -> OnboardingSubscriptionPeriodUIModel.MONTH
            else -> null
        }
}
