/*
 * Lays out the country match screen as a full-size column, with a custom app bar at the top and a
 * body chosen from the flags of MatchesByCountryState. In the list body, the item-level callbacks
 * of MatchCenterScreenData become the plain id callbacks this composable takes: a tag, table, pin
 * or full-stat tap passes the item's tagId, and a match or subscribe tap passes its matchId. A
 * calendar tap passes the item's deviceCalendarMatchInfoUIModel, and a favourite tap passes the
 * teaser model unchanged. The list scrolls with the caller's LazyListState, so the caller owns the
 * scroll position across state changes. The snackbar text state is also owned by the caller.
 */
package com.valvorix.features.matches.feature_match_center.presentation.screen.countries.matches.compose

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.valvorix.common.common_resources.Drawables
import com.valvorix.common.common_strings.Strings
import com.valvorix.common.common_ui.presentation.compose.ColorResolver
import com.valvorix.common.common_ui.presentation.compose.common.ErrorView
import com.valvorix.common.common_ui.presentation.compose.common.HorizontalSpacer
import com.valvorix.common.common_ui.presentation.compose.common.ImageSize
import com.valvorix.common.common_ui.presentation.compose.common.NetworkImage
import com.valvorix.common.common_ui.presentation.ui_model.match.DeviceCalendarMatchInfoUIModel
import com.valvorix.common.common_ui.presentation.ui_model.match_teaser.MatchShortTeaserUIModel
import com.valvorix.features.matches.feature_match_center.presentation.screen.compose.LoadingScreen
import com.valvorix.features.matches.feature_match_center.presentation.screen.compose.MatchCenterScreenData
import com.valvorix.features.matches.feature_match_center.presentation.screen.countries.matches.state.MatchesByCountryState
import compose.AppColors
import compose.AppTypography

/**
 * The readable form of unnamed/MatchCenterByCountryScreen.kt (compiler output): the app bar above
 * exactly one body, loading, error, empty or the match list. Loading wins over error and error
 * over empty.
 */
@Composable
fun MatchCenterByCountryScreen(
    state: MatchesByCountryState,
    listState: LazyListState,
    onTagClick: (String) -> Unit,
    onReloadClicked: () -> Unit,
    openMatch: (String) -> Unit,
    onMatchInTableClick: (String) -> Unit,
    onFavoriteClick: (MatchShortTeaserUIModel) -> Unit,
    onMatchNotificationIconClick: (String) -> Unit,
    onMatchCalendarIconClick: (DeviceCalendarMatchInfoUIModel) -> Unit,
    onTournamentPinClick: (String) -> Unit,
    snackbarState: MutableState<String?>,
    onProfileClick: () -> Unit,
    onFullTableStatClick: (String) -> Unit,
    onNotificationsClick: () -> Unit,
    onBackClick: () -> Unit,
    onRefresh: () -> Unit,
) {
    // The column takes the whole screen and paints the screen background. It puts the app bar
    // first so that the bar stays above whichever body is shown.
    Column(
        modifier = Modifier
            .fillMaxSize()
            .background(ColorResolver.resolve(AppColors.screenBackground)),
    ) {
        // The bar's unread flag and avatar come from the same state as the body, so they update
        // whenever the state does.
        AppBar(
            openProfile = onProfileClick,
            openProfileNotifications = onNotificationsClick,
            hasNewNotifications = state.hasUnreadDiscussions,
            avatarUrl = state.currentUserIcon,
            onBackClick = onBackClick,
        )
        // Exactly one branch is drawn below the bar. The match list is shown only when loading,
        // error and showEmpty are all false, and it runs with item animation turned off.
        when {
            state.loading -> LoadingScreen()
            // The error view's tap calls onReloadClicked; how the reload works is up to the
            // caller.
            state.error -> ErrorView(onClick = onReloadClicked)
            state.showEmpty -> EmptyScreenView()
            else -> MatchCenterScreenData(
                animateItems = false,
                renderItems = state.renderItems,
                scrollState = listState,
                onTagClick = { onTagClick(it.tagId) },
                onInTableClick = { onMatchInTableClick(it.tagId) },
                onMatchClick = { openMatch(it.matchId) },
                onRefresh = onRefresh,
                onFavoriteClick = onFavoriteClick,
                onSubscribeClick = { onMatchNotificationIconClick(it.matchId) },
                onAddToCalendarClick = { onMatchCalendarIconClick(it.deviceCalendarMatchInfoUIModel) },
                onTournamentPinClick = { onTournamentPinClick(it.tagId) },
                bottomNotificationState = snackbarState,
                onFullStatClick = { onFullTableStatClick(it.tagId) },
                screenKey = "Match Screen by Country",
            )
        }
    }
}

/**
 * Back area with logo and title on the left of a 56 dp bar; the avatar (or its placeholder) and
 * the notifications icon on the right. Both icons open their screen on tap.
 */
@Composable
private fun AppBar(
    openProfile: () -> Unit,
    openProfileNotifications: () -> Unit,
    hasNewNotifications: Boolean,
    avatarUrl: String,
    onBackClick: () -> Unit,
) {
    // Two rows overlap in this 56 dp box: the back area sits at the start, and the icon row spans
    // the full width but packs its icons at the end. The icon row has no click handler of its own,
    // so taps on its empty left part reach the back area underneath.
    Box(
        modifier = Modifier
            .fillMaxWidth()
            .height(56.dp)
            .background(ColorResolver.resolve(AppColors.appBarBackground)),
        contentAlignment = Alignment.CenterStart,
    ) {
        // The clip comes before clickable so that the press ripple follows the 10 dp rounded
        // corners. wrapContentSize limits the back tap area to the logo and the title.
        Row(
            modifier = Modifier
                .wrapContentSize()
                .clip(RoundedCornerShape(10.dp))
                .clickable(onClick = onBackClick),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically,
        ) {
            // The 16 dp padding applies on every side, so it also spaces the logo from the bar's
            // left edge and from the title.
            Image(
                painter = painterResource(Drawables.matches_match_center_header_logo),
                contentDescription = "",
                modifier = Modifier.padding(16.dp),
            )
            // The end padding leaves room between the title and the right edge of the rounded
            // ripple.
            Text(
                text = stringResource(Strings.matches_match_center_title),
                modifier = Modifier.padding(end = 16.dp),
                color = ColorResolver.resolve(AppColors.appBarTitle),
                style = AppTypography.titleSmall,
            )
        }
        // The icons keep this order from left to right: avatar or placeholder, notifications, then
        // an 8 dp gap.
        Row(
            modifier = Modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.End,
            verticalAlignment = Alignment.CenterVertically,
        ) {
            // Without an avatar the placeholder icon is shown instead
            if (avatarUrl.isEmpty()) {
                // clickable comes before size, so the whole 48 dp square opens the profile.
                Image(
                    painter = painterResource(Drawables.core_ui_ic_chevron_backward),
                    contentDescription = "",
                    modifier = Modifier
                        .clickable(onClick = openProfile)
                        .size(48.dp),
                    contentScale = ContentScale.Crop,
                )
            } else {
                // The modifier order gives a 48 dp tap area, while the visible circular image is
                // only 24 dp across (48 minus 2 × 12 padding). The fallback uses the same drawable
                // as the empty-URL case, so a failed load looks like having no avatar.
                NetworkImage(
                    modifier = Modifier
                        .clickable(onClick = openProfile)
                        .size(48.dp)
                        .padding(12.dp)
                        .clip(CircleShape),
                    imageUrl = avatarUrl,
                    size = ImageSize(48, 48),
                    fallBackImage = Drawables.core_ui_ic_chevron_backward,
                )
            }
            // The red-outline drawable shows only while hasNewNotifications is true. The 40 dp
            // square is both the size of the image and its tap target.
            Image(
                painter = painterResource(
                    if (hasNewNotifications) Drawables.core_ui_ic_heart_red_outline else Drawables.core_ui_ic_heart_outline,
                ),
                contentDescription = "",
                modifier = Modifier
                    .clickable(onClick = openProfileNotifications)
                    .size(40.dp),
                contentScale = ContentScale.Crop,
            )
            // This gap keeps the notifications icon 8 dp from the bar's right edge.
            HorizontalSpacer(width = 8.dp)
        }
    }
}

/**
 * Shown when the state reports nothing to list: an image centred above the empty-state text.
 */
@Composable
private fun EmptyScreenView() {
    // The box fills the space it is given and centres the column both ways.
    Box(modifier = Modifier.fillMaxSize(), contentAlignment = Alignment.Center) {
        Column(horizontalAlignment = Alignment.CenterHorizontally) {
            Image(painter = painterResource(Drawables.core_ui_img_empty_state), contentDescription = "")
            Text(
                text = stringResource(Strings.match_center_empty_text),
                color = ColorResolver.resolve(AppColors.appBarTitle),
                style = AppTypography.titleSmall,
            )
        }
    }
}
