/*
 * Keeps push state in step between Firebase, the stored user settings and the server. A token-sent
 * flag in the user settings, read back as pushSent, ties the steps together: token, channel and
 * switch changes clear it, and sendTokenToServer sets it again only after all three server calls
 * succeed. initialize sends again while the flag is false, so a failed send is repeated on a later
 * start. Every method except the two notification ones launches its work in the IO scope and
 * returns at once.
 */
package com.valvorix.common.common_main.push

import android.app.NotificationManager
import android.content.Context
import com.valvorix.common.common_models.domain.event.AnalyticsEvent2
import com.valvorix.common.common_utils.di.CommonUtilsApi
import com.valvorix.common.common_utils.language.LanguageHelper
import com.valvorix.common.common_utils.result_api.onSuccessSuspend
import com.valvorix.core.core_settings.data.main_settings.MainSettingsDataSource
import com.valvorix.core.core_settings.data.user.UserSettingsDataSource
import com.valvorix.core.core_settings.di.CoreSettingsExposedComponent
import com.valvorix.firebase.domain.FirebaseService
import kotlinx.coroutines.launch

/**
 * Keeps the device's push token and push switches, stores them in the user settings and sends
 * them to the server. Work runs in the app's IO scope, so callers never wait for the network.
 */
internal class PushSettingsManagerImpl(
    private val context: Context,
    private val pushSettingsRepository: PushSettingsRepository,
    commonUtilsApi: CommonUtilsApi,
    settingsApi: CoreSettingsExposedComponent,
    private val firebaseService: FirebaseService,
) : PushSettingsManager {

    val mainSettings: MainSettingsDataSource = settingsApi.mainSettingsDataSource()

    val userSettings: UserSettingsDataSource = settingsApi.userSettingsDataSource()

    private val scope = commonUtilsApi.getCoroutineDispatchers().ioScope

    private val eventMediator = commonUtilsApi.eventMediator

    /**
     * Looked up from the context on every access instead of being cached.
     */
    private val notificationManager: NotificationManager
        get() = context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager

    /**
     * Reads the current token once at startup; a token the server has not got yet is sent.
     */
    override fun initialize() {
        scope.launch {
            // A failing token lookup becomes an empty token, which skips the update below.
            val token = runCatching { firebaseService.retrievePushToken() }.getOrNull().orEmpty()
            // If the stored and retrieved tokens are equal, nothing is saved and the flag keeps
            // its value.
            if (token.isNotEmpty() && token != userSettings.getPushToken()) {
                savePushTokenOptionalNewToken(token)
                // Clearing the flag makes the check below send the new token.
                userSettings.setPushTokenSentToServer(false)
            }
            // This is also true on starts where the token did not change but an earlier send
            // failed, so that send is retried.
            if (!userSettings.getPushSettings().pushSent) {
                sendTokenToServer()
            }
        }
    }

    override fun onNewToken(token: String) {
        scope.launch {
            onNewTokenSetPushToken(token)
            // The request headers and the screens that listen for "push_token" take the new token.
            eventMediator.send(AnalyticsEvent2(name = "push_token", data = token))
            // Cleared before the send, so a failed send stays marked unsent for the next start.
            userSettings.setPushTokenSentToServer(false)
            sendTokenToServer()
        }
    }

    override fun reset() {
        scope.launch {
            // Nothing is sent here; the cleared token flag makes the next initialize send again.
            userSettings.setPushTokenSentToServer(false)
            userSettings.setLanguageSentToServer(false)
        }
    }

    override fun setPremiumEnabled(enabled: Boolean) {
        // Only marks the token unsent; the send waits for the next start or another call that
        // sends.
        scope.launch { userSettings.setPushTokenSentToServer(false) }
    }

    override fun setChannel(channel: String) {
        scope.launch {
            // Cleared first, so the language flag stays false unless the send below succeeds.
            userSettings.setLanguageSentToServer(false)
            sendTokenToServer()
        }
    }

    override fun setPushEnabled(enabled: Boolean) {
        scope.launch {
            // One switch turns news, social and match-event pushes on or off together.
            userSettings.setNewsNotificationsOn(enabled)
            userSettings.setSocialNotificationsOn(enabled)
            userSettings.setMatchEventsNotificationsOn(enabled)
            sendTokenToServer()
        }
    }

    override fun setSoundEnabled(enabled: Boolean) {
        scope.launch {
            // Sound maps to the match-events switch only.
            userSettings.setMatchEventsNotificationsOn(enabled)
            sendTokenToServer()
        }
    }

    override fun clearNotifications() {
        notificationManager.cancelAll()
    }

    override fun resetBadge() {
        // Does the same as clearNotifications.
        notificationManager.cancelAll()
    }

    /**
     * Sends the token with the stored switches; success marks token and language as sent.
     */
    private suspend fun sendTokenToServer() {
        val settings = userSettings.getPushSettings()
        // With no token yet, nothing is sent and both flags keep their values.
        if (settings.pushToken.isEmpty()) return
        // The language is read at send time, so each send carries the current one.
        val language = LanguageHelper.currentLanguageValue().toString()
        // The three requests run in order, each only after the previous one succeeds; a failure at
        // any step stops the chain and leaves both flags as they were.
        pushSettingsRepository.setPushNewsEnabled(settings.pushToken, language, settings.news)
            .onSuccessSuspend {
                pushSettingsRepository.setPushSocialEnabled(settings.pushToken, language, settings.social, settings.news)
                    .onSuccessSuspend {
                        pushSettingsRepository.setPushMatchesEnabled(settings.pushToken, language, settings.matchEvents, false)
                            .onSuccessSuspend {
                                userSettings.setPushTokenSentToServer(true)
                                userSettings.setLanguageSentToServer(true)
                            }
                    }
            }
    }
}
