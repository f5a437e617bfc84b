/*
 * A single shared click listener that ignores every click it receives.
 */
package etalon.sports.ru.blogs.other

import android.view.View

internal object NoOpClickListener : View.OnClickListener {
    override fun onClick(v: View?) {
    }
}
