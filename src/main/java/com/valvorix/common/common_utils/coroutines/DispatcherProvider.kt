package com.valvorix.common.common_utils.coroutines

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.ExecutorCoroutineDispatcher

/**
 * Dispatchers of the app. io(), computation() and main() are the names the callers use.
 */
interface DispatcherProvider {
    val defaultDispatcher: CoroutineDispatcher

    val ioDispatcher: CoroutineDispatcher

    val appDispatcher: ExecutorCoroutineDispatcher

    fun io(): CoroutineDispatcher = ioDispatcher

    fun computation(): CoroutineDispatcher = defaultDispatcher

    fun main(): CoroutineDispatcher = Dispatchers.Main
}
