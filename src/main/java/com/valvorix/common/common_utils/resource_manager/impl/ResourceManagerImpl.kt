/*
 * Resolves string and plural resources through the current view context's resources, falling back
 * to the application's resources whenever viewContextProvider returns none.
 */
package com.valvorix.common.common_utils.resource_manager.impl

import android.content.res.Resources
import androidx.annotation.PluralsRes
import androidx.annotation.StringRes
import com.valvorix.common.common_utils.resource_manager.ResourceManager
import com.valvorix.common.common_utils.ui.view_context.ViewContextProvider

internal class ResourceManagerImpl(
    private val applicationContextResources: Resources,
    private val viewContextProvider: ViewContextProvider,
) : ResourceManager {
    private fun getCurrentResources(): Resources =
        viewContextProvider.viewContext()?.resources ?: applicationContextResources

    override fun getString(
        @StringRes resId: Int,
        vararg formatArgs: Any
    ): String =
        if (formatArgs.isEmpty()) {
            getCurrentResources().getString(resId)
        } else {
            getCurrentResources().getString(resId, *formatArgs)
        }

    /**
     * quantity only selects the plural form; it appears in the text only if it is also passed in
     * formatArgs.
     */
    override fun getQuantityString(
        @PluralsRes resId: Int,
        quantity: Int,
        vararg formatArgs: Any
    ): String = getCurrentResources().getQuantityString(resId, quantity, *formatArgs)
}
