/*
 * Finds the view with the given id in an activity and binds the personalized-feed layout to it.
 * requireViewById throws if no view has that id.
 */
package etalon.sports.ru.feed.personalize.screens

import androidx.activity.ComponentActivity
import androidx.core.app.ActivityCompat
import etalon.sports.ru.feed.databinding.ActivityPersonalizedFeedBinding

internal class ActivityBindingProvider(private val viewId: Int) :
    Function1<ComponentActivity, ActivityPersonalizedFeedBinding> {
    override fun invoke(activity: ComponentActivity): ActivityPersonalizedFeedBinding {
        return ActivityPersonalizedFeedBinding.bind(ActivityCompat.requireViewById(activity, viewId))
    }
}
