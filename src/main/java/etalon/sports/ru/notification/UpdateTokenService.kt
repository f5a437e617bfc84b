/*
 * IntentService that, for each intent it handles, asks FirebaseMessaging for a token and stores it
 * through NotificationSettingsViewModel, in the same order NotificationService uses. Failures are
 * reported to Analytics with the stack trace and logged through logException. A successful result
 * is saved and then tracked as an event. The intent itself is never read.
 */
package etalon.sports.ru.notification

import android.app.IntentService
import android.content.Intent
import android.util.Log

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LifecycleRegistry

import com.google.firebase.messaging.FirebaseMessaging

import etalon.sports.ru.analytics.Analytics
import etalon.sports.ru.analytics.AnalyticsError
import etalon.sports.ru.analytics.AnalyticsEvent
import etalon.sports.ru.extension.logException
import etalon.sports.ru.more.notification.NotificationSettingsView
import etalon.sports.ru.more.notification.NotificationSettingsViewModel
import etalon.sports.ru.more.notification.module.NotificationModule

class UpdateTokenService : IntentService("update_token_service"), LifecycleOwner, NotificationSettingsView {

    /**
     * Resolved lazily under a lock on first use. onDestroy forces this resolution even if no token
     * was saved.
     */
    private val tokenRepository: NotificationSettingsViewModel by lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
        x9.a_2.a(this).c().i().g(NotificationSettingsViewModel::class, null) { ja.b_2.b(this) }
    }

    private val lifecycleRegistry = LifecycleRegistry(this)

    override fun getLifecycle(): Lifecycle = lifecycleRegistry

    override fun onCreate() {
        super.onCreate()
        // Runs in onCreate, before any shown code touches tokenRepository.
        fa.b_2.a(NotificationModule.create())
    }

    override fun onDestroy() {
        tokenRepository.destroy()
        super.onDestroy()
    }

    override fun onHandleIntent(intent: Intent?) {
        with(FirebaseMessaging.getInstance()) {
            // All the work happens inside the completion listener, so onHandleIntent returns once
            // the listener is registered, not after the token is saved.
            f().addOnCompleteListener { task ->
                if (!task.s()) {
                    sendAnalytics(AnalyticsError.ERROR_TOKEN.toParams(Log.getStackTraceString(task.exception)))
                    task.exception?.logException()
                    return@addOnCompleteListener
                }

                // Get new FCM registration token
                val token = task.o()
                // A null value is logged as an error and nothing is stored.
                if (token != null) {
                    saveToken(token)
                } else {
                    Log.e("AppError", "Token is ${task.o()}")
                }
            }
        }
    }

    private fun sendAnalytics(data: Map<String, Any>) {
        // Sends data together with commonParams, falling back to an empty map when commonParams
        // returns null.
        Analytics.also { it.report(data, it.commonParams().orEmpty()) }
    }

    /**
     * Token first, then the updated flag, then the success event, matching NotificationService.
     */
    private fun saveToken(token: String) {
        tokenRepository.updateToken(token)
        tokenRepository.setTokenUpdated(true)

        Analytics.trackEvent(AnalyticsEvent.Successful_Token_Access.toEvent())
    }

    companion object
}
