/*
 * Scales its image uniformly through an image matrix with no translation, so the drawable is
 * pinned to the top-left of the padded area and whatever overflows the right or bottom edge is cut
 * off. The matrix is recomputed each time the frame is set, once the view knows its size.
 */
package etalon.sports.ru.player.other

import android.content.Context
import android.graphics.Matrix
import android.util.AttributeSet
import android.widget.ImageView
import androidx.appcompat.widget.AppCompatImageView

class TopCropImageView(context: Context, attrs: AttributeSet) : AppCompatImageView(context, attrs) {

    init {
        setupScaleType()
    }

    private fun setupScaleType() {
        // The matrix scale type is what makes the imageMatrix assigned in applyCropMatrix take
        // effect.
        scaleType = ImageView.ScaleType.MATRIX
    }

    private fun applyCropMatrix() {
        val drawable = drawable ?: return

        val viewWidth = width - paddingLeft - paddingRight
        val viewHeight = height - paddingTop - paddingBottom

        val drawableWidth = drawable.intrinsicWidth
        val drawableHeight = drawable.intrinsicHeight

        val scale: Float
        // Compares aspect ratios without division. For example, a 200x100 drawable in a 100x100
        // view gives 200*100 > 100*100, so scale = 100/100 = 1, and the image fills the height and
        // overflows the width.
        if (drawableWidth * viewHeight > drawableHeight * viewWidth) {
            // scale by height
            scale = viewHeight.toFloat() / drawableHeight
        } else {
            // scale by width
            scale = viewWidth.toFloat() / drawableWidth
        }

        val matrix = Matrix()
        matrix.setScale(scale, scale)

        imageMatrix = matrix
    }

    override fun setFrame(l: Int, t: Int, r: Int, b: Int): Boolean {
        // super.setFrame runs first so that width and height already hold the new bounds read by
        // applyCropMatrix.
        val changed = super.setFrame(l, t, r, b)
        applyCropMatrix()
        return changed
    }

}
