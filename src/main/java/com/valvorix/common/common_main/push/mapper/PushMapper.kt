package com.valvorix.common.common_main.push.mapper

import com.valvorix.common.common_main.push.model.RemoteMessage
import com.google.firebase.messaging.RemoteMessage as FirebaseRemoteMessage

/**
 * Turns a Firebase message into the app's own push model.
 */
class PushMapper {
    fun map(message: FirebaseRemoteMessage): RemoteMessage = RemoteMessage(
        data = message.data,
        title = message.notification?.title.orEmpty(),
        body = message.notification?.body.orEmpty(),
    )
}
