package com.valvorix.common.common_utils.logger

import timber.log.Timber

object AppLogger {
    private fun sendToDebugServer(
        message: String,
        isError: Boolean
    ) {
        if (DebugLogServer.isClientConnected()) {
            DebugLogServer.log(message, isError)
        }
    }

    fun logMessage(message: String) {
        Timber.a(message)
        sendToDebugServer(message, isError = false)
    }

    fun logErrorMessage(message: String) {
        Timber.b(message)
        sendToDebugServer(message, isError = true)
    }

    fun logThrowable(error: Throwable) {
        Timber.c(error)
        sendToDebugServer(error.toString(), isError = true)
    }

    fun logThrowableWithMessage(
        error: Throwable,
        message: String
    ) {
        Timber.d(error, message)
        sendToDebugServer(message, isError = true)
    }
}
