/*
 * Draws a horizontal bar that compares two values. The home share grows from the left edge and the
 * guest share from the right, each in proportion to its value, with a gap between them when both
 * are non-zero. When both values are zero, a single empty-coloured bar is centred instead. Colours
 * and sizes come from styled attributes in the constructor, setValues stores the numbers and
 * redraws, and startAnimation drives progress from 0 to 1 so that onDraw scales every bar by it.
 * progress starts at 1, so a view that is never animated draws at full size.
 */
package etalon.sports.ru.match.other

import android.animation.ValueAnimator
import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.RectF
import android.os.Handler
import android.util.AttributeSet
import android.view.View
import android.view.animation.DecelerateInterpolator

import androidx.core.content.ContextCompat

import res.ColorRes

import etalon.sports.ru.match.MatchColor
import etalon.sports.ru.match.MatchDimen
import etalon.sports.ru.match.MatchStyleable

class MatchStatisticLineView(context: Context, attrs: AttributeSet) : View(context, attrs) {

    companion object {
        private fun setProgress(view: MatchStatisticLineView, value: Float) {
            view.progress = value
        }
    }

    private var paint = Paint()
    private val homeBounds = RectF()
    private val guestBounds = RectF()
    private val emptyBounds = RectF()

    private var cornerRadius = 0
    private var gapWidth = 0
    private var homeColor = 0
    private var guestColor = 0
    private var emptyColor = 0

    private var homeValue = 0
    private var guestValue = 0
    /**
     * Scale factor in [0, 1] applied to every bar width; at 0 nothing is drawn.
     */
    private var progress = 1f

    private val handler = Handler()

    init {
        readAttributes(context, attrs)
    }

    private fun readAttributes(context: Context, attrs: AttributeSet) {
        // In the layout editor the attributes are skipped, so colours, gap and radius stay 0.
        if (isInEditMode) {
            return
        }

        val a = context.obtainStyledAttributes(attrs, MatchStyleable.MatchStatisticLineView)

        homeColor = ContextCompat.getColor(context, ColorRes.statistic_home)

        gapWidth = a.getDimension(
            MatchStyleable.MatchStatisticLineView_gapWidth,
            resources.getDimension(MatchDimen.statistic_line_gap)).toInt()

        cornerRadius = a.getDimension(
            MatchStyleable.MatchStatisticLineView_cornerRadius,
            resources.getDimension(MatchDimen.statistic_line_corner_radius)).toInt()

        guestColor = a.getColor(
            MatchStyleable.MatchStatisticLineView_guestColor,
            ContextCompat.getColor(context, MatchColor.statistic_guest))

        emptyColor = a.getColor(
            MatchStyleable.MatchStatisticLineView_emptyColor,
            ContextCompat.getColor(context, MatchColor.statistic_empty))

        // The TypedArray is recycled only after its last read.
        a.recycle()

        paint.isAntiAlias = true
        paint.style = Paint.Style.FILL
    }

    /**
     * Neither colour setter invalidates the view, so a new colour appears on the next draw, such
     * as after setValues.
     */
    fun setHomeTeamColor(color: Int) {
        homeColor = color
    }

    fun setGuestTeamColor(color: Int) {
        guestColor = color
    }

    fun setValues(same: Int, other: Int) {
        homeValue = same
        guestValue = other
        invalidate()
    }

    fun startAnimation() {
        // Resetting to 0 makes any draw during the 400 ms delay before the animator starts show
        // nothing, because onDraw returns early at 0.
        progress = 0f

        val animator = ValueAnimator.ofFloat(0f, 1f)
        animator.duration = 1000
        // A factor of 3 makes the bars grow fast at first and slow sharply toward the end.
        animator.interpolator = DecelerateInterpolator(3f)
        animator.addUpdateListener {
            setProgress(this, it.animatedValue as Float)
            invalidate()
        }

        handler.postDelayed({ animator.start() }, 400)
    }

    override fun onDraw(canvas: Canvas) {
        val teamWidth: Float
        val width = width
        val height = height

        // Zero progress returns before any drawing, which leaves the view blank.
        if (progress == 0f) {
            // skip any drawing
            return
        }

        // With both values at zero there is no share to compute, so one bar grows outward from the
        // centre; at progress 0.5 on a 200 px view it spans 50 to 150.
        if (homeValue == 0 && guestValue == 0) {
            paint.color = emptyColor

            emptyBounds.apply {
                left = (width / 2).toFloat() - (width * progress) / 2
                top = 0f
                right = (width / 2).toFloat() + (width * progress) / 2
                bottom = height.toFloat()
            }

            canvas.drawRoundRect(emptyBounds, cornerRadius.toFloat(), cornerRadius.toFloat(), paint)

            return
        }

        canvas.save()

        // The gap is subtracted only when both bars are drawn; for example, width 300 and gap 10
        // leave 290 to split.
        teamWidth = if (homeValue != 0 && guestValue != 0) {
            (width - gapWidth).toFloat()
        } else {
            width.toFloat()
        }

        // Home width is its share of teamWidth scaled by progress; values 3 and 1 with teamWidth
        // 290 give 217.5 px at full progress.
        val homeWidth = (homeValue / (homeValue + guestValue).toFloat() * teamWidth) * progress

        paint.color = homeColor

        homeBounds.apply {
            left = 0f
            top = 0f
            right = homeWidth
            bottom = height.toFloat()
        }

        canvas.drawRoundRect(homeBounds, cornerRadius.toFloat(), cornerRadius.toFloat(), paint)

        val guestWidth = (guestValue / (homeValue + guestValue).toFloat() * teamWidth) * progress

        paint.color = guestColor

        guestBounds.apply {
            // The guest bar is anchored to the right edge, so the gap falls between the two bars;
            // with values 3 and 1 on width 300 it spans 227.5 to 300.
            left = width - guestWidth
            top = 0f
            right = width.toFloat()
            bottom = height.toFloat()
        }

        canvas.drawRoundRect(guestBounds, cornerRadius.toFloat(), cornerRadius.toFloat(), paint)

        canvas.restore()
    }
}
