/*
 * Draws a 56dp match toolbar in Compose, with a back button and title on the left and, when a
 * header model is present, a row of match controls on the right. Every action goes back to the
 * caller through lambdas. The only state held here is the dropdown's open flag. The controls row
 * picks its icons and enabled states from the header model, and for favourite matches it opens a
 * dropdown menu whose items close it before forwarding the click.
 */
package com.valvorix.features.match.feature_match_main.presentation.screen.compose

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.DropdownMenu
import androidx.compose.material.DropdownMenuItem
import androidx.compose.material.Icon
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.res.vectorResource
import androidx.compose.ui.unit.DpOffset
import androidx.compose.ui.unit.dp

import com.valvorix.common.common_strings.CommonStringIds
import com.valvorix.common.common_ui.presentation.compose.extensions.clickableWithLightRipple
import com.valvorix.common.common_ui.presentation.compose.common.HorizontalSpacer
import com.valvorix.common.common_ui.presentation.compose.resolve
import com.valvorix.common.common_resources.CommonDrawables
import com.valvorix.common.common_ui.presentation.ui_model.match.DeviceCalendarMatchInfoUIModel
import com.valvorix.features.match.feature_match_main.presentation.screen.models.MatchMainHeaderUIModel

import compose.ThemeColors
import compose.Typography

/**
 * Entry point for the toolbar; it has no state of its own. While model is null, only the back
 * button and title are drawn, and shareLink is simply passed down to the controls row.
 */
@Composable
internal fun MatchMainToolbarView(
    shareLink: String,
    model: MatchMainHeaderUIModel?,
    onMatchShareClick: () -> Unit,
    onMatchSubscribeClick: (matchId: String, value: Boolean) -> Unit,
    onMatchFavoriteClick: () -> Unit,
    onNotificationSettingsClick: () -> Unit,
    onMatchSaveToCalendar: (DeviceCalendarMatchInfoUIModel) -> Unit,
    onBackClick: () -> Unit,
) {
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .height(56.dp)
            .background(resolve(ThemeColors.primary)),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // The clickable modifier comes before the padding, so the ripple and the touch target
        // cover the 16dp side padding and the full toolbar height, not just the arrow and text.
        Row(
            modifier = Modifier
                .fillMaxHeight()
                .clickableWithLightRipple(
                    shape = RoundedCornerShape(8.dp),
                    onClick = onBackClick,
                )
                .padding(horizontal = 16.dp),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            Image(
                painter = painterResource(id = CommonDrawables.arrow_back),
                contentDescription = null,
            )
            HorizontalSpacer(width = 8.dp)
            // The title is the same string resource whatever the model contains.
            Text(
                text = stringResource(CommonStringIds.key_goals),
                color = resolve(ThemeColors.textPrimary),
                style = Typography.titleSmall,
            )
        }
        // Inside the Row, this weighted spacer takes all remaining width, which pushes the
        // controls to the right edge.
        Spacer(modifier = Modifier.weight(1f))
        // With no header model yet, the share, subscription and favourite controls are left out
        // entirely rather than drawn disabled.
        if (model != null) {
            MatchHeaderControlsView(
                model = model,
                onMatchShareClick = onMatchShareClick,
                onMatchSubscribeClick = onMatchSubscribeClick,
                onMatchFavoriteClick = onMatchFavoriteClick,
                onNotificationSettingsClick = onNotificationSettingsClick,
                onMatchSaveToCalendar = onMatchSaveToCalendar,
                shareLink = shareLink,
            )
        }
    }
}

/**
 * Lays out the header action icons from one model snapshot; all clicks are forwarded unchanged
 * except subscription, which adds the match id and current state.
 */
@Composable
private fun MatchHeaderControlsView(
    model: MatchMainHeaderUIModel,
    onMatchShareClick: () -> Unit,
    onMatchSubscribeClick: (matchId: String, value: Boolean) -> Unit,
    onMatchFavoriteClick: () -> Unit,
    onNotificationSettingsClick: () -> Unit,
    onMatchSaveToCalendar: (DeviceCalendarMatchInfoUIModel) -> Unit,
    shareLink: String,
) {
    // spacedBy adds 16dp between icons, and the padding keeps 16dp from the spacer and the screen
    // edge.
    Row(
        modifier = Modifier.padding(horizontal = 16.dp),
        verticalAlignment = Alignment.CenterVertically,
        horizontalArrangement = Arrangement.spacedBy(16.dp)
    ) {
        // An empty shareLink disables the click but the icon keeps full opacity. The link itself
        // is never passed to onMatchShareClick.
        Icon(
            painter = painterResource(id = CommonDrawables.share),
            contentDescription = null,
            tint = resolve(ThemeColors.iconPrimary),
            modifier = Modifier.size(24.dp)
                .clickableWithLightRipple(
                    enabled = shareLink.isNotEmpty(),
                    shape = RoundedCornerShape(2.dp),
                    onClick = onMatchShareClick,
                )
        )
        // The active or inactive notification image mirrors model.isUserSubscribed.
        Image(
            painter = painterResource(
                id = if (model.isUserSubscribed) {
                    CommonDrawables.ic_notification_active
                } else {
                    CommonDrawables.ic_notification
                }
            ),
            contentDescription = null,
            modifier = Modifier.size(24.dp).alpha(if (model.subscriptionEnabled) 1f else 0.5f)
                .clickableWithLightRipple(
                    enabled = model.subscriptionEnabled,
                    shape = RoundedCornerShape(2.dp),
                    onClick = { onMatchSubscribeClick.invoke(model.id, model.isUserSubscribed) },
                )
        )

        // Favourite matches get an overflow menu; other matches get a single favourite icon
        // instead.
        if (model.isFavoriteMatch) {
            // The Column wraps the icon and the menu so the DropdownMenu is anchored at the
            // overflow icon's position.
            Column {
                // Remembered inside the favourite branch, so the open state is dropped whenever that
                // branch leaves composition and starts closed again.
                val isMenuShown = remember { mutableStateOf(false) }

                // This click only opens the menu; closing is left to the menu's dismiss handler
                // and item clicks.
                Image(
                    imageVector = ImageVector.vectorResource(id = CommonDrawables.ic_more),
                    contentDescription = null,
                    modifier = Modifier.size(24.dp)
                        .clickableWithLightRipple(
                            shape = RoundedCornerShape(2.dp),
                            onClick = { isMenuShown.value = true },
                        )
                )

                MatchHeaderDropDownMenu(
                    menuState = isMenuShown,
                    showSaveToCalendar = model.showSaveToDeviceCalendar,
                    onFavoriteClick = onMatchFavoriteClick,
                    onNotificationSettingsClick = onNotificationSettingsClick,
                    onSaveToCalendarClick = { onMatchSaveToCalendar.invoke(model.deviceCalendarMatchInfoUIModel) },
                )
            }
        } else {
            // For a match not in favourites only a plain favourite icon is shown, always with the unselected
            // image, and it has no menu.
            Image(
                painter = painterResource(id = CommonDrawables.favorite_unselected),
                contentDescription = null,
                modifier = Modifier.size(24.dp)
                    .clickableWithLightRipple(
                        onClick = onMatchFavoriteClick,
                    )
            )
        }
    }
}

/**
 * Takes the caller's MutableState instead of a plain Boolean so that dismissing the menu and
 * picking an item can both reset the same flag the overflow icon sets.
 */
@Composable
private fun MatchHeaderDropDownMenu(
    menuState: MutableState<Boolean>,
    onSaveToCalendarClick: () -> Unit,
    onFavoriteClick: () -> Unit,
    onNotificationSettingsClick: () -> Unit,
    showSaveToCalendar: Boolean,
) {
    // The negative y offset moves the menu 50dp upward from its default spot below the anchor. A
    // tap outside the menu calls onDismissRequest, which clears the flag.
    DropdownMenu(
        modifier = Modifier
            .background(color = resolve(ThemeColors.primary)),
        expanded = menuState.value,
        onDismissRequest = { menuState.value = false },
        offset = DpOffset(0.dp, (-50).dp)
    ) {
        // Every item clears the flag before calling its handler, so the menu is already marked
        // closed whatever the handler does next.
        DropDownMenuRemoveFromFavorite(
            onClick = {
                menuState.value = false
                onFavoriteClick.invoke()
            }
        )

        DropDownMenuNotificationSettings(
            onClick = {
                menuState.value = false
                onNotificationSettingsClick.invoke()
            }
        )

        // Favourite removal and notification settings are always listed, while the calendar entry
        // appears only when showSaveToCalendar is true.
        if (showSaveToCalendar) {
            DropDownMenuSaveToDeviceCalendar(
                onClick = {
                    menuState.value = false
                    onSaveToCalendarClick.invoke()
                }
            )
        }
    }
}

/**
 * Single menu row. Its onClick comes from MatchHeaderDropDownMenu, which already includes closing
 * the menu.
 */
@Composable
private fun DropDownMenuRemoveFromFavorite(
    onClick: () -> Unit,
) {
    DropdownMenuItem(
        onClick = onClick
    ) {
        Text(text = "Remove from favorite")
    }
}

@Composable
private fun DropDownMenuNotificationSettings(
    onClick: () -> Unit,
) {
    // Same shape as the other rows; the label is literal text rather than a string resource.
    DropdownMenuItem(
        onClick = onClick
    ) {
        Text(text = "Notification settings")
    }
}

@Composable
private fun DropDownMenuSaveToDeviceCalendar(
    onClick: () -> Unit,
) {
    // Shown only when the model allows saving to the device calendar.
    DropdownMenuItem(
        onClick = onClick
    ) {
        Text(text = "Save to device calendar")
    }
}
