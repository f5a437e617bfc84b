package com.example.feature_complaints_core.di

import com.valvorix.core.core_network.source.ComplaintsNetworkSource
import com.valvorix.module_injector.ModuleInjector

/**
 * What complaints core takes from the core network component.
 */
interface ComplaintsCoreModuleApi : ModuleInjector {
    val complaintsNetworkSource: ComplaintsNetworkSource
}
