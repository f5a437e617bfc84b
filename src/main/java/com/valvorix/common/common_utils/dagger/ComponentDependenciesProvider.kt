package com.valvorix.common.common_utils.dagger

/**
 * Implemented by the Application: fragments find their feature's dependencies through
 * (applicationContext as ComponentDependenciesProvider).dependencies[Key::class.java]?.get().
 */
interface ComponentDependenciesProvider : HasComponentDependencies
