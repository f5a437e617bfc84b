/*
 * Renders an onboarding paywall page: a background image, a skip link, a hero image and title, an
 * optional free-trial switch, selectable plan cards, legal links and a subscribe button. The
 * public entry composable keeps a remembered modal flag that starts from showModal and passes the
 * layout callbacks that mostly forward to the caller. Tapping skip goes through handleSkipClick,
 * which either raises that flag and reports leaving the main paywall, or skips the page. Once the
 * flag is up and the page has a modal offer product, the modal is drawn over the screen. The
 * switch state and the card borders come only from data, so taps change them only after the caller
 * passes new data.
 */
package com.valvorix.features.onboarding.presentation.screen.compose

import androidx.compose.animation.core.animateDpAsState
import androidx.compose.animation.animateColorAsState
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Button
import androidx.compose.material.ButtonDefaults
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.unit.dp

import com.valvorix.common.common_ui.presentation.compose.ColorResolver
import com.valvorix.common.common_ui.presentation.compose.common.RemoteImage
import com.valvorix.common.common_ui.presentation.compose.common.VerticalSpacer
import com.valvorix.common.common_ui.presentation.compose.common.HorizontalSpacer
import com.valvorix.common.common_ui.presentation.compose.extensions.clickableWithLightRipple
import compose.ThemeColors
import compose.Typography
import com.valvorix.features.onboarding.presentation.screen.state.OnboardingPageData
import com.valvorix.features.onboarding.presentation.screen.state.OnboardingProductPlanUIModel

/**
 * Reads the modal flag; reading it during composition subscribes the caller to later changes.
 */
private fun isModalShown(state: MutableState<Boolean>): Boolean = state.value

/**
 * Writes the modal flag, which recomposes any composable that has read it.
 */
private fun setModalShown(state: MutableState<Boolean>, value: Boolean) { state.value = value }

// Shows the modal offer instead of skipping the page when one is available
private fun handleSkipClick(
    data: OnboardingPageData.PaySubscriptionSwitcherCustom,
    onSkipMainPaywallClick: () -> Unit,
    onSkipPageClick: () -> Unit,
    modalShown: MutableState<Boolean>
) {
    // Both conditions must hold; for example, with modalOfferEnabled true but no selected product,
    // the page is simply skipped.
    if (data.modalOfferEnabled && data.selectedProduct != null) {
        setModalShown(modalShown, true)
        // The page is not skipped on this path; the caller is told that only the main paywall was
        // left.
        onSkipMainPaywallClick()
    } else {
        onSkipPageClick()
    }
}

/**
 * Draws one plan card whose border shows selection (themeLa when selected, themeLb otherwise) and
 * whose tap reports this product to the caller. isTrial only changes the vertical padding, 8dp
 * instead of 16dp.
 */
@Composable
fun OnboardingSwitcherPaywallPlanView(
    modifier: Modifier,
    product: OnboardingProductPlanUIModel,
    onProductSelected: (OnboardingProductPlanUIModel) -> Unit,
    isTrial: Boolean
) {
    val borderColor =
        if (product.selected)
            ColorResolver.resolve(ThemeColors.instance.themeLa)
        else
            ColorResolver.resolve(ThemeColors.instance.themeLb)
    Column(
        modifier = modifier
            .fillMaxWidth()
            .border(2.dp, borderColor, RoundedCornerShape(8.dp))
            .clickableWithLightRipple(
                shape = RoundedCornerShape(8.dp),
                onClick = { onProductSelected(product) }
            )
            .padding(
                horizontal = 16.dp,
                vertical = if (isTrial) 8.dp else 16.dp
            )
    ) {
        Row(
            modifier = Modifier.fillMaxWidth(),
            verticalAlignment = Alignment.CenterVertically
        ) {
            // The weight lets a long title wrap while the subtitle keeps its own width at the
            // right edge.
            Text(
                text = product.planTitle,
                modifier = Modifier.weight(1f),
                color = ColorResolver.resolve(ThemeColors.instance.themeLc).copy(alpha = 0.9f),
                style = Typography.instance.headlineMedium
            )
            HorizontalSpacer(16.dp)
            Text(
                text = product.planSubtitle,
                color = ColorResolver.resolve(ThemeColors.instance.themeLc).copy(alpha = 0.9f),
                style = Typography.instance.headlineMedium
            )
        }
        VerticalSpacer(4.dp)
        Text(
            text = product.planPrice,
            color = ColorResolver.resolve(ThemeColors.instance.themeLc),
            style = Typography.instance.titleMedium,
        )
    }
}
/**
 * Draws the switch only; it has no click handling and just reflects checked. Checked trace: offset
 * 20dp plus 2dp padding puts the 26dp circle from x 22 to 48 inside the 50dp track, and from y 2
 * to 28 inside its 30dp height.
 */
@Composable
fun FreeTrialCustomSwitcher(
    checked: Boolean,
    modifier: Modifier = Modifier
) {
    // Animates toward the new track color whenever checked changes, instead of jumping.
    val trackColor by animateColorAsState(
        targetValue = if (checked) Color(0xFF34C759) else Color(0x29787880),
        label = "trackColor"
    )
    // Animates the thumb between its two offsets in step with the track color.
    val thumbOffset by animateDpAsState(
        targetValue = if (checked) 20.dp else 2.dp,
        label = "thumbOffset"
    )
    // Clipping before the background makes the track color fill a full pill, since the 15dp
    // corners are half the 30dp height.
    Box(
        modifier = modifier
            .width(50.dp)
            .height(30.dp)
            .clip(RoundedCornerShape(15.dp))
            .background(trackColor)
    ) {
        Box(
            modifier = Modifier
                .offset(x = thumbOffset)
                .padding(2.dp)
                .size(26.dp)
                .background(Color.White, CircleShape)
        )
    }
}
/**
 * Makes the whole row one tap target holding the switcher texts and the switch; it keeps no state
 * of its own.
 */
@Composable
fun FreeTrialToggle(
    checked: Boolean,
    onToggle: (Boolean) -> Unit,
    data: OnboardingPageData.PaySubscriptionSwitcherCustom
) {
    Box(
        modifier = Modifier
            .background(
                color = Color(0x1AEEF0F3),
                shape = RoundedCornerShape(8.dp)
            )
            .clickableWithLightRipple(
                shape = RoundedCornerShape(8.dp),
                onClick = { onToggle(!checked) }
            )
            .padding(start = 16.dp, top = 12.dp, end = 16.dp, bottom = 12.dp)
    ) {
        Row(
            modifier = Modifier.fillMaxWidth(),
            verticalAlignment = Alignment.CenterVertically,
            horizontalArrangement = Arrangement.SpaceBetween
        ) {
            // The weighted text column takes the free width so the fixed 50dp switch stays at the
            // right.
            Column(modifier = Modifier.weight(1f)) {
                Text(
                    text = data.switcherTitle,
                    color = ColorResolver.resolve(ThemeColors.instance.themeLc),
                    style = Typography.instance.headlineMedium
                )
                VerticalSpacer(4.dp)
                Text(
                    text = data.switcherSubtitle,
                    color = ColorResolver.resolve(ThemeColors.instance.themeLc),
                    style = Typography.instance.bodyMedium
                )
            }
            HorizontalSpacer(8.dp)
            FreeTrialCustomSwitcher(
                checked = checked
            )
        }
    }
}
/**
 * Lays out the page in a Box: background image first, then the skip text, then a full-size column
 * holding the content block and the footer. It holds no state; every tap goes to a callback.
 */
@Composable
private fun OnboardingPaywallWithSwitcherScreenView(
    modifier: Modifier = Modifier,
    onSkipClick: () -> Unit,
    onSubscribeClick: (OnboardingProductPlanUIModel?) -> Unit,
    onProductSelect: (OnboardingProductPlanUIModel) -> Unit,
    onTermsOfUseClick: () -> Unit,
    onRestorePurchaseClick: () -> Unit,
    onToggle: (Boolean) -> Unit,
    data: OnboardingPageData.PaySubscriptionSwitcherCustom
) {

    Box(
        modifier = modifier
            .fillMaxWidth()
            .background(ColorResolver.resolve(ThemeColors.instance.themeA))
    ) {
        // Drawn first so every later child of the Box is drawn over the background image.
        RemoteImage(
            Modifier.fillMaxSize(),
            data.bgUrl
        )
        // The click modifier follows the outer horizontal padding, so the tap area is the top
        // padding plus the 32dp height, 48dp tall, and the text plus 16dp wide.
        Text(
            text = data.skipButtonText,
            color = ColorResolver.resolve(ThemeColors.instance.themeLc),
            textAlign = TextAlign.Center,
            style = Typography.instance.titleLarge,
            modifier = Modifier
                .padding(horizontal = 8.dp)
                .clickableWithLightRipple(
                    shape = RoundedCornerShape(8.dp),
                    onClick = { onSkipClick() }
                )
                .padding(top = 16.dp)
                .height(32.dp)
                .padding(horizontal = 8.dp)
        )

        Column(modifier = Modifier.fillMaxSize()) {
            // Together with the matching weighted spacer below, splits the spare height evenly,
            // centering the content block between the top and the footer.
            Spacer(modifier = Modifier.weight(1f))
            Column(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(horizontal = 16.dp),
                horizontalAlignment = Alignment.CenterHorizontally
            ) {
                RemoteImage(
                    Modifier.align(Alignment.CenterHorizontally),
                    data.imageUrl
                )
                VerticalSpacer(16.dp)
                Text(
                    text = data.title,
                    color = ColorResolver.resolve(ThemeColors.instance.themeLc),
                    style = Typography.instance.bodyLarge,
                )
                // switcherVisible only hides the switch; switcherEnabled still sets the card
                // padding when it is hidden.
                if (data.switcherVisible) {
                    VerticalSpacer(16.dp)
                    FreeTrialToggle(
                        checked = data.switcherEnabled,
                        onToggle = onToggle,
                        data = data
                    )
                }
                VerticalSpacer(16.dp)
                // Each plan gets one card; gaps go only between cards, so three products give two
                // gaps and one product gives none.
                data.productsList.forEachIndexed { index, product ->
                    OnboardingSwitcherPaywallPlanView(
                        modifier = Modifier,
                        product = product,
                        onProductSelected = onProductSelect,
                        isTrial = data.switcherEnabled
                    )
                    if (index != data.productsList.lastIndex) {
                        VerticalSpacer(16.dp)
                    }
                }
            }
            // Pushes the footer to the bottom of the screen.
            Spacer(modifier = Modifier.weight(1f))
            // Footer: offer subtitle, then the terms and restore links, then the subscribe button.
            Column(modifier = Modifier.padding(16.dp)) {
                Text(
                    text = data.offerSubtitle,
                    color = ColorResolver.resolve(ThemeColors.instance.themeLc).copy(alpha = 0.7f),
                    style = Typography.instance.bodyEmphasisSmall,
                )
                VerticalSpacer(8.dp)
                Row(modifier = Modifier) {
                    Text(
                        text = data.termsOfUse,
                        color = ColorResolver.resolve(ThemeColors.instance.themeLc).copy(alpha = 0.9f),
                        style = Typography.instance.bodyEmphasisSmall.copy(textDecoration = TextDecoration.Underline),
                        modifier = Modifier.clickableWithLightRipple(onClick = { onTermsOfUseClick() })
                    )
                    // Takes the spare width so the restore link sits at the right edge, opposite
                    // the terms link.
                    Spacer(modifier = Modifier.weight(1f))
                    Text(
                        text = data.restorePurchase,
                        color = ColorResolver.resolve(ThemeColors.instance.themeLc).copy(alpha = 0.9f),
                        style = Typography.instance.bodyEmphasisSmall.copy(textDecoration = TextDecoration.Underline),
                        modifier = Modifier.clickableWithLightRipple(onClick = { onRestorePurchaseClick() })
                    )
                }
                VerticalSpacer(16.dp)
                // Passes data.selectedProduct, not the card last tapped.
                Button(onClick = {
                    onSubscribeClick.invoke(
                        data.selectedProduct
                    )
                }, modifier = Modifier.height(40.dp).fillMaxWidth(),
                   colors = ButtonDefaults.buttonColors(backgroundColor = ColorResolver.resolve(color = ThemeColors.instance.themeB0)),
                   shape = RoundedCornerShape(8.dp),
                   contentPadding = PaddingValues(0.dp))
                {
                    // The button's content padding is zero, so this label can use the full 40dp
                    // height.
                    Text(
                        text = data.buttonText,
                        color = ColorResolver.resolve(color = ThemeColors.instance.themeB),
                        style = Typography.instance.titleLarge
                    )
                }
            }
        }
    }

}

/**
 * Public entry: owns the modal flag, routes skip through handleSkipClick and draws the modal over
 * the page when allowed. The other callbacks pass straight through to the layout.
 */
@Composable
fun OnboardingPaywallWithSwitcherView(
    onNotNowOfferClick: () -> Unit,
    onAcceptOfferClick: (OnboardingProductPlanUIModel) -> Unit,
    onRestorePurchaseClick: () -> Unit,
    onTermsOfUseClick: () -> Unit,
    onSkipPageClick: () -> Unit,
    onSkipMainPaywallClick: () -> Unit,
    onPaywallSwitcherToggle: (Boolean) -> Unit,
    onPaywallSwitcherProductSelect: (OnboardingProductPlanUIModel) -> Unit,
    onSubscribeClick: (OnboardingProductPlanUIModel?) -> Unit,
    data: OnboardingPageData.PaySubscriptionSwitcherCustom,
    showModal: Boolean
) {
    // remember has no key, so the flag is seeded from showModal only on first composition; a
    // different showModal passed later does not reset it.
    val modalShown = remember { mutableStateOf(showModal) }
    // Emitted before the modal, so the modal is drawn on top of the page.
    OnboardingPaywallWithSwitcherScreenView(
        onSkipClick = {
            handleSkipClick(
                data = data,
                onSkipMainPaywallClick = onSkipMainPaywallClick,
                onSkipPageClick = onSkipPageClick,
                modalShown = modalShown
            )
        },
        onSubscribeClick = onSubscribeClick,
        onProductSelect = onPaywallSwitcherProductSelect,
        onTermsOfUseClick = onTermsOfUseClick,
        onRestorePurchaseClick = onRestorePurchaseClick,
        onToggle = onPaywallSwitcherToggle,
        data = data
    )
    // The modal needs both the flag and the modal offer's texts; accepting subscribes to the
    // selected plan.
    val modalOfferProduct = data.modalOfferProduct
    // Reading the flag here recomposes this composable when handleSkipClick sets it, which brings
    // the modal up; a set flag with a null modalOfferProduct still draws nothing.
    if (isModalShown(modalShown) && modalOfferProduct != null) {
        // The modal receives the page's colors along with the offer product.
        OnboardingPaywallModalView(
            onAccept = { onAcceptOfferClick(data.selectedProduct) },
            onNotNowOfferClick = onNotNowOfferClick,
            data = modalOfferProduct,
            colors = data.colors
        )
    }
}
