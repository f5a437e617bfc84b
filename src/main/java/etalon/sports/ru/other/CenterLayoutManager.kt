/*
 * LinearLayoutManager whose smooth scrolls bring the target item's centre to the centre of the
 * list, rather than just into view. smoothScrollToPosition builds a CenterSmoothScroller for every
 * call. scrollToCenter starts such a scroll and then passes its callback on to k1.
 */
package etalon.sports.ru.other

import android.content.Context
import android.util.AttributeSet

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.LinearSmoothScroller
import androidx.recyclerview.widget.RecyclerView

class CenterLayoutManager: LinearLayoutManager {

    constructor(context: Context?): super(context)
    constructor(context: Context?,
                orientation: Int,
                reverseLayout: Boolean) : super(context, orientation, reverseLayout)

    constructor(context: Context?,
                attrs: AttributeSet,
                defStyleAttr: Int,
                defStyleRes: Int):
            super(context, attrs, defStyleAttr, defStyleRes)

    /**
     * state is not read. A new CenterSmoothScroller is given the position through p and started on
     * each call.
     */
    override fun smoothScrollToPosition(recyclerView: RecyclerView, state: RecyclerView.State, position: Int) {
        val scroller = CenterSmoothScroller(recyclerView.context)
        scroller.p(position)
        startSmoothScroll(scroller)
    }

    fun scrollToCenter(
        recyclerView: RecyclerView,
        selectedPosition: Int,
        action: () -> Unit
    ) {
        // A fresh RecyclerView.State is enough here because the override above never reads it.
        smoothScrollToPosition(recyclerView, RecyclerView.State(), selectedPosition)
        k1 { action() }
    }

    private class CenterSmoothScroller(context: Context): LinearSmoothScroller(context) {

        /**
         * Returns the shift that lines up both midpoints and ignores snapPreference. For example,
         * a view at 100..200 (mid 150) in a box at 0..400 (mid 200) gives 200 - 150 = 50.
         */
        override fun calculateDtToFit(viewStart: Int,
                                   viewEnd: Int,
                                   boxStart: Int,
                                   boxEnd: Int,
                                   snapPreference: Int): Int {

            val viewMid = viewStart + (viewEnd - viewStart) / 2
            val boxMid = boxStart + (boxEnd - boxStart) / 2
            return boxMid - viewMid
        }
    }
}
