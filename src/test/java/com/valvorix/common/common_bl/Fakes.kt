package com.valvorix.common.common_bl

import com.valvorix.common.common_utils.result_api.runWithResultSuspend
import com.valvorix.common.common_utils.result_handler.ResultCatcher
import java.lang.reflect.Proxy
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.coroutineScope

/**
 * A stand-in for a wide interface: every call goes to [handler] with the method name and its
 * arguments (a suspend call's continuation left out). A suspend call returns at once.
 */
inline fun <reified T> fakeOf(noinline handler: (name: String, args: List<Any?>) -> Any?): T =
    Proxy.newProxyInstance(T::class.java.classLoader, arrayOf(T::class.java)) { proxy, method, args ->
        when (method.name) {
            "toString" -> T::class.java.simpleName
            "hashCode" -> System.identityHashCode(proxy)
            "equals" -> proxy === args?.firstOrNull()
            else -> handler(method.name, args.orEmpty().filterNot { it is Continuation<*> })
        }
    } as T

/** Catches what the block throws into a failure, as the app's result handler does. */
val testResultCatcher = object : ResultCatcher {
    override suspend fun <T> catchingResult(duration: Long, block: suspend CoroutineScope.() -> T) =
        runWithResultSuspend { coroutineScope { block() } }
}
