/*
 * Renders one pager page as a vertically centered column: an animated block of notification rows
 * built from the page state, then a full-width button and a text link. The composable holds no
 * state of its own. The rows appear or hide as isCurrentPage changes, and both taps go straight up
 * through onPushEnableClick and onSkipClick. The button and link texts come from shared string
 * resources, while the rows use the state's appName, appIconId and three messages.
 */
package com.valvorix.features.onboarding.presentation.screen.compose

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Button
import androidx.compose.material.ButtonDefaults
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.valvorix.common.common_strings.CommonStringIds
import com.valvorix.common.common_ui.presentation.compose.ColorResolver
import com.valvorix.common.common_ui.presentation.compose.common.VerticalSpacer
import com.valvorix.common.common_ui.presentation.compose.extensions.clickableWithNoEffect
import com.valvorix.features.onboarding.presentation.screen.state.OnboardingPageData
import compose.ThemeColors
import compose.Typography

/**
 * The old flow's push page: three sample notifications of the app, shown once the page is the
 * current one, above the button that asks for the permission and a skip link.
 */
@Composable
internal fun OnboardingPushNotificationsView(
    state: OnboardingPageData.PushNotifications,
    isCurrentPage: Boolean,
    onSkipClick: () -> Unit,
    onPushEnableClick: () -> Unit,
) {
    // Arrangement.Center centers the whole group vertically, so the button and link shift position
    // as the rows enter or leave. The 32dp vertical padding keeps the group off the screen edges.
    Column(
        Modifier
            .fillMaxSize()
            .padding(horizontal = 16.dp, vertical = 32.dp),
        Arrangement.Center,
        Alignment.CenterHorizontally,
    ) {
        // The rows animate in when this page becomes the current one and animate out when it stops
        // being current. The button and link below stay composed either way.
        AnimatedVisibility(visible = isCurrentPage) {
            Column {
                // This always builds exactly three rows, in this order. An empty message still
                // draws its row, showing only the app name.
                listOf(state.message1, state.message2, state.message3).forEach { message ->
                    Row(
                        Modifier
                            .fillMaxWidth()
                            .padding(vertical = 4.dp)
                            .background(ColorResolver(ThemeColors.overlayBackground), RoundedCornerShape(12.dp))
                            .padding(12.dp),
                        Arrangement.Start,
                        Alignment.CenterVertically,
                    ) {
                        // The icon has a null content description and a fixed 24dp size, whatever
                        // the drawable's own size.
                        Image(painterResource(state.appIconId), null, Modifier.size(24.dp))
                        Column(Modifier.padding(start = 8.dp)) {
                            // Every row repeats the same app name above its own message.
                            Text(state.appName, color = ColorResolver(ThemeColors.secondaryText), style = Typography.labelEmphasisMedium)
                            Text(message, color = ColorResolver(ThemeColors.contentOnImage), style = Typography.labelEmphasisMedium)
                        }
                    }
                }
            }
        }
        VerticalSpacer(32.dp)
        // Zero content padding and the fixed 40dp height let the label center within the whole
        // button.
        Button(
            onClick = onPushEnableClick,
            modifier = Modifier
                .height(40.dp)
                .fillMaxWidth(),
            shape = RoundedCornerShape(8.dp),
            colors = ButtonDefaults.buttonColors(ColorResolver(ThemeColors.buttonBackground)),
            contentPadding = PaddingValues(0.dp),
        ) {
            Text(text = stringResource(CommonStringIds.notification_permission_dialog_button), style = Typography.labelEmphasisLarge)
        }
        VerticalSpacer(16.dp)
        // Because of wrapContentSize, the tap area covers only the text's own bounds, not the full
        // width.
        Text(
            stringResource(CommonStringIds.text_btn_skip),
            Modifier
                .wrapContentSize()
                .clickableWithNoEffect { onSkipClick() },
            ColorResolver(ThemeColors.secondaryText),
            style = Typography.labelEmphasisMedium,
        )
    }
}
