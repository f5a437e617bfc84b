/*
 * Draws one poll row on a canvas: a rounded background, the item title laid out with
 * TextLayoutBuilder and, depending on state, a spinner, a bar for the item's share and a
 * percentage. bind must run before the first measure, because onMeasure reads item for the title.
 * The share is item.value divided by the bound total. setWaiting starts the spinner animators,
 * setActive and setInactive move the bar to the item's share either animated or at once, and reset
 * restores the default look. In right-to-left layouts the spinner and bar are mirrored around the
 * view's center.
 */
package etalon.sports.ru.content.ui.poll

import android.animation.AnimatorSet
import android.animation.ValueAnimator
import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Path
import android.graphics.Rect
import android.graphics.RectF
import android.text.Layout
import android.text.TextPaint
import android.util.AttributeSet
import android.view.View
import android.view.animation.AccelerateInterpolator
import android.view.animation.DecelerateInterpolator
import android.view.animation.LinearInterpolator

import androidx.core.content.ContextCompat
import androidx.core.graphics.withRotation
import androidx.core.graphics.withScale
import androidx.core.graphics.withTranslation

import base.R as RB

import com.facebook.fbui.textlayoutbuilder.TextLayoutBuilder

import etalon.sports.ru.content.R

import model.PollItem

/**
 * A custom `View` displays a poll item (title, value and action)
 */
class PollView @JvmOverloads constructor(
        context: Context,
        attrs: AttributeSet?,
        defStyleAttr: Int = 0
) : View(context, attrs, defStyleAttr) {
    /**
     * Text size is fixed here once; onMeasure sets the text, width and color on each pass.
     */
    private val textLayoutBuilder: TextLayoutBuilder
    // the area to draw background
    private val backgroundRect = RectF()
    // the area to draw bar
    private val barRect = RectF()
    // the area to draw spinner
    private val spinnerRect = RectF()
    private val textBounds = Rect()
    // Paint used to draw text with its associated color
    private val textPaint = TextPaint(Paint.ANTI_ALIAS_FLAG)
    // Paint used to draw spinner
    private val strokePaint = TextPaint(Paint.ANTI_ALIAS_FLAG).apply {
        style = Paint.Style.STROKE
        strokeCap = Paint.Cap.ROUND
    }
    // Paint used to draw background
    private val backgroundPaint = Paint(Paint.ANTI_ALIAS_FLAG)
    // Paint used to draw bar
    private val barPaint = Paint(Paint.ANTI_ALIAS_FLAG)
    /**
     * Holds the two spinner animators once the first setWaiting adds them; later waits restart the
     * same pair.
     */
    private val animatorSet = AnimatorSet()

    // text color for default state
    private val textColorNormal: Int
    // text color for active/waiting state
    private val textColorHighlight: Int
    private val strokeColor: Int
    // background color for default state
    private val backgroundColorNormal: Int
    // background color for active/waiting state
    private val backgroundColorHighlight: Int
    private val barColorNormal: Int
    private val barColorActive: Int
    private val textSize: Float
    private val cornerRadius: Float
    private val spinnerRadius: Float
    private val strokeWidth: Float

    /**
     * Two layouts of the same title that differ only in color, so onDraw can switch color without
     * building a new layout.
     */
    private var normalLayout: Layout? = null
    private var activeLayout: Layout? = null
    private var state: PollViewState = PollViewState.DEFAULT
    /**
     * Total of all item values in the group, used as the divisor for the bar and the percentage.
     */
    private var maxValue = 0
    lateinit var item: PollItem
    /**
     * Rotation in degrees from the rotation animator, read by drawSpinner.
     */
    private var spinnerOffset = 0f
    /**
     * Arc length in degrees, between 30 and 330 while the sweep animator runs.
     */
    private var spinnerSweep = 30f
    /**
     * Bar width as a share of the view width, from 0 to 1 in normal use.
     */
    private var barFraction = 0f

    init {
        val attributes = context.obtainStyledAttributes(
                attrs, R.styleable.PollView
        )

        textColorNormal = attributes.getColor(
                R.styleable.PollView_textColorNormal,
                ContextCompat.getColor(context, R.color.textVariant)
        )

        textColorHighlight = attributes.getColor(
                R.styleable.PollView_textColorHighlight,
                ContextCompat.getColor(context, R.color.textWhite)
        )

        strokeColor = attributes.getColor(
                R.styleable.PollView_spinnerStrokeColor,
                ContextCompat.getColor(context, R.color.pollSpinnerColor)
        )

        spinnerRadius = attributes.getDimension(
                R.styleable.PollView_spinnerRadius,
                resources.getDimension(R.dimen.defaultSpinnerRadius)
        )

        strokeWidth = attributes.getDimension(
                R.styleable.PollView_spinnerStrokeWidth,
                resources.getDimension(R.dimen.defaultSpinnerStrokeWidth)
        )

        backgroundColorNormal = attributes.getColor(
                R.styleable.PollView_backgroundColorNormal,
                ContextCompat.getColor(context, R.color.pollBackground)
        )

        backgroundColorHighlight = attributes.getColor(
                R.styleable.PollView_backgroundColorHighlight,
                ContextCompat.getColor(context, R.color.white)
        )

        barColorNormal = attributes.getColor(
                R.styleable.PollView_barColorNormal,
                ContextCompat.getColor(context, R.color.pollBar)

        )

        barColorActive = attributes.getColor(
                R.styleable.PollView_barColorHighlight,
                ContextCompat.getColor(context, R.color.pollBarHighlight)
        )

        textSize = attributes.getDimension(
                R.styleable.PollView_textSize,
                resources.getDimension(R.dimen.defaultTextSize)
        )

        cornerRadius = attributes.getDimension(
                R.styleable.PollView_cornerRadius,
                resources.getDimension(R.dimen.defaultCornerRadius)
        )
        attributes.recycle()

        // The builder takes an integer size, so it drops the fractional part of textSize;
        // textPaint keeps the full value for the percent text.
        textLayoutBuilder = TextLayoutBuilder()
                .setTextSize(textSize.toInt())
        textPaint.textSize = textSize
        strokePaint.color = strokeColor
        strokePaint.strokeWidth = strokeWidth
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        val width = MeasureSpec.getSize(widthMeasureSpec)
        if (MeasureSpec.getMode(widthMeasureSpec) == MeasureSpec.EXACTLY) {
            textLayoutBuilder.setWidth(width)
        }
        // The title wraps within the width left after horizontal padding.
        val titleWidth = width - paddingStart - paddingEnd
        textLayoutBuilder.setText(item.title)
                .setWidth(titleWidth)

        normalLayout = textLayoutBuilder.setTextColor(textColorNormal).build()
        activeLayout = textLayoutBuilder.setTextColor(textColorHighlight).build()

        // Height follows the wrapped title: two lines of 20 px with 12 px padding at top and
        // bottom give 64.
        val height: Int = normalLayout?.let{
            it.height + paddingTop + paddingBottom
        } ?: 0

        // The spinner square sits at the end edge inside paddingEnd and is centered vertically.
        // With width 400, paddingEnd 16 and radius 10 it spans 364 to 384. height / 2 is integer
        // division, so a height of 57 centers it on 28.
        spinnerRect.set(
                width - (paddingEnd + 2 * spinnerRadius),
                height / 2 - spinnerRadius,
                (width - paddingEnd).toFloat(),
                height / 2 + spinnerRadius
        )

        setMeasuredDimension(width, height)
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        val width = width.toFloat()
        val height = height.toFloat()

        // Waiting and active rows share the highlighted text and background; only active rows use
        // the highlight bar color.
        val textColor = if (state == PollViewState.ACTIVE || state == PollViewState.WAITING)
            textColorHighlight
        else textColorNormal

        textPaint.color = textColor

        val backgroundColor = if (state == PollViewState.ACTIVE || state == PollViewState.WAITING)
            backgroundColorHighlight
        else backgroundColorNormal
        backgroundPaint.color = backgroundColor
        // The indexed assignment calls RectF.set(0, 0, width, height).
        backgroundRect[0f, 0f, width] = height
        canvas.drawRoundRect(backgroundRect, cornerRadius, cornerRadius, backgroundPaint)

        val barColor = if (state == PollViewState.ACTIVE) {
            barColorActive
        } else {
            barColorNormal
        }
        barPaint.color =  barColor

        // draw the spinner
        if (state == PollViewState.WAITING) {
            if (isRtl()) {
                // mirror the spinner if layout is right to left
                canvas.withScale( -1f,1f, width / 2f, height / 2f, ::drawSpinner)
            } else drawSpinner(canvas)
        }

        // draw the background bar
        if (state != PollViewState.DEFAULT && barFraction != 0f) {
            // drawBar always starts at x 0, so mirroring around the center makes the bar grow from
            // the right edge.
            if (isRtl()) {
                canvas.withScale( -1f,1f, width / 2f, height / 2f) {
                    drawBar(this, width, height)
                }
            } else drawBar(canvas, width, height)
        }

        // draw the text layout
        if (state ==  PollViewState.ACTIVE || state ==  PollViewState.WAITING) {
            activeLayout?.run { drawLayout(this, canvas) }
        } else {
            // should be normal layout
            normalLayout?.run { drawLayout(this, canvas) }
        }

        // draw the calculated percent value
        val baseline = Math.round(height * 0.6f)
        // The percent is shown only for ACTIVE and INACTIVE. In RTL it is drawn at the left.
        if (state != PollViewState.DEFAULT && state != PollViewState.WAITING) {
            if (isRtl()) {
                drawPercentText(canvas, baseline)
            } else drawPercentText(canvas, baseline)
        }
    }

    private fun drawPercentText(
            canvas: Canvas,
            baseline: Int
    ) {
        // Rounds the share to a whole percent before formatting, so 0.256 becomes 26.
        val percent = context.getString(RB.string.poll_value_percent, Math.round(getValuePercent()))
        textPaint.getTextBounds(percent, 0, percent.length, textBounds)
        // The right edge of the text sits paddingEnd from the right edge of the canvas; in RTL
        // the left edge sits paddingEnd from the left edge.
        canvas.drawText(
                percent,
                if (isRtl()) paddingEnd.toFloat()
                else canvas.width - measureTextWidth(percent) - paddingEnd,
                (baseline).toFloat(),
                textPaint)
    }

    /**
     * bind item and the total value used to calculate percentage value.
     */
    fun bind(item: PollItem, maxValue: Int) {
        // Stores the reference, so later increments on the item are seen here; it neither
        // invalidates nor remeasures.
        this.item = item
        this.maxValue = maxValue
    }

    /**
     * set poll item to waiting poll response state.
     */
    fun setWaiting() {
        state = PollViewState.WAITING
        // Spinner frames are redrawn through the sweep animator's invalidate calls.
        startAnimations()
    }

    /**
     * set poll item to active poll response state.
     */
    fun setActive(animation: Boolean) {
        state = PollViewState.ACTIVE
        // Stops the spinner so the row no longer shows the waiting state.
        if (animatorSet.isRunning) {
            stopAnimations()
        }
        updateFraction(animation)
    }

    /**
     * set poll item to inactive poll response state.
     */
    fun setInactive(animation: Boolean) {
        state = PollViewState.INACTIVE
        updateFraction(animation)
    }

    fun reset() {
        state = PollViewState.DEFAULT
        // Stops the spinner animators; barFraction keeps its value, but DEFAULT rows draw no bar.
        stopAnimations()
        invalidate()
    }

    private fun drawBar(canvas: Canvas, width: Float, height: Float) {
        barRect[0f, 0f, width * barFraction] = height
        // Near full width, for example 0.98, all four corners are rounded; below that only the
        // left corners are, which leaves the right edge square.
        if (barFraction > 0.975f) {
            canvas.drawPath(
                    createRoundedPath(barRect, cornerRadius,
                            cornerRadius, cornerRadius, cornerRadius),
                    barPaint
            )
        } else {
            canvas.drawPath(
                    createRoundedPath(
                            barRect, cornerRadius,
                            0f, 0f, cornerRadius
                    ),
                    barPaint
            )
        }
    }

    private fun drawLayout(layout: Layout, canvas: Canvas) {
        val x = paddingStart.toFloat()
        val y = paddingTop.toFloat()

        canvas.withTranslation(x, y) {
            layout.draw(this)
        }
    }

    private fun drawSpinner(canvas: Canvas) {
        // The arc starts at the left side (180 degrees) and turns counterclockwise as the offset
        // grows.
        val degree = 180 - spinnerOffset
        canvas.withRotation(degree,
            spinnerRect.centerX(), spinnerRect.centerY()) {

            drawArc(spinnerRect, 0f, spinnerSweep,false, strokePaint)
        }
    }

    private fun isRtl() = layoutDirection == LAYOUT_DIRECTION_RTL

    /**
     * Without animation the bar is set and redrawn at once; with animation it grows from zero.
     */
    private fun updateFraction(animation: Boolean) {
        if (animation) animateBarTo(getAnimationValue())
        else {
            barFraction = clampFraction(getAnimationValue())
            invalidate()
        }
    }

    /**
     * Share of the total; for example, value 3 with total 12 gives 0.25.
     */
    private fun getAnimationValue() = item.value.toFloat() / maxValue

    private fun getValuePercent() = getAnimationValue() * 100

    /**
     * Shares that round to 0% draw no bar. Shares that round to at least 1% but are under 2.5% get
     * a 2.5% sliver so they stay visible. So 0.004 becomes 0, 0.01 becomes 0.025, and 0.3 stays
     * 0.3.
     */
    private fun clampFraction(barValue: Float): Float {
        return when {
            Math.round(barValue * 100) == 0 -> 0f
            java.lang.Float.compare(Math.round(barValue * 100).toFloat(), 0f) > 0
                    && barValue < 0.025f -> 0.025f
            else -> barValue
        }
    }

    private fun createSweepAnimator(): ValueAnimator {
        // The sweep grows from 30 to 330 degrees and back over 3 s and repeats until the set is
        // ended.
        return ValueAnimator.ofFloat(30f, 330f, 30f).apply {
            duration = 3000
            interpolator = AccelerateInterpolator()
            repeatMode = ValueAnimator.RESTART
            repeatCount = ValueAnimator.INFINITE
        }
    }

    private fun createRotationAnimator(): ValueAnimator {
        // One full turn every 800 ms at a constant speed.
        return ValueAnimator.ofFloat(0f, 360f).apply {
            duration = 800
            interpolator =  LinearInterpolator()
            repeatMode = ValueAnimator.RESTART
            repeatCount = ValueAnimator.INFINITE
        }
    }

    private fun animateBarTo(fraction: Float) {
        // Always starts from zero, so each result replays the bar's growth from empty, over 1000
        // ms with strong deceleration.
        ValueAnimator.ofFloat(0f, clampFraction(fraction)).apply {
            duration = 1000
            interpolator = DecelerateInterpolator(3f)
            addUpdateListener { value ->
                barFraction = value.animatedValue as Float
                invalidate()
            }
            start()
        }
    }

    private fun startAnimations() {
        val sweepAnimator: ValueAnimator = createSweepAnimator().apply {
            addUpdateListener { animation ->
                spinnerSweep = animation.animatedValue as Float
                invalidate()
            }
        }
        val rotationAnimator: ValueAnimator = createRotationAnimator().apply {
            // No invalidate here; because both animators run together, the sweep listener's redraw
            // picks up the new offset.
            addUpdateListener {
                spinnerOffset = it.animatedValue as Float
            }
        }

        // Only the first call's animators join the set. Later calls create new ones that are never
        // played and restart the pair already in the set.
        if (animatorSet.childAnimations.isEmpty()) {
            animatorSet.playTogether(sweepAnimator, rotationAnimator )
        }
        animatorSet.start()
    }

    private fun stopAnimations() {
        animatorSet.end()
    }

    private fun measureTextWidth(line: String): Float {
        return textPaint.measureText(line)
    }

    private fun createRoundedPath(
            rect: RectF,
            leftTopCorner: Float,
            rightTopCorner: Float,
            rightBottomCorner: Float,
            leftBottomCorner: Float
    ): Path {
        // Negative radii are treated as zero.
        val leftTop = if (leftTopCorner < 0f) 0f else leftTopCorner
        val rightTop = if (rightTopCorner < 0f) 0f else rightTopCorner
        val leftBottom = if (leftBottomCorner < 0f) 0f else leftBottomCorner
        val rightBottom = if (rightBottomCorner < 0f) 0f else rightBottomCorner

        val path = Path()
        // Traces clockwise from the top left. Each straight edge stops one radius short of the
        // corner, and a quadratic curve with the corner as its control point rounds it.
        path.moveTo(rect.left + leftTop, rect.top)
        path.lineTo(rect.right - rightTop, rect.top)
        path.quadTo(
                rect.right, rect.top, rect.right,
                rect.top + rightTop
        )
        path.lineTo(rect.right, rect.bottom - rightBottom)
        path.quadTo(
                rect.right, rect.bottom, rect.right - rightBottom,
                rect.bottom
        )
        path.lineTo(rect.left + leftBottom, rect.bottom)
        path.quadTo(rect.left, rect.bottom, rect.left, rect.bottom - leftBottom)
        path.lineTo(rect.left, rect.top + leftTop)
        path.quadTo(rect.left, rect.top, rect.left + leftTop, rect.top)
        path.close()
        return path
    }
}
