/*
 * TextView that always uses the League Gothic font from TypefaceCache, whatever typeface is
 * requested.
 */
package etalon.sports.ru.other

import android.content.Context
import android.graphics.Typeface
import android.util.AttributeSet

import androidx.appcompat.widget.AppCompatTextView

class LeagueGothicRegularTextView(context: Context, attrs: AttributeSet) :
    AppCompatTextView(context, attrs) {

    /**
     * tf and style are ignored. In the layout editor the call does nothing, so no font is set
     * there.
     */
    override fun setTypeface(tf: Typeface?, style: Int) {
        if (!isInEditMode) {
            super.setTypeface(TypefaceCache.get(context, "fonts/LeagueGothic-Regular.otf"))
        }
    }
}
