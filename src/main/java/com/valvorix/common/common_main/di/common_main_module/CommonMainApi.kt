package com.valvorix.common.common_main.di.common_main_module

import com.github.terrakok.cicerone.NavigatorHolder
import com.valvorix.common.common_main.presentation.memory.MemoryMonitorController
import com.valvorix.common.common_main.presentation.network_log.controller.NetworkMonitorUIController

/**
 * What the main graph exposes besides its injections: the holder MainActivity sets its navigator
 * on, and the debug monitors it shows when they are switched on.
 */
interface CommonMainApi {
    fun getNavigatorHolder(): NavigatorHolder

    fun getMemoryMonitorController(): MemoryMonitorController

    fun getNetworkMonitorUIController(): NetworkMonitorUIController
}
