/*
 * Calls a load callback when the user scrolls down near the end of a `LinearLayoutManager` list,
 * but only while armed through `setPendingLoad(true)`. After firing, the listener disarms itself,
 * so the caller re-arms it once the next page arrives. Without that re-arming, no further loads
 * are requested.
 */
package com.valvorix.common.common_ui.presentation.listeners

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

class EndlessScrollListener(
    private val listener: () -> Unit,
    private val visibleThreshold: Int = DEFAULT_VISIBLE_THRESHOLD,
) : RecyclerView.OnScrollListener() {

    private var totalItemCount = 0
    private var lastVisibleItem = 0
    private var pendingLoad = false

    override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
        super.onScrolled(
            recyclerView, dx, dy
        )

        // Upward scrolls and calls with a `dy` of 0 are ignored.
        if (dy > 0) {
            val layoutManager = recyclerView.layoutManager

            // With any other layout manager, both counts keep their last values, which start at 0.
            if (layoutManager is LinearLayoutManager) {
                totalItemCount = layoutManager.itemCount
                lastVisibleItem = layoutManager.findLastVisibleItemPosition()
            }

            // For example, with 50 items, item 40 as the last visible one and a threshold of 10,
            // the check is 50 <= 50, so the load fires.
            if (pendingLoad && (totalItemCount <= (lastVisibleItem + visibleThreshold))) {
                listener.invoke()
                pendingLoad = false
            }
        }
    }

    fun setPendingLoad(pendingLoad: Boolean) {
        this.pendingLoad = pendingLoad
    }

    private companion object {
        private const val DEFAULT_VISIBLE_THRESHOLD = 10
    }
}
