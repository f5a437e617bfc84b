package com.valvorix.common.common_main.di.common_main_module

import com.github.terrakok.cicerone.NavigatorHolder

/**
 * What the main graph exposes besides its injections: the holder MainActivity sets its navigator
 * on.
 */
interface CommonMainApi {
    fun getNavigatorHolder(): NavigatorHolder
}
