/*
 * Lists every kind of page the onboarding pager can show, one variant per page type, each with the
 * texts, image and background URLs, colours and products that page uses. Because the interface is
 * sealed, a when over OnboardingPageData can cover every variant without an else branch, so adding
 * a variant makes such exhaustive whens fail to compile until they handle it. PushNotifications
 * and PaySubscription carry no OnboardingColorsUIModel; every other variant does.
 */
package com.valvorix.features.onboarding.presentation.screen.state

import com.valvorix.common.common_models.domain.subscriptions.SubscriptionPaywallProductModel

sealed interface OnboardingPageData {
    data class Welcome(val title: String, val subtitle: String, val imageUrl: String, val colors: OnboardingColorsUIModel, val buttonText: String) :
        OnboardingPageData

    data class Feature(
        val title: String,
        val subtitle: String,
        val firstFeature: String,
        val secondFeature: String,
        val thirdFeature: String,
        val fourthFeature: String,
        val imageUrl: String,
        val buttonText: String,
        val colors: OnboardingColorsUIModel,
    ) : OnboardingPageData

    data class SocialProof(
        val title: String,
        val subtitle: String,
        val caption: String,
        val imageTopText: String,
        val imageBottomText: String,
        val buttonText: String,
        val imageUrl: String,
        val colors: OnboardingColorsUIModel,
        val logos: List<Int>,
    ) : OnboardingPageData

    data class PushNotifications(val appIconId: Int, val appName: String, val message1: String, val message2: String, val message3: String) :
        OnboardingPageData

    /**
     * Only appName and colors have no default; every text and URL defaults to an empty string, so
     * this page can be built from those two values alone.
     */
    data class Authorization(
        val appName: String,
        val title: String = "",
        val subtitle: String = "",
        val skipButtonText: String = "",
        val emailButtonText: String = "",
        val googleButtonText: String = "",
        val bgUrl: String = "",
        val imageUrl: String = "",
        val colors: OnboardingColorsUIModel,
    ) : OnboardingPageData

    /**
     * The only variant with no fields, so one shared instance stands for this page.
     */
    data object PaySubscription : OnboardingPageData

    /**
     * modalOfferProduct is nullable apart from modalOfferEnabled, so readers must handle null even
     * when the flag is true.
     */
    data class PaySubscriptionCustom(
        val imageUrl: String,
        val bgUrl: String,
        val title: String,
        val subtitle: String,
        val offerTitle: String,
        val offerSubtitle: String,
        val modalOfferEnabled: Boolean,
        val modalOfferProduct: OnboardingModalProductUIModel?,
        val mainProduct: SubscriptionPaywallProductModel,
        val mainButtonText: String,
        val colors: OnboardingColorsUIModel,
    ) : OnboardingPageData

    /**
     * Nothing in this type ties selectedProduct to an entry of productsList, so a change to either
     * must keep the two in step.
     */
    data class PaySubscriptionSwitcherCustom(
        val imageUrl: String,
        val bgUrl: String,
        val title: String,
        val termsOfUse: String,
        val restorePurchase: String,
        val offerSubtitle: String,
        val switcherTitle: String,
        val switcherSubtitle: String,
        val skipButtonText: String,
        val buttonText: String,
        val switcherEnabled: Boolean,
        val switcherVisible: Boolean,
        val modalOfferEnabled: Boolean,
        val modalOfferProduct: OnboardingModalProductUIModel?,
        val productsList: List<OnboardingProductPlanUIModel>,
        val selectedProduct: OnboardingProductPlanUIModel,
        val colors: OnboardingColorsUIModel
    ) : OnboardingPageData
}
