package com.valvorix.common.common_utils.coroutines

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.O0

class AppCoroutineScopes(dispatcherProvider: DispatcherProvider) : AppScopeProvider {

    override val computationScope = CoroutineScope(O0.b().plus(dispatcherProvider.computation()))

    override val ioScope = CoroutineScope(O0.b().plus(dispatcherProvider.io()))

    private val mainScope = CoroutineScope(O0.b().plus(dispatcherProvider.main()))

    /**
     * This is an alias returning the same computationScope object, not a separate scope.
     */
    override val defaultScope
        get() = computationScope
}
