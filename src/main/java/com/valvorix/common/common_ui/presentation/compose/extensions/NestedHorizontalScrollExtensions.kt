/*
 * Adds three Modifier extensions that let a horizontally movable element hold touches back from
 * its Android parent view while it still has room to move in the finger's direction. Each public
 * function passes its state to a private overload picked by the state type: ScrollState,
 * AnchoredDraggableState<DragAnchors> or LazyListState. Each overload installs a pointer handler
 * that reads every event on the Initial pass and calls requestDisallowInterceptTouchEvent on the
 * host view's parent. It writes the same decision into the caller's MutableState<Boolean>. Press
 * and Release always claim the touch, while Move decides by swipe direction and by whether the
 * state can still move that way.
 */
package com.valvorix.common.common_ui.presentation.compose.extensions

import androidx.compose.foundation.ScrollState
import androidx.compose.foundation.gestures.AnchoredDraggableState
import androidx.compose.foundation.gestures.awaitEachGesture
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.composed
import androidx.compose.ui.input.pointer.PointerEventPass
import androidx.compose.ui.input.pointer.PointerEventType
import androidx.compose.ui.input.pointer.PointerInputEventHandler
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.platform.LocalView
import com.valvorix.common.common_ui.presentation.ui_model.compose_model.DragAnchors
import com.valvorix.common.common_utils.logger.AppLogger

/**
 * Resolves to the ScrollState overload, which writes enabledScrollState on every Press and Release
 * and on every Move that has a first change.
 */
fun Modifier.interceptParentHorizontalScroll(
    state: ScrollState,
    enabledScrollState: MutableState<Boolean>,
): Modifier = interceptParentHorizontalScrollInternal(
    state,
    enabledScrollState,
)

/**
 * Resolves to the AnchoredDraggableState overload, whose direction test is mirrored against the
 * two scroll overloads.
 */
fun Modifier.interceptParentHorizontalDrag(
    state: AnchoredDraggableState<DragAnchors>,
    enabledDragState: MutableState<Boolean>,
): Modifier = interceptParentHorizontalScrollInternal(
    state,
    enabledDragState,
)

/**
 * Resolves to the LazyListState overload, which repeats the ScrollState logic but reads
 * canScrollForward and canScrollBackward from the list state.
 */
fun Modifier.interceptParentHorizontalLazyList(
    state: LazyListState,
    enabledScrollState: MutableState<Boolean>,
): Modifier = interceptParentHorizontalScrollInternal(
    state,
    enabledScrollState,
)

// Keeps the parent from intercepting touches while this element can still move in the swipe direction.
private fun Modifier.interceptParentHorizontalScrollInternal(
    state: ScrollState,
    enabledScrollState: MutableState<Boolean>,
): Modifier = composed {
    // The host Android view, whose parent is the ViewGroup asked to stop or resume intercepting
    // touches.
    val view = LocalView.current

    // Keyed on view, flag and state, so the handler is rebuilt only when one of them changes. The
    // pointerInput block, which is keyed on this handler, restarts only then as well.
    val pointerInput = remember(view, enabledScrollState, state) {
        PointerInputEventHandler {
            awaitEachGesture {
                do {
                    // The Initial pass delivers the event before descendants and before Main-pass
                    // handlers, so the parent is told before any scroll logic reacts. Events are
                    // read here but never consumed.
                    val event = awaitPointerEvent(PointerEventPass.Initial)
                    AppLogger.logMessage("scroll state: ${event.type}")
                    // Claims the touch at the start and end of each gesture whatever the
                    // direction, so the parent is held off until a Move supplies a direction.
                    if (event.type == PointerEventType.Press || event.type == PointerEventType.Release) {
                        view.parent.requestDisallowInterceptTouchEvent(true)
                        enabledScrollState.value = true
                    } else if (event.type == PointerEventType.Move) {
                        // Only the first pointer decides, so other fingers in the same event are
                        // ignored.
                        val change = event.changes.firstOrNull()
                        if (change != null) {
                            val x = change.position.x
                            val prevX = change.previousPosition.x
                            // In LTR, a finger moving toward smaller x scrolls the content
                            // forward, and RTL mirrors this. For example, in LTR with prevX 120
                            // and x 100, swipeForward is true. If canScrollForward is false, the
                            // else branch then lets the parent intercept.
                            val swipeForward = if (!isLayoutRtl) x < prevX else x > prevX
                            val swipeBackward = if (!isLayoutRtl) x > prevX else x < prevX
                            if (swipeForward && state.canScrollForward) {
                                view.parent.requestDisallowInterceptTouchEvent(true)
                                enabledScrollState.value = true
                            } else if (swipeBackward && state.canScrollBackward) {
                                view.parent.requestDisallowInterceptTouchEvent(true)
                                enabledScrollState.value = true
                            } else {
                                // Also reached when x equals prevX, because both direction flags
                                // are then false. A purely vertical Move therefore hands the touch
                                // back to the parent and sets the flag to false.
                                view.parent.requestDisallowInterceptTouchEvent(false)
                                enabledScrollState.value = false
                            }
                        }
                    }
                } while (true)
            }
        }
    }
    // The constant key means the pointer block restarts only when a new handler instance is
    // remembered.
    this then Modifier.pointerInput("ScrollDetector", pointerInput)
}

private fun Modifier.interceptParentHorizontalScrollInternal(
    state: AnchoredDraggableState<DragAnchors>,
    enabledDragState: MutableState<Boolean>,
): Modifier = composed {
    val view = LocalView.current

    val pointerInput = remember(view, enabledDragState, state) {
        PointerInputEventHandler {
            awaitEachGesture {
                do {
                    val event = awaitPointerEvent(PointerEventPass.Initial)
                    AppLogger.logMessage("scroll state: ${event.type}")
                    if (event.type == PointerEventType.Press || event.type == PointerEventType.Release) {
                        view.parent.requestDisallowInterceptTouchEvent(true)
                        enabledDragState.value = true
                    } else if (event.type == PointerEventType.Move) {
                        val change = event.changes.firstOrNull()
                        if (change != null) {
                            val x = change.position.x
                            val prevX = change.previousPosition.x
                            // Here forward means a finger moving toward larger x in LTR, the
                            // reverse of the scroll overloads. For example, in LTR with prevX 100
                            // and x 130, swipeForward is true.
                            val swipeForward = if (!isLayoutRtl) x > prevX else x < prevX
                            val swipeBackward = if (!isLayoutRtl) x < prevX else x > prevX
                            // A forward swipe keeps the touch unless the state already sits at
                            // MENU_OPENED, and a backward swipe keeps it unless the state is at
                            // DEFAULT. A swipe toward the anchor already reached falls through to
                            // the else branch and is released to the parent.
                            if (swipeForward && state.currentValue != DragAnchors.MENU_OPENED) {
                                view.parent.requestDisallowInterceptTouchEvent(true)
                                enabledDragState.value = true
                            } else if (swipeBackward && state.currentValue != DragAnchors.DEFAULT) {
                                view.parent.requestDisallowInterceptTouchEvent(true)
                                enabledDragState.value = true
                            } else {
                                view.parent.requestDisallowInterceptTouchEvent(false)
                                // The flag written here mirrors the parent decision, so the flag
                                // and requestDisallowInterceptTouchEvent never disagree.
                                enabledDragState.value = false
                            }
                        }
                    }
                } while (true)
            }
        }
    }
    this then Modifier.pointerInput("ScrollDetector", pointerInput)
}

private fun Modifier.interceptParentHorizontalScrollInternal(
    state: LazyListState,
    enabledScrollState: MutableState<Boolean>,
): Modifier = composed {
    val view = LocalView.current

    val pointerInput = remember(view, enabledScrollState, state) {
        PointerInputEventHandler {
            awaitEachGesture {
                do {
                    val event = awaitPointerEvent(PointerEventPass.Initial)
                    AppLogger.logMessage("scroll state: ${event.type}")
                    if (event.type == PointerEventType.Press || event.type == PointerEventType.Release) {
                        view.parent.requestDisallowInterceptTouchEvent(true)
                        enabledScrollState.value = true
                    } else if (event.type == PointerEventType.Move) {
                        val change = event.changes.firstOrNull()
                        if (change != null) {
                            val x = change.position.x
                            val prevX = change.previousPosition.x
                            val swipeForward = if (!isLayoutRtl) x < prevX else x > prevX
                            val swipeBackward = if (!isLayoutRtl) x > prevX else x < prevX
                            // These flags come from LazyListState, so at the start or end of the
                            // list the matching swipe falls to the else branch.
                            if (swipeForward && state.canScrollForward) {
                                view.parent.requestDisallowInterceptTouchEvent(true)
                                enabledScrollState.value = true
                            } else if (swipeBackward && state.canScrollBackward) {
                                view.parent.requestDisallowInterceptTouchEvent(true)
                                enabledScrollState.value = true
                            } else {
                                view.parent.requestDisallowInterceptTouchEvent(false)
                                enabledScrollState.value = false
                            }
                        }
                    }
                } while (true)
            }
        }
    }
    // Same restart rule as the other overloads, and it shares the same "ScrollDetector" key
    // string.
    this then Modifier.pointerInput("ScrollDetector", pointerInput)
}
