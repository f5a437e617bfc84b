package com.valvorix.common.common_utils.dagger

interface HasComponentDependencies {
    /**
     * Keyed by the feature's dependencies contract class.
     */
    val dependencies: Map<Class<*>, ComponentDependencies>
}
