/*
 * Looks up strings by resource id: plain ones with format arguments, or plural forms chosen by
 * quantity.
 */
package com.valvorix.common.common_utils.resource_manager

import androidx.annotation.PluralsRes
import androidx.annotation.StringRes

interface ResourceManager {
    fun getString(@StringRes resId: Int, vararg formatArgs: Any): String

    fun getQuantityString(@PluralsRes resId: Int, quantity: Int, vararg formatArgs: Any): String
}
