/*
 * An ImageView that scales its drawable up, never down, so that it covers the whole view. It then
 * centres the image horizontally and pins it to the top or bottom edge. The edge comes from an
 * integer styled attribute read once at construction. Each time the frame is set, the image matrix
 * is rebuilt for the new size before the superclass applies the frame.
 */
package etalon.sports.ru.experimental

import android.content.Context
import android.util.AttributeSet
import android.widget.ImageView
import kotlin.math.max

open class ImageScaleView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ImageView(context, attrs, defStyleAttr) {

    private enum class Alignment(private val mValue: Int) {
        TOP_CENTER(0),
        BOTTOM_CENTER(1);

        companion object {
            /**
             * Unknown values fall back to TOP_CENTER, so a bad attribute value never throws.
             */
            fun fromValue(value: Int): Alignment {
                for (alignment in values()) {
                    if (alignment.mValue == value) return alignment
                }
                return TOP_CENTER
            }
        }
    }

    private var alignment: Alignment = Alignment.TOP_CENTER

    init {
        attrs?.let {
            val array = context.theme.obtainStyledAttributes(
                attrs, R.styleable.ImageScaleView, 0, 0
            )
            try {
                alignment = Alignment.fromValue(
                    array.getInteger(R.styleable.ImageScaleView_alignment, 0)
                )
            } finally {
                array.recycle()
            }
        }
    }

    // Enlarges the image until it covers the view and centres it horizontally at the top or bottom edge.
    override fun setFrame(l: Int, t: Int, r: Int, b: Int): Boolean {
        drawable?.let {
            val viewWidth = (r - l).toFloat()
            val viewHeight = (b - t).toFloat()
            val imageWidth = it.intrinsicWidth
            val imageHeight = it.intrinsicHeight

            // Example: a 100x50 image in a 200x200 view gives max(2, 4) = 4, so the image becomes
            // 400x200 and covers both axes. An image at least as large as the view on both sides
            // keeps scale 1 and is cropped instead.
            val scale = if (viewWidth > imageWidth || viewHeight > imageHeight) {
                max(viewWidth / imageWidth.toFloat(), viewHeight / imageHeight.toFloat())
            } else {
                1F
            }

            val scaledWidth = imageWidth * scale
            val scaledHeight = imageHeight * scale

            imageMatrix.let { matrix ->
                matrix.setScale(scale, scale, 0F, 0F)
                when (alignment) {
                    Alignment.TOP_CENTER -> {
                        // A negative offset crops equally from both sides. For the 400-wide image
                        // in a 200-wide view, the offset is (200 - 400) / 2 = -100.
                        matrix.postTranslate(
                            (viewWidth - scaledWidth) / 2,
                            0F
                        )
                    }
                    Alignment.BOTTOM_CENTER -> {
                        matrix.postTranslate(
                            (viewWidth - scaledWidth) / 2,
                            viewHeight - scaledHeight
                        )
                    }
                }
                imageMatrix = matrix
            }
        }

        return super.setFrame(l, t, r, b)
    }
}
