/*
 * Binds ActivityAboutBinding to the activity view with the given id; requireViewById throws if no
 * such view exists.
 */
package etalon.sports.ru.more.about

import androidx.activity.ComponentActivity
import androidx.core.app.ActivityCompat

import databinding.ActivityAboutBinding

class ViewBindingFactory(private val id: Int) : (ComponentActivity) -> ActivityAboutBinding {
    override fun invoke(activity: ComponentActivity): ActivityAboutBinding {
        return ActivityAboutBinding.bind(ActivityCompat.requireViewById(activity, id))
    }
}
