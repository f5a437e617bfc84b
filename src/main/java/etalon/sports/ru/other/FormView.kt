/*
 * Draws a row of small rounded bars, one for each integer in items. Each bar's colour and vertical
 * offset depend on the sign of its value: 0 is pending, a positive value is a win, and a negative
 * value is a loss. setItems replaces the list and redraws. onDraw walks the list from left to
 * right, reusing one Paint for every bar.
 */
package etalon.sports.ru.other

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.RectF
import android.util.AttributeSet
import android.view.View
import com.valvorix.common.common_ui.presentation.extensions.dpToPx

class FormView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0
) : View(context, attrs, defStyle) {

    companion object {
        private const val PENDING = 0
    }

    private val paint = Paint()

    /**
     * All four sizes come from dpToPx and are used directly as pixel values by the drawing code.
     */
    private val cellWidth = context.dpToPx(4)
    private val cellHeight = context.dpToPx(8)
    private val cellGap = context.dpToPx(4)
    private val cornerRadius = context.dpToPx(2)

    private val items = arrayListOf<Int>()

    private val pendingColor = Color.parseColor("#FFD54F")
    private val winColor = Color.parseColor("#81C784")
    private val lossColor = Color.parseColor("#FF5252")

    private fun drawItems(canvas: Canvas) = items.forEachIndexed { index, item ->
        val left = index * (cellGap + cellWidth)
        val (top, bottom) = boundsFor(item)
        val rectF = RectF(
            left.toFloat(),
            top.toFloat(),
            (left + cellWidth).toFloat(),
            bottom.toFloat()
        )

        // The shared Paint is reset for every bar, so the colour never carries over from the
        // previous item.
        paint
            .also { it.color = colorFor(item) }
            .also { it.style = Paint.Style.FILL }
            .also { it.isAntiAlias = true }
        canvas.drawRoundRect(rectF, cornerRadius.toFloat(), cornerRadius.toFloat(), paint)
    }

    private fun colorFor(item: Int) = when {
        item.isPending() -> pendingColor
        item.isWin() -> winColor
        else -> lossColor
    }

    private fun boundsFor(item: Int): Pair<Int, Int> {
        // Wins sit at the top, pending bars 2dp lower and losses 4dp lower. Every bar keeps
        // cellHeight, so its bottom is its top plus cellHeight.
        val top = when {
            item.isPending() -> context.dpToPx(2)
            item.isWin() -> 0
            else -> context.dpToPx(4)
        }
        return top to (cellHeight + top)
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        drawItems(canvas)
    }

    /**
     * Copies the elements into the view's own list, so later changes to the caller's list do not
     * appear until setItems is called again.
     */
    fun setItems(newItems: List<Int>) {
        items.clear()
        items.addAll(newItems)
        invalidate()
    }

    /**
     * Only exactly 0 counts as pending; any negative value falls through to the loss branch.
     */
    private fun Int.isPending(): Boolean = this == PENDING
    private fun Int.isWin(): Boolean = this > 0
}
