/*
 * Keeps the app's chosen locale and applies it to the application context. setLocale records the
 * locale. On API 24 and up it then sets AppCompat's application locales and rewrites the context's
 * resource configuration; below 24 it hands off to Lingver, which applyLocale initialises only on
 * those older levels. getLocale returns the stored choice or the JVM default. resetLocale
 * reapplies the stored choice and does nothing if none was set.
 */
package com.valvorix.common.common_utils.language

import android.app.Application
import android.content.Context
import android.content.res.Configuration
import android.os.Build
import android.os.LocaleList
import androidx.annotation.RequiresApi
import androidx.appcompat.app.AppCompatDelegate
import androidx.core.os.LocaleListCompat
import com.yariksoffice.lingver.Lingver
import java.util.LinkedHashSet
import java.util.Locale

class LocaleManagerImpl(private val context: Context) : LocaleManager {

    private var currentLocale: Locale? = null

    // Puts the requested locale first, followed by the system locales.
    @Suppress("DEPRECATION")
    @RequiresApi(Build.VERSION_CODES.N)
    private fun applyLocales(configuration: Configuration, locale: Locale) {
        // A LinkedHashSet keeps insertion order and drops duplicates, which the LocaleList
        // constructor rejects; for example, fr-FR with system locales [en-US, fr-FR] yields
        // [fr-FR, en-US].
        val localeSet = LinkedHashSet<Locale>()
        localeSet.add(locale)
        val existingLocales = LocaleList.getDefault()
        for (i in 0 until existingLocales.size()) {
            localeSet.add(existingLocales[i])
        }
        LanguageUtilsKt.reset()
        configuration.setLocales(LocaleList(*localeSet.toTypedArray()))
    }

    @Suppress("DEPRECATION")
    @RequiresApi(Build.VERSION_CODES.N)
    private fun updateContextLocale(context: Context, locale: Locale) {
        Locale.setDefault(locale)
        val config = context.resources.configuration
        // Locale.setDefault above still runs when this returns early because the primary locale
        // already matches.
        if (config.locales[0] == locale) return
        val newConfig = Configuration(config)
        applyLocales(newConfig, locale)
        context.resources.updateConfiguration(newConfig, context.resources.displayMetrics)
    }

    override fun setLocale(locale: Locale) {
        currentLocale = locale
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            AppCompatDelegate.setApplicationLocales(LocaleListCompat.create(locale))
            updateContextLocale(context, locale)
        } else {
            Lingver.getInstance().setLocale(context, locale)
        }
    }

    override fun applyLocale(application: Application, locale: Locale) {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.N) {
            Lingver.init(application, locale)
        }
    }

    override fun getLocale(): Locale = currentLocale ?: Locale.getDefault()

    override fun resetLocale() {
        currentLocale?.let(::setLocale)
    }
}
