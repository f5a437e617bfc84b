/*
 * Applies a preloaded typeface to spanned text for both drawing and measuring, passing only its
 * family name to TypefaceSpan and setting the actual Typeface on the paint itself.
 */
package etalon.sports.ru.content.other

import android.graphics.Paint
import android.graphics.Typeface
import android.text.TextPaint
import android.text.style.TypefaceSpan

class CompatTypefaceSpan(customTypeface: CustomTypeFaceModel) : TypefaceSpan(customTypeface.family) {

    private val typeface: Typeface = customTypeface.typeface

    // Fakes bold/italic styles that the paint had but the new typeface lacks.
    private fun applyTypeface(paint: Paint, typeface: Typeface) {
        // A paint without a typeface counts as normal style, so nothing is faked.
        val oldStyle = paint.typeface?.style ?: 0
        // Example: paint style BOLD_ITALIC (3) and typeface style BOLD (1) give 3 and not 1 = 2,
        // so only italic is faked.
        val fakeStyle = oldStyle and typeface.style.inv()
        if ((fakeStyle and Typeface.BOLD) != 0) {
            paint.isFakeBoldText = true
        }
        if ((fakeStyle and Typeface.ITALIC) != 0) {
            paint.textSkewX = -0.25f
        }
        paint.typeface = typeface
    }

    override fun updateDrawState(ds: TextPaint) {
        applyTypeface(ds, typeface)
    }

    override fun updateMeasureState(paint: TextPaint) {
        applyTypeface(paint, typeface)
    }
}
