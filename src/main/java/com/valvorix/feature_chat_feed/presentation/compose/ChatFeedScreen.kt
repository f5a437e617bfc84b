/*
 * Renders a chat list screen as a fixed top bar over a content area whose branch is picked from
 * flags in ChatFeedScreenState. ChatFeedScreen passes two flags to TopBar and the whole state to
 * Content, which chooses one of four views: an error view, a shimmering skeleton, an empty view or
 * the scrolling feed. The feed shows ad banners and chat rows. Each chat row's card shape comes
 * from its backgroundType, so adjacent rows can join into one rounded group. Every click leaves
 * the screen through a callback. The only state held here is the pull-to-refresh state remembered
 * in Content, plus the list state that the caller may pass in.
 */
package com.valvorix.feature_chat_feed.presentation.compose

import androidx.compose.foundation.Image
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
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.Text
import androidx.compose.material.pullrefresh.PullRefreshIndicator
import androidx.compose.material.pullrefresh.PullRefreshState
import androidx.compose.material.pullrefresh.pullRefresh
import androidx.compose.material.pullrefresh.rememberPullRefreshState
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp

import com.valvorix.common.common_models.domain.FeedItem
import com.valvorix.common.common_resources.R
import com.valvorix.common.common_strings.R as StringsR
import com.valvorix.common.common_ui.presentation.compose.common.EmptyView
import com.valvorix.common.common_ui.presentation.compose.common.ErrorView
import com.valvorix.common.common_ui.presentation.compose.common.HorizontalSpacer
import com.valvorix.common.common_ui.presentation.compose.common.ImageSize
import com.valvorix.common.common_ui.presentation.compose.common.NetworkImage
import com.valvorix.common.common_ui.presentation.compose.extensions.clickableWithLightRipple
import com.valvorix.common.common_ui.presentation.compose.extensions.applyIconShimmer
import com.valvorix.common.common_ui.presentation.compose.extensions.applyShimmer
import com.valvorix.common.common_ui.presentation.compose.themeColor
import com.valvorix.common.common_ui.presentation.compose.themeColorRes
import com.valvorix.common.common_ui.presentation.ui_model.BackgroundType
import com.valvorix.common.common_ui.presentation.ui_model.ads.AdHeaderItem
import com.valvorix.core.core_ads.presentation.compose.header.AdHeaderBanner
import com.valvorix.feature_chat_feed.presentation.state.ChatFeedScreenState
import com.valvorix.feature_chat_feed.presentation.state.ChatFeedItemUIModel
import com.valvorix.feature_chat_feed.presentation.state.ChatLastMessage

import compose.AppColors
import compose.AppTypography

/**
 * Stateless entry point: all data comes from state and all actions go out through the callbacks.
 * Passing lazyListState from the caller lets the caller own the feed's scroll position.
 */
@Composable
fun ChatFeedScreen(
    state: ChatFeedScreenState,
    lazyListState: LazyListState = LazyListState(),
    onSearchClick: () -> Unit,
    onNotificationsClick: () -> Unit,
    onChatClick: (id: String) -> Unit,
    onRetryClick: () -> Unit,
    onPremiumClick: () -> Unit,
    onRefresh: () -> Unit,
) {

    // Column children are measured in order, so the 56dp TopBar takes its height first and Content
    // fills the rest.
    Column(
        modifier = Modifier
            .fillMaxSize(),
    ) {
        // Only these two flags of the state reach the bar; the chat list data never does.
        TopBar(
            onSearchClick = onSearchClick,
            onNotificationsClick = onNotificationsClick,
            onPremiumClick = onPremiumClick,
            showNotifications = state.unreadDiscussions,
            showPremium = state.showPremiumButton,
        )
        // Content needs the whole state, because its branch depends on error, loading and
        // renderItems together.
        Content(
            state = state,
            onChatClick = onChatClick,
            onRetryClick = onRetryClick,
            onRefresh = onRefresh,
            lazyListState = lazyListState,
        )
    }
}

/**
 * TopBar stacks three layers in one Box: an optional premium chip at the start, a centred title,
 * and a full-width action row whose icons are pushed to the end.
 */
@Composable
private fun TopBar(
    onSearchClick: () -> Unit,
    onNotificationsClick: () -> Unit,
    onPremiumClick: () -> Unit,
    showNotifications: Boolean,
    showPremium: Boolean,
) {
    // The 16dp start padding applies to every child of the Box. The title is centred in the padded
    // area, so it sits 8dp right of the bar's true centre. The action row ends flush with the
    // bar's end edge.
    Box(
        modifier = Modifier
            .height(56.dp)
            .fillMaxWidth()
            .background(themeColor(AppColors.surface))
            .padding(
                start = 16.dp,
            ),
        contentAlignment = Alignment.CenterStart,
    ) {
        // With showPremium false, the start side of the bar stays empty.
        if (showPremium) {
            // clickableWithLightRipple comes before border and padding, so the click area and the
            // ripple cover the whole chip, padding included. Its 6dp shape matches the border's
            // outline.
            Row(
                modifier = Modifier
                    .clickableWithLightRipple(
                        shape = RoundedCornerShape(6.dp),
                        onClick = { onPremiumClick() },
                    )
                    .wrapContentSize()
                    .align(Alignment.CenterStart)
                    .border(
                        width = 1.dp,
                        color = themeColor(AppColors.border),
                        shape = RoundedCornerShape(6.dp),
                    )
                    .padding(
                        horizontal = 8.dp,
                        vertical = 4.dp,
                    ),
                verticalAlignment = Alignment.CenterVertically,
            ) {
                // A null contentDescription marks the icon as decorative for accessibility, since
                // the label text next to it already names the chip.
                Image(
                    painter = painterResource(R.drawable.ic_premium),
                    contentDescription = null,
                    modifier = Modifier
                        .size(20.dp)
                        .applyIconShimmer(),
                )
                HorizontalSpacer(4.dp)
                Text(
                    text = stringResource(StringsR.string.premium),
                    modifier = Modifier.wrapContentSize(),
                    color = colorResource(themeColorRes(AppColors.textPrimary)),
                    style = AppTypography.label,
                )
            }
        }
        // Composed after the chip, so the title draws on top wherever the two overlap on a narrow
        // bar.
        Text(
            text = stringResource(StringsR.string.chats),
            modifier = Modifier.align(Alignment.Center),
            color = colorResource(themeColorRes(AppColors.textPrimary)),
            style = AppTypography.headline,
        )
        // The Row fills the full width and uses Arrangement.End, so the two 48dp icons sit at the
        // end edge whatever else is in the bar.
        Row(
            modifier = Modifier.fillMaxWidth(),
            verticalAlignment = Alignment.CenterVertically,
            horizontalArrangement = Arrangement.End,
        ) {
            // The 48dp size is the touch target; ContentScale.Inside draws the drawable centred
            // and never scales it up beyond its own size.
            Image(
                painter = painterResource(R.drawable.ic_search),
                contentDescription = "",
                modifier = Modifier
                    .clickableWithLightRipple(onClick = onSearchClick)
                    .size(48.dp),
                contentScale = ContentScale.Inside,
            )
            // The icon switches to the unread variant whenever state.unreadDiscussions is true.
            Image(
                painter = painterResource(
                    if (showNotifications) R.drawable.ic_notifications_unread else R.drawable.ic_notifications
                ),
                contentDescription = "",
                modifier = Modifier
                    .clickableWithLightRipple(onClick = onNotificationsClick)
                    .size(48.dp),
                contentScale = ContentScale.Inside,
            )
        }
    }
}

/**
 * Opting in is needed because the material pull-refresh APIs used here are experimental.
 */
@OptIn(ExperimentalMaterialApi::class)
@Composable
private fun Content(
    state: ChatFeedScreenState,
    onChatClick: (id: String) -> Unit,
    onRetryClick: () -> Unit,
    onRefresh: () -> Unit,
    lazyListState: LazyListState,
) {
    // Refreshing is fixed to false here and in the indicator below, so the spinner follows the
    // drag gesture and retracts on release; onRefresh fires once per completed pull, and any
    // loading feedback comes from state.loading.
    val pullRefreshState = rememberPullRefreshState(
        refreshing = false,
        onRefresh = onRefresh,
    )
    // pullRefresh sits on the outer Box, so the gesture is wired for whichever branch is shown
    // below.
    Box(
        modifier = Modifier
            .fillMaxSize()
            .background(color = colorResource(R.color.background_primary))
            .pullRefresh(pullRefreshState),
    ) {
        // The branches are checked in order, so error wins over loading and loading wins over
        // empty. For example, error and loading both true shows only ErrorView. Loading false with
        // no items shows EmptyView.
        when {
            state.error -> {
                // Retry is delegated to the caller through onRetryClick; this screen does not
                // reset its own flags.
                ErrorView(
                    onClick = onRetryClick
                )
            }
            // The skeleton replaces the list entirely while loading, whether or not items are
            // already present.
            state.loading -> {
                ChatFeedLoader()
            }
            // Emptiness is checked on the unfiltered list. A list that holds only non-FeedItem
            // entries passes this check and reaches ChatFeed as an empty list after filtering.
            state.renderItems.items.isEmpty() -> {
                EmptyView(
                    modifier = Modifier.align(Alignment.Center),
                    iconRes = R.drawable.ic_empty_chats,
                    textRes = StringsR.string.chat_feed_empty,
                )
            }
            else -> {
                // filterIsInstance keeps only FeedItem entries. ChatFeed then draws AdHeaderItem
                // and ChatFeedItemUIModel; a FeedItem of any other type gets an empty slot plus
                // its divider.
                ChatFeed(
                    items = state.renderItems.items.filterIsInstance<FeedItem>(),
                    pullState = pullRefreshState,
                    lazyListState = lazyListState,
                    onChatClick = onChatClick,
                )
            }
        }
        // Composed after the branch content, so the indicator draws above it at the top centre.
        PullRefreshIndicator(
            refreshing = false,
            state = pullRefreshState,
            modifier = Modifier.align(Alignment.TopCenter),
            contentColor = themeColor(AppColors.accent),
        )
    }
}

/**
 * Opted in because the parameter type PullRefreshState is experimental material API.
 */
@OptIn(ExperimentalMaterialApi::class)
@Composable
private fun ChatFeed(
    items: List<FeedItem>,
    pullState: PullRefreshState,
    lazyListState: LazyListState,
    onChatClick: (id: String) -> Unit,
) {
    // contentPadding adds 8dp on every side inside the scrollable area. The first and last items
    // keep that gap from the edges when scrolled to either end.
    LazyColumn(
        modifier = Modifier
            .fillMaxSize()
            .pullRefresh(pullState),
        contentPadding = PaddingValues(8.dp),
        state = lazyListState,
    ) {
        // Keys come from item.id and must be unique across the whole list, ads included;
        // LazyColumn rejects duplicate keys, and animateItem relies on stable keys to animate
        // moves.
        itemsIndexed(
            items = items,
            key = { _, item ->
                item.id
            },
        ) { index, item ->
            Column(modifier = Modifier.animateItem()) {
            // Item content is chosen by the item's runtime type; both branches live inside the
            // animated Column.
            when (item) {
                is AdHeaderItem -> {
                    // The extra 8dp horizontal padding stacks on the list's 8dp content padding.
                    // Ad banners are therefore inset 16dp from the screen edges, while chat cards
                    // are inset 8dp.
                    AdHeaderBanner(
                        modifier = Modifier
                            .fillMaxWidth()
                            .padding(horizontal = 8.dp),
                        screenName = "ChatFeed",
                        item = item
                    )
                }
                is ChatFeedItemUIModel -> {
                    // Chat receives a bare Modifier; its width and shape come from inside Chat
                    // itself.
                    Chat(
                        modifier = Modifier,
                        chat = item,
                        onChatClick = onChatClick,
                    )
                }
            }
            // Divider between items, skipped after the last one
            if (index != items.lastIndex) {
                // The 1dp line sits inside the item's animated Column, so it moves with the item
                // above it. With 3 items, dividers follow indices 0 and 1 only.
                Spacer(
                    modifier = Modifier
                        .fillMaxWidth()
                        .height(1.dp)
                        .background(
                            color = themeColor(AppColors.divider),
                        ),
                )
            }
            }
        }
    }
}

/**
 * Chat draws one tappable row whose card outline depends on where the item sits in its group.
 */
@Composable
private fun Chat(
    modifier: Modifier = Modifier,
    onChatClick: (id: String) -> Unit,
    chat: ChatFeedItemUIModel,
) {
    // Runs of rows marked FIRST, MIDDLE and LAST read as one card: rounded top, square middle,
    // rounded bottom. SINGLE rounds all four corners. The when is used as an expression, so a new
    // BackgroundType value must get a case here.
    val shape = when (chat.backgroundType) {
        BackgroundType.SINGLE -> RoundedCornerShape(12.dp)
        BackgroundType.FIRST -> RoundedCornerShape(topStart = 12.dp, topEnd = 12.dp)
        BackgroundType.MIDDLE -> RoundedCornerShape(0.dp)
        BackgroundType.LAST -> RoundedCornerShape(bottomEnd = 12.dp, bottomStart = 12.dp)
    }
    // Background is drawn with the shape, and the clip comes before clickableWithLightRipple so the click
    // feedback stays inside the same rounded outline.
    Box(
        modifier = modifier
            .fillMaxWidth()
            .background(
                color = colorResource(R.color.background_item),
                shape = shape,
            )
            .clip(shape = shape)
            .clickableWithLightRipple(
                onClick = { onChatClick(chat.id) },
            ),
    ) {
        // The padding is inside the clickable Box, so taps on the 8dp and 4dp margins still open
        // the chat.
        Row(
            modifier = Modifier
                .padding(
                    horizontal = 8.dp,
                    vertical = 4.dp,
                ),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            // firstLogo and secondLogo are the two avatar sources. ChatImage decides between a
            // placeholder, a single avatar and an overlapped pair.
            ChatImage(
                imageUrl = chat.firstLogo,
                imageUrlEvent = chat.secondLogo,
            )
            // This Column has no weight; ChatTitleBlock's fillMaxWidth makes it take whatever
            // width the row has left after the avatar.
            Column(
                modifier = Modifier
                    .padding(
                        start = 8.dp,
                    ),
            ) {
                ChatTitleBlock(
                    title = chat.title,
                    showIcon = chat.pinned,
                )
                // With no lastMessage the row shows only the title block, which makes the row
                // shorter.
                chat.lastMessage?.let {
                    ChatMessage(
                        item = it,
                    )
                }
            }
        }
    }
}

/**
 * A placeholder is shown only when both URLs are empty. If either URL is non-empty, CombinedImage
 * handles it, even when imageUrl itself is the empty one.
 */
@Composable
private fun ChatImage(
    imageUrl: String,
    imageUrlEvent: String,
) {
    if (imageUrl.isNotEmpty() || imageUrlEvent.isNotEmpty()) {
        CombinedImage(
            imageUrl = imageUrl,
            imageUrlEvent = imageUrlEvent,
        )
    } else {
        // RoundedCornerShape(100) is a percentage, so the 56dp square background becomes a full
        // circle behind the placeholder icon.
        Image(
            painter = painterResource(R.drawable.ic_chat_placeholder),
            contentDescription = "",
            modifier = Modifier
                .size(56.dp)
                .background(
                    color = themeColor(AppColors.skeleton),
                    shape = RoundedCornerShape(100),
                ),
            contentScale = ContentScale.Inside,
        )
    }
}

/**
 * Title row with an optional trailing icon, used by Chat with showIcon bound to chat.pinned.
 */
@Composable
private fun ChatTitleBlock(
    modifier: Modifier = Modifier,
    title: String,
    showIcon: Boolean,
) {
    Row(
        modifier = modifier.fillMaxWidth(),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // weight(1f) measures the title after the fixed 20dp icon, so a long title wraps and then
        // ellipsizes at two lines instead of pushing the icon off the row.
        Text(
            modifier = Modifier
                .padding(
                    bottom = 4.dp,
                )
                .weight(weight = 1f),
            text = title,
            color = themeColor(AppColors.textPrimary),
            overflow = TextOverflow.Ellipsis,
            maxLines = 2,
            style = AppTypography.title
        )
        if (showIcon) {
            Image(
                painter = painterResource(R.drawable.ic_chat_mark),
                contentDescription = "",
                modifier = Modifier
                    .size(20.dp),
                colorFilter = ColorFilter.tint(themeColor(AppColors.iconTint)),
            )
        }

    }
}

/**
 * ChatMessage emits straight into the caller's Column: an optional author line, then a row with
 * the text, the time and the unread dot.
 */
@Composable
private fun ChatMessage(
    item: ChatLastMessage,
) {
    // An empty authorName skips the author line altogether, so no blank line is left in its place.
    if (item.authorName.isNotEmpty()) {
        Text(
            text = item.authorName,
            color = themeColor(AppColors.textSecondary),
            overflow = TextOverflow.Ellipsis,
            maxLines = 1,
            style = AppTypography.caption
        )
    }

    Row(
        modifier = Modifier,
    ) {
        // The weighted text gets the width left after the time and the dot, so it is the part that
        // ellipsizes.
        Text(
            modifier = Modifier
                .weight(weight = 1f)
                .padding(
                    end = 4.dp
                ),
            text = item.text,
            color = themeColor(AppColors.textPrimary),
            overflow = TextOverflow.Ellipsis,
            maxLines = 1,
            style = AppTypography.caption
        )
        // Unweighted, the time is measured at its natural width first and stays whole unless it
        // alone exceeds the row.
        Text(
            text = item.time,
            color = themeColor(AppColors.textTertiary),
            overflow = TextOverflow.Ellipsis,
            maxLines = 1,
            style = AppTypography.caption
        )
        // Unread indicator
        if (!item.isRead) {
            // The 4dp start padding separates the 8dp dot from the time. A 100dp corner radius is
            // larger than the dot's half-size, so the shape draws as a circle.
            Spacer(
                modifier = Modifier
                    .padding(
                        start = 4.dp,
                        top = 4.dp,
                        bottom = 4.dp,
                    )
                    .size(8.dp)
                    .background(
                        color = themeColor(AppColors.accent),
                        shape = RoundedCornerShape(100.dp),
                    ),
            )
        }
    }
}

/**
 * CombinedImage shows one 56dp avatar, or two overlapping 40dp avatars with the second shifted
 * 16dp. Either way the total width is 56dp (16 + 40), so titles stay aligned across rows.
 */
@Composable
private fun CombinedImage(
    modifier: Modifier = Modifier,
    imageUrl: String,
    imageUrlEvent: String,
) {
    // ChatImage only calls this when at least one URL is non-empty. An empty imageUrlEvent here
    // therefore means imageUrl is non-empty, and it gets the full 56dp slot.
    if (imageUrlEvent.isEmpty()) {
        NetworkImage(
            modifier = modifier
                .size(56.dp),
            imageUrl = imageUrl,
            size = ImageSize(56, 56),
            fallBackImage = R.drawable.ic_avatar_placeholder,
            contentScale = ContentScale.Inside,
        )
    } else {
        // The pair is a Box overlay; the second image is composed later, so it draws over the
        // first where they overlap.
        Box(
            modifier = Modifier
                .wrapContentSize(),
        ) {
            NetworkImage(
                modifier = modifier
                    .size(40.dp),
                imageUrl = imageUrl,
                size = ImageSize(40, 40),
                fallBackImage = R.drawable.ic_avatar_placeholder,
                contentScale = ContentScale.Inside,
            )
            // The 16dp start padding, not an offset modifier, shifts the second avatar, so the Box
            // grows to 56dp wide and 40dp tall.
            Box(
                modifier = Modifier
                    .padding(
                        start = 16.dp,
                    ),
            ) {
                // The caller's modifier is reused for each NetworkImage, so anything passed in
                // applies to both avatars.
                NetworkImage(
                    modifier = modifier
                        .size(40.dp),
                    imageUrl = imageUrlEvent,
                    size = ImageSize(40, 40),
                    fallBackImage = R.drawable.ic_avatar_placeholder,
                    contentScale = ContentScale.Inside,
                )
            }
        }
    }
}

/**
 * The loader shows a fixed 15 skeleton rows in a non-scrolling Column. applyShimmer is applied
 * once to the whole group, over a surface-coloured card with 12dp corners.
 */
@Composable
private fun ChatFeedLoader() {

    Column(
        modifier = Modifier
            .background(
                color = themeColor(AppColors.surface),
                shape = RoundedCornerShape(12.dp),
            )
            .applyShimmer(),
    ) {
        repeat(15) {
            ChatFeedLoaderItem()
        }
    }
}

/**
 * The skeleton row copies Chat's geometry: a 56dp circle, 8dp start padding, a 20dp title bar,
 * then a message row with a flexible bar and a 40dp time bar.
 */
@Composable
private fun ChatFeedLoaderItem() {
    Box {
        Row(
            modifier = Modifier
                .padding(
                    horizontal = 8.dp,
                    vertical = 4.dp,
                ),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            Spacer(
                modifier = Modifier
                    .size(56.dp)
                    .background(
                        color = themeColor(AppColors.skeleton),
                        shape = RoundedCornerShape(100),
                    ),
            )
            Column(
                modifier = Modifier
                    .padding(
                        start = 8.dp,
                    ),
            ) {
                // A fixed 200dp bar stands in for the title; with the 4dp bottom padding it
                // matches the spacing of ChatTitleBlock.
                Spacer(
                    modifier = Modifier
                        .padding(
                            bottom = 4.dp,
                        )
                        .width(200.dp)
                        .height(20.dp)
                        .background(
                            color = themeColor(AppColors.skeleton),
                            shape = RoundedCornerShape(8.dp),
                        ),
                )
                Row {
                    // weight(1f) makes this bar fill the width left after the 40dp time bar,
                    // matching how the message text expands in ChatMessage.
                    Spacer(
                        modifier = Modifier
                            .weight(weight = 1f)
                            .padding(
                                end = 4.dp,
                            )
                            .width(200.dp)
                            .height(20.dp)
                            .background(
                                color = themeColor(AppColors.skeleton),
                                shape = RoundedCornerShape(8.dp),
                            ),
                    )
                    // The 40dp bar with 4dp end padding stands in for the time label at the end of
                    // the message row.
                    Spacer(
                        modifier = Modifier
                            .padding(
                                end = 4.dp,
                            )
                            .width(40.dp)
                            .height(20.dp)
                            .background(
                                color = themeColor(AppColors.skeleton),
                                shape = RoundedCornerShape(8.dp),
                            ),
                    )
                }
            }
        }
    }
}
