package etalon.sports.ru.blogs

import androidx.activity.ComponentActivity

/** Builds the scope owner for [activity], which acts as its own store owner. */
internal class ActivityScopeProvider(private val activity: ComponentActivity) {
    /**
     * Evaluated on every call; the result is not stored here.
     */
    fun resolve(): z9.a_2 = z9.a_2.c.a(activity, activity)
}
