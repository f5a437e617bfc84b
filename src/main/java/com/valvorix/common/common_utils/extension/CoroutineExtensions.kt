package com.valvorix.common.common_utils.extension

import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext
import kotlin.coroutines.coroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

/**
 * Launches [block] in a scope built from the calling coroutine's own context, so the new job is a
 * child of the caller's job. An omitted context is EmptyCoroutineContext and an omitted start is
 * DEFAULT.
 */
suspend fun launchWithScope(
    context: CoroutineContext = EmptyCoroutineContext,
    start: CoroutineStart = CoroutineStart.DEFAULT,
    block: suspend CoroutineScope.() -> Unit,
): Job = CoroutineScope(coroutineContext).launch(context, start, block)
