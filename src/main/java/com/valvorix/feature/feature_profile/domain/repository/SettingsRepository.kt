/*
 * Stored app settings behind the profile screens: language, notification toggles, the endpoint url
 * with its overwrite, and the push token. setLanguage, loadData and
 * saveShowSocialNotificationsDescription return plain values, and the rest answer with
 * OperationResult. GetRulesUrlInteractorImpl reads both getEndpointUrl and loadData.
 */
package com.valvorix.feature.feature_profile.domain.repository

import com.valvorix.common.common_models.domain.OperationResult
import com.valvorix.common.common_models.domain.settings.LanguageValue
import com.valvorix.feature.feature_profile.domain.model.ProfileData

interface SettingsRepository {
    suspend fun setLanguage(value: LanguageValue)

    suspend fun loadData(): ProfileData

    suspend fun setOverwrittenEndpointUrl(endpointUrl: String): OperationResult<Unit>

    suspend fun setMatchEventsNotificationsEnabled(state: Boolean): OperationResult<Unit>

    suspend fun getEndpointUrl(): OperationResult<String>

    suspend fun getPushToken(): OperationResult<String>

    suspend fun setSocialNotificationsEnabled(state: Boolean): OperationResult<Boolean>

    suspend fun setNewsPushNotificationsEnabled(state: Boolean): OperationResult<Unit>

    suspend fun saveShowSocialNotificationsDescription(value: Boolean)
}
