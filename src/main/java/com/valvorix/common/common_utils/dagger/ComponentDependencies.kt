package com.valvorix.common.common_utils.dagger

import com.valvorix.module_injector.ModuleInjector
import javax.inject.Provider

/**
 * One entry of the app's dependencies map: gives out a feature's dependencies when the feature
 * attaches.
 */
fun interface ComponentDependencies : Provider<ModuleInjector>
