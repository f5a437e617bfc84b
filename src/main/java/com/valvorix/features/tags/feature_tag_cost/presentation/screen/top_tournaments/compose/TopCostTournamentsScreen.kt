/*
 * Draws the COST tab as a top bar above a body that depends on the load state. The bar is always
 * shown, even while loading or after an error. It holds the title, a notification icon that
 * switches to its unread variant, and the user's avatar. The body is a loading view, an error view
 * whose tap calls onRetryClick, an empty view, or a list of tournament rows. Tapping a row passes
 * the tournament's id to onTournamentClick.
 */
package com.valvorix.features.tags.feature_tag_cost.presentation.screen.top_tournaments.compose

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import com.valvorix.common.common_resources.CommonDrawables
import com.valvorix.common.common_strings.CommonStringIds
import com.valvorix.common.common_ui.presentation.compose.common.EmptyView
import com.valvorix.common.common_ui.presentation.compose.common.ErrorView
import com.valvorix.common.common_ui.presentation.compose.common.HorizontalSpacer
import com.valvorix.common.common_ui.presentation.compose.common.ImageSize
import com.valvorix.common.common_ui.presentation.compose.common.LoadingView
import com.valvorix.common.common_ui.presentation.compose.common.TTImage
import com.valvorix.common.common_ui.presentation.compose.common.VerticalSpacer
import com.valvorix.common.common_ui.presentation.compose.extensions.applyMainBackground
import com.valvorix.common.common_ui.presentation.compose.extensions.clickableWithLightRipple
import com.valvorix.common.common_ui.presentation.compose.resolveColor
import com.valvorix.common.common_ui.presentation.ui_model.BackgroundMainType
import com.valvorix.common.common_ui.presentation.ui_model.LoadUIStateType
import com.valvorix.features.tags.feature_tag_cost.presentation.screen.top_tournaments.state.TopCostTournamentsState
import compose.ThemeColors
import compose.Typography

/**
 * The COST tab: a top bar (title, notifications, profile) over the list of tournaments with cost
 * data.
 */
@Composable
fun TopCostTournamentsScreen(
    state: TopCostTournamentsState,
    onTournamentClick: (String) -> Unit,
    onProfileClick: () -> Unit,
    onNotificationClick: () -> Unit,
    onRetryClick: () -> Unit,
) {
    Column(
        modifier = Modifier
            .fillMaxSize()
            .background(resolveColor(ThemeColors.screenBackground)),
    ) {
        // The title's weight of 1f gives it all the width left after the two 24.dp icons and the
        // 16.dp gap, which pushes the icons to the right end.
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .padding(16.dp),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            Text(
                modifier = Modifier.weight(1f),
                text = state.title,
                color = resolveColor(ThemeColors.textPrimary),
                style = Typography.titleLarge,
            )
            // hasUnreadDiscussions picks the icon. The state updater sets it only when the unread
            // count is above zero.
            Image(
                modifier = Modifier
                    .size(24.dp)
                    .clickableWithLightRipple(shape = CircleShape, onClick = onNotificationClick),
                painter = painterResource(if (state.hasUnreadDiscussions) CommonDrawables.icNotificationsUnread else CommonDrawables.icNotifications),
                contentDescription = null,
            )
            HorizontalSpacer(16.dp)
            // avatarUrl stays null until the view model sets it after a resume. placeholderResId
            // names the image used without one.
            TTImage(
                modifier = Modifier
                    .size(24.dp)
                    .clickableWithLightRipple(shape = CircleShape, onClick = onProfileClick),
                imageUrl = state.avatarUrl,
                size = ImageSize(24, 24),
                placeholderResId = CommonDrawables.icAvatarPlaceholder,
            )
        }
        // Only the body below the bar changes with the load state.
        when (state.loadUIStateType) {
            LoadUIStateType.LOADING -> LoadingView()
            LoadUIStateType.ERROR -> ErrorView(onClick = onRetryClick)
            // NONE with no tournaments shows the shared empty placeholder.
            LoadUIStateType.NONE -> if (state.items.isEmpty()) {
                EmptyView(iconRes = CommonDrawables.emptyDataIcon, textRes = CommonStringIds.emptyDataText)
            } else {
                LazyColumn(modifier = Modifier.fillMaxSize()) {
                    // Tournament ids are the keys, so two tournaments with the same id would make
                    // LazyColumn throw. In the row modifier, the first padding gives an 8.dp outer
                    // margin and the background draws the rounded card. The ripple follows the
                    // same rounded shape, and the last padding insets the content 12.dp.
                    items(items = state.items, key = { it.id }) { tournament ->
                        Row(
                            modifier = Modifier
                                .fillMaxWidth()
                                .padding(horizontal = 8.dp)
                                .applyMainBackground(BackgroundMainType.ROUNDED)
                                .clickableWithLightRipple(backgroundMainType = BackgroundMainType.ROUNDED) {
                                    onTournamentClick(tournament.id)
                                }
                                .padding(12.dp),
                            verticalAlignment = Alignment.CenterVertically,
                        ) {
                            // The logo is requested at 32 by 32, the same as its 32.dp size.
                            // Without a logo the tournament placeholder is shown.
                            TTImage(
                                modifier = Modifier.size(32.dp),
                                imageUrl = tournament.logoUrl,
                                size = ImageSize(32, 32),
                                placeholderResId = CommonDrawables.ic_tournament_placeholder,
                            )
                            HorizontalSpacer(12.dp)
                            Text(
                                text = tournament.name,
                                color = resolveColor(ThemeColors.textPrimary),
                                style = Typography.bodyMedium,
                            )
                        }
                        // An 8.dp gap follows every row, including the last one.
                        VerticalSpacer(8.dp)
                    }
                }
            }
        }
    }
}
