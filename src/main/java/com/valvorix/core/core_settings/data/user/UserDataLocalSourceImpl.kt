/*
 * Stores and reads push-notification preferences and the signed-in user's profile in one Settings
 * DataStore. Each setter runs updateData and rebuilds the settings through builders, so only the
 * targeted fields change and everything else is carried over. Getters take a single snapshot and
 * fall back to empty strings or false when a section is null. A new push token is stored as
 * unsent, so the sent flag has to be set again afterwards.
 */
package com.valvorix.core.core_settings.data.user

import androidx.datastore.core.DataStore
import com.valvorix.core.core_settings.Settings
import com.valvorix.core.core_settings.data.ext.booleanOrTrue
import com.valvorix.core.core_settings.data.ext.withValue
import com.valvorix.core.core_settings.domain.models.NotificationSettings
import kotlinx.coroutines.flow.first

class UserDataLocalSourceImpl(private val settingsDataStore: DataStore<Settings>) :
    UserSettingsDataSource {

    /*
    * Push settings
    */
    override suspend fun setPushToken(token: String) {
        // Storing a token also resets pushSent to false, so a token that replaces one already
        // delivered counts as unsent until setPushTokenSentToServer(true) runs.
        settingsDataStore.updateData { settings ->
            settings.toBuilder().setPushSettings(
                settings.pushSettings.toBuilder()
                    .setPushToken(token).setPushSent(false).build()
            ).build()
        }
    }

    override suspend fun setSocialNotificationsOn(on: Boolean) {
        // The flag is wrapped in a BooleanDefaultTrue message, and getPushSettings reads it back
        // through booleanOrTrue.
        settingsDataStore.updateData { settings ->
            settings.toBuilder().setPushSettings(
                settings.pushSettings.toBuilder()
                    .setSocialNotificationsOn(Settings.BooleanDefaultTrue.newBuilder().withValue(on).build())
                    .build()
            ).build()
        }
    }

    override suspend fun setMatchEventsNotificationsOn(on: Boolean) {
        settingsDataStore.updateData { settings ->
            settings.toBuilder().setPushSettings(
                settings.pushSettings.toBuilder()
                    .setMatchEventsOn(Settings.BooleanDefaultTrue.newBuilder().withValue(on).build()).build()
            ).build()
        }
    }

    override suspend fun getPushToken(): String {
        // first() suspends until the store emits a value and takes only that one, so this is a
        // one-off read, not a live stream.
        val snapshot = settingsDataStore.data.first()
        return snapshot?.pushSettings?.pushToken ?: ""
    }

    override suspend fun setNewsNotificationsOn(on: Boolean) {
        settingsDataStore.updateData { settings ->
            settings.toBuilder().setPushSettings(
                settings.pushSettings.toBuilder()
                    .setNewsNotificationsOn(
                        Settings.BooleanDefaultTrue.newBuilder().withValue(
                            on
                        ).build()
                    ).build()
            ).build()
        }
    }

    /**
     * Only languageSent changes here; pushSent and the token keep their stored values.
     */
    override suspend fun setLanguageSentToServer(success: Boolean) {
        settingsDataStore.updateData { settings ->
            settings.toBuilder().setPushSettings(
                settings.pushSettings.toBuilder()
                    .setLanguageSent(success).build()
            ).build()
        }
    }

    override suspend fun getUserToken(): String {
        val snapshot = settingsDataStore.data.first()
        return snapshot?.userProfile?.userToken ?: ""
    }

    /*
   * User session data
   */
    override suspend fun getUserId(): String {
        val snapshot = settingsDataStore.data.first()
        return snapshot?.userProfile?.id ?: ""
    }

    override suspend fun setUserData(id: String, name: String, logo: String, token: String) {
        // The profile is built from a fresh builder, so only the fields set below are kept.
        // sessionNumber and the supported-session counter are copied from the current profile, and
        // any other profile field is cleared.
        settingsDataStore.updateData { settings ->
            settings.toBuilder().setUserProfile(
                Settings.UserProfile.newBuilder().setId(id).setName(name).setAvatar(logo)
                    .setSessionNumber(settings.userProfile.sessionNumber)
                    .setUserAfterAppSupportedSessionCounter(settings.userProfile.userAfterAppSupportedSessionCounter)
                    .setUserToken(token)
                    .build()
            ).build()
        }
    }

    /**
     * This pairs with setPushToken: after a token is stored, this call is needed to mark it as
     * delivered.
     */
    override suspend fun setPushTokenSentToServer(success: Boolean) {
        settingsDataStore.updateData { settings ->
            settings.toBuilder().setPushSettings(
                settings.pushSettings.toBuilder()
                    .setPushSent(success).build()
            ).build()
        }
    }

    override suspend fun getPushSettings(): NotificationSettings {
        val snapshot = settingsDataStore.data.first()
        // Token and the two sent flags are copied as stored, and the three topic flags go through
        // booleanOrTrue. If the snapshot or its pushSettings is null, every flag is false and the
        // token is "".
        return snapshot?.pushSettings?.let {
            NotificationSettings(
                matchEvents = it.matchEventsOn.booleanOrTrue,
                news = it.newsNotificationsOn.booleanOrTrue,
                social = it.socialNotificationsOn.booleanOrTrue,
                pushToken = it.pushToken,
                pushSent = it.pushSent,
                languageSent = it.languageSent
            )
        }
            ?: NotificationSettings(
                matchEvents = false,
                news = false,
                social = false,
                pushToken = "",
                pushSent = false,
                languageSent = false
            )

    }
}
