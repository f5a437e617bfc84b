/*
 * Draws an onboarding paywall: a full-screen page with a background image, offer texts, terms and
 * restore links and a subscribe button, plus an optional bottom-sheet offer drawn over it.
 * OnboardingPaywallView holds the flag that shows the sheet and sends the skip tap either to
 * opening the sheet or to skipping the page. The page and the sheet receive only data and
 * callbacks, so purchase, restore, terms and navigation work all happens in the caller's lambdas.
 * The page takes its colors from the data's color model, while the sheet uses the shared
 * CommonColors and takes only its price accent from the passed colors.
 */
package com.valvorix.features.onboarding.presentation.screen.compose

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Button
import androidx.compose.material.ButtonDefaults
import androidx.compose.material.Text
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.ModalBottomSheet
import androidx.compose.material3.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstraintLayout
import com.valvorix.common.common_resources.CommonDrawables
import com.valvorix.common.common_strings.CommonStringIds
import com.valvorix.common.common_ui.presentation.compose.toColor
import com.valvorix.common.common_ui.presentation.compose.common.HorizontalSpacer
import com.valvorix.common.common_ui.presentation.compose.common.RemoteImage
import com.valvorix.common.common_ui.presentation.compose.common.VerticalSpacer
import com.valvorix.common.common_ui.presentation.compose.extensions.AutoMirrorBox
import com.valvorix.common.common_ui.presentation.compose.extensions.clickableWithLightRipple
import com.valvorix.common.common_models.domain.subscriptions.SubscriptionPaywallProductModel
import com.valvorix.features.onboarding.presentation.screen.state.OnboardingColorsUIModel
import com.valvorix.features.onboarding.presentation.screen.state.OnboardingModalProductUIModel
import com.valvorix.features.onboarding.presentation.screen.state.OnboardingPageData
import compose.CommonColors
import compose.CommonTextStyles

@Composable
fun OnboardingPaywallView(
    onNotNowOfferClick: () -> Unit,
    onAcceptOfferClick: (productId: String) -> Unit,
    onSubscribeClick: (product: SubscriptionPaywallProductModel) -> Unit,
    onRestorePurchaseClick: () -> Unit,
    onTermsOfUseClick: () -> Unit,
    onSkipPageClick: () -> Unit,
    onSkipMainPaywallClick: () -> Unit,
    data: OnboardingPageData.PaySubscriptionCustom,
    isVisible: Boolean,
) {
    // Seeded from isVisible only on the first composition, because remember has no key. Later
    // values of isVisible do not reset it. Only the skip handler sets it, and nothing in this file
    // sets it back to false.
    var modalVisible by remember { mutableStateOf(isVisible) }
    // Skipping the main paywall opens the modal offer when one is available
    val handleSkipClick = {
        if (data.modalOfferEnabled && data.modalOfferProduct != null) {
            // Changing this state recomposes the view, which makes the sheet block below appear.
            // Both conditions are required: an enabled offer with a null product falls through to
            // the else branch.
            modalVisible = true
            // The caller is told the main paywall was skipped, but the page itself is not skipped,
            // because the sheet now asks the user first.
            onSkipMainPaywallClick()
        } else {
            // With the offer disabled or no offer product, skip leaves the page directly and the
            // sheet never opens.
            onSkipPageClick()
        }
    }

    // The main page stays composed underneath the sheet whether or not the sheet is showing.
    OnboardingPaywallScreenView(
        onSkipClick = handleSkipClick,
        onSubscribeClick = onSubscribeClick,
        onTermsOfUseClick = onTermsOfUseClick,
        onRestorePurchaseClick = onRestorePurchaseClick,
        data = data
    )
    // The product is checked again because modalVisible can start true from isVisible without
    // passing through the skip handler. With a null product nothing is drawn, even when the flag
    // is set.
    if (modalVisible && data.modalOfferProduct != null) {
        OnboardingPaywallModalView(
            onAccept = onAcceptOfferClick,
            onNotNowOfferClick = onNotNowOfferClick,
            data = data.modalOfferProduct,
            colors = data.colors
        )
    }
}

/**
 * Arranges the paywall page from top to bottom: a skip label, a centered block of title, subtitle,
 * image and offer subtitle, and a bottom block with the offer title, links and the subscribe
 * button.
 */
@Composable
private fun OnboardingPaywallScreenView(
    modifier: Modifier = Modifier,
    onSkipClick: () -> Unit,
    onSubscribeClick: (product: SubscriptionPaywallProductModel) -> Unit,
    onTermsOfUseClick: () -> Unit,
    onRestorePurchaseClick: () -> Unit,
    data: OnboardingPageData.PaySubscriptionCustom,
) {
    // Children of the Box are stacked in order, so the background image is drawn first and the
    // text and columns are drawn over it.
    Box(
        modifier = Modifier.fillMaxSize()
    ) {
        RemoteImage(Modifier.fillMaxSize(), data.bgUrl)
        // Modifier order shapes the tap area. The outer 8dp horizontal padding lies outside the
        // ripple, while the 16dp top padding, the 32dp height and the inner 8dp padding lie inside
        // it. That makes the clickable region 48dp tall, larger than the text itself.
        Text(
            text = stringResource(id = CommonStringIds.skip),
            modifier = Modifier
                .padding(horizontal = 8.dp)
                .clickableWithLightRipple(shape = RoundedCornerShape(8.dp)) {
                    onSkipClick()
                }
                .padding(top = 16.dp)
                .height(32.dp)
                .padding(horizontal = 8.dp),
            color = data.colors.textMainColor.toColor(),
            textAlign = TextAlign.Center,
            style = CommonTextStyles.button
        )
        // This is the only place the modifier parameter is applied. Every other element builds its
        // own Modifier.
        Column(
            modifier = modifier
                .fillMaxSize()
        ) {
            // This spacer and the one after the middle block have equal weights, so they split the
            // spare height evenly and keep the middle block vertically centered. For example,
            // 200dp of spare height gives 100dp above the block and 100dp below it.
            Spacer(modifier = Modifier.weight(1f))
            Column(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(16.dp)
            ) {
                Text(
                    text = data.title,
                    color = data.colors.textMainColor.toColor(),
                    style = CommonTextStyles.headline
                )
                VerticalSpacer(8.dp)
                // Secondary texts on this page use textSecondaryColor at 0.9 alpha, applied with
                // copy on each use.
                Text(
                    text = data.subtitle,
                    color = data.colors.textSecondaryColor.toColor().copy(alpha = 0.9f),
                    style = CommonTextStyles.subtitle
                )
                VerticalSpacer(16.dp)
                RemoteImage(Modifier.align(Alignment.CenterHorizontally), data.imageUrl)
                VerticalSpacer(16.dp)
                Text(
                    text = data.offerSubtitle,
                    color = data.colors.textSecondaryColor.toColor().copy(alpha = 0.9f),
                    style = CommonTextStyles.caption
                )
            }
            Spacer(modifier = Modifier.weight(1f))
            Column(
                modifier = Modifier.padding(16.dp)
            ) {
                Text(
                    text = data.offerTitle,
                    color = data.colors.textSecondaryColor.toColor().copy(alpha = 0.9f),
                    style = CommonTextStyles.footnote
                )
                VerticalSpacer(8.dp)
                Row {
                    Text(
                        text = stringResource(id = CommonStringIds.termsOfUse),
                        modifier = Modifier.clickableWithLightRipple {
                            onTermsOfUseClick()
                        },
                        color = data.colors.textSecondaryColor.toColor().copy(alpha = 0.9f),
                        style = CommonTextStyles.footnote.copy(textDecoration = TextDecoration.Underline)
                    )
                    HorizontalSpacer(16.dp)
                    Text(
                        text = stringResource(id = CommonStringIds.restorePurchase),
                        modifier = Modifier.clickableWithLightRipple {
                            onRestorePurchaseClick()
                        },
                        color = data.colors.textSecondaryColor.toColor().copy(alpha = 0.9f),
                        style = CommonTextStyles.footnote.copy(textDecoration = TextDecoration.Underline)
                    )
                }
                VerticalSpacer(16.dp)
                // The subscribe button passes the whole mainProduct model, while the sheet's
                // accept button passes only a vendor product id string.
                Button(
                    onClick = {
                        onSubscribeClick(data.mainProduct)
                    },
                    modifier = Modifier
                        .height(40.dp)
                        .fillMaxWidth(),
                    shape = RoundedCornerShape(8.dp),
                    colors = ButtonDefaults.buttonColors(
                        backgroundColor = data.colors.buttonColor.toColor(),
                    ),
                    contentPadding = PaddingValues(0.dp),
                ) {
                    Text(
                        text = data.mainButtonText,
                        color = data.colors.buttonTextColor.toColor(),
                        style = CommonTextStyles.button
                    )
                }
            }
        }
    }
}

/**
 * Draws text inside a rounded pill with an arrow image pinned near the pill's top-end corner. It
 * is used by the sheet to show the monthly price.
 */
@Composable
fun BubbleWithArrow(text: String) {
    ConstraintLayout(
        modifier = Modifier
    ) {
        val (bubble, arrow) = createRefs()

        Box(
            modifier = Modifier
                .constrainAs(bubble) {
                    // Linking the bubble's top and bottom to the parent centers it vertically in
                    // the layout.
                    bottom.linkTo(parent.bottom)
                    top.linkTo(parent.top)
                }
                .background(
                    color = CommonColors.bubbleBackground.toColor(),
                    shape = RoundedCornerShape(24.dp)
                )
                .padding(horizontal = 12.dp, vertical = 6.dp)
        ) {
            Text(
                text = text,
                color = CommonColors.bubbleText.toColor(),
                style = CommonTextStyles.body
            )
        }
        AutoMirrorBox(
            Modifier.constrainAs(arrow) {
                // Both margins are negative, which places the arrow against the bubble's top edge
                // and past its end edge instead of leaving a gap.
                bottom.linkTo(bubble.top, margin = (-4).dp)
                end.linkTo(bubble.end, margin = (-8).dp)
            }
        ) {
            Image(
                painter = painterResource(
                    id = CommonDrawables.arrow
                ),
                contentDescription = null,
            )
        }
    }
}

/**
 * Shows the special offer in a bottom sheet that opens fully expanded. Accept reports the modal
 * product's vendor id, and decline calls onNotNowOfferClick.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun OnboardingPaywallModalView(
    onAccept: (productId: String) -> Unit,
    onNotNowOfferClick: () -> Unit,
    data: OnboardingModalProductUIModel,
    colors: OnboardingColorsUIModel,
) {
    // skipPartiallyExpanded skips the half-open stop. confirmValueChange returns false for every
    // requested state change, so dragging cannot move or hide the sheet.
    val sheetState = rememberModalBottomSheetState(
        skipPartiallyExpanded = true,
        confirmValueChange = { false }
    )
    // The empty dismiss handler means a scrim tap or back press does nothing here. Accept and
    // decline only call the callbacks, so the sheet stays composed until the caller stops
    // composing this view.
    ModalBottomSheet(
        onDismissRequest = {
        }, sheetState = sheetState
    ) {
        Column(
            modifier = Modifier
                .padding(horizontal = 16.dp)
                .padding(top = 16.dp)
                .fillMaxWidth(),
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            VerticalSpacer(10.dp)
            Text(
                text = data.title,
                modifier = Modifier.fillMaxWidth(),
                color = CommonColors.textPrimary.toColor(),
                textAlign = TextAlign.Center,
                style = CommonTextStyles.title
            )

            VerticalSpacer(24.dp)
            // Shows the subtitle struck through, followed by modalOfferQuarterPrice in
            // modalOfferAccentColor. That accent is the only use of the passed colors anywhere in
            // the sheet.
            Row(
                verticalAlignment = Alignment.CenterVertically
            ) {
                Text(
                    text = data.subtitle,
                    color = CommonColors.textPrimary.toColor(),
                    style = CommonTextStyles.label.copy(textDecoration = TextDecoration.LineThrough)
                )
                HorizontalSpacer(8.dp)
                Text(
                    text = data.modalOfferQuarterPrice,
                    color = colors.modalOfferAccentColor.toColor(),
                    style = CommonTextStyles.body
                )
            }
            VerticalSpacer(12.dp)
            // The monthly price appears in the speech bubble between the two price rows.
            BubbleWithArrow(data.modalOfferMonthPrice)
            VerticalSpacer(12.dp)
            Row(
                verticalAlignment = Alignment.CenterVertically
            ) {
                Image(
                    painter = painterResource(
                        id = CommonDrawables.offer
                    ),
                    contentDescription = null,
                    colorFilter = ColorFilter.tint(CommonColors.iconTint.toColor()),
                )

                HorizontalSpacer(4.dp)
                // acceptButtonText is shown twice: here next to the offer icon and again on the
                // button below.
                Text(
                    text = data.acceptButtonText,
                    color = CommonColors.textPrimary.toColor(),
                    style = CommonTextStyles.body
                )
            }
            VerticalSpacer(24.dp)
            // Only the id string of modalProduct reaches the caller, unlike the main page, which
            // passes a full product model.
            Button(
                onClick = { onAccept(data.modalProduct.vendorProductId) },
                modifier = Modifier
                    .height(40.dp)
                    .fillMaxWidth(),
                shape = RoundedCornerShape(8.dp),
                colors = ButtonDefaults.buttonColors(
                    backgroundColor = CommonColors.buttonBackground.toColor(),
                ),
                contentPadding = PaddingValues(0.dp),
            ) {
                Text(
                    text = data.acceptButtonText,
                    color = CommonColors.buttonText.toColor(),
                    style = CommonTextStyles.button
                )
            }
            // When the subtitle is empty, the whole block is skipped, including its 12dp spacer,
            // so no extra gap is left above the decline text.
            if (data.modalOfferSubtitle.isNotEmpty()) {
                VerticalSpacer(12.dp)
                Text(
                    text = data.modalOfferSubtitle,
                    color = CommonColors.textPrimary.toColor(),
                    textAlign = TextAlign.Center,
                    style = CommonTextStyles.hint
                )

            }
            VerticalSpacer(18.dp)
            // Decline is a tappable text with its own rounded ripple, not a Button, so it does not
            // look like the accept button.
            Text(
                text = data.declineButtonText,
                modifier = Modifier.clickableWithLightRipple(shape = RoundedCornerShape(8.dp)) {
                    onNotNowOfferClick()
                },
                color = CommonColors.textSecondary.toColor(),
                style = CommonTextStyles.button
            )
            VerticalSpacer(16.dp)
        }
    }

}
