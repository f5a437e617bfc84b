/*
 * Hosts the chat room list by adding the list fragment into the container on creation, committing
 * with state loss allowed so the commit does not throw after state was saved.
 */
package etalon.sports.ru.chatrooms

import android.os.Bundle
import etalon.sports.ru.base.ui.BaseActivity
import org.koin.core.module.Module

class ChatRoomListActivity : BaseActivity() {

    override val modules: List<Module> = emptyList()

    override val layoutId: Int = R.layout.activity_chat_room_list

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        supportFragmentManager.beginTransaction().add(
            R.id.container,
            ChatRoomListFragment.newInstance(true)
        ).commitAllowingStateLoss()
    }

}
