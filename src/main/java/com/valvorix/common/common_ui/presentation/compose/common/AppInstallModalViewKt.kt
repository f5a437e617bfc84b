/*
 * Shows a modal bottom sheet offering an app, identified by an AppBadgeModel, with its logo, a
 * title, a message that names the app, a full-width button and a close icon in the top corner. A
 * remembered boolean decides whether the sheet is composed at all. The sheet's own dismiss request
 * and the corner icon both clear that flag and then call onDismiss. The button only forwards the
 * package name and app name to onContinue and leaves the sheet showing.
 */
package com.valvorix.common.common_ui.presentation.compose.common

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Icon
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.ModalBottomSheet
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import com.valvorix.common.common_models.domain.AppBadgeModel
import com.valvorix.common.common_resources.CommonDrawables
import com.valvorix.common.common_strings.CommonStringIds
import com.valvorix.common.common_ui.presentation.compose.ColorResolver
import com.valvorix.common.common_ui.presentation.compose.extensions.clickableWithLightRipple
import compose.ThemeColors
import compose.Typography

@OptIn(ExperimentalMaterial3Api::class)
@Composable
public fun AppInstallModelView(
    appModel: AppBadgeModel,
    onDismiss: () -> Unit,
    onContinue: (packageName: String, appName: String?) -> Unit,
) {
    // Starts true so the sheet shows on first composition; nothing here sets it back to true, so
    // once cleared the sheet stays gone while this composable remains in composition.
    val showBottomSheet = remember { mutableStateOf(true) }

    // Handles ModalBottomSheet's dismiss request, such as a swipe down or a tap on the scrim. It
    // clears the flag before calling onDismiss, so the sheet disappears even if the caller keeps
    // composing this view.
    fun dismissSheet() {
        showBottomSheet.value = false
        onDismiss()
    }

    // Same steps as dismissSheet, kept as the handler for the corner close icon.
    fun hideSheetAndDismiss() {
        showBottomSheet.value = false
        onDismiss()
    }

    // Does not clear the flag, so the sheet stays open after the tap unless the caller stops
    // composing this view; the name is passed through unchanged to a parameter that accepts null.
    fun onContinueClick() {
        onContinue(appModel.packageName, appModel.name)
    }

    // When false, the whole ModalBottomSheet leaves composition rather than being hidden.
    if (showBottomSheet.value) {
        ModalBottomSheet(
            onDismissRequest = ::dismissSheet,
            containerColor = ColorResolver(ThemeColors.backgroundColor),
        ) {
            // The Box lets the close icon sit over the column at its top-end corner, with the 16
            // dp horizontal padding applying to both.
            Box(
                modifier =
                    Modifier
                        .padding(horizontal = 16.dp),
            ) {
                Column(
                    horizontalAlignment = Alignment.CenterHorizontally,
                ) {
                    VerticalSpacer(24.dp)

                    CommonImage(
                        url = appModel.logoUrl,
                        size = ImageSize(50, 50),
                        placeholder = CommonDrawables.imagePlaceholder,
                        modifier =
                            Modifier
                                .size(50.dp)
                                .clip(RoundedCornerShape(8.dp)),
                    )

                    VerticalSpacer(8.dp)

                    Text(
                        text = stringResource(CommonStringIds.open_with),
                        style = Typography.titleM,
                        color = ColorResolver(ThemeColors.textPrimary),
                    )

                    VerticalSpacer(8.dp)

                    // The app name is formatted into the string resource, and centring keeps a
                    // wrapped message aligned with the logo and title.
                    Text(
                        text = stringResource(CommonStringIds.get_app_to_open_news, appModel.name),
                        style = Typography.bodyLRegular,
                        color = ColorResolver(ThemeColors.textPrimary),
                        textAlign = TextAlign.Center,
                    )

                    VerticalSpacer(40.dp)

                    // The clip comes before the clickable so the ripple is bounded by the 10 dp
                    // corners, while the background drawn after it uses 8 dp corners; the whole 40
                    // dp high row is the tap target.
                    Row(
                        modifier =
                            Modifier
                                .clip(RoundedCornerShape(10.dp))
                                .clickableWithLightRipple { onContinueClick() }
                                .background(
                                    ColorResolver(ThemeColors.primary),
                                    RoundedCornerShape(8.dp),
                                ).fillMaxWidth()
                                .height(40.dp),
                        verticalAlignment = Alignment.CenterVertically,
                        horizontalArrangement = Arrangement.Center,
                    ) {
                        Icon(
                            painter = painterResource(CommonDrawables.vectorGooglePlay),
                            contentDescription = null,
                            tint = ColorResolver(ThemeColors.iconOnPrimary),
                            modifier = Modifier.size(20.dp),
                        )
                        HorizontalSpacer(5.dp)
                        Text(
                            text = stringResource(CommonStringIds.get_app),
                            style = Typography.bodyMBold,
                            color = ColorResolver(ThemeColors.textOnPrimary),
                        )
                    }

                    VerticalSpacer(30.dp)
                }

                // Modifier order matters here: size and background come before the clickable and
                // the padding, so the 30 dp square and its tap area stay full size while the icon
                // is drawn inset to 18 dp (30 − 2 × 6).
                Icon(
                    painter = painterResource(CommonDrawables.vectorCheck),
                    contentDescription = null,
                    tint = ColorResolver(ThemeColors.utilityDisabled),
                    modifier =
                        Modifier
                            .align(Alignment.TopEnd)
                            .size(30.dp)
                            .background(
                                ColorResolver(ThemeColors.backgroundSecondary),
                                RoundedCornerShape(8.dp),
                            ).clickableWithLightRipple(shape = RoundedCornerShape(4.dp)) {
                                hideSheetAndDismiss()
                            }.padding(6.dp),
                )
            }
        }
    }
}
