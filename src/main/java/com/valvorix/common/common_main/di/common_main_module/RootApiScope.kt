package com.valvorix.common.common_main.di.common_main_module

import javax.inject.Scope

/**
 * Scope of the main graph (CommonMainModule): one instance per graph, and the app keeps one graph.
 */
@Scope
@Retention(AnnotationRetention.RUNTIME)
annotation class RootApiScope
