/*
 * Shows a network log panel that can be either a fixed 120dp strip or a full-screen dialog.
 * NetworkLogScreen owns one boolean flag and passes the flag itself, together with the caller's
 * LazyListState, into Content. Content draws the entries in a LazyColumn and overlays two
 * controls: a tab that flips the flag, and a clear button. Each LineItem keeps its own open or
 * closed state. A closed entry shows only a short summary, while an open one lays out the request
 * and response details as selectable text.
 */
package com.valvorix.common.common_main.presentation.network_log.compose

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.horizontalScroll
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.selection.SelectionContainer
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.rotate
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.compose.ui.window.Dialog
import androidx.compose.ui.window.DialogProperties

import com.valvorix.common.common_main.presentation.network_log.state.NetworkLogItem
import com.valvorix.common.common_main.presentation.network_log.state.TournamentFiltersState
import com.valvorix.common.common_resources.CommonDrawables
import com.valvorix.common.common_ui.presentation.compose.common.VerticalSpacer
import com.valvorix.common.common_ui.presentation.compose.extensions.clickableWithLightRipple
import com.valvorix.common.common_ui.presentation.compose.extensions.optional

/**
 * The caller supplies the same scrollState to whichever branch is composed, so the list position
 * carries over when the view switches between the strip and the dialog.
 */
@Composable
fun NetworkLogScreen(
    scrollState: LazyListState,
    state: TournamentFiltersState,
    onClearClick: () -> Unit
) {
    // This uses remember, not rememberSaveable, so the flag starts as false again after activity
    // recreation. It is handed to Content as a MutableState so that the tab can write to it
    // directly.
    val showAlertDialog = remember { mutableStateOf(false) }

    if (showAlertDialog.value) {
        // Setting usePlatformDefaultWidth to false lets the Surface fill the whole window instead
        // of the platform's narrower dialog width. Dismissing the dialog clears the flag, which
        // brings back the inline strip.
        Dialog(
            onDismissRequest = { showAlertDialog.value = false },
            properties = DialogProperties(
                usePlatformDefaultWidth = false
            )
        ) {
            Surface(
                modifier = Modifier.fillMaxSize()
            ) {
                Content(
                    modifier = Modifier.fillMaxSize(),
                    state = scrollState,
                    items = state,
                    expanded = showAlertDialog,
                    onClearClick = onClearClick,
                )
            }
        }
    } else {
        // The inline view has a fixed height of 120dp and takes the full width. Only one of the
        // two Content calls is composed at any moment.
        Content(
            modifier = Modifier
                .height(120.dp)
                .fillMaxWidth(),
            state = scrollState,
            items = state,
            expanded = showAlertDialog,
            onClearClick = onClearClick,
        )
    }
}

/**
 * Content draws the same way in both places and takes its size from the caller's modifier. Any tap
 * on the tab flips the shared flag, and NetworkLogScreen then switches between the inline strip
 * and the dialog.
 */
@Composable
private fun Content(
    modifier: Modifier = Modifier,
    state: LazyListState,
    items: TournamentFiltersState,
    expanded: MutableState<Boolean>,
    onClearClick: () -> Unit
) {
    // The Box stacks its children in order: the list first, then the tab and the clear icon drawn
    // over its top edge.
    Box(modifier = modifier.background(Color.Black)) {
        LazyColumn(
            // Leaves room for the toggle tab while expanded
            modifier = Modifier.optional(expanded.value) {
                padding(top = 24.dp)
            },
            state = state,
        ) {
            // Keying by id ties each row's saveable open state to its own entry, even when entries
            // are added or removed. LazyColumn throws an exception if two items share a key, so
            // ids must be unique.
            items(items = items.logItems, key = { logItem -> logItem.id }) { logItem ->
                LineItem(logItem)
            }
        }

        // Only the bottom corners are rounded, so the tab looks as if it hangs from the top edge
        // of the panel.
        val tabShape = RoundedCornerShape(topStart = 0.dp, topEnd = 0.dp, bottomEnd = 8.dp, bottomStart = 8.dp)
        // The tab is 24dp tall, which matches the 24dp top padding the list gets while expanded.
        // In the collapsed strip there is no such padding, so the tab covers the first row.
        Box(
            modifier = Modifier
                .align(Alignment.TopCenter)
                .size(60.dp, 24.dp)
                .background(
                    Color.Black,
                    tabShape
                )
                .border(
                    width = 1.dp,
                    color = Color.Magenta,
                    shape = tabShape
                )
                .clickableWithLightRipple(shape = tabShape, onClick = { expanded.value = !expanded.value }),
        ) {
            // The arrow is turned 180 degrees while collapsed and drawn as-is while expanded. Its
            // direction therefore shows the current state.
            Image(
                modifier = Modifier.align(Alignment.Center).size(20.dp).rotate(if (!expanded.value) {
                    180f
                } else {
                    0f
                }),
                painter = painterResource(CommonDrawables.ic_arrow),
                contentDescription = null,
                colorFilter = ColorFilter.tint(Color.Magenta)
            )
        }

        // The clear icon appears only when the list has entries. Tapping it just calls
        // onClearClick, so the list empties only when the caller supplies new state.
        if (items.logItems.isNotEmpty()) {
            Image(
                modifier = Modifier
                    .align(Alignment.TopEnd)
                    .size(24.dp).clickableWithLightRipple(shape = CircleShape, onClick = { onClearClick() }),
                painter = painterResource(CommonDrawables.ic_clear),
                contentDescription = null,
                colorFilter = ColorFilter.tint(Color.Gray)
            )
        }

    }
}

/**
 * LineItem shows an entry in one of two layouts. A closed entry shows up to two lines of summary.
 * An open entry shows the request and, when present, the response.
 */
@Composable
private fun LineItem(item: NetworkLogItem) {
    // Because this is saveable and the item is keyed, the open state survives when the row scrolls
    // out of view and back.
    var lineExpanded by rememberSaveable { mutableStateOf(false) }
    // The modifiers are applied in this order: an outer margin, a border in the entry's colour,
    // then the click area, then inner padding. That order keeps the ripple inside the border. The
    // click is only attached while the entry is closed, so drags to select text in an open entry
    // do not close it.
    Column(
        modifier =
            Modifier
                .fillMaxWidth()
                .wrapContentHeight()
                .defaultMinSize(minHeight = 36.dp)
                .padding(4.dp)
                .border(width = 2.5f.dp, color = item.color, shape = RoundedCornerShape(8.dp))
                .padding(2.dp)
                .optional(!lineExpanded) {
                    clickableWithLightRipple(onClick = {
                        lineExpanded = !lineExpanded
                    })
                }
                .padding(4.dp),
    ) {
        // Once the entry is open, the only way to close it again is the close icon.
        if (lineExpanded) {
            Box(modifier = Modifier.fillMaxWidth()) {
                Image(
                    modifier = Modifier
                        .clickableWithLightRipple(onClick = {
                            lineExpanded = !lineExpanded
                        })
                        .size(24.dp)
                        .align(Alignment.TopEnd),
                    painter = painterResource(CommonDrawables.ic_close),
                    contentDescription = null,
                    colorFilter = ColorFilter.tint(Color.Magenta)
                )
            }
            // An empty url is the only sign this code uses to label an entry as a websocket
            // message. The same check also decides whether the URL line is shown.
            if (item.url.isNotEmpty()) {
                Text(text = "Request", color = item.color, fontSize = 14.sp)
            } else {
                Text(text = "Websocket message", color = item.color, fontSize = 14.sp)
            }
            Text(text = item.title, color = item.color, fontSize = 14.sp)
            if (item.subtitle.isNotEmpty()) {
                Text(text = item.subtitle, color = item.color, fontSize = 14.sp)
            }
            if (item.details.isNotEmpty()) {
                Text(text = item.details, color = item.color, fontSize = 14.sp)
            }
            // When responseStatus is non-empty, the status appears here. The same check at the end
            // of this block decides whether the whole Response section is drawn.
            if (item.responseStatus.isNotEmpty()) {
                Text(text = item.responseStatus, color = item.color, fontSize = 14.sp)
            }
            if (item.url.isNotEmpty()) {
                SelectionContainer {
                    Text(text = item.url, color = item.color, fontSize = 14.sp)
                }
            }
            // Each header string gets its own SelectionContainer, so a selection cannot run from
            // one header into the next.
            item.requestHeaders.forEach { headerItem ->
                SelectionContainer {
                    Text(text = headerItem, color = item.color, fontSize = 14.sp)
                }
            }
            // This section appears only when the preview is non-empty. The full requestBody is
            // shown only after the preview is tapped, and nothing here sets showContent back to
            // false.
            if (item.requestBodyPreview.isNotEmpty()) {
                var showContent by rememberSaveable { mutableStateOf(false) }
                VerticalSpacer(8.dp)
                if (showContent) {
                    // Inside a horizontally scrolled Row the text has unbounded width. Long lines
                    // therefore stay on one line and scroll sideways instead of wrapping.
                    Row(modifier = Modifier.fillMaxWidth().horizontalScroll(rememberScrollState())) {
                        SelectionContainer {
                            Text(
                                text = item.requestBody,
                                color = item.color,
                                fontSize = 15.sp
                            )
                        }
                    }
                } else {
                    // The preview is limited to three lines and ends with an ellipsis. Tapping
                    // anywhere on it shows the full body.
                    Text(
                        modifier = Modifier.clickableWithLightRipple(onClick = {
                            showContent = true
                        }),
                        text = item.requestBodyPreview,
                        color = item.color,
                        fontSize = 14.sp,
                        overflow = TextOverflow.Ellipsis,
                        maxLines = 3
                    )
                }
            }
            // An entry with no responseStatus, such as a request that is still waiting, shows no
            // response section at all, even if it has response headers.
            if (item.responseStatus.isNotEmpty()) {
                Spacer(Modifier.height(20.dp))
                Text(text = "Response", color = item.color, fontSize = 14.sp)
                item.responseHeaders.forEach { headerItem ->
                    SelectionContainer {
                        Text(text = headerItem, color = item.color, fontSize = 14.sp)
                    }
                }
                if (item.responseBody.isNotEmpty()) {
                    BodyText(item.responseBody, color = item.color)
                }
            }
        } else {
            // The closed layout shows only the summary, limited to two lines.
            Text(
                text = item.summary,
                color = item.color,
                fontSize = 14.sp,
                overflow = TextOverflow.Ellipsis,
                maxLines = 2
            )
        }
    }
}

/**
 * A body shown in full and selectable; long lines scroll sideways, as the request body does.
 */
@Composable
private fun BodyText(text: String, color: Color) {
    // Each call remembers its own scroll state, so every body keeps its own sideways position.
    Row(modifier = Modifier.fillMaxWidth().horizontalScroll(rememberScrollState())) {
        SelectionContainer {
            Text(text = text, color = color, fontSize = 15.sp)
        }
    }
}
