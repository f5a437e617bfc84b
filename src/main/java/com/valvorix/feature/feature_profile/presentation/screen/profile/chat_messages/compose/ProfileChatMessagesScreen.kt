/*
 * Renders ProfileChatMessagesState without holding state of its own: every action goes up through
 * the callbacks, and what shows depends only on loading, error, renderItems and appModel. The
 * full-screen branches are checked in order, loader before error before list, inside a Box that
 * also carries pull-to-refresh. ChatMessage draws one message row with its optional badge and
 * delete icon, and the app dialog sits outside the Box so it can show over any branch.
 */
package com.valvorix.feature.feature_profile.presentation.screen.profile.chat_messages.compose

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.shape.CircleShape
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
import androidx.compose.ui.input.nestedscroll.nestedScroll
import androidx.compose.ui.platform.rememberNestedScrollInteropConnection
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.window.Dialog
import com.valvorix.common.common_models.domain.AppBadgeModel
import com.valvorix.common.common_resources.CommonDrawables
import com.valvorix.common.common_ui.presentation.compose.common.ErrorView
import com.valvorix.common.common_ui.presentation.compose.common.ImageSize
import com.valvorix.common.common_ui.presentation.compose.common.NetworkImage
import com.valvorix.common.common_ui.presentation.compose.extensions.clickableWithLightRipple
import com.valvorix.common.common_ui.presentation.compose.get
import com.valvorix.feature.feature_profile.presentation.screen.profile.chat_messages.model.ChatItem
import com.valvorix.feature.feature_profile.presentation.screen.profile.chat_messages.model.HeaderItem
import com.valvorix.feature.feature_profile.presentation.screen.profile.chat_messages.model.MessageItem
import com.valvorix.feature.feature_profile.presentation.screen.profile.chat_messages.model.PaginationErrorItem
import com.valvorix.feature.feature_profile.presentation.screen.profile.chat_messages.model.PaginationLoaderItem
import com.valvorix.feature.feature_profile.presentation.screen.profile.chat_messages.state.ProfileChatMessagesState
import compose.AppTypography
import compose.ThemeColors

/**
 * The chat messages a user wrote: a loader, an error with retry, or the list, which asks for the
 * next page when its loader row is composed. A tapped app badge opens a sheet offering that app.
 */
@OptIn(ExperimentalMaterialApi::class)
@Composable
fun profileChatMessagesScreen(
    state: ProfileChatMessagesState,
    onRetryClick: () -> Unit,
    onReloadClick: () -> Unit,
    onChatClick: (ChatItem) -> Unit,
    onLoadMore: () -> Unit,
    onRefresh: () -> Unit,
    onSecondTitleClick: (link: String, title: String) -> Unit,
    onAppImageClick: (AppBadgeModel) -> Unit,
    onBottomSheetDismiss: () -> Unit,
    onDeleteClick: (id: String) -> Unit,
) {
    // refreshing is fixed to false, so the indicator only follows the drag and onRefresh fires
    // when the pull is released past the threshold.
    val pullRefreshState = rememberPullRefreshState(false, onRefresh)
    // The interop connection lets this content take part in nested scrolling with an enclosing
    // View-based scrolling parent.
    Box(
        modifier = Modifier
            .background(ThemeColors.screenBackground.get())
            .pullRefresh(pullRefreshState)
            .nestedScroll(rememberNestedScrollInteropConnection()),
    ) {
        // Only one of the three fills the box; loading wins, so an error still set during a reload
        // stays hidden until loading ends.
        when {
            state.loading -> CircularProgressIndicator(
                modifier = Modifier.fillMaxSize().wrapContentSize(Alignment.Center),
                color = ThemeColors.accent.get(),
            )

            state.error != null -> ErrorView(Modifier.fillMaxSize(), onRetryClick)
            else -> LazyColumn(
                modifier = Modifier.fillMaxSize(),
                contentPadding = PaddingValues(horizontal = 8.dp, vertical = 16.dp),
            ) {
                // Row types not matched below draw nothing.
                items(items = state.renderItems.items) { item ->
                    when (item) {
                        is HeaderItem -> Text(
                            text = item.title,
                            style = AppTypography.title,
                            color = ThemeColors.textPrimary.get(),
                            modifier = Modifier.padding(8.dp),
                        )

                        is MessageItem -> ChatMessage(item, onChatClick, onAppImageClick, onDeleteClick)
                        is PaginationLoaderItem -> {
                            CircularProgressIndicator(
                                modifier = Modifier.fillMaxWidth().wrapContentSize(Alignment.Center).padding(8.dp),
                                color = ThemeColors.accent.get(),
                            )
                            // Called on every composition of this row, not once, so the receiving
                            // side has to ignore calls while a page is already loading.
                            onLoadMore()
                        }

                        is PaginationErrorItem -> ErrorView(Modifier.fillMaxWidth(), onReloadClick)
                        else -> {}
                    }
                }
            }
        }
        // Drawn after the content so it stays on top of the list.
        PullRefreshIndicator(
            refreshing = false,
            state = pullRefreshState,
            modifier = Modifier.align(alignment = Alignment.TopCenter),
            contentColor = ThemeColors.accent.get(),
        )
    }
    // Compose shows the Dialog only while it is composed, so it stays until state.appModel becomes
    // null; onDismissRequest only reports the dismissal.
    state.appModel?.let { app ->
        Dialog(onDismissRequest = onBottomSheetDismiss) {
            Column(modifier = Modifier.background(ThemeColors.screenBackground.get()).padding(16.dp)) {
                // The logo is requested at 48 by 48 to match its 48dp slot.
                NetworkImage(imageUrl = app.logoUrl, size = ImageSize(48, 48), modifier = Modifier.size(48.dp))
                // Tapping the app name passes the store link built from MARKET_LINK and the
                // package name, with the name as title.
                Text(
                    text = app.name,
                    style = AppTypography.title,
                    color = ThemeColors.accent.get(),
                    modifier = Modifier
                        .padding(top = 8.dp)
                        .clickableWithLightRipple { onSecondTitleClick(MARKET_LINK + app.packageName, app.name) },
                )
            }
        }
    }
}

/**
 * Prefix to which the badge app's package name is appended to form the store link.
 */
private const val MARKET_LINK = "market://details?id="

/**
 * One message: avatar, author and date in a row with the optional badge and delete icon at its
 * end, then the chat title and the text.
 */
@Composable
private fun ChatMessage(
    item: MessageItem,
    onChatClick: (ChatItem) -> Unit,
    onAppImageClick: (AppBadgeModel) -> Unit,
    onDeleteClick: (id: String) -> Unit,
) {
    // The whole column opens the chat only when isMessageClickable; otherwise the modifier is left
    // without a click handler.
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .padding(8.dp)
            .let { if (item.isMessageClickable) it.clickableWithLightRipple { onChatClick(item.chat) } else it },
    ) {
        Row(verticalAlignment = Alignment.CenterVertically) {
            NetworkImage(
                imageUrl = item.userAvatar,
                size = ImageSize(32, 32),
                modifier = Modifier.size(32.dp).clip(CircleShape),
            )
            // weight(1f) gives name and date the width left after the fixed 32dp avatar and the
            // optional 24dp icons, so the icons stay at the end of the row.
            Column(modifier = Modifier.weight(1f).padding(horizontal = 8.dp)) {
                Text(text = item.username, style = AppTypography.nickname, color = ThemeColors.textPrimary.get())
                // createdAt is already a string here, so any formatting happens before this row is
                // drawn.
                Text(text = item.createdAt, style = AppTypography.date, color = ThemeColors.textSecondary.get())
            }
            // The badge shows only when enabled and present; the null check also lets appBadge be
            // passed to onAppImageClick as non-null.
            if (item.showAppBadge && item.appBadge != null) {
                NetworkImage(
                    imageUrl = item.appBadge.logoUrl,
                    size = ImageSize(24, 24),
                    modifier = Modifier.size(24.dp).clickableWithLightRipple { onAppImageClick(item.appBadge) },
                )
            }
            // Delete is offered only when currentUserCanDeleteMessages; the click passes the
            // message id.
            if (item.currentUserCanDeleteMessages) {
                Icon(
                    painter = painterResource(CommonDrawables.icDelete),
                    contentDescription = null,
                    tint = ThemeColors.textSecondary.get(),
                    modifier = Modifier.size(24.dp).clickableWithLightRipple { onDeleteClick(item.id) },
                )
            }
        }
        Text(text = item.chat.title, style = AppTypography.caption, color = ThemeColors.accent.get())
        Text(text = item.text, style = AppTypography.body, color = ThemeColors.textPrimary.get())
    }
}
