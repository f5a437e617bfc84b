/*
 * Gives a chat view calls to connect, disconnect, and subscribe to or unsubscribe from the
 * "matchday" chat channel. Each call is passed to a ChatSocketController that is obtained on first
 * use, with the view given as its parameter.
 */
package etalon.sports.ru.chat

import androidx.lifecycle.p_2
import ea.a_2
import etalon.sports.ru.socket.SocketClient

class ChatSocketObserver(view: ChatView) : p_2, a_2 {


    private val socketLazy = lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
        Y().c().i().g(ChatSocketController::class, null) { ja.b_2.b(view) }
    }

    private val socket: ChatSocketController get() = socketLazy.value

    fun connect() {
        socket.connect()
    }

    fun disconnect() {
        socket.disconnect()
    }

    fun subscribeMatchday() {
        socket.subscribe("matchday", SocketClient.Channel.CHAT)
    }

    fun unsubscribeMatchday() {
        socket.unsubscribe("matchday", SocketClient.Channel.CHAT)
    }
}
