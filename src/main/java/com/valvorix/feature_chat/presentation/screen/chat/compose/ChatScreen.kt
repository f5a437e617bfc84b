/*
 * Renders a chat page in Jetpack Compose: an optional top bar, then exactly one of an error view,
 * a shimmer skeleton, an empty-chat welcome or the reversed message list, with the message input
 * under the last two. ChatScreen reads ChatComposerState and forwards every user action to its
 * callback parameters, renaming several on the way down to MessageThread, ChatItemView and
 * BottomInput. The list scroll position, the bottom notification text and the highlight state are
 * owned by the caller and passed in, so changes made outside recompose this tree. InputField keeps
 * its own copy of the typed text, which the caller can replace after creation only by passing an
 * empty string.
 */
package com.valvorix.feature_chat.presentation.screen.chat.compose

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.animateContentSize
import androidx.compose.animation.core.tween
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.interaction.collectIsPressedAsState
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.CircularProgressIndicator
import androidx.compose.material.OutlinedTextField
import androidx.compose.material.Text
import androidx.compose.material.TextFieldDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.setValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.input.nestedscroll.nestedScroll
import androidx.compose.ui.platform.rememberNestedScrollInteropConnection
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp

import com.valvorix.common.common_resources.R as Resources
import com.valvorix.common.common_strings.R as Strings
import com.valvorix.common.common_ui.presentation.compose.ColorResolver
import com.valvorix.common.common_ui.presentation.compose.common.BottomNotification
import com.valvorix.common.common_ui.presentation.compose.common.ErrorView
import com.valvorix.common.common_ui.presentation.compose.common.chat.ChatAvatar
import com.valvorix.common.common_ui.presentation.compose.common.chat.ChatItemView
import com.valvorix.common.common_ui.presentation.compose.common.chat.ChatWelcomeMessage
import com.valvorix.common.common_ui.presentation.compose.extensions.clickableWithLightRipple
import com.valvorix.common.common_ui.presentation.compose.extensions.rememberSpeedLimitedFlingBehavior
import com.valvorix.common.common_ui.presentation.compose.extensions.applyShimmer
import com.valvorix.common.common_ui.presentation.ui_model.chat.ChatPageErrorUIModel.Position
import com.valvorix.feature_chat.presentation.screen.chat.state.ChatComposerState
import com.valvorix.feature_chat.presentation.screen.chat.state.ChatInputState
import com.valvorix.feature_chat.presentation.screen.chat.state.ChatListState
import com.valvorix.feature_chat.presentation.screen.chat.state.HighlightState

import compose.Typography
import compose.ThemeColors

/**
 * Holds no state of its own: it picks a branch from the flags on state and hands each callback to
 * the child that raises it, so behaviour is changed in the caller, not here.
 */
@Composable
fun ChatScreen(
    state: ChatComposerState,
    listState: LazyListState,
    snackbarState: MutableState<String?>,
    onOptionsDismiss: () -> Unit,
    onEmptyChatShow: () -> Unit,
    onTextFieldClick: () -> Unit,
    onReportClick: (String, String) -> Unit,
    onBackClick: () -> Unit,
    onQuoteCancelClick: () -> Unit,
    onJumpToBottomClick: () -> Unit,
    onJumpToTopClick: () -> Unit,
    onErrorRetryClick: () -> Unit,
    onSendMessageClick: () -> Unit,
    onDeleteMessageClick: (String) -> Unit,
    onQuoteMessageClick: (String) -> Unit,
    onLogoClick: (String) -> Unit,
    onLinkClick: (String) -> Unit,
    onQuotedClick: (String) -> Unit,
    onOptionsClick: (String) -> Unit,
    onDeleteActionClick: (String) -> Unit,
    onBanActionClick: (String) -> Unit,
    onMessageInputChanged: (String) -> Unit,
    onPremiumClick: () -> Unit,
    onScrollToLatestMessageClick: () -> Unit,
    onPageLoadRetryClick: (Position) -> Unit,
    onItemIndexBind: (Int) -> Unit,
    highlightMessageData: State<HighlightState>,
) {
    // The interop connection lets this Compose tree join nested scrolling with a hosting Android
    // View parent, so list scrolls can be shared with that parent.
    Column(
        modifier = Modifier
            .fillMaxSize()
            .background(ColorResolver(ThemeColors.background()))
            .nestedScroll(rememberNestedScrollInteropConnection())
    ) {
        if (state.isToolbarVisible) {
            TopBar(
                gameName = state.title,
                onBackClick = onBackClick
            )
        }
        when {
            // Checked before isLoading, so when both flags are true the error view wins; neither
            // this branch nor the loading one shows the input bar.
            state.isError -> {
                ErrorView(
                    onClick = onErrorRetryClick
                )
            }

            state.isLoading -> {
                // The shimmer skeleton stands in for the whole content area while loading, with no
                // input bar.
                ReloadProgress()
            }

            else -> {
                // An empty items list shows the welcome state instead of the list; both children
                // take weight(1f), so they fill the height left over by the top bar and
                // BottomInput and push the input to the bottom.
                if (state.list.items.isEmpty()) {
                    ChatEmpty(
                        modifier = Modifier.weight(1f),
                        bottomNotificationState = snackbarState,
                        messageText = state.emptyChatMessage,
                        onChatEmptyShow = onEmptyChatShow,
                    )
                } else {
                    // Several callbacks change name here: onJumpToBottomClick becomes
                    // onScrolledToStart, onJumpToTopClick becomes onScrolledToEnd,
                    // onDeleteActionClick becomes onTempBanClick and onBanActionClick becomes
                    // onPermanentBanClick.
                    MessageThread(
                        modifier = Modifier.weight(1f),
                        filtersState = state.list,
                        chatListState = listState,
                        bottomNotificationState = snackbarState,
                        onDeleteClick = onDeleteMessageClick,
                        onReplyClick = onQuoteMessageClick,
                        onReportClick = onReportClick,
                        onAuthorClick = onLogoClick,
                        onScrolledToStart = onJumpToBottomClick,
                        onScrolledToEnd = onJumpToTopClick,
                        onPageLoadRetryClick = onPageLoadRetryClick,
                        onScrollToLatestMessageClick = onScrollToLatestMessageClick,
                        onQuotedMessageClick = onQuotedClick,
                        onTempBanClick = onDeleteActionClick,
                        onPermanentBanClick = onBanActionClick,
                        highlightItemState = highlightMessageData,
                        onMessageMenuClick = onOptionsClick,
                        onMessageMenuDismiss = onOptionsDismiss,
                                                onPremiumClick = onPremiumClick,
                        onLinkClick = onLinkClick,
                        onPositionBind = onItemIndexBind,
                    )
                }
                // Shown for both the empty and the filled list, so a first message can be typed
                // into an empty chat.
                BottomInput(
                    state = state.inputState,
                    onSendClick = onSendMessageClick,
                    onInputTextChanged = onMessageInputChanged,
                    onQuoteCloseClick = onQuoteCancelClick,
                    onInputClick = onTextFieldClick,
                )
            }
        }
    }
}

/**
 * Draws the reversed message list with an overlay button to return to the newest message and a
 * bottom notification on top, passing each row its index so ChatItemView can report binding and
 * paging through onPositionBind and the scroll callbacks.
 */
@Composable
private fun MessageThread(
    modifier: Modifier,
    filtersState: ChatListState,
    chatListState: LazyListState,
    bottomNotificationState: MutableState<String?>,
    onDeleteClick: (String) -> Unit,
    onReplyClick: (String) -> Unit,
    onReportClick: (String, String) -> Unit,
    onAuthorClick: (String) -> Unit,
    onScrolledToStart: () -> Unit,
    onScrolledToEnd: () -> Unit,
    onPageLoadRetryClick: (Position) -> Unit,
    onScrollToLatestMessageClick: () -> Unit,
    onQuotedMessageClick: (String) -> Unit,
    onTempBanClick: (String) -> Unit,
    onPermanentBanClick: (String) -> Unit,
    highlightItemState: State<HighlightState>,
    onMessageMenuClick: (String) -> Unit,
    onMessageMenuDismiss: () -> Unit,
    onPremiumClick: () -> Unit,
    onLinkClick: (String) -> Unit,
    onPositionBind: (Int) -> Unit,
) {
    // The row list flashes by itemId; the highlight is kept by position.
    val highlightedItemId = remember(filtersState.items) {
        // Reading highlightItemState.value inside derivedStateOf makes the id follow highlight
        // changes, while the remember key rebuilds it whenever the items list instance changes.
        derivedStateOf {
            // Example: a highlight at position 3 over a list whose fourth item has itemId "m42"
            // yields "m42"; a position past the end gives null through getOrNull, as does a state
            // with isHighlighted false.
            highlightItemState.value.takeIf { it.isHighlighted }
                ?.let { filtersState.items.getOrNull(it.position)?.itemId }
        }
    }
    Box(
        modifier = modifier
            .fillMaxWidth()
    ) {
        // Newest messages are at the bottom, so the list is laid out in reverse
        LazyColumn(
            state = chatListState,
            modifier = modifier.fillMaxSize(),
            reverseLayout = true,
            flingBehavior = rememberSpeedLimitedFlingBehavior()
        ) {
            // itemId is the stable key, so rows keep their state across inserts at index 0;
            // LazyColumn rejects duplicate keys, so every itemId in the list must be unique.
            items(filtersState.items.size, { index -> filtersState.items[index].itemId }) { index ->
                ChatItemView(
                    item = filtersState.items[index],
                    position = index,
                    highlightItemState = highlightedItemId,
                    onDeleteClick = onDeleteClick,
                    onReplyClick = onReplyClick,
                    onReportClick = onReportClick,
                    onAuthorClick = onAuthorClick,
                    onQuotedMessageClick = onQuotedMessageClick,
                    onTempBanClick = onTempBanClick,
                    onPermanentBanClick = onPermanentBanClick,
                    onPremiumClick = onPremiumClick,
                    onMessageMenuClick = onMessageMenuClick,
                    onMessageMenuDismiss = onMessageMenuDismiss,
                    onLinkClick = onLinkClick,
                    onScrolledToStart = onScrolledToStart,
                    onScrolledToEnd = onScrolledToEnd,
                    onPageLoadRetryClick = onPageLoadRetryClick,
                    onPositionBind = onPositionBind,
                )
            }
        }
        // With reverseLayout, index 0 is the bottom row, so the button appears once that row has
        // scrolled fully out of view and fades out when it returns; reading firstVisibleItemIndex
        // here recomposes on each change of that index.
        AnimatedVisibility(
            visible = chatListState.firstVisibleItemIndex != 0,
            modifier = Modifier.align(Alignment.BottomEnd),
            enter = fadeIn(animationSpec = tween(250)),
            exit = fadeOut(animationSpec = tween(250))
        ) {
            // The button only reports the click; scrolling back is left to the caller through
            // onScrollToLatestMessageClick.
            GoToLastMassageButton(
                modifier = Modifier,
                onClick = onScrollToLatestMessageClick
            )
        }
        // Placed after the list in the Box, so it draws above the rows and the jump button at the
        // bottom edge.
        BottomNotification(
            Modifier
                .fillMaxWidth()
                .align(Alignment.BottomCenter),
            bottomNotificationState
        )
    }
}

/**
 * Welcome view for a chat without messages; it reports its first display through onChatEmptyShow
 * and shares the same bottom notification slot as the list.
 */
@Composable
fun ChatEmpty(
    modifier: Modifier,
    bottomNotificationState: MutableState<String?>,
    messageText: String,
    onChatEmptyShow: () -> Unit,
) {
    // Constant key: reported once while the empty state stays in composition
    LaunchedEffect("ChatEmpty") {
        onChatEmptyShow()
    }
    // verticalScroll lets a welcome message taller than the available area be scrolled instead of
    // clipped.
    Box(
        modifier = modifier
            .fillMaxSize()
            .verticalScroll(rememberScrollState())
    ) {
        ChatWelcomeMessage(
            modifier = Modifier
                .fillMaxWidth()
                .align(Alignment.BottomCenter)
                .padding(horizontal = 8.dp, vertical = 16.dp),
            welcomeMessage = messageText
        )
        // Drawn after the welcome message with the same bottom alignment, so it overlaps that
        // message while visible.
        BottomNotification(
            Modifier
                .fillMaxWidth()
                .align(Alignment.BottomCenter),
            bottomNotificationState
        )
    }
}

/**
 * Input bar: a separator, an optional quote preview, an optional error line, then a row of avatar,
 * text field and send or progress indicator, with 8dp gaps above and below the row.
 */
@Composable
private fun BottomInput(
    state: ChatInputState,
    onSendClick: () -> Unit,
    onInputTextChanged: (String) -> Unit,
    onQuoteCloseClick: () -> Unit,
    onInputClick: () -> Unit,
) {
    Column {
        HorizontalSeparator()
        // A quote preview adds a second separator below it, so the quote sits between two lines.
        if (state.isQuoteVisible) {
            QuoteBlock(
                onQuoteCloseClick = onQuoteCloseClick,
                author = state.quoteAuthor,
                message = state.quoteText,
            )
            HorizontalSeparator()
        }
        androidx.compose.foundation.layout.Spacer(modifier = Modifier.height(8.dp))
        // hasError drives both this caption and the error border of the field, through the
        // isBurnAdsVisible parameter.
        if (state.hasError) {
            Text(
                modifier = Modifier
                    .padding(8.dp),
                text = state.errorText,
                color = ColorResolver(ThemeColors.error()),
                style = Typography.caption
            )
        }
        // IntrinsicSize.Min sizes the row to its children's minimum intrinsic height, keeping the
        // avatar, field and button centred on one line height.
        Row(
            modifier = Modifier.height(IntrinsicSize.Min),
            verticalAlignment = Alignment.CenterVertically
        ) {
            androidx.compose.foundation.layout.Spacer(modifier = Modifier.width(8.dp))
            ChatAvatar(avatarUrl = state.avatarUrl)
            androidx.compose.foundation.layout.Spacer(modifier = Modifier.width(8.dp))
            InputField(
                input = state.inputText,
                isBurnAdsVisible = state.hasError,
                onInputTextChanged = onInputTextChanged,
                modifier = Modifier.weight(1f),
                onInputClick = onInputClick,
            )
            // Send button and progress are shown by separate flags; if both are true both appear
            // side by side.
            if (state.isSendButtonVisible) {
                SendButton(
                    onSendClick = onSendClick
                )
            }
            if (state.isSending) {
                SendProgress()
            }
        }
        androidx.compose.foundation.layout.Spacer(modifier = Modifier.height(8.dp))
    }
}

@Composable
private fun HorizontalSeparator() {
    // A 1dp full-width line drawn as a background-coloured Spacer, used above the input and below
    // the quote.
    Spacer(
        modifier = Modifier
            .fillMaxWidth()
            .height(1.dp)
            .background(ColorResolver(ThemeColors.divider()))
    )
}

@Composable
private fun GoToLastMassageButton(
    modifier: Modifier,
    onClick: () -> Unit,
) {
    // offset moves the circle 8dp left and 24dp up from the bottom-end corner without changing its
    // layout size; background and border come before the click modifier so the ripple is clipped
    // to the same circle.
    Box(
        modifier = modifier
            .offset(x = (-8).dp, y = (-24).dp)
            .size(40.dp)
            .background(
                color = ColorResolver(ThemeColors.background()),
                shape = CircleShape
            )
            .border(
                width = 1.dp,
                color = ColorResolver(ThemeColors.divider()),
                shape = CircleShape
            )
            .clickableWithLightRipple(shape = CircleShape) {
                onClick()
            }
    ) {
        // Decorative arrow with an empty content description, tinted to the primary text colour.
        Image(
            modifier = Modifier.align(Alignment.Center),
            painter = painterResource(id = Resources.drawable.ic_down_arrow),
            contentDescription = "",
            colorFilter = ColorFilter.tint(ColorResolver(ThemeColors.textPrimary()))
        )
    }
}

@Composable
private fun SendProgress() {
    // 40dp with 8dp padding leaves a 24dp indicator inside a slot the same size as the avatar.
    CircularProgressIndicator(
        modifier = Modifier
            .size(40.dp)
            .padding(8.dp),
        color = ColorResolver(ThemeColors.primary()),
        strokeWidth = 2.dp
    )
}

@Composable
private fun SendButton(
    onSendClick: () -> Unit,
) {
    // animateContentSize animates size changes of the send icon; the click area covers the whole
    // image.
    Image(
        modifier = Modifier
            .animateContentSize()
            .clickableWithLightRipple(onClick = onSendClick),
        contentDescription = stringResource(Strings.string.chat_send_message),
        painter = painterResource(id = Resources.drawable.ic_send),
        alignment = Alignment.CenterStart,
        colorFilter = ColorFilter.tint(ColorResolver(ThemeColors.primary())),
    )
}

/**
 * Loading skeleton of placeholder rows painted in the skeleton colour, with one shimmer modifier
 * applied to the whole column.
 */
@Composable
fun ReloadProgress() {
    Column(
        modifier = Modifier.applyShimmer(),
        verticalArrangement = Arrangement.spacedBy(8.dp)
    ) {
        // Ten fixed rows, independent of how many messages will load.
        repeat(10) {
            Row(
                horizontalArrangement = Arrangement.spacedBy(8.dp),
                verticalAlignment = Alignment.CenterVertically
            ) {
                // The Row's 8dp spacing also applies after this 8dp spacer, so the avatar circle
                // starts 16dp from the edge.
                Spacer(modifier = Modifier.width(8.dp))
                // Top-aligned so the 32dp circle lines up with the top of the 130dp message block
                // rather than its centre.
                Spacer(
                    modifier = Modifier
                        .align(Alignment.Top)
                        .size(32.dp)
                        .background(
                            color = ColorResolver(ThemeColors.skeleton()),
                            shape = CircleShape
                        )
                )
                // weight(1f) gives the message block all width not taken by the circle, the action
                // column and the spacing.
                Spacer(
                    modifier = Modifier
                        .weight(1f)
                        .height(130.dp)
                        .background(
                            color = ColorResolver(ThemeColors.skeleton()),
                            shape = RoundedCornerShape(8.dp)
                        )
                )
                Column(
                    modifier = Modifier.padding(horizontal = 8.dp),
                    verticalArrangement = Arrangement.spacedBy(8.dp)
                ) {
                    // Two 24dp squares stacked with 8dp between them, standing in for per-message
                    // controls.
                    repeat(2) {
                        Spacer(
                            modifier = Modifier
                                .size(24.dp)
                                .background(
                                    color = ColorResolver(ThemeColors.skeleton()),
                                    shape = RoundedCornerShape(4.dp)
                                )
                        )
                    }
                }
            }
        }
    }
}

@Composable
private fun QuoteBlock(
    onQuoteCloseClick: () -> Unit,
    author: String,
    message: String,
) {
    // The close icon is layered over the quote content in a Box; animateContentSize animates the
    // block's size changes.
    Box(
        Modifier
            .animateContentSize()
            .height(IntrinsicSize.Min)
    ) {
        // Padding comes before the click modifier, so the 5dp margin around the icon is not
        // clickable.
        Image(
            modifier = Modifier
                .align(Alignment.TopEnd)
                .padding(5.dp)
                .clickableWithLightRipple(onClick = onQuoteCloseClick),
            contentDescription = "",
            painter = painterResource(id = Resources.drawable.ic_quote_view),
            alignment = Alignment.CenterStart,
            colorFilter = ColorFilter.tint(ColorResolver(ThemeColors.accent()))
        )
        Row(
            modifier = Modifier
                .height(IntrinsicSize.Min)
                .padding(vertical = 12.dp)
        ) {
            Spacer(modifier = Modifier.width(8.dp))
            // Inside a Row of IntrinsicSize.Min height, fillMaxHeight makes the 2dp bar match the
            // height of the author and message texts.
            Spacer(
                modifier = Modifier
                    .fillMaxHeight()
                    .width(2.dp)
                    .background(
                        color = ColorResolver(ThemeColors.quoteBar()),
                        shape = RoundedCornerShape(2.dp)
                    )
            )
            Spacer(modifier = Modifier.width(8.dp))
            Column(
                modifier = Modifier
                    .wrapContentHeight()
                    .fillMaxWidth()
            ) {
                // The 48dp end padding keeps the author name clear of the close icon drawn at the
                // top-end corner.
                Text(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(end = 48.dp),
                    text = author,
                    color = ColorResolver(ThemeColors.textSecondary()),
                    style = Typography.caption,
                )
                // The quoted text is cut to one line with an ellipsis, whatever its length.
                Text(
                    modifier = Modifier
                        .fillMaxWidth(),
                    text = message,
                    color = ColorResolver(ThemeColors.textPrimary()),
                    overflow = TextOverflow.Ellipsis,
                    maxLines = 1,
                    style = Typography.caption
                )
            }
        }
    }
}

@Composable
private fun TopBar(
    gameName: String,
    onBackClick: () -> Unit,
) {
    // Padding is applied before background, so the background covers only the area inside the 8dp
    // horizontal padding.
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .height(56.dp)
            .padding(horizontal = 8.dp)
            .background(color = ColorResolver(ThemeColors.background())),
        verticalAlignment = Alignment.CenterVertically
    ) {
        // The click modifier comes before the 16dp padding, so the padding is part of the touch
        // area and enlarges the back button's target.
        Image(
            modifier = Modifier
                .clickableWithLightRipple(onClick = onBackClick)
                .padding(16.dp),
            contentDescription = "",
            painter = painterResource(id = Resources.drawable.back),
            alignment = Alignment.CenterStart,
        )
        // The title takes no weight; a long name is cut to one ellipsized line at the row's width.
        Text(
            text = gameName,
            color = ColorResolver(ThemeColors.textPrimary()),
            overflow = TextOverflow.Ellipsis,
            maxLines = 1,
            style = Typography.title
        )
    }
}

@Composable
private fun InputField(
    input: String,
    isBurnAdsVisible: Boolean,
    onInputTextChanged: (String) -> Unit,
    modifier: Modifier,
    onInputClick: () -> Unit,
) {
    // The focus requester and interaction source are remembered so they survive recomposition and
    // stay attached to the same field.
    val focusRequester = remember { FocusRequester() }
    val interactionSource = remember { MutableInteractionSource() }
    // Remembered without a key, so a later non-empty input from the caller does not replace what
    // the user has typed; only the initial value and the empty-string reset below reach the field.
    var inputText by remember { mutableStateOf(input) }
    // Clearing the text from outside (e.g. after sending) resets the local copy
    if (input.isEmpty()) {
        inputText = input
    }
    val colors = TextFieldDefaults.outlinedTextFieldColors(
        textColor = ColorResolver(ThemeColors.textPrimary()),
        cursorColor = ColorResolver(ThemeColors.accent()),
        focusedBorderColor = ColorResolver(ThemeColors.borderFocused()),
        unfocusedBorderColor = ColorResolver(ThemeColors.borderUnfocused()),
        errorBorderColor = ColorResolver(ThemeColors.error()),
        placeholderColor = ColorResolver(ThemeColors.textPlaceholder()),
    )
    // Collecting the press state as State makes a press recompose this function, and onInputClick
    // runs during that composition.
    val isInputPressed = interactionSource.collectIsPressedAsState()
    if (isInputPressed.value) {
        onInputClick()
    }
    // Outlined field showing the local text copy; the placeholder, colours and error border all
    // come from the theme values resolved above.
    OutlinedTextField(
        value = inputText,
        onValueChange = { text ->
            if (inputText != text) {
                // Forwarded only when the text really changed; callbacks that alter only selection
                // or composition arrive with equal text and are not reported.
                onInputTextChanged(text)
            }
            inputText = text
        },
        modifier = modifier
            .fillMaxWidth()
            .wrapContentHeight()
            .defaultMinSize(minHeight = 40.dp)
            .padding(end = 8.dp)
            .focusRequester(focusRequester),
        shape = RoundedCornerShape(8.dp),
        textStyle = Typography.body,
        placeholder = {
            Text(
                text = stringResource(Strings.string.chat_type_your_message),
                color = colors.placeholderColor(true).value,
                style = Typography.body
            )
        },
        isError = isBurnAdsVisible,
        maxLines = 15,
        interactionSource = interactionSource,
        colors = colors,
    )
}
