/*
 * Renders the subscription screen from a SubscriptionState by picking one of four views in
 * priority order: the details of an existing yearly subscription, a loading indicator, the
 * paywall, or an error view with a reload action. Every view except the paywall sits under a top
 * bar whose logo calls the back callback. Paywall events are passed to the caller's callbacks
 * through AdaptyPaywallViewListeners. The screen keeps no state of its own, so purchases, reloads
 * and navigation are all decided by whoever supplies the callbacks.
 */
package com.valvorix.features.feature_subscriptions.presentation.compose

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import com.adapty.errors.AdaptyError
import com.adapty.ui.AdaptyPaywallInsets
import com.adapty.ui.AdaptyPaywallScreen
import com.adapty.ui.AdaptyUI
import com.valvorix.common.common_models.domain.subscriptions.SubscriptionPeriodType
import com.valvorix.common.common_models.domain.subscriptions.SubscriptionProduct
import com.valvorix.common.common_resources.CommonDrawables
import com.valvorix.common.common_strings.CommonStringIds
import com.valvorix.common.common_ui.presentation.compose.ColorResolver
import com.valvorix.common.common_ui.presentation.compose.common.ErrorView
import com.valvorix.common.common_ui.presentation.compose.common.LoadingView
import com.valvorix.common.common_ui.presentation.compose.common.VerticalSpacer
import com.valvorix.common.common_ui.presentation.compose.extensions.applyMainBackground
import com.valvorix.common.common_ui.presentation.compose.extensions.clickableWithLightRipple
import com.valvorix.common.common_ui.presentation.ui_control.AdaptyPaywallViewListeners
import com.valvorix.common.common_ui.presentation.ui_model.BackgroundMainType
import com.valvorix.common.common_ui.presentation.ui_model.adapty.AdaptyViewConfiguration
import com.valvorix.features.feature_subscriptions.presentation.state.SubscriptionState
import compose.ThemeColors
import compose.Typography

/**
 * Stateless entry point. The caller owns every reaction, and each callback is handed on unchanged,
 * except that both paywall loading and rendering failures are routed into onErrorRendering.
 */
@Composable
@Suppress("LongParameterList")
fun SubscriptionScreen(
    state: SubscriptionState,
    onReload: () -> Unit,
    onBackPressed: () -> Unit,
    onAdaptyAction: (action: AdaptyUI.Action) -> Unit,
    onPurchaseSuccess: (
        profileId: String,
        product: SubscriptionProduct,
    ) -> Unit,
    onProductSelected: (product: SubscriptionProduct) -> Unit,
    onClick: (product: SubscriptionProduct) -> Unit,
    onFailure: (
        purchaseError: AdaptyError,
        product: SubscriptionProduct,
    ) -> Unit,
    onErrorRendering: () -> Unit,
) {

    // The full-screen themeLh background lies behind every branch, so there is no uncovered area
    // while the branch content is smaller than the screen.
    Box(
        modifier = Modifier
            .fillMaxSize()
            .background(
                ColorResolver.resolve(ThemeColors.themeLh())
            ),
        contentAlignment = Alignment.TopStart
    ) {
        // Branches are tested top to bottom. The yearly check therefore wins even while isLoading
        // is true or an error is set. A null periods list makes the first comparison false rather
        // than throwing, so the code falls through to the loading check.
        when {
            // Users with a yearly subscription see its details instead of the paywall
            state.periods?.contains(SubscriptionPeriodType.YEAR) == true -> {
                Column(
                    modifier = Modifier,
                    verticalArrangement = Arrangement.Top,
                    horizontalAlignment = Alignment.Start
                ) {
                    // Every non-paywall branch draws the same TopBar, so the back action stays
                    // reachable in each of them.
                    TopBar(onBackPressed)
                    UserHaveYearSubscriptionView(state)
                }
            }
            state.isLoading -> {
                Column(
                    modifier = Modifier,
                    verticalArrangement = Arrangement.Top,
                    horizontalAlignment = Alignment.Start
                ) {
                    TopBar(onBackPressed)
                    LoadingView()
                }
            }
            // Both conditions are needed. If an error is set while a paywall config is present,
            // this branch is skipped and the error view is shown. The paywall is drawn with no top
            // bar and no insets.
            state.error == null && state.paywallConfig != null -> {
                // The listeners map the paywall's events onto this screen's callbacks. Starting a
                // purchase calls onClick. Products failing to load and rendering errors both call
                // onErrorRendering, and the loading-failure handler also returns false to the
                // listener.
                AdaptyPaywallScreen(
                    state.paywallConfig.viewConfig,
                    null,
                    AdaptyPaywallViewListeners(
                        viewConfigurationModel = AdaptyViewConfiguration(
                            state.paywallConfig.viewConfig.paywall,
                            state.paywallConfig.viewConfig,
                        ),
                        onActionPerformed = onAdaptyAction,
                        onPurchaseSuccess = onPurchaseSuccess,
                        onPurchaseFailure = onFailure,
                        onPurchaseStarted = onClick,
                        onLoadingProductsFailure = {
                            onErrorRendering()
                            false
                        },
                        onRenderingError = {
                            onErrorRendering()
                        },
                        onProductSelected = onProductSelected,
                    ),
                    AdaptyPaywallInsets.NONE,
                )
            }
            else -> {
                // This branch is reached when the screen is not loading and either an error is set
                // or paywallConfig is null. Tapping retry in ErrorView calls onReload, and the
                // view fills the space below the top bar.
                Column(
                    modifier = Modifier,
                    verticalArrangement = Arrangement.Top,
                    horizontalAlignment = Alignment.Start
                ) {
                    TopBar(onBackPressed)
                    ErrorView(
                        modifier = Modifier.fillMaxSize(),
                        onClick = onReload,
                    )
                }
            }
        }
    }
}

/**
 * Full-width themeLd strip whose only content is the logo, which acts as the back button.
 */
@Composable
private fun TopBar(onBackClick: () -> Unit) {
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .background(
                ColorResolver.resolve(ThemeColors.themeLd())
            ),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // The logo serves as the back button. Clipping before clickableWithLightRipple keeps the touch
        // feedback inside the 8dp rounded corners. Padding after it puts the 16dp inside the
        // clickable area, which enlarges the tap target.
        Image(
            modifier = Modifier
                .clip(RoundedCornerShape(8.dp))
                .clickableWithLightRipple(onClick = onBackClick)
                .padding(16.dp),
            painter = painterResource(CommonDrawables.logo),
            contentDescription = "",
            alignment = Alignment.CenterStart,
        )
    }
}

/**
 * Card shown to yearly subscribers. The padding before applyMainBackground leaves an 8dp
 * horizontal and 16dp vertical margin outside the rounded background. The padding after it leaves
 * 32dp and 24dp of space inside.
 */
@Composable
fun UserHaveYearSubscriptionView(state: SubscriptionState) {
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .padding(horizontal = 8.dp, vertical = 16.dp)
            .applyMainBackground(BackgroundMainType.ROUNDED)
            .padding(horizontal = 32.dp, vertical = 24.dp),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        Image(
            painter = painterResource(CommonDrawables.year_subscription),
            contentDescription = null,
        )
        VerticalSpacer(24.dp)
        // The title comes straight from state.subscriptionTitle with no alignment set, while the
        // benefit lines below are centred.
        Text(
            text = state.subscriptionTitle,
            color = ColorResolver.resolve(ThemeColors.themeL0()),
            style = Typography.headlineLarge,
        )
        VerticalSpacer(16.dp)
        // The two fixed benefit lines are stacked with no spacer between them, so they read as one
        // block.
        Text(
            text = stringResource(CommonStringIds.common_subscription_no_ads),
            color = ColorResolver.resolve(ThemeColors.themeL0()),
            style = Typography.emphasisBody,
            textAlign = TextAlign.Center
        )
        Text(
            text = stringResource(CommonStringIds.common_subscription_full_functionality),
            color = ColorResolver.resolve(ThemeColors.themeL0()),
            style = Typography.emphasisBody,
            textAlign = TextAlign.Center
        )
        // The 8dp spacer and the details text are added only when the details string is non-empty.
        // With an empty string the card ends right after the second benefit line, without trailing
        // blank space.
        if (state.subscriptionDetails.isNotEmpty()) {
            VerticalSpacer(8.dp)
            Text(
                text = state.subscriptionDetails,
                color = ColorResolver.resolve(ThemeColors.themeL0()),
                style = Typography.emphasisBody,
                )
        }
    }
}
