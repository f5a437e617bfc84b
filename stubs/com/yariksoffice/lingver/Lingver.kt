// Stand-in for Lingver (com.yariksoffice:lingver): no registry serves it. It sets the app's
// locale: the JVM default, the application's resources and those of every activity created later.
package com.yariksoffice.lingver

import android.app.Activity
import android.app.Application
import android.content.Context
import android.content.res.Configuration
import android.os.Bundle
import java.util.Locale

class Lingver private constructor(private var locale: Locale) {

    fun setLocale(context: Context, locale: Locale) {
        this.locale = locale
        Locale.setDefault(locale)
        updateResources(context, locale)
        updateResources(context.applicationContext, locale)
    }

    private fun updateResources(context: Context, locale: Locale) {
        val resources = context.resources
        val configuration = Configuration(resources.configuration)
        configuration.setLocale(locale)
        @Suppress("DEPRECATION")
        resources.updateConfiguration(configuration, resources.displayMetrics)
    }

    private fun onActivityCreated(activity: Activity) {
        updateResources(activity, locale)
    }

    companion object {
        private var instance: Lingver? = null

        /** Sets [defaultLocale] for the application now and for each activity as it is created. */
        @JvmStatic
        @JvmOverloads
        fun init(application: Application, defaultLocale: Locale = Locale.getDefault()): Lingver {
            // Unlike Lingver, which saves the chosen locale in SharedPreferences and restores it
            // on the next init, this stub keeps the locale only in memory and applies
            // defaultLocale on every init.
            val lingver = Lingver(defaultLocale)
            instance = lingver
            application.registerActivityLifecycleCallbacks(ActivityCallbacks(lingver))
            lingver.setLocale(application, defaultLocale)
            return lingver
        }

        @JvmStatic
        fun getInstance(): Lingver = checkNotNull(instance) { "Lingver should be initialized first" }
    }

    private class ActivityCallbacks(private val lingver: Lingver) : Application.ActivityLifecycleCallbacks {
        override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) = lingver.onActivityCreated(activity)
        override fun onActivityStarted(activity: Activity) {}
        override fun onActivityResumed(activity: Activity) {}
        override fun onActivityPaused(activity: Activity) {}
        override fun onActivityStopped(activity: Activity) {}
        override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {}
        override fun onActivityDestroyed(activity: Activity) {}
    }
}
