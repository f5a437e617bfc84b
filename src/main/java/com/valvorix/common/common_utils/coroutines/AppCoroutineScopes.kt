/*
 * Builds app-wide coroutine scopes, each bound to a dispatcher from the provider and to its own
 * SupervisorJob, so a failing child does not cancel its siblings.
 */
package com.valvorix.common.common_utils.coroutines

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.SupervisorJob

class AppCoroutineScopes(dispatcherProvider: DispatcherProvider) : AppScopeProvider {

    override val computationScope = CoroutineScope(SupervisorJob().plus(dispatcherProvider.computation()))

    override val ioScope = CoroutineScope(SupervisorJob().plus(dispatcherProvider.io()))

    private val mainScope = CoroutineScope(SupervisorJob().plus(dispatcherProvider.main()))

    override val defaultScope
        get() = computationScope
}
