// Stand-in for the Adapty SDK (io.adapty:android-sdk 3.x): the outcome of a call.
package com.adapty.utils

import com.adapty.errors.AdaptyError

sealed class AdaptyResult<out T> {
    class Success<T>(val value: T) : AdaptyResult<T>()

    class Error(val error: AdaptyError) : AdaptyResult<Nothing>()
}

fun interface ResultCallback<T> {
    fun onResult(result: AdaptyResult<T>)
}

/** Called with null when the call succeeded. */
fun interface ErrorCallback {
    fun onResult(error: AdaptyError?)
}
