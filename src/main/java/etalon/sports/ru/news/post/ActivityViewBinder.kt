/*
 * Binds NewsBinding to the activity's root view found by the given id, as a function so callers
 * can pass it as a binding factory.
 */
package etalon.sports.ru.news.post

import android.view.View
import androidx.activity.ComponentActivity
import androidx.core.app.ActivityCompat
import databinding.NewsBinding

class ActivityViewBinder(private val id: Int) : (ComponentActivity) -> NewsBinding {
  /**
   * requireViewById throws when the activity has no view with this id, so the layout must be set
   * before this is called; each call creates a new binding.
   */
  fun requireView(activity: ComponentActivity) =
    NewsBinding.bind(ActivityCompat.requireViewById<View>(activity, id))
  override fun invoke(activity: ComponentActivity) = requireView(activity)
}
