package com.valvorix.feature.feature_profile

import java.lang.reflect.Proxy
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.emptyFlow

/**
 * A stand-in for a wide interface: answers by name from [answers], else "" for a String, an empty
 * flow for a Flow and Unit otherwise. Calls are recorded by method name.
 */
internal class Fake<T>(type: Class<T>, private val answers: Map<String, Any> = emptyMap()) {
    val calls = mutableListOf<String>()

    @Suppress("UNCHECKED_CAST")
    val instance: T = Proxy.newProxyInstance(type.classLoader, arrayOf(type)) { _, method, _ ->
        calls += method.name
        answers[method.name] ?: when (method.returnType) {
            String::class.java -> ""
            Flow::class.java -> emptyFlow<Any>()
            else -> Unit
        }
    } as T
}

internal inline fun <reified T> fake(answers: Map<String, Any> = emptyMap()) = Fake(T::class.java, answers)
