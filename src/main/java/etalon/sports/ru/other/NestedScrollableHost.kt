package etalon.sports.ru.other

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import android.view.ViewConfiguration
import android.widget.FrameLayout
import androidx.viewpager2.widget.ViewPager2
import androidx.viewpager2.widget.ViewPager2.ORIENTATION_HORIZONTAL
import kotlin.math.absoluteValue
import kotlin.math.sign

/**
 * Lets a ViewPager2 page hold a scrollable first child. Drags along the pager's axis go to the
 * child while it can still scroll that way, and to the pager otherwise.
 */
class NestedScrollableHost(context: Context, attrs: AttributeSet?) : FrameLayout(context, attrs) {
    private var downX = 0f
    private var downY = 0f
    private var touchSlop = 0

    init {
        // Вычисляем минимальное расстояние, на которое пользователь должен прокрутить,
        // чтобы дочерний вид считался прокручиваемым
        val viewConfig = ViewConfiguration.get(context)
        touchSlop = viewConfig.scaledTouchSlop
    }

    override fun onInterceptTouchEvent(e: MotionEvent): Boolean {
        handleTouchEvent(e)
        // This only toggles the parent's disallow flag. Intercepting itself is left to
        // FrameLayout's default.
        return super.onInterceptTouchEvent(e)
    }

    private fun canScrollInDirection(orientation: Int, delta: Float): Boolean {
        // The sign is flipped because a finger moving by +12 px checks direction -1. A delta of 0
        // checks direction 0.
        val direction = -delta.sign.toInt()
        return when (orientation) {
            // 0 and 1 are ViewPager2's horizontal and vertical values. A missing child counts as
            // unable to scroll.
            0 -> getChild()?.canScrollHorizontally(direction) ?: false
            1 -> getChild()?.canScrollVertically(direction) ?: false
            else -> throw IllegalArgumentException()
        }
    }

    private fun handleTouchEvent(e: MotionEvent) {
        // Ищем родительский ViewPager2; мешать ему перехватывать касание нужно,
        // только если дочерний элемент можно прокрутить по направлению этого ViewPager
        val parentViewPager = getParentViewPager() ?: return
        val parentOrientation = parentViewPager.orientation

        // Определяем, может ли дочерний вид прокручиваться по направлению родительского ViewPager
        val canChildScroll =
            canScrollInDirection(parentOrientation, -1f) ||
                    canScrollInDirection(parentOrientation, 1f)
        // A child that cannot scroll either way leaves every gesture to the pager.
        if (!canChildScroll) {
            return
        }
        when (e.action) {
            MotionEvent.ACTION_DOWN -> {
                downX = e.x
                downY = e.y
                // Запрещаем родителям перехватывать касание
                parent.requestDisallowInterceptTouchEvent(true)
            }
            MotionEvent.ACTION_MOVE -> {
                val dx = e.x - downX
                val dy = e.y - downY
                val isVpHorizontal = parentOrientation == ORIENTATION_HORIZONTAL

                // Определяем, находится ли дельта в направлении нашего родительского ViewPager
                val scaledDx = dx.absoluteValue * if (isVpHorizontal) .5f else 1f
                val scaledDy = dy.absoluteValue * if (isVpHorizontal) 1f else .5f
                // Within touch slop nothing changes, so the flag set on ACTION_DOWN holds.
                if (scaledDx > touchSlop || scaledDy > touchSlop) {
                    if (isVpHorizontal == (scaledDy > scaledDx)) {
                        // Направление дельты Vp противоположно его ориентации, не вмешиваемся
                        parent.requestDisallowInterceptTouchEvent(false)
                    } else {
                        // Направление дельты Vp такое же, как у ориентации Vp.
                        val delta = if (isVpHorizontal) dx else dy
                        if (canScrollInDirection(parentOrientation, delta)) {
                            // Дочерний элемент можно прокручивать в направлении нашего родительского Vp
                            parent.requestDisallowInterceptTouchEvent(true)
                        } else {
                            // невозможно дочерней прокрутке, не вмешиваемся
                            parent.requestDisallowInterceptTouchEvent(false)
                        }
                    }
                }
            }
        }
    }

    /**
     * Returns the nearest ViewPager2 ancestor, or null if there is none.
     */
    private fun getParentViewPager(): ViewPager2? {
        var v: View? = parent as? View
        while (v != null && v !is ViewPager2) {
            v = v.parent as? View
        }
        return v as? ViewPager2
    }

    private fun getChild(): View? {
        return if (childCount > 0) {
            getChildAt(0)
        } else {
            null
        }
    }
}
