/*
 * Wraps one Koin view-model lookup so the activity gets its BlogPostViewModel through resolve().
 */
package etalon.sports.ru.blogs

import androidx.activity.ComponentActivity

/** Obtains the [BlogPostViewModel] bound to [activity]. */
internal class BlogPostViewModelProvider(
    private val activity: ComponentActivity,
    private val qualifier: ka.a_2?,
    private val storeProducer: g9.a_2<*>?,
    private val extrasProducer: g9.a_2<*>?,
    private val parameters: g9.a_2<*>?
) {
    /**
     * The qualifier, store, extras and parameter producers pass through as given, nulls included;
     * this class caches nothing, so each call repeats the lookup.
     */
    fun resolve(): BlogPostViewModel =
        org.koin.androidx.viewmodel.ext.android.a_2.a(
            activity, qualifier, storeProducer, extrasProducer, BlogPostViewModel::class, parameters
        )
}
