/*
 * Streams log lines as a live HTML page to one client that connects to a fixed local TCP port.
 * start creates a single-thread executor and queues the accept step. log queues each write behind
 * it. stop closes the listening socket and then queues cleanup. Accepting, writing and closing the
 * streams therefore run on that one thread in the order they were submitted.
 */
package com.valvorix.common.common_utils.logger

import android.text.TextUtils
import com.valvorix.common.common_utils.date.DateFormatter
import java.io.IOException
import java.io.PrintWriter
import java.net.ServerSocket
import java.net.Socket
import java.util.Locale
import java.util.concurrent.ExecutorService
import java.util.concurrent.Executors

object DebugLogServer {
    private const val PORT = 16161

    /**
     * Written on the executor thread, but also closed from whichever thread calls stop.
     */
    @Volatile
    private var serverSocket: ServerSocket? = null
    private var clientSocket: Socket? = null
    private var writer: PrintWriter? = null
    private var executor: ExecutorService? = null

    private val dateFormatter = DateFormatter.FACTORY.createImpl()

    private fun closeResources() {
        writer?.close()
        clientSocket?.close()
        serverSocket?.close()
    }

    private fun writeLog(
        isError: Boolean,
        message: String
    ) {
        val timestamp: Long = System.currentTimeMillis()
        val formattedText = dateFormatter.format(timestamp, "H:mm:ss.SSS", Locale.US)

        writer?.println(
            "<p ${if (isError) "style=\"color:red;\"" else ""}> $formattedText  :  ${TextUtils.htmlEncode(message)} </p>" +
                "<script> window.scrollTo({ top: document.body.scrollHeight, behavior: 'smooth' });</script>"
        )
    }

    // Serves the log as one streaming HTML response to the first client that connects.
    private fun acceptConnection() {
        try {
            serverSocket = ServerSocket(PORT)
            // accept blocks until a client connects. If it fails, clientSocket stays null, so no
            // writer is created, the header writes do nothing and isClientConnected stays false.
            clientSocket = serverSocket?.accept()
        } catch (ignored: IOException) {
            // skip
        }
        clientSocket?.let { writer = PrintWriter(it.getOutputStream(), true) }
        writer?.println("HTTP/1.1 200 OK")
        writer?.println("Content-Type: text/html")
        writer?.println("\r\n")
    }

    fun stop() {
        if (executor?.isShutdown == false) {
            // Closing the listener here, off the executor, makes a pending accept throw, which
            // frees the single thread to run the queued cleanup.
            serverSocket?.close()
            executor?.execute(::closeResources)
            executor?.shutdown()
            executor = null
        }
    }

    fun isClientConnected(): Boolean = clientSocket != null

    fun log(
        log: String,
        isError: Boolean
    ) {
        // Before start or after stop the executor is null or shut down, so the message is dropped.
        if (executor?.isShutdown == false) {
            executor?.execute { writeLog(isError, log) }
        }
    }

    fun start() {
        executor = Executors.newSingleThreadExecutor()
        executor?.execute(::acceptConnection)
    }
}
