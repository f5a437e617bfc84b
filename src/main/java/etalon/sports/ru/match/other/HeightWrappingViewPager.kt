/*
 * ViewPager whose height becomes the measured height of its tallest child when the parent lets it
 * wrap (UNSPECIFIED or AT_MOST). Under an EXACTLY height spec it measures like a plain ViewPager.
 */
package etalon.sports.ru.match.other

import android.content.Context
import android.util.AttributeSet

import androidx.viewpager.widget.ViewPager

class HeightWrappingViewPager(context: Context, attrs: AttributeSet) : ViewPager(context, attrs) {

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        var heightMeasureSpec = heightMeasureSpec
        var height = 0

        // высота подгоняется под самый высокий дочерний элемент

        if (MeasureSpec.getMode(heightMeasureSpec) == MeasureSpec.UNSPECIFIED
            || MeasureSpec.getMode(heightMeasureSpec) == MeasureSpec.AT_MOST) {

            // This first super pass lets ViewPager create and measure its page views before they
            // are inspected below.
            super.onMeasure(widthMeasureSpec, heightMeasureSpec)

            for (i in 0 until childCount) {
                val view = getChildAt(i)

                // Each child is measured with an unspecified height, which yields its natural
                // height; with no children the pager ends up 0 high.
                view.measure(
                    widthMeasureSpec,
                    MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED))

                val measuredHeight = view.measuredHeight

                if (measuredHeight > height) {
                    height = measuredHeight
                }
            }

            // EXACTLY makes the final super pass use the tallest child's height; for example,
            // children of 120 and 300 px give 300.
            heightMeasureSpec = MeasureSpec.makeMeasureSpec(height, MeasureSpec.EXACTLY)
        }

        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
    }
}
