/*
 * Shows a user's profile comments as a pull-to-refresh screen driven entirely by
 * ProfileCommentsState, holding no state of its own besides the list scroll position. The
 * top-level composable picks one of four views: a centred progress indicator, an error view, an
 * empty view, or a LazyColumn of typed items. List items go by runtime type to private composables
 * for comment cards, a header, and pagination loading or error rows. All user actions (retry,
 * refresh, open parent, load more) leave the screen only through the lambdas passed in, and the
 * next page is requested by composing the pagination loading row.
 */
package com.valvorix.feature.feature_profile.presentation.screen.profile.comments.compose

import androidx.compose.foundation.background
import androidx.compose.foundation.border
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
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.selection.SelectionContainer
import androidx.compose.material.CircularProgressIndicator
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.Icon
import androidx.compose.material.Text
import androidx.compose.material.pullrefresh.PullRefreshIndicator
import androidx.compose.material.pullrefresh.pullRefresh
import androidx.compose.material.pullrefresh.rememberPullRefreshState
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.input.nestedscroll.nestedScroll
import androidx.compose.ui.platform.rememberNestedScrollInteropConnection
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.res.vectorResource
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

import com.valvorix.common.common_models.domain.comments.CommentParentObject
import com.valvorix.common.common_models.domain.comments.UserCommentParentObjectContentType
import com.valvorix.common.common_resources.CommonDrawables
import com.valvorix.common.common_strings.CommonStringIds
import com.valvorix.common.common_ui.presentation.compose.get
import com.valvorix.common.common_ui.presentation.compose.common.EmptyView
import com.valvorix.common.common_ui.presentation.compose.common.ErrorView
import com.valvorix.common.common_ui.presentation.compose.common.ImageSize
import com.valvorix.common.common_ui.presentation.compose.common.NetworkImage
import com.valvorix.common.common_ui.presentation.compose.extensions.applyMainBackground
import com.valvorix.common.common_ui.presentation.compose.extensions.clickableWithLightRipple
import com.valvorix.common.common_ui.presentation.ui_model.BackgroundMainType
import com.valvorix.feature.feature_profile.presentation.screen.profile.comments.model.ParentComment
import com.valvorix.feature.feature_profile.presentation.screen.profile.comments.model.UserComment
import com.valvorix.feature.feature_profile.presentation.screen.profile.comments.model.ProfileCommentsHeaderItem
import com.valvorix.feature.feature_profile.presentation.screen.profile.comments.model.PaginationErrorItem
import com.valvorix.feature.feature_profile.presentation.screen.profile.comments.model.PaginationLoadingItem
import com.valvorix.feature.feature_profile.presentation.screen.profile.comments.state.ProfileCommentsState

import compose.AppTypography
import compose.ThemeColors

/**
 * listState defaults to a remembered state; a caller that passes its own can keep or control the
 * scroll position across this composable leaving and re-entering composition.
 */
@OptIn(ExperimentalMaterialApi::class)
@Composable
fun ProfileCommentsScreen(
    state: ProfileCommentsState,
    listState: LazyListState = rememberLazyListState(),
    onRetryClick: () -> Unit,
    onRefresh: () -> Unit,
    onParentContentTitleClick: (CommentParentObject) -> Unit,
    onCommentClick: (CommentParentObject) -> Unit,
    onRetryLoadMore: () -> Unit,
    onScrollEnd: () -> Unit,
) {
    // The refreshing flag is fixed at false, so the gesture only calls onRefresh when released
    // past the threshold and the indicator then retracts; no refresh progress is held here.
    val pullRefreshState = rememberPullRefreshState(
        false,
        onRefresh
    )

    // pullRefresh receives the LazyColumn's leftover scroll deltas through nested scrolling, and
    // the interop connection also passes them to an enclosing View-based scrolling parent.
    Box(
        modifier = Modifier
            .background(ThemeColors.screenBackground.get())
            .pullRefresh(pullRefreshState)
            .nestedScroll(rememberNestedScrollInteropConnection()),
    ) {
        // The first true branch wins, so the order sets priority. With showLoadingError true, the
        // progress indicator shows even if error is set. With error null and no items, EmptyView
        // shows. The list is composed only when items is non-empty.
        when {
            state.showLoadingError -> ProfileCommentsLoading()
            state.error != null -> ErrorView(Modifier.fillMaxSize(), onRetryClick)
            state.comments.items.isEmpty() -> EmptyView(
                iconRes = CommonDrawables.ic_empty_comments,
                textRes = CommonStringIds.profile_comments_empty,
            )
            else -> LazyColumn(
                modifier = Modifier.fillMaxSize(),
                state = listState,
                contentPadding = PaddingValues(horizontal = 8.dp, vertical = 16.dp),
            ) {
                // Keys come from id(), and LazyColumn requires them to be unique within the list.
                // Item types not matched below compose nothing.
                items(
                    items = state.comments.items,
                    key = { it.id() },
                ) { item ->
                    when (item) {
                        is UserComment -> UserComment(
                            comment = item,
                            onParentContentTitleClick = onParentContentTitleClick,
                            onCommentClick = onCommentClick,
                        )

                        is PaginationLoadingItem -> {
                            // LazyColumn composes items only as they near the viewport, so the
                            // call below fires once the user scrolls down to this row, and again
                            // on any later composition of it.
                            ProfileCommentsPaginationLoading()
                            // The next page is requested when the loading item is composed
                            onScrollEnd()
                        }

                        is PaginationErrorItem -> ProfileCommentsPaginationError(onRetryLoadMore)
                        is ProfileCommentsHeaderItem -> ProfileCommentsHeader(item.text)
                        else -> {}
                    }
                }
            }
        }
        // It is declared after the content inside the same Box, so it draws on top of the list and
        // stays pinned to the top centre.
        PullRefreshIndicator(
            refreshing = false,
            state = pullRefreshState,
            modifier = Modifier.align(alignment = Alignment.TopCenter),
            contentColor = ThemeColors.accent.get(),
        )
    }
}

/**
 * Lays out one comment card: an optional parent-object title, an avatar with nickname and date, an
 * optional quoted parent comment, the selectable body, then a right-aligned rating.
 */
@Composable
private fun UserComment(
    comment: UserComment,
    onParentContentTitleClick: (CommentParentObject) -> Unit,
    onCommentClick: (CommentParentObject) -> Unit,
) {
    // The vertical padding is applied before clip and clickableWithLightRipple, so the 4dp gap
    // between cards is outside the click area. Clipping before clickableWithLightRipple keeps the
    // ripple inside the rounded corners.
    Column(
        modifier = Modifier
            .padding(vertical = 4.dp)
            .fillMaxWidth()
            .clip(RoundedCornerShape(12.dp))
            .clickableWithLightRipple {
                // Tapping the card and tapping the parent title both report the same parent()
                // object. Taps on the title are taken by its own inner clickable, so they reach
                // only onParentContentTitleClick.
                onCommentClick(comment.parent())
            }
            .applyMainBackground(BackgroundMainType.ROUNDED)
            .padding(8.dp)
    ) {
        // When hidden, the 16dp top padding of the next row still applies, so the avatar row keeps
        // the same offset from the card edge.
        if (comment.isParentObjectVisible()) {
            UserCommentParentObject(comment.parent(), onParentContentTitleClick)
        }
        Row(
            modifier = Modifier.padding(top = 16.dp),
        ) {
            // The 32dp avatar plus the 8dp start padding of the text column makes 40dp. The body,
            // rating row and parent comment use that 40dp as start padding, so they line up under
            // the nickname.
            NetworkImage(
                Modifier
                    .size(32.dp)
                    .clip(CircleShape),
                comment.userTeamImage(),
                ImageSize(32, 32),
                CommonDrawables.ic_avatar_placeholder,
            )
            // weight(1f) limits the column to the width left after the avatar, so a long nickname
            // or date is cut with an ellipsis on one line instead of overflowing.
            Column(
                modifier = Modifier
                    .padding(start = 8.dp)
                    .weight(1f),
            ) {
                Text(
                    text = comment.userNickname(),
                    style = AppTypography.nickname,
                    color = ThemeColors.textPrimary.get(),
                    overflow = TextOverflow.Ellipsis,
                    maxLines = 1,
                )
                Text(
                    text = comment.date(),
                    style = AppTypography.date,
                    color = ThemeColors.textSecondary.get(),
                    overflow = TextOverflow.Ellipsis,
                    maxLines = 1,
                )
            }
        }
        // Parent comment card
        comment.parentComment()?.let { ParentComment(it) }
        // SelectionContainer lets the user select and copy the body. A deleted comment shows the
        // shared comment_deleted string instead of its content.
        SelectionContainer {
            Text(
                text = if (comment.isContentDeleted()) {
                    stringResource(CommonStringIds.comment_deleted)
                } else {
                    comment.content()
                },
                modifier = Modifier.padding(start = 40.dp, top = 8.dp),
                style = AppTypography.body,
                color = ThemeColors.textPrimary.get(),
            )
        }
        Row(
            modifier = Modifier.padding(start = 40.dp, top = 8.dp),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            // The weighted Spacer takes all free width, which pushes the rating box to the end of
            // the row.
            Spacer(modifier = Modifier.weight(1f))
            if (comment.isFilterTrackerVisible()) {
                UserCommentRating(comment)
            }
        }
    }
}

/**
 * Builds a two-colour title: a prefix picked by content type in the primary text colour, then the
 * parent's title in quotes in the highlight colour.
 */
@Composable
private fun UserCommentParentObject(
    parent: CommentParentObject,
    onParentTitleClick: (CommentParentObject) -> Unit
) {
    // Title
    val annotatedString = buildAnnotatedString {
        withStyle(
            SpanStyle(
                color = ThemeColors.textPrimary.get(),
            )
        ) {
            // The when is used as an expression, so it must cover every content type. Each prefix
            // ends with a space that separates it from the quoted title.
            append(
                when (parent.contentType) {
                    UserCommentParentObjectContentType.NEWS -> {
                        "${stringResource(CommonStringIds.comment_to_news)} "
                    }

                    UserCommentParentObjectContentType.POST -> {
                        "${stringResource(CommonStringIds.comment_to_post)} "
                    }

                    UserCommentParentObjectContentType.POLL -> {
                        "${stringResource(CommonStringIds.comment_to_poll)} "
                    }
                }
            )
        }

        withStyle(
            SpanStyle(
                color = ThemeColors.highlight.get(),
            )
        ) {
            append("\"${parent.title}\"")
        }
    }
    // The 4dp rounded clip comes before the click modifier, so the ripple follows the rounded
    // corners of the title text.
    Text(
        modifier = Modifier
            .clip(RoundedCornerShape(4.dp))
            .clickableWithLightRipple {
                onParentTitleClick(parent)
            },
        text = annotatedString,
        style = AppTypography.parentTitle,
    )
}

/**
 * Shows the comment being replied to: a four-span line alternating secondary and primary colours
 * (prefix, subject, suffix, author name), followed by the parent content in a rounded card.
 */
@Composable
private fun ParentComment(parent: ParentComment) {
    val annotatedString = buildAnnotatedString {
        withStyle(
            SpanStyle(
                color = ThemeColors.textSecondary.get(),
            )
        ) {
            append(stringResource(CommonStringIds.parent_comment_prefix))
        }
        withStyle(
            SpanStyle(
                color = ThemeColors.textPrimary.get(),
            )
        ) {
            append(stringResource(CommonStringIds.parent_comment_subject))
        }
        withStyle(
            SpanStyle(
                color = ThemeColors.textSecondary.get(),
            )
        ) {
            append(stringResource(CommonStringIds.parent_comment_suffix))
        }
        withStyle(
            SpanStyle(
                color = ThemeColors.textPrimary.get(),
            )
        ) {
            append(parent.userName())
        }
    }

    // The same 40dp start inset as the reply body, so the quoted parent sits in the text column
    // under the nickname.
    Column(
        modifier = Modifier.padding(start = 40.dp, top = 8.dp)
    ) {
        Text(
            text = annotatedString,
            style = AppTypography.body,
        )
        // The background is applied between two paddings: the outer 8dp top padding stays outside
        // the card, and the inner 8dp pads the text inside the rounded 8dp background.
        Row(
            modifier = Modifier
                .padding(top = 8.dp)
                .background(ThemeColors.cardBackground.get(), RoundedCornerShape(8.dp))
                .padding(8.dp),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            // A deleted parent shows the same comment_deleted string as a deleted reply, and its
            // content is never shown.
            SelectionContainer {
                Text(
                    text = if (parent.isDeleted()) {
                        stringResource(CommonStringIds.comment_deleted)
                    } else {
                        parent.content()
                    },
                    style = AppTypography.body,
                    color = ThemeColors.textPrimary.get(),
                )
            }
        }
    }
}

/**
 * Draws a hairline-bordered box with optional plus and minus icons and the rating text.
 */
@Composable
private fun UserCommentRating(
    comment: UserComment,
) {
    Row(
        modifier = Modifier
            .border(
                width = Dp.Hairline,
                color = ThemeColors.outline.get(),
                shape = RoundedCornerShape(8.dp)
            )
            .padding(4.dp),
        verticalAlignment = Alignment.CenterVertically
    ) {
        // The two flags are checked independently, so the box can show a plus, a minus, both or
        // neither before the rating text.
        if (comment.isPositive()) {
            Icon(
                painter = painterResource(CommonDrawables.ic_rating_plus),
                contentDescription = "",
                tint = ThemeColors.iconTint.get()
            )
        }
        if (comment.isNegative()) {
            Icon(
                painter = painterResource(CommonDrawables.ic_rating_minus),
                contentDescription = "",
                tint = ThemeColors.iconTint.get()
            )
        }
        // rating() is shown as given, with 4dp on each side to keep it off the icons and the
        // border.
        Text(
            modifier = Modifier.padding(horizontal = 4.dp),
            text = comment.rating(),
            style = AppTypography.rating,
            color = ThemeColors.textPrimary.get()
        )
    }
}

/**
 * Header text is the item's string as given, with a 16dp bottom gap before the first comment card.
 */
@Composable
private fun ProfileCommentsHeader(text: String) {
    Text(
        modifier = Modifier.padding(bottom = 16.dp),
        text = text,
        color = ThemeColors.textPrimary.get(),
        style = AppTypography.header,
    )
}

/**
 * Renders the row that replaces the pagination loader after a failed page load. Tapping it calls
 * reload, which is onRetryLoadMore from the screen.
 */
@Composable
private fun ProfileCommentsPaginationError(reload: () -> Unit) {
    // fillMaxWidth followed by wrapContentSize centres the 56dp button horizontally within the
    // full list width.
    Box(
        modifier = Modifier
            .fillMaxWidth()
            .wrapContentSize(),
        contentAlignment = Alignment.Center
    ) {
        // The circle clip comes before clickableWithLightRipple, so both the ripple and the touch feedback
        // follow the 56dp circle rather than its square bounds.
        Box(
            modifier = Modifier
                .size(56.dp)
                .clip(CircleShape)
                .background(ThemeColors.highlight.get(), CircleShape)
                .clickableWithLightRipple {
                    // The whole 56dp circle is the touch target. The inner 32dp icon has no click
                    // handling of its own.
                    reload()
                },
            contentAlignment = Alignment.Center
        ) {
            Icon(
                imageVector = ImageVector.vectorResource(CommonDrawables.ic_retry),
                contentDescription = null,
                modifier = Modifier
                    .size(32.dp),
                tint = ThemeColors.iconTint.get()
            )
        }
    }
}

/**
 * This row is composed for PaginationLoadingItem, and composing it triggers the load-more request.
 */
@Composable
private fun ProfileCommentsPaginationLoading() {
    // With a fixed 56dp height and 12dp padding on every side, the indicator gets a 32dp square
    // (56 − 2 × 12). The row is as tall as the 56dp retry button that the error row shows.
    Box(
        modifier = Modifier
            .fillMaxWidth()
            .height(56.dp)
            .padding(12.dp), contentAlignment = Alignment.Center
    ) {
        CircularProgressIndicator(
            strokeWidth = 3.dp,
            color = ThemeColors.accent.get(),
        )
    }
}

/**
 * The screen selects this view when showLoadingError is true, ahead of the error and empty checks.
 */
@Composable
private fun ProfileCommentsLoading() {
    // The first page is loading: one progress indicator in the middle of the screen.
    Box(modifier = Modifier.fillMaxSize(), contentAlignment = Alignment.Center) {
        // Uses the same stroke width and accent colour as the pagination loader, but is centred in
        // the whole screen instead of a 56dp row.
        CircularProgressIndicator(
            strokeWidth = 3.dp,
            color = ThemeColors.accent.get(),
        )
    }
}
