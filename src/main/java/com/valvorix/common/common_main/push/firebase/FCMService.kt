/*
 * An Android messaging service that wires its own dependencies in onCreate and then forwards
 * Firebase callbacks. Messages pass through the mapper into the notification handler, and new
 * tokens go to the settings manager. All three collaborators are Lazy, so each is created on first
 * use.
 */
package com.valvorix.common.common_main.push.firebase

import com.google.firebase.messaging.FirebaseMessagingService
import com.google.firebase.messaging.RemoteMessage
import com.valvorix.common.common_main.di.common_main_module.CommonMainDependencies
import com.valvorix.common.common_main.di.common_main_module.CommonMainModule
import com.valvorix.common.common_main.push.PushNotificationHandler
import com.valvorix.common.common_main.push.PushSettingsManager
import com.valvorix.common.common_main.push.mapper.PushMapper
import com.valvorix.common.common_utils.dagger.ComponentDependenciesProvider
import dagger.Lazy
import javax.inject.Inject

/**
 * Receives Firebase pushes and hands each one to PushNotificationHandler; a new token goes to the
 * push settings manager.
 */
class FCMService : FirebaseMessagingService() {

    @Inject
    lateinit var messageHandler: Lazy<PushMapper>

    @Inject
    lateinit var tokenManager: Lazy<PushSettingsManager>

    @Inject
    lateinit var notificationHelper: Lazy<PushNotificationHandler>

    override fun onCreate() {
        super.onCreate()
        // The application must implement ComponentDependenciesProvider and register
        // CommonMainDependencies; otherwise the cast fails or the exception below is thrown.
        val dependencies = (applicationContext as ComponentDependenciesProvider)
            .dependencies[CommonMainDependencies::class.java]
            ?.get() as? CommonMainDependencies
            ?: throw IllegalStateException("Can not find component dependencies for ${CommonMainDependencies::class.java} $this")
        CommonMainModule.init(dependencies)
        // Injection must finish before any callback reads the lateinit fields, so it runs right
        // after init.
        CommonMainModule.instanceOrThrow.injectFcmService(this)
    }

    override fun onMessageReceived(message: RemoteMessage) {
        notificationHelper.get().handleRemoteMessage(messageHandler.get().map(message))
    }

    override fun onNewToken(token: String) {
        tokenManager.get().onNewToken(token)
    }
}
