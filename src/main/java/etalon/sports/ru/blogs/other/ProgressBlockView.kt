/*
 * A full-size overlay that dims the content below it and centers an elevated, padded progress
 * spinner. Its size, padding and elevation come from u9.a_2.b applied to the context with 80, 20
 * and 30, and are computed once at construction.
 */
package etalon.sports.ru.blogs.other

import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.view.Gravity
import android.widget.FrameLayout
import android.widget.ProgressBar
import androidx.core.content.ContextCompat
import etalon.sports.ru.chat.R

class ProgressBlockView @JvmOverloads constructor(
    context: Context,
    attributeSet: AttributeSet? = null,
    defStyleAttr: Int = 0) : FrameLayout(context, attributeSet, defStyleAttr) {

    private val size = u9.a_2.b(context, 80)
    private val padding = u9.a_2.b(context, 20)

    private val elevation = u9.a_2.b(context, 30).toFloat()

    init {
        // ARGB value: alpha 0x99 (153 of 255, about 60% opaque) over black.
        setBackgroundColor(Color.parseColor("#99000000"))

        val progressBar = ProgressBar(context).apply {
            layoutParams = FrameLayout.LayoutParams(size, size, Gravity.CENTER)
            background  = ContextCompat.getDrawable(context, R.drawable.progress_background)
            setPadding(padding, padding, padding, padding)
            // The qualifier is needed because inside apply a bare elevation would mean the
            // ProgressBar's own property.
            setElevation(this@ProgressBlockView.elevation)
        }

        addView(progressBar)

        // Keeps clicks from reaching the views below the overlay
        setOnClickListener(NoOpClickListener)
    }
}
