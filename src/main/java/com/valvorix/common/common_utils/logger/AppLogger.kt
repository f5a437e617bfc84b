/*
 * Writes every message to Timber and, only while DebugLogServer reports a connected client, also
 * forwards it there, marking error-level calls so the page can show them in red.
 */
package com.valvorix.common.common_utils.logger

import timber.log.Timber

object AppLogger {
    /** Callers written against the Java view of this object reach it as AppLogger.instance. */
    val instance: AppLogger get() = this

    private fun sendToDebugServer(
        message: String,
        isError: Boolean
    ) {
        if (DebugLogServer.isClientConnected()) {
            DebugLogServer.log(message, isError)
        }
    }

    fun logMessage(message: String) {
        Timber.d(message)
        sendToDebugServer(message, isError = false)
    }

    fun logErrorMessage(message: String) {
        Timber.e(message)
        sendToDebugServer(message, isError = true)
    }

    fun logThrowable(error: Throwable) {
        Timber.e(error)
        // Throwable.toString gives only the class name and message, so the debug page gets no
        // stack trace.
        sendToDebugServer(error.toString(), isError = true)
    }

    fun logThrowableWithMessage(
        error: Throwable,
        message: String
    ) {
        Timber.e(error, message)
        // Only the message text reaches the debug page; the throwable itself goes to Timber alone.
        sendToDebugServer(message, isError = true)
    }
}
