/*
 * Renders the rows of the chat list. ChatItemView picks a view by the ChatItem subtype: a message,
 * a deleted message, a page loader, a page error with retry, one of two banner kinds, or a
 * divider. Each message row keeps its own menu-open flag and reports opening and closing through
 * onMessageMenuClick and onMessageMenuDismiss. Paging starts from composition: a loader row asks
 * for a page when it appears, and an error row's retry passes its position back. Every user action
 * leaves as a callback carrying an id; this file holds no chat data.
 */
package com.valvorix.common.common_ui.presentation.compose.common.chat

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.ClickableText
import androidx.compose.material.CircularProgressIndicator
import androidx.compose.material.DropdownMenu
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.State
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import com.valvorix.common.common_strings.CommonStringIds
import com.valvorix.common.common_ui.presentation.compose.ColorResolver
import com.valvorix.common.common_ui.presentation.compose.common.CommonImage
import com.valvorix.common.common_ui.presentation.compose.common.DeleteMenuItem
import com.valvorix.common.common_ui.presentation.compose.common.ErrorView
import com.valvorix.common.common_ui.presentation.compose.common.ImageSize
import com.valvorix.common.common_ui.presentation.compose.common.PermanentBanMenuItem
import com.valvorix.common.common_ui.presentation.compose.common.ReportMenuItem
import com.valvorix.common.common_ui.presentation.compose.common.TemporaryBanMenuItem
import com.valvorix.common.common_ui.presentation.compose.extensions.clickableWithLightRipple
import com.valvorix.common.common_ui.presentation.ui_model.chat.ChatAaBannerUIModel
import com.valvorix.common.common_ui.presentation.ui_model.chat.ChatDeletedMessageUIModel
import com.valvorix.common.common_ui.presentation.ui_model.chat.ChatDividerUIModel
import com.valvorix.common.common_ui.presentation.ui_model.chat.ChatItem
import com.valvorix.common.common_ui.presentation.ui_model.chat.ChatLoaderUIModel
import com.valvorix.common.common_ui.presentation.ui_model.chat.ChatMessageUIModel
import com.valvorix.common.common_ui.presentation.ui_model.chat.ChatNativeBannerUIModel
import com.valvorix.common.common_ui.presentation.ui_model.chat.ChatPageErrorUIModel
import compose.ThemeColors
import compose.Typography

/**
 * One row of the chat list, drawn by the item's type. position is the row's index in the list:
 * it is reported through onPositionBind, and a loader at index 0 (the head, newest end) asks for
 * the newer page while any other loader asks for the older one. highlightItemState holds the
 * itemId of the row that flashes after a jump to it.
 */
@Composable
fun ChatItemView(
    item: ChatItem,
    position: Int,
    highlightItemState: State<String?>,
    onDeleteClick: (String) -> Unit,
    onReplyClick: (String) -> Unit,
    onReportClick: (String, String) -> Unit,
    onAuthorClick: (String) -> Unit,
    onQuotedMessageClick: (String) -> Unit,
    onTempBanClick: (String) -> Unit,
    onPermanentBanClick: (String) -> Unit,
    onPremiumClick: () -> Unit,
    onMessageMenuClick: (String) -> Unit,
    onMessageMenuDismiss: () -> Unit,
    onLinkClick: (String) -> Unit,
    onScrolledToStart: () -> Unit,
    onScrolledToEnd: () -> Unit,
    onPageLoadRetryClick: (ChatPageErrorUIModel.Position) -> Unit,
    onPositionBind: (Int) -> Unit,
) {
    // Keyed on the id and the index, so onPositionBind runs when the row first composes and again
    // when it moves to another index, but not on every recomposition.
    LaunchedEffect(item.itemId, position) {
        onPositionBind(position)
    }
    when (item) {
        is ChatMessageUIModel -> ChatMessageView(
            model = item,
            isHighlighted = highlightItemState.value == item.itemId,
            onDeleteClick = onDeleteClick,
            onReplyClick = onReplyClick,
            onReportClick = onReportClick,
            onAuthorClick = onAuthorClick,
            onQuotedMessageClick = onQuotedMessageClick,
            onTempBanClick = onTempBanClick,
            onPermanentBanClick = onPermanentBanClick,
            onMessageMenuClick = onMessageMenuClick,
            onMessageMenuDismiss = onMessageMenuDismiss,
            onLinkClick = onLinkClick,
        )

        is ChatDeletedMessageUIModel -> ChatDeletedMessageView(model = item, onAuthorClick = onAuthorClick)

        is ChatLoaderUIModel -> {
            LaunchedEffect(item.itemId) {
                // Keyed only on itemId, so a loader asks once while it stays composed, using the
                // index it had when the effect started. A loader at index 0 calls
                // onScrolledToStart, one at index 40 calls onScrolledToEnd. If the row leaves
                // composition and comes back, it asks again.
                if (position == 0) onScrolledToStart() else onScrolledToEnd()
            }
            // The 16 dp padding gives the loader row a fixed height of 24 dp plus padding while
            // the page loads.
            Box(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(16.dp),
                contentAlignment = Alignment.Center,
            ) {
                CircularProgressIndicator(
                    modifier = Modifier.size(24.dp),
                    color = ColorResolver.resolve(ThemeColors.primary),
                    strokeWidth = 2.dp,
                )
            }
        }

        is ChatPageErrorUIModel -> ErrorView(onClick = { onPageLoadRetryClick(item.position) })

        is ChatAaBannerUIModel -> ChatAaBannerView(onPremiumClick = onPremiumClick)

        is ChatNativeBannerUIModel -> ChatNativeBannerView(model = item, onLinkClick = onLinkClick)

        is ChatDividerUIModel -> Spacer(
            modifier = Modifier
                .fillMaxWidth()
                .padding(vertical = 8.dp)
                .height(1.dp)
                .background(ColorResolver.resolve(ThemeColors.accent)),
        )

        // The scroll anchor and any other row take no room.
        else -> Unit
    }
}

/**
 * A message row with the avatar, a column for the author line, the optional quoted author and the
 * text, and a menu button with its dropdown. The background turns highlightBackground when this
 * row is the jump target or when the model's isHighlight is set.
 */
@Composable
private fun ChatMessageView(
    model: ChatMessageUIModel,
    isHighlighted: Boolean,
    onDeleteClick: (String) -> Unit,
    onReplyClick: (String) -> Unit,
    onReportClick: (String, String) -> Unit,
    onAuthorClick: (String) -> Unit,
    onQuotedMessageClick: (String) -> Unit,
    onTempBanClick: (String) -> Unit,
    onPermanentBanClick: (String) -> Unit,
    onMessageMenuClick: (String) -> Unit,
    onMessageMenuDismiss: () -> Unit,
    onLinkClick: (String) -> Unit,
) {
    // The menu flag lives only in this row and resets to closed if the row leaves composition.
    var isMenuExpanded by remember { mutableStateOf(false) }
    // Every way of closing the menu goes through this lambda, whether a tap outside or a chosen
    // item, so the local flag and the caller's dismiss callback stay in step.
    val closeMenu = {
        isMenuExpanded = false
        onMessageMenuDismiss()
    }
    // The background comes before the padding, so the highlight colour also covers the padded
    // edges of the row.
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .background(
                ColorResolver.resolve(
                    if (isHighlighted || model.isHighlight) ThemeColors.highlightBackground else ThemeColors.background
                )
            )
            .padding(horizontal = 8.dp, vertical = 6.dp),
    ) {
        // Tapping the avatar sends the author id to onAuthorClick, as tapping the name does.
        Column(modifier = Modifier.clickableWithLightRipple { onAuthorClick(model.author.id) }) {
            ChatAvatar(avatarUrl = null)
        }
        Spacer(modifier = Modifier.width(8.dp))
        // weight(1f) gives the text column all the width left after the avatar and the menu
        // button, so long text wraps instead of pushing the button off screen.
        Column(
            modifier = Modifier.weight(1f),
            verticalArrangement = Arrangement.spacedBy(4.dp),
        ) {
            Row(verticalAlignment = Alignment.CenterVertically) {
                // weight with fill = false lets the name shrink and ellipsize when roles and time
                // need room, without stretching a short name, so the time stays right after it.
                // The name parts are joined with spaces, e.g. ["Ann", "Lee"] shows "Ann Lee".
                Text(
                    modifier = Modifier
                        .weight(1f, fill = false)
                        .clickableWithLightRipple { onAuthorClick(model.author.id) },
                    text = model.author.name.joinToString(separator = " "),
                    color = ColorResolver.resolve(
                        if (model.isMy) ThemeColors.accent else ThemeColors.textPrimary
                    ),
                    style = Typography.labelLarge,
                    maxLines = 1,
                    overflow = TextOverflow.Ellipsis,
                )
                // The roles text and its 4 dp gap are added only when the roles are non-empty, so
                // an author with no roles leaves no stray gap.
                if (model.author.rolesText.isNotEmpty()) {
                    Spacer(modifier = Modifier.width(4.dp))
                    Text(
                        text = model.author.rolesText,
                        color = ColorResolver.resolve(ThemeColors.textSecondary),
                        style = Typography.captionMedium,
                        maxLines = 1,
                    )
                }
                Spacer(modifier = Modifier.width(4.dp))
                // The time has no weight, so the Row measures it before the weighted name and it
                // keeps its full width.
                Text(
                    text = model.relativeDateTimeString,
                    color = ColorResolver.resolve(ThemeColors.textSecondary),
                    style = Typography.captionMedium,
                )
            }
            // Shown only when a related author is present; tapping it passes related.id to
            // onQuotedMessageClick.
            model.chatRelatedAuthorModel?.let { related ->
                Text(
                    modifier = Modifier.clickableWithLightRipple { onQuotedMessageClick(related.id) },
                    text = related.name,
                    color = ColorResolver.resolve(ThemeColors.textSecondary),
                    style = Typography.captionMedium,
                    maxLines = 1,
                    overflow = TextOverflow.Ellipsis,
                )
            }
            // A tap on a link opens it; a tap elsewhere on the text answers the message.
            ClickableText(
                text = model.textBuilder,
                style = Typography.bodyMedium.copy(color = ColorResolver.resolve(model.fontFamily)),
                onClick = { offset ->
                    val url = model.textBuilder
                        .getStringAnnotations(start = offset, end = offset)
                        .firstOrNull()
                        ?.item
                    if (url != null) onLinkClick(url) else onReplyClick(model.messageId)
                },
            )
        }
        // The Box anchors the dropdown to the menu button, so the menu opens beside it.
        Box {
            Text(
                modifier = Modifier
                    .clickableWithLightRipple {
                        // The flag is set before the caller is told, so the menu opens whatever
                        // the callback does.
                        isMenuExpanded = true
                        onMessageMenuClick(model.messageId)
                    }
                    .padding(horizontal = 8.dp),
                text = MENU_DOTS,
                color = ColorResolver.resolve(ThemeColors.textSecondary),
                style = Typography.labelLarge,
            )
            // The items depend on two flags. isMy alone gives Delete. isHighlight without isMy
            // gives Delete, Report, Temporary ban and Permanent ban. Neither flag gives Report
            // only.
            DropdownMenu(expanded = isMenuExpanded, onDismissRequest = closeMenu) {
                if (model.isMy || model.isHighlight) {
                    // Each item closes the menu before running its action, so the menu is gone
                    // even if the action opens another screen.
                    DeleteMenuItem(onClick = {
                        closeMenu()
                        onDeleteClick(model.messageId)
                    })
                }
                if (!model.isMy) {
                    // No reason picker in the chat: the complaint goes without a reason.
                    ReportMenuItem(onClick = {
                        closeMenu()
                        onReportClick(model.messageId, "")
                    })
                }
                // Both ban actions send the message id, not the author id.
                if (model.isHighlight && !model.isMy) {
                    TemporaryBanMenuItem(onClick = {
                        closeMenu()
                        onTempBanClick(model.messageId)
                    })
                    PermanentBanMenuItem(onClick = {
                        closeMenu()
                        onPermanentBanClick(model.messageId)
                    })
                }
            }
        }
    }
}

/**
 * A deleted message keeps the tappable avatar but shows only its replacement text, with no name,
 * time, menu or reply.
 */
@Composable
private fun ChatDeletedMessageView(
    model: ChatDeletedMessageUIModel,
    onAuthorClick: (String) -> Unit,
) {
    // Vertical centring lines the text up with the middle of the 32 dp avatar.
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .padding(horizontal = 8.dp, vertical = 6.dp),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        Column(modifier = Modifier.clickableWithLightRipple { onAuthorClick(model.author.id) }) {
            ChatAvatar(avatarUrl = null)
        }
        Spacer(modifier = Modifier.width(8.dp))
        Text(
            text = model.text,
            color = ColorResolver.resolve(ThemeColors.textSecondary),
            style = Typography.bodyMedium,
        )
    }
}

// Without an ads SDK in the build the block holds its place and offers the ad-free premium.
@Composable
private fun ChatAaBannerView(onPremiumClick: () -> Unit) {
    // The height comes after the 8 dp outer padding, so the rounded block is 50 dp tall and the
    // whole row 66 dp.
    Box(
        modifier = Modifier
            .fillMaxWidth()
            .padding(8.dp)
            .height(AA_BANNER_HEIGHT.dp)
            .background(
                color = ColorResolver.resolve(ThemeColors.mainBackground),
                shape = RoundedCornerShape(8.dp),
            ),
        contentAlignment = Alignment.BottomEnd,
    ) {
        // BottomEnd places the premium link in the lower right corner, and its own 8 dp padding
        // enlarges its tap area.
        Text(
            modifier = Modifier
                .clickableWithLightRipple(onClick = onPremiumClick)
                .padding(8.dp),
            text = stringResource(CommonStringIds.premium),
            color = ColorResolver.resolve(ThemeColors.accent),
            style = Typography.captionMedium,
        )
    }
}

/**
 * A banner card with an optional image, title and subtitle; the whole card opens targetUrl when
 * one is set.
 */
@Composable
private fun ChatNativeBannerView(
    model: ChatNativeBannerUIModel,
    onLinkClick: (String) -> Unit,
) {
    // The modifier order gives an 8 dp margin, then the rounded background, then a click with a
    // ripple shaped to match, then 8 dp inner padding. enabled is false when targetUrl is null,
    // and the let skips the callback for a null url in any case.
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .padding(8.dp)
            .background(
                color = ColorResolver.resolve(ThemeColors.mainBackground),
                shape = RoundedCornerShape(8.dp),
            )
            .clickableWithLightRipple(
                enabled = model.targetUrl != null,
                shape = RoundedCornerShape(8.dp),
            ) { model.targetUrl?.let(onLinkClick) }
            .padding(8.dp),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // The image and its gap are added only for a non-null image, so otherwise the text starts
        // at the card's inner padding.
        if (model.image != null) {
            // Requested at the size it is drawn, 48 dp in pixels; without a placeholder it stays
            // an empty 48 dp box until loaded, so the card does not jump.
            CommonImage(
                modifier = Modifier.size(NATIVE_IMAGE_SIZE.dp),
                url = model.image,
                size = ImageSize(NATIVE_IMAGE_SIZE, NATIVE_IMAGE_SIZE),
            )
            Spacer(modifier = Modifier.width(8.dp))
        }
        Column(verticalArrangement = Arrangement.spacedBy(4.dp)) {
            // Title and subtitle are each skipped when null; with both null the column is empty.
            model.title?.let {
                Text(
                    text = it,
                    color = ColorResolver.resolve(ThemeColors.textPrimary),
                    style = Typography.labelLarge,
                )
            }
            model.subtitle?.let {
                Text(
                    text = it,
                    color = ColorResolver.resolve(ThemeColors.textSecondary),
                    style = Typography.bodyMedium,
                )
            }
        }
    }
}

/**
 * The vertical ellipsis glyph, drawn as text for the message menu button.
 */
private const val MENU_DOTS = "⋮"
/**
 * Height of the premium banner block, in dp.
 */
private const val AA_BANNER_HEIGHT = 50
/**
 * Side of the square banner image, in dp, used for both the drawn size and the requested size.
 */
private const val NATIVE_IMAGE_SIZE = 48
