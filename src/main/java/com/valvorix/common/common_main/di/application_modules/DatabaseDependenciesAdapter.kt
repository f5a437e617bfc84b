package com.valvorix.common.common_main.di.application_modules

import android.content.Context
import com.valvorix.core.core_database.di.DatabaseCoreDependencies

/**
 * The database needs only the application context.
 */
class DatabaseDependenciesAdapter(
    private val context: Context,
) : DatabaseCoreDependencies {
    override fun getContext(): Context = context
}
