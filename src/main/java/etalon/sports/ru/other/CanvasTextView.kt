/*
 * Custom view that draws text from a Layout built by TextLayoutBuilder instead of using a
 * TextView. Styling is read from XML attributes once in init and pushed into a single builder
 * instance. Each measure pass feeds the current text to that builder and caches the resulting
 * Layout, which onDraw then paints. Changing the text drops the cached layout and requests a new
 * measure and draw, so the Layout is rebuilt on the next measure pass.
 */
package etalon.sports.ru.other

import android.content.Context
import android.graphics.Canvas
import android.graphics.Typeface
import android.text.Layout
import android.text.TextUtils
import android.util.AttributeSet
import android.util.TypedValue
import android.view.View

import androidx.core.content.ContextCompat

import com.facebook.fbui.textlayoutbuilder.TextLayoutBuilder

import etalon.sports.ru.extension.logException

import ui.R

/**
 * [View], рисующий текст заранее собранным [Layout]
 */
class CanvasTextView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : View(context, attrs, defStyleAttr) {
    /**
     * Built in onMeasure and null until the first pass, so onDraw paints nothing before then.
     */
    private var layout: Layout? = null
    /**
     * Neither offset is changed anywhere in this class, so drawing starts at the view's top-left
     * corner.
     */
    private var offsetX: Float = 0f
    private var offsetY: Float = 0f

    /**
     * A default of 12sp converted to pixels; an XML textSize replaces it.
     */
    private var textSize: Int = spToPx(12f)
    private var textColor: Int = 0
    private var lineSpacing: Float = 1f
    private var fontFamily: String = "sans-serif"
    private var ellipsizeMode: Int = 0

    /**
     * Must stay declared above init. Field initializers run in declaration order, and init calls
     * the maxLines setter, which uses the builder.
     */
    private val textLayoutBuilder = TextLayoutBuilder()

    var maxLines: Int = 0
        set(value) {
            field = value
            // Passes the value to the builder's d, the same call init makes.
            textLayoutBuilder.d(value)
        }
    var text: CharSequence? = ""
        set(value) {
            // Null and unchanged values are ignored. A change only clears the cached layout; the
            // builder receives the new text in onMeasure.
            if (field != value && value != null) {
                layout = null
                field = value
                requestLayout()
                invalidate()
            }
        }

    init {
        context.theme.obtainStyledAttributes(attrs, R.styleable.CanvasTextView, 0, 0).apply {
            // If any attribute read throws, the exception is logged and the later attributes keep
            // their defaults. recycle runs in every case.
            try {
                text = getString(R.styleable.CanvasTextView_text).orEmpty()
                ellipsizeMode = getInt(R.styleable.CanvasTextView_ellipsize, 0)
                // Defaults to 5 lines when the attribute is absent.
                maxLines = getInt(R.styleable.CanvasTextView_maxLines, 5)
                textSize = getDimensionPixelSize(R.styleable.CanvasTextView_textSize, textSize)
                textColor = getColor(
                    R.styleable.CanvasTextView_textColor,
                    ContextCompat.getColor(context, android.R.color.black)
                )
                lineSpacing = getFloat(R.styleable.CanvasTextView_lineSpacing, lineSpacing)
                fontFamily = getString(R.styleable.CanvasTextView_fontFamily) ?: fontFamily
            } catch (exception: Exception) {
                exception.logException()
            } finally {
                recycle()
            }
        }
        // Views skip onDraw while willNotDraw is set, so it is cleared here to let the layout be
        // painted.
        setWillNotDraw(false)

        textLayoutBuilder.apply {
            f(this@CanvasTextView.textColor)
            g(this@CanvasTextView.textSize)
            d(this@CanvasTextView.maxLines)
            setText(this@CanvasTextView.text)
            setEllipsize(toTruncateAt(ellipsizeMode))
            h(lineSpacing)
            setAlignment(Layout.Alignment.ALIGN_NORMAL)
            setTypeface(Typeface.create(fontFamily, Typeface.NORMAL))
        }
    }

    private fun spToPx(sp: Float) =
        TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, sp, resources.displayMetrics).toInt()
    /**
     * Maps the XML ellipsize integer. For example, 3 gives END and 4 gives MARQUEE, while 0 or any
     * unknown value gives null, meaning no truncation.
     */
    private fun toTruncateAt(truncateTextAt: Int): TextUtils.TruncateAt? {
        return when (truncateTextAt) {
            1 -> TextUtils.TruncateAt.START
            2 -> TextUtils.TruncateAt.MIDDLE
            3 -> TextUtils.TruncateAt.END
            4 -> TextUtils.TruncateAt.MARQUEE
            else -> null
        }
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        layout?.apply {
            // save and restore keep the translation from carrying over into anything drawn on this
            // canvas afterwards.
            canvas.save()
            canvas.translate(offsetX, offsetY)
            draw(canvas)
            canvas.restore()
        }
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        val availableWidth = MeasureSpec.getSize(widthMeasureSpec)

        // The width is handed to the builder's j only for an EXACTLY width spec; for other modes j
        // is not called here.
        if (MeasureSpec.getMode(widthMeasureSpec) == MeasureSpec.EXACTLY) {
            textLayoutBuilder.j(availableWidth)
        }

        // The layout is rebuilt on every measure pass, and heightMeasureSpec is never read. If a()
        // returns null, the view measures 0 by 0 and draws nothing.
        layout = textLayoutBuilder
            .setText(text)
            .a()
            .also { resultLayout ->
                setMeasuredDimension(resultLayout?.width ?: 0, resultLayout?.height ?: 0)
            }
    }
}
