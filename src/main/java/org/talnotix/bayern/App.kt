/*
 * Application entry point that builds the Dagger graph, registers it once with AppComponent and
 * injects its own fields. It then uses the lazily created AppInitializer to set the locale and to
 * initialize the app's shared services under the package identifier.
 */
package org.talnotix.bayern

import android.app.Application
import com.valvorix.common.common_main.presentation.app.AppInitializer
import com.valvorix.common.common_utils.dagger.ComponentDependencies
import com.valvorix.common.common_utils.dagger.ComponentDependenciesProvider
import dagger.Lazy
import javax.inject.Inject
import org.talnotix.bayern.di.AppComponent
import org.talnotix.bayern.di.DaggerAppComponent

class App : Application(), ComponentDependenciesProvider {

    @Inject
    lateinit var appInitializer: Lazy<AppInitializer>

    override fun onCreate() {
        // Injection must come first, because appInitializer and dependencies are lateinit and
        // throw if they are read before this call. setLocale runs before super.onCreate, and
        // initialize runs after it.
        injectComponent()

        val appInitializerImpl = appInitializer.get()
        appInitializerImpl.setLocale(this)

        super.onCreate()

        appInitializerImpl.initialize(
            this,
            "org.talnotix.bayern"
        )
    }

    private fun injectComponent() {
        val component = DaggerAppComponent.builder()
            .setContext(applicationContext)
            .build()
        AppComponent.initialize(component)
        component.inject(this)
    }

    @Inject
    override lateinit var dependencies: Map<Class<*>, ComponentDependencies>
}
