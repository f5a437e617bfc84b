/*
 * Builds the onboarding paywall page from subscription products and localized text templates.
 * buildPaywallItem is the only public entry. It first derives an optional modal-offer model
 * through buildSubscriptionsState. It then either hands off to OnboardingPaywallMapper when
 * paywallName matches PAYWALL_KEY_SWITCHER_B, or builds a PaySubscriptionCustom page itself around
 * the first yearly product. Most price texts fill template placeholders with a product's already
 * localized price string. The modal monthly price is instead computed from the amount and
 * formatted with the current locale.
 */
package com.valvorix.features.onboarding.presentation.mapper

import com.valvorix.common.common_models.domain.subscriptions.SubscriptionPaywallProductModel
import com.valvorix.common.common_models.domain.subscriptions.SubscriptionPeriodType
import com.valvorix.common.common_utils.common_app.app_type_holder.AppTypeHolder
import com.valvorix.common.common_utils.extension.formatPlaceholders
import com.valvorix.common.common_utils.language.LanguageHelper
import com.valvorix.common.common_utils.resource_manager.ResourceManager
import com.valvorix.features.onboarding.models.OnboardingLanguageConfig
import com.valvorix.features.onboarding.models.OnboardingSubscriptionsData
import com.valvorix.features.onboarding.models.PaywallAScreen
import com.valvorix.features.onboarding.models.PaywallPopup
import com.valvorix.features.onboarding.presentation.screen.state.OnboardingColorsUIModel
import com.valvorix.features.onboarding.presentation.screen.state.OnboardingModalProductUIModel
import com.valvorix.features.onboarding.presentation.screen.state.OnboardingProductPlanUIModel
import com.valvorix.features.onboarding.presentation.screen.state.OnboardingPageData
import java.math.BigDecimal
import java.math.RoundingMode
import java.text.NumberFormat
import java.util.Currency
import java.util.Locale

class OnboardingSubscriptionMapper(
    private val appTypeHolder: AppTypeHolder,
    private val resourceManager: ResourceManager,
    private val onboardingSwitcherPaywallUIMapper: OnboardingPaywallMapper,
) {
    /**
     * Returns null if there are no main products or if none has a YEAR period. Otherwise the first
     * YEAR product becomes mainProduct, and both offer texts are built from it.
     */
    private fun buildSubscriptionItem(
        config: OnboardingSubscriptionsData,
        isModalWithOfferEnabled: Boolean,
        modalProducts: OnboardingModalProductUIModel?,
        colors: OnboardingColorsUIModel,
        paywallAScreen: PaywallAScreen,
    ): OnboardingPageData.PaySubscriptionCustom? {
        val newProducts = config.newPaywallMainProducts ?: return null
        val yearItem = newProducts.firstOrNull {
            it.subscriptionPeriodType == SubscriptionPeriodType.YEAR
        } ?: return null

        return OnboardingPageData.PaySubscriptionCustom(
            imageUrl = paywallAScreen.androidMainImageUrl,
            bgUrl = paywallAScreen.backgroundUrl,
            title = paywallAScreen.title,
            subtitle = paywallAScreen.subtitle,
            offerTitle = getSecondaryPriceText(
                product = yearItem,
                paywallAScreen = paywallAScreen,
            ),
            offerSubtitle = getPriceText(
                product = yearItem,
                paywallAScreen = paywallAScreen,
            ),
            modalOfferEnabled = isModalWithOfferEnabled,
            modalOfferProduct = modalProducts,
            mainProduct = yearItem,
            mainButtonText = if (config.isReviewModeEnabled) {
                // In review mode the main button uses the purchase title; otherwise it uses the
                // continue title.
                paywallAScreen.purchaseButtonTitle
            } else {
                paywallAScreen.continueButtonTitle
            },
            colors = colors,
        )
    }

    /**
     * Returns null when the main product list is null or empty, so the caller leaves the paywall
     * page out.
     */
    fun buildPaywallItem(
        config: OnboardingSubscriptionsData,
        isSwitcherEnabled: Boolean,
        selectedPlan: OnboardingProductPlanUIModel?,
        onboardingColors: OnboardingColorsUIModel,
        onboardingText: OnboardingLanguageConfig,
    ): OnboardingPageData? {
        val mainProducts = config.newPaywallMainProducts ?: return null
        if (mainProducts.isEmpty()) return null
        val modalProduct = config.newPaywallModalProduct
        // The modal offer counts as enabled only when the config flag is set and a modal product
        // exists.
        val isModalWithOfferEnabled = config.isModalWithOfferEnabled && modalProduct != null
        // The result can still be null when a modal product exists but the main products have no
        // YEAR plan. In that case isModalWithOfferEnabled may be true while modalProductsUI is
        // null.
        val modalProductsUI =
            modalProduct?.let {
                buildSubscriptionsState(
                    products = mainProducts,
                    modalProduct = modalProduct,
                    popup = onboardingText.paywallPopup,
                )
            }
        // This is an exact string comparison with PAYWALL_KEY_SWITCHER_B. Any other paywall name
        // leads to the built-in PaySubscriptionCustom page.
        return if (config.paywallName == PAYWALL_KEY_SWITCHER_B) {
            onboardingSwitcherPaywallUIMapper.map(
                config = config,
                isModalOnboardingPayEnabledNoSwitcher = isModalWithOfferEnabled,
                modalProduct = modalProductsUI,
                isSwitcherEnabled = isSwitcherEnabled,
                selectedProduct = selectedPlan,
                colors = onboardingColors,
                paywallText = onboardingText.paywallBScreen,
            )
        } else {
            buildSubscriptionItem(
                config = config,
                isModalWithOfferEnabled = isModalWithOfferEnabled,
                modalProducts = modalProductsUI,
                colors = onboardingColors,
                paywallAScreen = onboardingText.paywallAScreen,
            )
        }
    }

    /**
     * Combines two products: the yearly price comes from the first YEAR main product, while the
     * quarterly, monthly and description texts come from modalProduct. It returns null when
     * products is null or has no YEAR entry.
     */
    private fun buildSubscriptionsState(
        products:
            List<com.valvorix.common.common_models.domain.subscriptions.SubscriptionPaywallProductModel>?,
        modalProduct: SubscriptionPaywallProductModel,
        popup: PaywallPopup,
    ): OnboardingModalProductUIModel? {
        if (products == null) return null
        val yearItem = products.firstOrNull {
            it.subscriptionPeriodType == SubscriptionPeriodType.YEAR
        } ?: return null
        val yearPeriodText = getYearPeriodText(yearItem, popup)
        val monthlyPriceText = getMonthlyPrice(modalProduct, popup)
        val periodText = getPeriodText(modalProduct, popup)
        val discountDescriptionText =
            getDiscountDescription(
                modalProduct,
                popup,
            )
        return OnboardingModalProductUIModel(
            title = popup.title,
            subtitle = popup.subtitle,
            acceptButtonText = popup.acceptButtonTitle,
            declineButtonText = popup.declineButtonTitle,
            modalOfferYearPrice = yearPeriodText,
            modalOfferQuarterPrice = periodText,
            modalOfferMonthPrice = monthlyPriceText,
            modalOfferSubtitle = discountDescriptionText,
            modalProduct = modalProduct,
        )
    }

    /**
     * The locale controls separators and symbol placement, and the currency code sets the symbol.
     * For example, 9.99 with "USD" under Locale.US gives "$9.99". Currency.getInstance throws
     * IllegalArgumentException for a code it does not recognize.
     */
    private fun formatCurrency(
        amount: BigDecimal,
        currencyCode: String,
        locale: Locale,
    ): String {
        val format = NumberFormat.getCurrencyInstance(locale)
        format.currency = Currency.getInstance(currencyCode)
        return format.format(amount)
    }

    /**
     * Fills perYearPrice with the yearly product's localized price. It falls back to an empty
     * string when the item is null, although buildSubscriptionsState never passes null.
     */
    private fun getYearPeriodText(
        yearModalItem: SubscriptionPaywallProductModel?,
        paywallPopup: PaywallPopup,
    ) = yearModalItem?.let {
        paywallPopup.perYearPrice.formatPlaceholders(
            yearModalItem.price.localisedString,
        )
    }.orEmpty()

    private fun getMonthlyPrice(
        product: SubscriptionPaywallProductModel?,
        paywallPopup: PaywallPopup,
    ) = product?.let {
        // Uses the introductory price when there is one, and the regular price otherwise.
        val priceBasic = product.introductoryOfferPrice
            ?: product.price
        // Divides by three, keeping two decimals and truncating. For example, 29.99 becomes 9.99
        // (from 9.9966…), so the monthly figure never rounds up.
        val discountedAmount: BigDecimal =
            priceBasic.amount.divide(
                BigDecimal("3"),
                2,
                RoundingMode.DOWN,
            )
        paywallPopup.pricePerMonth.formatPlaceholders(
            formatCurrency(
                amount = discountedAmount,
                currencyCode = priceBasic.currencyCode,
                locale = LanguageHelper.currentLocale(),
            ),
        )
    }.orEmpty()

    /**
     * Unlike getMonthlyPrice, this inserts the whole introductory price, or the regular price if
     * there is none, as the product's localized string, with no arithmetic.
     */
    private fun getPeriodText(
        product: SubscriptionPaywallProductModel?,
        paywallPopup: PaywallPopup,
    ) = (product?.introductoryOfferPrice ?: product?.price)?.let {
        paywallPopup.priceForThreeMonths.formatPlaceholders(
            it.localisedString,
        )
    }.orEmpty()

    /**
     * Uses a two-placeholder template when an introductory price exists: the introductory price
     * first, then the regular price. Otherwise it uses a one-placeholder template with only the
     * regular price.
     */
    private fun getDiscountDescription(
        product: SubscriptionPaywallProductModel?,
        paywallPopup: PaywallPopup,
    ): String =
        if (product == null) {
            ""
        } else {
            product.introductoryOfferPrice?.let {
                paywallPopup.descriptionWithDiscount.formatPlaceholders(
                    it.localisedString,
                    product.price.localisedString,
                )
            } ?: paywallPopup.descriptionNoDiscount.formatPlaceholders(
                product.price.localisedString,
            )
        }

    /**
     * Picks the trial or no-trial description template by isTrial. Both templates receive the
     * product's regular localized price, never the introductory one.
     */
    private fun getPriceText(product: SubscriptionPaywallProductModel, paywallAScreen: PaywallAScreen): String =
        if (product.isTrial) {
            paywallAScreen.offerDescriptionWithTrial.formatPlaceholders(
                product.price.localisedString,
            )
        } else {
            paywallAScreen.offerDescriptionNoTrial.formatPlaceholders(
                product.price.localisedString,
            )
        }

    /**
     * Picks the trial or no-trial offer text by isTrial, again with the regular localized price.
     * buildSubscriptionItem uses the result as offerTitle.
     */
    private fun getSecondaryPriceText(product: SubscriptionPaywallProductModel, paywallAScreen: PaywallAScreen): String =
        if (product.isTrial) {
            paywallAScreen.offerTextWithTrial.formatPlaceholders(
                product.price.localisedString,
            )
        } else {
            paywallAScreen.offerTextNoTrial.formatPlaceholders(
                product.price.localisedString,
            )
        }

    companion object {
        /**
         * Compared with config.paywallName in buildPaywallItem, where a match routes the request
         * to OnboardingPaywallMapper.
         */
        const val PAYWALL_KEY_SWITCHER_B = "split_test_onboarding_b"
    }
}
