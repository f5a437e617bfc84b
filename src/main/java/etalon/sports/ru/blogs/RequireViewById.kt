/*
 * Binds a BlogPostBinding to the activity's view found by a fixed id.
 */
package etalon.sports.ru.blogs

import android.view.View
import androidx.activity.ComponentActivity
import androidx.core.app.ActivityCompat
import databinding.BlogPostBinding

internal class RequireViewById(private val id: Int) {
    operator fun invoke(activity: ComponentActivity): BlogPostBinding {
        // requireViewById throws IllegalArgumentException when no view has this id.
        return BlogPostBinding.bind(ActivityCompat.requireViewById<View>(activity, id))
    }
}
