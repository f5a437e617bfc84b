/*
 * Draws a horizontal feed row of popular comments as fixed-size cards, followed by a closing card
 * that invites the user to sign in or to write a comment, plus a separate header for the row.
 * PopularCommentsView owns the scroll state, restores it from the model's ScrollState, and reports
 * each card once as it first scrolls into view. Each comment card is assembled from small private
 * views: parent-content link, text, optional badges, author, delete button and vote controls.
 * Every user action goes up through callbacks, and vote clicks pick up the current scroll position
 * on the way.
 */
package com.valvorix.common.common_ui.presentation.compose.common.feed

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.isSystemInDarkTheme
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Button
import androidx.compose.material.ButtonDefaults
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.snapshotFlow
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp

import com.valvorix.common.common_resources.CommonDrawables
import com.valvorix.common.common_strings.CommonStringIds
import com.valvorix.common.common_ui.presentation.compose.ColorResolver
import com.valvorix.common.common_ui.presentation.compose.common.CommonImage
import com.valvorix.common.common_ui.presentation.compose.common.HorizontalSpacer
import com.valvorix.common.common_ui.presentation.compose.common.ImageSize
import com.valvorix.common.common_ui.presentation.compose.common.VerticalSpacer
import com.valvorix.common.common_ui.presentation.compose.extensions.applyMainBackground
import com.valvorix.common.common_ui.presentation.compose.extensions.clickableWithLightRipple
import com.valvorix.common.common_ui.presentation.compose.extensions.interceptParentHorizontalLazyList
import com.valvorix.common.common_ui.presentation.extensions.parseColor
import com.valvorix.common.common_ui.presentation.ui_model.BackgroundMainType
import com.valvorix.common.common_ui.presentation.ui_model.ScrollState
import com.valvorix.common.common_ui.presentation.ui_model.feed.PopularCommentBadgeUIModel
import com.valvorix.common.common_ui.presentation.ui_model.feed.PopularCommentsCommentsRowUIModel
import com.valvorix.common.common_ui.presentation.ui_model.feed.PopularCommentsItemUIModel
import com.valvorix.common.common_ui.presentation.ui_model.feed.PopularCommentsParentContentType
import com.valvorix.common.common_ui.presentation.ui_model.feed.PopularCommentsTitleUIModel
import com.valvorix.common.common_ui.presentation.ui_model.feed.PopularCommentsVoteResultType
import com.valvorix.common.common_utils.ui.dark_mode.isDarkModeEnabled

import compose.ThemeColors
import compose.Typography

import kotlinx.coroutines.flow.distinctUntilChanged

/**
 * Builds the row and routes callbacks: the parent content, comment, author and delete lambdas are
 * passed straight down, while the vote lambda is wrapped so each vote also carries a ScrollState.
 */
@Composable
fun PopularCommentsView(
    model: PopularCommentsCommentsRowUIModel,
    onVoteClick: (ScrollState, PopularCommentsItemUIModel, PopularCommentsVoteResultType) -> Unit,
    onParentContentClick: (String, PopularCommentsParentContentType) -> Unit,
    onCommentClick: (String, PopularCommentsParentContentType) -> Unit,
    onAuthorClick: (String) -> Unit,
    onAuthClick: () -> Unit,
    onLeaveCommentClick: () -> Unit,
    onCommentsCardShown: (String, Boolean) -> Unit,
    onDeleteClick: (String) -> Unit
) {
    // Keyed on model.commentsScrollState, compared by equality. A different ScrollState from the
    // model drops the old list state and starts a fresh one at the given item index and pixel
    // offset. An equal one keeps the user's current position across recompositions.
    val listState = remember(model.commentsScrollState) {
        LazyListState(
            firstVisibleItemIndex = model.commentsScrollState.scrollValue,
            firstVisibleItemScrollOffset = model.commentsScrollState.scrollOffset
        )
    }
    // Starts as true and is only handed to interceptParentHorizontalLazyList here; nothing in this
    // file changes it.
    val isLazyRowScrollEnabled = remember { mutableStateOf(true) }
    // A plain set rather than Compose state, so adding keys never triggers recomposition. It is
    // remembered without a key, so it outlives a recreated listState, and cards already reported
    // are not reported again after a scroll restore.
    val seenKeys = remember { mutableSetOf<String>() }

    // Reports every card the first time it becomes visible, flagging whether it is the last item
    LaunchedEffect(listState) {
        // Emits the set of visible keys paired with the total item count. distinctUntilChanged
        // drops emissions where neither part changed, such as pixel scrolling within the same
        // visible cards. The String cast holds because every key in the row is a comment id or the
        // literal "comment_card".
        snapshotFlow {
            listState.layoutInfo.visibleItemsInfo
                .map { it.key as String }
                .toSet() to listState.layoutInfo.totalItemsCount
        }.distinctUntilChanged().collect { (visibleKeys, totalItemsCount) ->
            val newlyVisible = visibleKeys.filter { it !in seenKeys }
            // Only keys not yet in seenKeys are reported, so a card that scrolls away and comes
            // back does not fire onCommentsCardShown a second time.
            newlyVisible.forEach { key ->
                seenKeys.add(key)
                // Looks the key up in the current layout info to get its index within the whole
                // row, closing card included.
                val visibleItem = listState.layoutInfo.visibleItemsInfo.first { it.key == key }
                // The closing card is always appended after all comments. With 5 comments,
                // totalItemsCount is 6, so only the closing card at index 5 gets isLast true, and
                // the last comment at index 4 gets false.
                val isLast = visibleItem.index == totalItemsCount - 1
                onCommentsCardShown(key, isLast)
            }
        }
    }

    LazyRow(
        modifier = Modifier
            .interceptParentHorizontalLazyList(listState, isLazyRowScrollEnabled)
            .padding(top = 16.dp, bottom = 8.dp),
        state = listState,
        contentPadding = PaddingValues(horizontal = 8.dp),
        horizontalArrangement = Arrangement.spacedBy(8.dp)
    ) {
        // Comment ids are the item keys, which ties each card's identity and the seenKeys
        // bookkeeping to the comment rather than its position. The vote wrapper reads the list
        // position at click time: a vote while item 3 is first and scrolled by 40px sends
        // ScrollState(3, 40). If the model echoes that back as commentsScrollState, the row is
        // rebuilt at that spot.
        items(
            items = model.comments,
            key = { item -> item.id }
        ) { item ->
            PopularCommentItemView(
                item = item,
                onVoteClick = { comment, type ->
                    onVoteClick(
                        ScrollState(
                            scrollValue = listState.firstVisibleItemIndex,
                            scrollOffset = listState.firstVisibleItemScrollOffset
                        ),
                        comment,
                        type
                    )
                },
                onParentContentClick = onParentContentClick,
                onCommentClick = onCommentClick,
                onAuthorClick = onAuthorClick,
                onDeleteClick = onDeleteClick
            )
        }

        // Fixed key for the closing card. Lazy lists require unique keys, so no comment id may
        // equal this string. The card is also reported through onCommentsCardShown under this key.
        item(
            key = "comment_card"
        ) {
            // Shown after the comments in every case; only its label and action depend on whether
            // the user is authorized.
            PopularCommentItemAuthView(
                isUserAuthorized = model.userAuthorized,
                onAuthClick = onAuthClick,
                onLeaveCommentClick = onLeaveCommentClick
            )
        }
    }
}

/**
 * Closing card with the same 280 by 180dp size as comment cards, so the row stays even. Authorized
 * users see the write label and the button calls onLeaveCommentClick; others see the sign-in label
 * and the button calls onAuthClick.
 */
@Composable
private fun PopularCommentItemAuthView(
    isUserAuthorized: Boolean,
    onAuthClick: () -> Unit,
    onLeaveCommentClick: () -> Unit
) {
    Column(
        modifier = Modifier
            .size(width = 280.dp, height = 180.dp)
            .applyMainBackground(BackgroundMainType.ROUNDED),
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        Text(
            modifier = Modifier.fillMaxWidth(),
            text = stringResource(id = CommonStringIds.commentsLeaveComment),
            style = Typography.titleMedium,
            color = ColorResolver(ThemeColors.textPrimary),
            textAlign = TextAlign.Center
        )
        VerticalSpacer(16.dp)
        Button(
            modifier = Modifier
                .height(40.dp)
                .padding(horizontal = 40.dp)
                .fillMaxWidth(),
            onClick = if (isUserAuthorized) onLeaveCommentClick else onAuthClick,
            colors = ButtonDefaults.buttonColors(backgroundColor = ColorResolver(ThemeColors.buttonBackground)),
            shape = RoundedCornerShape(8.dp),
            contentPadding = PaddingValues(0.dp)
        ) {
            Text(
                text = stringResource(
                    id = if (isUserAuthorized) CommonStringIds.write else CommonStringIds.signIn
                ),
                style = Typography.button,
                color = ColorResolver(ThemeColors.buttonText)
            )
        }
    }
}

/**
 * One comment card at a fixed 280 by 180dp. Tapping the card calls onCommentClick with
 * parentContentId, not the comment's own id. When parentContentType is null the tap does nothing,
 * and the same rule guards the parent-title link. Taps on the title, author, delete and vote
 * controls go to their own clickables instead of the card.
 */
@Composable
private fun PopularCommentItemView(
    item: PopularCommentsItemUIModel,
    onVoteClick: (PopularCommentsItemUIModel, PopularCommentsVoteResultType) -> Unit,
    onParentContentClick: (String, PopularCommentsParentContentType) -> Unit,
    onCommentClick: (String, PopularCommentsParentContentType) -> Unit,
    onAuthorClick: (String) -> Unit,
    onDeleteClick: (String) -> Unit
) {
    Column(
        modifier = Modifier
            .size(width = 280.dp, height = 180.dp)
            .applyMainBackground(BackgroundMainType.ROUNDED)
            .clickableWithLightRipple(
                shape = RoundedCornerShape(8.dp),
                onClick = { item.parentContentType?.let { onCommentClick(item.parentContentId, it) } }
            )
            .padding(8.dp)
    ) {
        Row(
            verticalAlignment = Alignment.CenterVertically
        ) {
            Text(
                text = "→ ",
                style = Typography.titleSmall,
                color = ColorResolver(ThemeColors.textPrimary)
            )

            // One line with ellipsis; the row gives this text no weight, so a long title fills
            // what is left after the arrow and is cut there.
            Text(
                modifier = Modifier.clickableWithLightRipple {
                    item.parentContentType?.let { onParentContentClick.invoke(item.parentContentId, it) }
                },
                text = item.parentContentTitle,
                style = Typography.titleSmall,
                color = ColorResolver(ThemeColors.textLink),
                overflow = TextOverflow.Ellipsis,
                maxLines = 1
            )
        }

        VerticalSpacer(8.dp)

        // The line limit comes from the model, so the caller decides how much text fits beside the
        // optional badges within the fixed card height.
        Text(
            text = item.text,
            style = Typography.bodySmall,
            color = ColorResolver(ThemeColors.textPrimary),
            overflow = TextOverflow.Ellipsis,
            maxLines = item.commentMaxLines
        )

        // Needs both the flag and a non-null badge, which also lets appBadge pass as non-null to
        // the badge view.
        if (item.showAppBadge && item.appBadge != null) {
            VerticalSpacer(8.dp)
            PopularCommentAppBadgeView(item.appBadge)
        }

        // Only the flag is checked here; sportName is shown as given.
        if (item.showSportBadge) {
            VerticalSpacer(8.dp)
            PopularCommentSportBadgeView(sportName = item.sportName)
        }

        // Weighted spacer takes all height left in the fixed-height column, pinning the author and
        // vote row to the card bottom however short the text is.
        Spacer(modifier = Modifier.weight(1f))

        Row {
            // The author view gets the weight, so the delete and vote controls keep their natural
            // width, and a long author name is ellipsized instead of pushing them out.
            PopularCommentAuthorView(
                item = item,
                onAuthorClick = onAuthorClick,
                modifier = Modifier.weight(1f)
            )

            // The delete button and its spacer appear only when showDelete is set; otherwise the
            // vote controls sit 8dp after the author.
            if (item.showDelete) {
                HorizontalSpacer(8.dp)
                PopularCommentDeleteView(onDeleteClick = onDeleteClick, item = item)
            }

            HorizontalSpacer(8.dp)

            PopularCommentReactionsView(onVoteClick = onVoteClick, item = item)
        }
    }
}

/**
 * The badge uses the dark color string when either the system theme or the app's dark mode setting
 * is dark, and the light string otherwise. Both strings go through parseColor before becoming a
 * Compose Color.
 */
@Composable
private fun PopularCommentAppBadgeView(badge: PopularCommentBadgeUIModel) {
    Row(
        modifier = Modifier
            .background(
                if (isSystemInDarkTheme() || isDarkModeEnabled()) {
                    Color(parseColor(badge.appColorDark))
                } else {
                    Color(parseColor(badge.appColorLight))
                },
                RoundedCornerShape(4.dp)
            )
            .padding(horizontal = 4.dp, vertical = 2.dp),
        verticalAlignment = Alignment.CenterVertically
    ) {
        // The requested image size of 12 by 12 matches the 12dp the logo is drawn at.
        CommonImage(
            modifier = Modifier.size(12.dp),
            url = badge.appLogo,
            size = ImageSize(
                width = 12,
                height = 12
            )
        )
        HorizontalSpacer(4.dp)
        Text(
            text = badge.appName,
            style = Typography.labelMedium,
            color = ColorResolver(ThemeColors.textPrimary)
        )
    }
}

/**
 * The avatar and name form one click target that passes authorId. The caller's modifier comes
 * first, so the weight set by the card applies to the whole clickable row.
 */
@Composable
private fun PopularCommentAuthorView(
    item: PopularCommentsItemUIModel,
    onAuthorClick: (String) -> Unit,
    modifier: Modifier
) {
    Row(
        modifier = modifier
            .clickableWithLightRipple(
                shape = RoundedCornerShape(4.dp),
                onClick = { onAuthorClick.invoke(item.authorId) }
            ),
        verticalAlignment = Alignment.CenterVertically
    ) {
        // The avatar is clipped to a circle and given the avatar placeholder drawable; the
        // requested 32 by 32 size matches its 32dp display size.
        CommonImage(
            modifier = Modifier
                .size(32.dp)
                .clip(CircleShape),
            url = item.authorLogoUrl,
            size = ImageSize(
                width = 32,
                height = 32
            ),
            placeholder = CommonDrawables.icAvatarPlaceholder
        )

        HorizontalSpacer(8.dp)
        Text(
            text = item.authorName,
            color = ColorResolver(ThemeColors.textPrimary),
            overflow = TextOverflow.Ellipsis,
            maxLines = 1,
            style = Typography.titleSmall
        )
    }
}

/**
 * Passes the comment's own id, unlike the card tap, which passes the parent content id.
 */
@Composable
private fun PopularCommentDeleteView(
    onDeleteClick: (String) -> Unit,
    item: PopularCommentsItemUIModel
) {
    Box(
        modifier = Modifier
            .size(32.dp)
            .background(
                color = ColorResolver(ThemeColors.backgroundSecondary),
                shape = RoundedCornerShape(8.dp)
            )
            .clickableWithLightRipple(
                shape = RoundedCornerShape(4.dp),
                onClick = { onDeleteClick.invoke(item.id) }
            )
            .padding(6.dp)
    ) {
        Icon(
            painter = painterResource(CommonDrawables.icDelete),
            contentDescription = null,
            tint = ColorResolver(ThemeColors.deleteIcon)
        )
    }
}

/**
 * Like and dislike icons flank the rating read from item.voteRating.voteRating. Each icon sends
 * the item with its vote type to the card's onVoteClick, which PopularCommentsView wraps with the
 * current scroll position. The number shown is whatever the model holds; a click changes nothing
 * here until a new model arrives.
 */
@Composable
private fun PopularCommentReactionsView(
    onVoteClick: (PopularCommentsItemUIModel, PopularCommentsVoteResultType) -> Unit,
    item: PopularCommentsItemUIModel
) {
    Row(
        modifier = Modifier
            .height(32.dp)
            .background(
                color = ColorResolver(ThemeColors.backgroundSecondary),
                shape = RoundedCornerShape(8.dp)
            )
            .padding(4.dp),
        horizontalArrangement = Arrangement.spacedBy(4.dp),
        verticalAlignment = Alignment.CenterVertically
    ) {
        Icon(
            painter = painterResource(CommonDrawables.icLike),
            contentDescription = null,
            modifier = Modifier
                .size(24.dp)
                .clickableWithLightRipple(
                    shape = RoundedCornerShape(4.dp),
                    onClick = {
                        onVoteClick(
                            item,
                            PopularCommentsVoteResultType.VOTE_LIKE
                        )
                    }
                ),
            tint = ColorResolver(ThemeColors.voteIcon)
        )

        Text(
            text = item.voteRating.voteRating.toString(),
            style = Typography.bodyMedium,
            color = ColorResolver(ThemeColors.textPrimary)
        )

        Icon(
            painter = painterResource(CommonDrawables.icDislike),
            contentDescription = null,
            modifier = Modifier
                .size(24.dp)
                .clickableWithLightRipple(
                    shape = RoundedCornerShape(4.dp),
                    onClick = {
                        onVoteClick(
                            item,
                            PopularCommentsVoteResultType.VOTE_DISLIKE
                        )
                    }
                ),
            tint = ColorResolver(ThemeColors.voteIcon)
        )
    }
}

/**
 * A rounded badge with the sport name on the badge background colors.
 */
@Composable
private fun PopularCommentSportBadgeView(sportName: String) {
    Row(
        modifier = Modifier
            .background(
                color = ColorResolver(ThemeColors.badgeBackground),
                shape = RoundedCornerShape(4.dp)
            )
            .padding(
                vertical = 4.dp,
                horizontal = 8.dp
            )
    ) {
        Text(
            text = sportName,
            style = Typography.titleSmall,
            color = ColorResolver(ThemeColors.badgeText)
        )
    }
}

/**
 * Header drawn apart from PopularCommentsView. Its 8dp side padding matches the row's content
 * padding, so the icon lines up with the first card's left edge.
 */
@Composable
fun PopularCommentsTitle(model: PopularCommentsTitleUIModel) {
    Row(
        modifier = Modifier
            .padding(horizontal = 8.dp)
            .padding(top = 16.dp),
        verticalAlignment = Alignment.CenterVertically,
        horizontalArrangement = Arrangement.Start
    ) {
        Image(
            painter = painterResource(CommonDrawables.icPopularComments),
            contentDescription = null
        )
        HorizontalSpacer(4.dp)
        Text(
            text = stringResource(id = CommonStringIds.commentsOurComments),
            color = ColorResolver(ThemeColors.textPrimary),
            style = Typography.headlineMedium
        )
    }
}
