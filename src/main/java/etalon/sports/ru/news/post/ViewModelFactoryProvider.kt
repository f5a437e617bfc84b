/*
 * Builds an ActivityOwner from one activity on each call.
 */
package etalon.sports.ru.news.post

import androidx.activity.ComponentActivity
import owner.ActivityOwner

class ViewModelFactoryProvider(private val activity: ComponentActivity) : () -> ActivityOwner {
  /**
   * The same activity fills both arguments.
   */
  override fun invoke() = ActivityOwner.of(activity, activity)
}
