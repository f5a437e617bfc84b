package com.valvorix.module_injector

/**
 * Marks what a feature takes from the app: each feature's *Dependencies / *FeatureApi contract
 * extends it, and the app hands it out through ComponentDependencies.
 */
interface ModuleInjector
