/*
 * Root Dagger singleton component built from AppModule, with the application Context bound through
 * its Builder. It injects App and keeps one process-wide instance that is registered through
 * initialize.
 */
package org.talnotix.bayern.di

import android.content.Context
import dagger.BindsInstance
import dagger.Component
import javax.inject.Singleton
import org.talnotix.bayern.App

@Component(
    modules = [AppModule::class]
)
@Singleton
internal abstract class AppComponent {

    companion object {
        @Volatile
        private var instance: AppComponent? = null

        /**
         * Only the first component is accepted; any second call throws IllegalArgumentException
         * instead of replacing the stored instance.
         */
        fun initialize(component: AppComponent) {
            if (instance == null) {
                instance = component
            } else {
                throw IllegalArgumentException("AppComponent is already initialized.")
            }
        }
    }

    abstract fun inject(app: App)

    @Component.Builder
    internal interface Builder {
        @BindsInstance
        fun setContext(context: Context): Builder

        fun build(): AppComponent
    }
}
