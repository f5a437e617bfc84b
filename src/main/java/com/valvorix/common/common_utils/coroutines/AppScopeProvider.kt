/*
 * Three app-wide coroutine scopes, one for each kind of work: computation, IO and default.
 */
package com.valvorix.common.common_utils.coroutines

import kotlinx.coroutines.CoroutineScope

interface AppScopeProvider {
    val computationScope: CoroutineScope

    val ioScope: CoroutineScope

    val defaultScope: CoroutineScope
}
