/*
 * Turns the onboarding screen state into the ordered list of OnboardingPageData pages that the
 * onboarding UI shows, and picks one of two flows by state.isNewOnboarding. The text-driven flow
 * builds welcome, feature and social-proof pages from state.onboardingScreensText. It then adds a
 * paywall page from OnboardingSubscriptionMapper and an authorization page, each only when the
 * state calls for it. The fallback flow adds only authorization, push-notification and
 * subscription pages. Branding comes from AppTypeHolder through computed getters that pick per-app
 * strings, icons and colors each time they are read, and the string getters throw for app types
 * that have no mapping.
 */
package com.valvorix.features.onboarding.presentation.mapper

import com.valvorix.common.common_models.domain.app.AppType
import com.valvorix.common.common_resources.CommonDrawables
import com.valvorix.common.common_strings.CommonStringIds
import com.valvorix.common.common_utils.common_app.app_type_holder.AppTypeHolder
import com.valvorix.common.common_utils.common_app.build_info.BuildInfoChecker
import com.valvorix.common.common_utils.resource_manager.ResourceManager
import com.valvorix.features.onboarding.models.AuthScreen
import com.valvorix.features.onboarding.models.FeatureScreen
import com.valvorix.features.onboarding.models.SocialProofScreen
import com.valvorix.features.onboarding.models.WelcomeScreen
import com.valvorix.features.onboarding.presentation.screen.state.OnboardingColorsUIModel
import com.valvorix.features.onboarding.presentation.screen.state.OnboardingPageData
import com.valvorix.features.onboarding.presentation.screen.state.OnboardingScreenState
import compose.ThemeColors

/**
 * Builds the ordered list of onboarding screens from OnboardingScreenState. The list order is the
 * order the screens are shown.
 */
class OnboardingScreenItemsMapper(
    private val appTypeHolder: AppTypeHolder,
    private val resourceManager: ResourceManager,
    private val onboardingCustomPaywallUIMapper: OnboardingSubscriptionMapper
) {

    /**
     * Both are getters with no backing field, so AppTypeHolder is read again on every access
     * instead of once at construction.
     */
    private val appIconId get() = appTypeHolder.appIconId
    private val appName get() = appTypeHolder.getAppTitle()

    /**
     * Resolves the welcome title for the current app type through ResourceManager. The when is
     * used as an expression with no else branch, so it must name every AppType constant, and a new
     * constant will not compile until a branch is added here and in the two getters below.
     */
    private val appTitle
        get() = resourceManager.getString(
            when (appTypeHolder.getAppType()) {
                AppType.VALVORIX_UA -> CommonStringIds.valvorix_welcome_title
                AppType.VALVORIX_BY -> CommonStringIds.valvorix_by_welcome_title
                AppType.SHAKHTAR -> CommonStringIds.shakhtar_welcome_title
                AppType.DYNAMO_KYIV -> CommonStringIds.dynamo_welcome_title
                AppType.REAL_MADRID -> CommonStringIds.real_madrid_welcome_title
                AppType.ARSENAL -> CommonStringIds.arsenal_welcome_title
                AppType.FC_BARCELONA -> CommonStringIds.barcelona_welcome_title
                AppType.CHELSEA -> CommonStringIds.chelsea_welcome_title
                AppType.FC_BAYERN -> CommonStringIds.bayern_welcome_title
                AppType.DORTMUND -> CommonStringIds.dortmund_welcome_title
                AppType.INTER -> CommonStringIds.inter_welcome_title
                AppType.JUVENTUS -> CommonStringIds.juventus_welcome_title
                AppType.LIVERPOOL_FC -> CommonStringIds.liverpool_welcome_title
                AppType.AC_MILAN -> CommonStringIds.milan_welcome_title
                AppType.MAN_UTD -> CommonStringIds.manutd_welcome_title
                AppType.PSG -> CommonStringIds.psg_welcome_title
                AppType.FOOTBALL_UA -> CommonStringIds.football_ua_welcome_title
                AppType.VALVORIX_INT -> CommonStringIds.valvorix_int_welcome_title
                // For these four app types, reading the property throws a plain Exception. Only
                // the push-notification page in buildFallbackItems reads it, so these app types
                // fail only on that path.
                AppType.AS_ROMA -> throw Exception("No App for AS_ROMA")
                AppType.MAN_CITY -> throw Exception("No App for MAN_CITY")
                AppType.NAPOLI -> throw Exception("No App for NAPOLI")
                AppType.MARSEILLE -> throw Exception("No App for MARSEILLE")
            },
        )

    /**
     * Follows the same per-app pattern as appTitle, including the throwing branches. It is read
     * only for the push-notification page's second message.
     */
    private val appSubtitle: String
        get() = resourceManager.getString(
            when (appTypeHolder.getAppType()) {
                AppType.VALVORIX_UA -> CommonStringIds.valvorix_welcome_subtitle
                AppType.VALVORIX_BY -> CommonStringIds.valvorix_by_welcome_subtitle
                AppType.SHAKHTAR -> CommonStringIds.shakhtar_welcome_subtitle
                AppType.DYNAMO_KYIV -> CommonStringIds.dynamo_welcome_subtitle
                AppType.REAL_MADRID -> CommonStringIds.real_madrid_welcome_subtitle
                AppType.ARSENAL -> CommonStringIds.arsenal_welcome_subtitle
                AppType.FC_BARCELONA -> CommonStringIds.barcelona_welcome_subtitle
                AppType.CHELSEA -> CommonStringIds.chelsea_welcome_subtitle
                AppType.FC_BAYERN -> CommonStringIds.bayern_welcome_subtitle
                AppType.DORTMUND -> CommonStringIds.dortmund_welcome_subtitle
                AppType.INTER -> CommonStringIds.inter_welcome_subtitle
                AppType.JUVENTUS -> CommonStringIds.juventus_welcome_subtitle
                AppType.LIVERPOOL_FC -> CommonStringIds.liverpool_welcome_subtitle
                AppType.AC_MILAN -> CommonStringIds.milan_welcome_subtitle
                AppType.MAN_UTD -> CommonStringIds.manutd_welcome_subtitle
                AppType.PSG -> CommonStringIds.psg_welcome_subtitle
                AppType.FOOTBALL_UA -> CommonStringIds.football_ua_welcome_subtitle
                AppType.VALVORIX_INT -> CommonStringIds.valvorix_int_welcome_title
                AppType.AS_ROMA -> throw Exception("No App for AS_ROMA")
                AppType.MAN_CITY -> throw Exception("No App for MAN_CITY")
                AppType.NAPOLI -> throw Exception("No App for NAPOLI")
                AppType.MARSEILLE -> throw Exception("No App for MARSEILLE")
            },
        )
    /**
     * Follows the same per-app pattern again and supplies the push-notification page's third
     * message. Like appTitle and appSubtitle, it is re-resolved on every read.
     */
    private val appFooter: String
        get() = resourceManager.getString(
            when (appTypeHolder.getAppType()) {
                AppType.VALVORIX_UA -> CommonStringIds.valvorix_welcome_footer
                AppType.VALVORIX_BY -> CommonStringIds.valvorix_by_welcome_footer
                AppType.SHAKHTAR -> CommonStringIds.shakhtar_welcome_footer
                AppType.DYNAMO_KYIV -> CommonStringIds.dynamo_welcome_footer
                AppType.REAL_MADRID -> CommonStringIds.real_madrid_welcome_footer
                AppType.ARSENAL -> CommonStringIds.arsenal_welcome_footer
                AppType.FC_BARCELONA -> CommonStringIds.barcelona_welcome_footer
                AppType.CHELSEA -> CommonStringIds.chelsea_welcome_footer
                AppType.FC_BAYERN -> CommonStringIds.bayern_welcome_footer
                AppType.DORTMUND -> CommonStringIds.dortmund_welcome_footer
                AppType.INTER -> CommonStringIds.inter_welcome_footer
                AppType.JUVENTUS -> CommonStringIds.juventus_welcome_footer
                AppType.LIVERPOOL_FC -> CommonStringIds.liverpool_welcome_footer
                AppType.AC_MILAN -> CommonStringIds.milan_welcome_footer
                AppType.MAN_UTD -> CommonStringIds.manutd_welcome_footer
                AppType.PSG -> CommonStringIds.psg_welcome_footer
                AppType.FOOTBALL_UA -> CommonStringIds.football_ua_welcome_footer
                AppType.VALVORIX_INT -> CommonStringIds.valvorix_int_welcome_title
                AppType.AS_ROMA -> throw Exception("No App for AS_ROMA")
                AppType.MAN_CITY -> throw Exception("No App for MAN_CITY")
                AppType.NAPOLI -> throw Exception("No App for NAPOLI")
                AppType.MARSEILLE -> throw Exception("No App for MARSEILLE")
            },
        )

    /**
     * Picks one of two lists of eight drawable ids with the same item order: the valvorix_ set for
     * VALVORIX_UA and FOOTBALL_UA, the other_ set for every other app type. Because this when has
     * an else branch, a new AppType falls into the other_ set without any compile error.
     */
    private val featureIconIds
        get() = when (appTypeHolder.getAppType()) {
            AppType.VALVORIX_UA,
            AppType.FOOTBALL_UA,
            ->
                listOf(
                    CommonDrawables.valvorix_news,
                    CommonDrawables.valvorix_forum,
                    CommonDrawables.valvorix_score,
                    CommonDrawables.valvorix_me,
                    CommonDrawables.valvorix_venues,
                    CommonDrawables.valvorix_matches,
                    CommonDrawables.valvorix_video,
                    CommonDrawables.valvorix_fp,
                )

            else ->
                listOf(
                    CommonDrawables.other_news,
                    CommonDrawables.other_forum,
                    CommonDrawables.other_score,
                    CommonDrawables.other_me,
                    CommonDrawables.other_venues,
                    CommonDrawables.other_matches,
                    CommonDrawables.other_video,
                    CommonDrawables.other_fp,
                )
        }

    /**
     * The seven arguments are positional, so their order must match the OnboardingColorsUIModel
     * constructor. VALVORIX_UA and FOOTBALL_UA get the Valvorix palette with accentPink in the
     * sixth slot. Every other app type reuses primaryColorEnabled in the first three slots and in
     * the sixth.
     */
    private val onboardingColors
        get() = when (appTypeHolder.getAppType()) {
            AppType.VALVORIX_UA,
            AppType.FOOTBALL_UA,
            ->
                OnboardingColorsUIModel(
                    ThemeColors.primaryColorEnabledValvorix,
                    ThemeColors.primaryColorEnabledValvorix,
                    ThemeColors.primaryColorEnabledValvorix,
                    ThemeColors.accentGreen1Valvorix,
                    ThemeColors.accentGreen2Valvorix,
                    ThemeColors.accentPink,
                    ThemeColors.backgroundPairValvorix,
                )

            else ->
                OnboardingColorsUIModel(
                    ThemeColors.primaryColorEnabled,
                    ThemeColors.primaryColorEnabled,
                    ThemeColors.primaryColorEnabled,
                    ThemeColors.accentGreen1,
                    ThemeColors.accentGreen2,
                    ThemeColors.primaryColorEnabled,
                    ThemeColors.backgroundPair,
                )
        }

    /**
     * This is the only public entry point. It returns the page list whose order is the display
     * order, and the isNewOnboarding flag alone chooses which builder runs.
     */
    fun buildItems(state: OnboardingScreenState) =
        if (state.isNewOnboarding) {
            buildPaywallItems(state)
        } else {
            buildFallbackItems(state)
        }

    /**
     * Builds up to five pages in the fixed order Welcome, Feature, SocialProof, paywall,
     * Authorization. For example, an unauthorized user without a subscription and with products
     * gets all five pages, while an authorized subscriber gets only the first three.
     */
    private fun buildPaywallItems(state: OnboardingScreenState): List<OnboardingPageData> {
        // With no text config the result is an empty list, so the auth and paywall pages are
        // dropped too, not just the text pages.
        val onboardingText = state.onboardingScreensText ?: return emptyList()
        // The color getter is read once here, so every page in this list shares the same
        // OnboardingColorsUIModel instance.
        val colors = onboardingColors
        val paywallItems = mutableListOf<OnboardingPageData>()
        // add title block
        paywallItems.add(
            buildTitleBlock(
                welcomeScreen = onboardingText.welcomeScreen,
                colors = colors,
            ),
        )
        // add feature block
        paywallItems.add(
            buildFeatureList(
                featureScreen = onboardingText.featureScreen,
                colors = colors,
            ),
        )
        // add price block
        paywallItems.add(
            buildPriceBlock(
                socialProofScreen = onboardingText.socialProofScreen,
                colors = colors,
            ),
        )
        // add paywall, if it's not already purchased
        if (!state.hasPaySubscription) {
            // The paywall page is skipped without error if the subscription data is missing, if
            // its newPaywallMainProducts is null, or if buildPaywallItem returns null (for example
            // when the product list is empty or has no yearly plan).
            state.onboardingSubscriptionsData?.newPaywallMainProducts?.let { products ->
                onboardingCustomPaywallUIMapper.buildPaywallItem(
                    config = state.onboardingSubscriptionsData,
                    isSwitcherEnabled = state.paywallSwitcherEnabled,
                    selectedPlan = state.paywallSwitcherSelectedProduct,
                    onboardingColors = colors,
                    onboardingText = onboardingText,
                )?.let { paywallItems.add(it) }
            }
        }
        // add auth block
        if (!state.isAuthorized) {
            // The authorization page is always last, after the paywall, and appears only for users
            // who are not authorized.
            paywallItems.add(buildActionButton(onboardingText.authScreen, colors))
        }

        return paywallItems
    }

    /**
     * Builds pages in the order Authorization, PushNotifications, PaySubscription. The result can
     * be empty: an authorized subscriber with notifications enabled, or on an SDK below 33, gets
     * no pages.
     */
    private fun buildFallbackItems(state: OnboardingScreenState): List<OnboardingPageData> {
        val items = mutableListOf<OnboardingPageData>()
        if (!state.isAuthorized) {
            // This page passes only the uppercased app name and the colors. It carries none of the
            // authScreen texts that buildActionButton sets.
            items.add(
                OnboardingPageData.Authorization(
                    appName = appName.uppercase(),
                    colors = onboardingColors,
                ),
            )
        }

        // notification permission screen is shown from API 33 on
        if (BuildInfoChecker.isSdkAtLeast(33) && !state.hasAllPushNotificationEnabled) {
            // This is the only reader of appTitle, appSubtitle and appFooter. For the four
            // unmapped app types, adding this page throws.
            items.add(
                OnboardingPageData.PushNotifications(
                    appIconId = appIconId,
                    appName = appName,
                    message1 = appTitle,
                    message2 = appSubtitle,
                    message3 = appFooter,
                ),
            )
        }

        // The subscription page is added only when a paywallViewConfiguration exists, even for
        // users who have not subscribed. The page itself carries no data.
        if (!state.hasPaySubscription && state.paywallViewConfiguration != null) {
            items.add(OnboardingPageData.PaySubscription)
        }

        return items
    }

    /**
     * Builds the Authorization page for the text-driven flow. It takes all its texts and the
     * background from authScreen and uppercases the app name, just as the fallback authorization
     * page does.
     */
    private fun buildActionButton(
        authScreen: AuthScreen,
        colors: OnboardingColorsUIModel,
    ): OnboardingPageData.Authorization {
        return OnboardingPageData.Authorization(
            appName = appName.uppercase(),
            title = authScreen.title,
            subtitle = authScreen.subtitle,
            bgUrl = authScreen.backgroundUrl,
            emailButtonText = authScreen.emailButton,
            googleButtonText = authScreen.googleButton,
            skipButtonText = authScreen.skipButtonTitle,
            colors = colors,
        )
    }

    /**
     * Copies the four feature rows one to one and uses the Android-specific background URL from
     * the feature screen text.
     */
    private fun buildFeatureList(
        featureScreen: FeatureScreen,
        colors: OnboardingColorsUIModel,
    ): OnboardingPageData.Feature {
        return OnboardingPageData.Feature(
            title = featureScreen.title,
            subtitle = featureScreen.subtitle,
            firstFeature = featureScreen.firstRow,
            secondFeature = featureScreen.secondRow,
            thirdFeature = featureScreen.thirdRow,
            fourthFeature = featureScreen.fourthRow,
            imageUrl = featureScreen.androidBackgroundUrl,
            buttonText = featureScreen.continueButtonTitle,
            colors = colors,
        )
    }

    /**
     * This builds the SocialProof screen. It is the only screen that receives featureIconIds, as its logos.
     */
    private fun buildPriceBlock(
        socialProofScreen: SocialProofScreen,
        colors: OnboardingColorsUIModel,
    ): OnboardingPageData.SocialProof {
        // The page's texts and background all come from socialProofScreen, but the logos come from
        // the app-type getter featureIconIds, not from the text config.
        return OnboardingPageData.SocialProof(
            title = socialProofScreen.title,
            subtitle = socialProofScreen.subtitle,
            caption = socialProofScreen.caption,
            imageTopText = socialProofScreen.imageTopText,
            imageBottomText = socialProofScreen.imageBottomText,
            buttonText = socialProofScreen.continueButtonTitle,
            imageUrl = socialProofScreen.backgroundUrl,
            colors = colors,
            logos = featureIconIds,
        )
    }

    private fun buildTitleBlock(
        welcomeScreen: WelcomeScreen,
        colors: OnboardingColorsUIModel,
    ): OnboardingPageData.Welcome {
        // The welcome page needs only the title, subtitle, background, button text and the shared
        // colors.
        return OnboardingPageData.Welcome(
            title = welcomeScreen.title,
            subtitle = welcomeScreen.subtitle,
            imageUrl = welcomeScreen.backgroundUrl,
            colors = colors,
            buttonText = welcomeScreen.continueButtonTitle,
        )
    }
}
