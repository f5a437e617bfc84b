/*
 * Calls OnboardingPaywallMapper.map directly and checks three things on the layout B page: which
 * products it offers, which one is preselected and which texts it uses. Every field of texts holds
 * a distinct string, so an assertion can tell which field the mapper picked. The products differ
 * only in id, period and trial flag, and all have the same price.
 */
package com.valvorix.features.onboarding

import com.valvorix.common.common_bl.fakeOf
import com.valvorix.common.common_models.domain.subscriptions.SubscriptionPaywallProductModel
import com.valvorix.common.common_models.domain.subscriptions.SubscriptionPeriodType
import com.valvorix.common.common_models.domain.subscriptions.SubscriptionProductPriceModel
import com.valvorix.common.common_models.domain.subscriptions.VerticalProductModel
import com.valvorix.features.onboarding.models.OnboardingSubscriptionsData
import com.valvorix.features.onboarding.models.PaywallBScreen
import com.valvorix.features.onboarding.presentation.mapper.OnboardingPaywallMapper
import com.valvorix.features.onboarding.presentation.screen.state.OnboardingColorsUIModel
import compose.ColorToken
import java.math.BigDecimal
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test

/** The plans of the onboarding's switcher paywall (layout B) and which one starts selected. */
class OnboardingSwitcherPaywallTest {

    /**
     * Three products: a trial year, a paid year and a month.
     */
    private val trialYear = product("year_trial", SubscriptionPeriodType.YEAR, isTrial = true)
    private val paidYear = product("year", SubscriptionPeriodType.YEAR, isTrial = false)
    private val month = product("month", SubscriptionPeriodType.MONTH, isTrial = false)

    /**
     * Only products and isSwitcherEnabled vary. The modal is off, no product is preselected, one
     * colour token fills every slot, and the resource lambda returns an empty string.
     */
    private fun map(products: List<SubscriptionPaywallProductModel>, isSwitcherEnabled: Boolean) =
        OnboardingPaywallMapper(fakeOf { _, _ -> "" }).map(
            config = OnboardingSubscriptionsData(
                isModalWithOfferEnabled = false,
                newPaywallMainProducts = products,
                paywallName = "split_test_onboarding_b",
                isReviewModeEnabled = false,
            ),
            isModalOnboardingPayEnabledNoSwitcher = false,
            modalProduct = null,
            isSwitcherEnabled = isSwitcherEnabled,
            selectedProduct = null,
            colors = OnboardingColorsUIModel(token, token, token, token, token, token, token),
            paywallText = texts,
        )

    @Test
    fun switcherOnOffersTheTrialYearAndPreselectsIt() {
        // With the switcher on, the page offers the trial year first and the month second, even
        // though the input lists the month first, and the trial year is selected.
        val page = map(listOf(month, paidYear, trialYear), isSwitcherEnabled = true)!!

        assertEquals(listOf("year_trial", "month"), page.productsList.map { it.id })
        assertEquals("year_trial", page.selectedProduct.id)
        // The subtitle comes from subtitleEnabledSwitcher.
        assertEquals("subtitle on", page.switcherSubtitle)
        assertTrue(page.switcherVisible)
    }

    @Test
    fun switcherOffOffersThePaidYear() {
        // With the switcher off, the paid year is offered and selected instead, and the month
        // stays second.
        val page = map(listOf(month, paidYear, trialYear), isSwitcherEnabled = false)!!

        assertEquals(listOf("year", "month"), page.productsList.map { it.id })
        assertEquals("year", page.selectedProduct.id)
        // switcherTitle takes captionDisabledSwitcher.
        assertEquals("caption off", page.switcherTitle)
    }

    @Test
    fun withoutTrialTheSwitcherIsHidden() {
        // When there is no trial product at all, the switcher is hidden and the offer text is
        // offerDescriptionNoTrial.
        val page = map(listOf(month, paidYear), isSwitcherEnabled = false)!!

        assertFalse(page.switcherVisible)
        assertEquals("no trial", page.offerSubtitle)
    }

    @Test
    fun withoutAMonthlyPlanThereIsNoPaywallPage() {
        // Year products alone are not enough: with no monthly product, map returns null.
        assertNull(map(listOf(paidYear, trialYear), isSwitcherEnabled = true))
    }

    /**
     * Every product has the same price, so only its period and trial flag can steer the choice.
     */
    private fun product(id: String, period: SubscriptionPeriodType, isTrial: Boolean) = SubscriptionPaywallProductModel(
        vendorProductId = id,
        isTrial = isTrial,
        subscriptionPeriodType = period,
        price = SubscriptionProductPriceModel(BigDecimal("9.99"), "$", "$9.99", "USD"),
        introductoryOfferPrice = null,
        paywallProduct = VerticalProductModel(id),
    )

    private companion object {
        // A single colour token is reused for all seven colour slots.
        val token = ColorToken(0, 0)

        val texts = PaywallBScreen(
            title = "title",
            subtitleEnabledSwitcher = "subtitle on",
            subtitleDisabledSwitcher = "subtitle off",
            captionEnabledSwitcher = "caption on",
            captionDisabledSwitcher = "caption off",
            offerDescriptionWithTrial = "with trial",
            offerDescriptionNoTrial = "no trial",
            purchaseButtonTitleEnabledSwitcher = "buy on",
            purchaseButtonTitleDisabledSwitcher = "buy off",
            oneYearSubTitle = "year",
            oneMonthSubTitle = "month",
            oneYearSubSubtitleEnabledSwitcher = "year on",
            oneYearSubSubtitleDisabledSwitcher = "year off",
            oneMonthSubSubtitle = "month sub",
            termsOfUseButtonTitle = "terms",
            restoreButtonTitle = "restore",
            skipButtonTitle = "skip",
            androidMainImageUrl = "",
            backgroundUrl = "",
        )
    }
}
