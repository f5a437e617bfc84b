package com.valvorix.module_injector

/**
 * Dependencies handed to a feature that its fragment casts to the feature's own contract.
 */
interface ComponentDependenciesHandler : ModuleInjector
