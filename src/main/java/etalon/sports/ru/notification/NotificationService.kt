/*
 * Firebase messaging service that passes incoming push messages to PushMessageHandler. It stores
 * each new token through NotificationSettingsViewModel and then reports success to Analytics. It
 * also implements LifecycleOwner and NotificationSettingsView, exposing its own LifecycleRegistry.
 */
package etalon.sports.ru.notification

import android.util.Log

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LifecycleRegistry

import com.google.firebase.messaging.FirebaseMessagingService
import com.google.firebase.messaging.RemoteMessage

import etalon.sports.ru.analytics.Analytics
import etalon.sports.ru.analytics.AnalyticsEvent
import etalon.sports.ru.more.notification.NotificationSettingsView
import etalon.sports.ru.more.notification.NotificationSettingsViewModel
import etalon.sports.ru.more.notification.module.NotificationModule

import push.PushMessageHandler

class NotificationService : FirebaseMessagingService(), LifecycleOwner, NotificationSettingsView {

    /**
     * Created on the first message received, not when the service is created.
     */
    private val messageHandler by lazy { PushMessageHandler(this) }
    /**
     * Resolved once, on first use, under a lock. onDestroy reads it too, so the resolution runs
     * even if no token ever arrived.
     */
    private val tokenRepository: NotificationSettingsViewModel by lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
        x9.a_2.a(this).c().i().g(NotificationSettingsViewModel::class, null) { ja.b_2.b(this) }
    }
    private val lifecycleRegistry = LifecycleRegistry(this)

    override fun getLifecycle(): Lifecycle = lifecycleRegistry

    /**
     * The token is stored before the updated flag is set, and the analytics event fires only after
     * both calls return.
     */
    private fun saveToken(token: String) {
        tokenRepository.updateToken(token)
        tokenRepository.setTokenUpdated(true)

        Analytics.trackEvent(AnalyticsEvent.Successful_Token_Access.toEvent())
    }

    override fun onCreate() {
        super.onCreate()
        // Runs before any shown code reads tokenRepository, which is touched only on a new token
        // or in onDestroy.
        fa.b_2.b(listOf(NotificationModule.create()))
    }

    override fun onDestroy() {
        tokenRepository.destroy()
        super.onDestroy()
    }

    override fun onMessageReceived(message: RemoteMessage) {
        super.onMessageReceived(message)
        messageHandler.handle(message)
    }

    override fun r(token: String) {
        super.r(token)
        // Logs only that a token came in, never its value.
        Log.d("AppToken", "Token received")
        saveToken(token)
    }
}
