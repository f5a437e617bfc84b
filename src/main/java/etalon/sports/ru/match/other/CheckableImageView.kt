/*
 * Image view that implements Checkable so its drawables can react to the checked state. The flag
 * lives in a field, and any change triggers a drawable-state refresh, which calls
 * onCreateDrawableState to append state_checked.
 */
package etalon.sports.ru.match.other

import android.content.Context
import android.util.AttributeSet
import android.widget.Checkable

import androidx.appcompat.widget.AppCompatImageView

class CheckableImageView(context: Context, attrs: AttributeSet) : AppCompatImageView(context, attrs), Checkable {

    companion object {
        private val CHECKED_STATE_SET = intArrayOf(android.R.attr.state_checked)

        fun mergeStates(state: IntArray, extra: IntArray) = mergeDrawableStates(state, extra)
    }

    private var checked = false

    override fun onCreateDrawableState(extraSpace: Int): IntArray {
        // One extra slot is requested so that merging the single checked state fits into the
        // returned array.
        val drawableState = super.onCreateDrawableState(extraSpace + 1)

        if (isChecked) {
            mergeStates(drawableState, CHECKED_STATE_SET)
        }

        return drawableState
    }

    override fun setChecked(checked: Boolean) {
        // The refresh happens only on a real change, which avoids rebuilding the drawable state
        // when the same value is set twice.
        if (this.checked != checked) {
            this.checked = checked

            refreshDrawableState()
        }
    }

    override fun isChecked() = checked

    override fun toggle() {
        isChecked = checked.not()
    }
}
