/*
 * Contract for the profile settings screen: read all settings as ProfileData, change the language,
 * the three notification toggles and the social notifications description flag. Only the three
 * toggles answer with OperationResult, and the social toggle's result carries a Boolean.
 */
package com.valvorix.feature.feature_profile.domain.interactor.settings

import com.valvorix.common.common_models.domain.OperationResult
import com.valvorix.common.common_models.domain.settings.LanguageValue
import com.valvorix.feature.feature_profile.domain.model.ProfileData

interface SettingsInteractor {
    suspend fun getSettings(): ProfileData

    suspend fun setLanguage(value: LanguageValue)

    suspend fun setMatchEventsNotificationsEnabled(state: Boolean): OperationResult<Unit>

    suspend fun setNewsNotificationsEnabled(state: Boolean): OperationResult<Unit>

    suspend fun setSocialNotificationsEnabled(state: Boolean): OperationResult<Boolean>

    suspend fun saveShowSocialNotificationsDescription(value: Boolean)
}
