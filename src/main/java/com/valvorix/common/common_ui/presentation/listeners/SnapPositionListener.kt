/*
 * Reports the snapped item position of a `RecyclerView` each time scrolling settles. The callback
 * gets the new position first and the previous one second, and the previous position is -1 before
 * the first report.
 */
package com.valvorix.common.common_ui.presentation.listeners

import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.SnapHelper

class SnapPositionListener(
    private val snapHelper: SnapHelper,
    private val snapPositionChangeListener: (Int, Int) -> Unit,
) : RecyclerView.OnScrollListener() {
    private var currentPosition = -1

    private fun notifySnapPositionChanged(view: RecyclerView) {
        val snapPosition =
            SnapPositionHelper.findSnapPosition(
                snapHelper,
                view,
            )
        // A settle that ends on the same position does not call the callback again.
        if (currentPosition != snapPosition) {
            snapPositionChangeListener(snapPosition, currentPosition)
            currentPosition = snapPosition
        }
    }

    override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
        // Only the idle state is checked, so positions passed during a drag or a fling are not
        // reported.
        if (newState == RecyclerView.SCROLL_STATE_IDLE) {
            notifySnapPositionChanged(recyclerView)
        }
    }
}
