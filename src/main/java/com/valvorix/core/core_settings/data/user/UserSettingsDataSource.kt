/*
 * Declares suspend reads and writes for the stored user id, token, push token and notification
 * switches, plus flags recording whether the push token and language reached the server.
 */
package com.valvorix.core.core_settings.data.user

import com.valvorix.core.core_settings.domain.models.NotificationSettings

/**
 * Suspend API for the stored user profile and push settings.
 */
interface UserSettingsDataSource {

    suspend fun setPushToken(token: String)

    suspend fun setSocialNotificationsOn(on: Boolean)

    suspend fun setMatchEventsNotificationsOn(on: Boolean)

    suspend fun getPushToken(): String

    suspend fun setNewsNotificationsOn(on: Boolean)

    suspend fun setLanguageSentToServer(success: Boolean)

    suspend fun getUserToken(): String

    suspend fun getUserId(): String

    /**
     * Stores the profile's id, name, logo and token together in one call.
     */
    suspend fun setUserData(id: String, name: String, logo: String, token: String)

    /**
     * Records whether sending the push token to the server succeeded.
     */
    suspend fun setPushTokenSentToServer(success: Boolean)

    suspend fun getPushSettings(): NotificationSettings
}
