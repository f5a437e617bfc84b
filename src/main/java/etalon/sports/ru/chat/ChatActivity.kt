/*
 * Hosts a chat screen. On first creation it reads the chat id, an optional title, message id,
 * reply and push flags, and a push type from the launching intent. It then places a ChatFragment
 * built from them in the container.
 */
package etalon.sports.ru.chat

import android.os.Bundle
import androidx.lifecycle.Lifecycle
import etalon.sports.ru.base.ui.BaseActivity

class ChatActivity : BaseActivity() {

    /**
     * These are the intent extra keys that loadChatFromIntent reads, so callers starting this
     * activity must use them.
     */
    companion object {
        const val CHAT_ID_ARG = "arg_chat_id"
        const val CHAT_TITLE_ARG = "arg_chat_title"
        const val CHAT_MESSAGE_ID_ARG = "arg_chat_message_id"
        const val IS_REPLY_ARG = "arg_is_reply"
        const val IS_PUSH_ARG = "arg_push"
        const val PUSH_TYPE_ARG = "arg_push_type"
    }

    override val layoutId: Int
       get() = R.layout.activity_chat

    override val koinModules: List<ia.a_2>
        get() = emptyList()


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // This runs only on a fresh start; after recreation the fragment manager restores the
        // fragment it already added.
        if (savedInstanceState == null) loadChatFromIntent()
    }



    private fun loadChatFromIntent() {

        var chatId = intent.getStringExtra(CHAT_ID_ARG)

        // Falls back to the URI fragment of the intent data, so a link ending in "#42" gives "42".
        // With neither present, chatId becomes empty.
        if (chatId == null)
            chatId = intent.data?.fragment ?: ""

        // Without a chat id the screen closes and no fragment is created.
        if (chatId.isEmpty()) {
            onBackPressed()
            return
        }

        val chatTitle =  intent.getStringExtra(CHAT_TITLE_ARG)
        val chatMessageId =  intent.getStringExtra(CHAT_MESSAGE_ID_ARG)
        val isReply = intent.getBooleanExtra(IS_REPLY_ARG, false)
        val isPush = intent.getBooleanExtra(IS_PUSH_ARG, false)
        val pushType = intent.getStringExtra(PUSH_TYPE_ARG)

        val chatFragment = ChatFragment.newInstance(chatId, chatTitle, chatMessageId, isReply, isPush, pushType)

        supportFragmentManager.n()
            .t(R.id.container, chatFragment)
            .setMaxLifecycle(chatFragment, Lifecycle.State.RESUMED)
            .j()
    }
}
