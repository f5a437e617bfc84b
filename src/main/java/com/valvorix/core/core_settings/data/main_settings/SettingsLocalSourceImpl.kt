/*
 * Stores and reads the app's local settings, all held in one DataStore of the Settings proto
 * message. Each getter reads the current snapshot with first() and falls back to false, 0 or an
 * empty string. Each setter runs updateData on a builder copy of that snapshot, so every field it
 * does not set keeps its stored value. Two reads also fill in missing values: getLocaleCode stores
 * a default language, and getDeviceId creates and stores an id. loadStartupData and setStartupData
 * work as a pair that advances the session number once per start.
 */
package com.valvorix.core.core_settings.data.main_settings

import androidx.datastore.core.DataStore
import com.valvorix.common.common_models.domain.settings.LanguageValue
import com.valvorix.common.common_models.domain.settings.findLanguageOrDefault
import com.valvorix.common.common_utils.coroutines.AppScopeProvider
import com.valvorix.common.common_utils.language.LanguageSettingsProvider
import com.valvorix.core.core_settings.Settings
import com.valvorix.core.core_settings.data.ext.booleanOrTrue
import com.valvorix.core.core_settings.domain.models.AppStartupModel
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import java.util.TimeZone
import java.util.UUID

/**
 * No values are cached in fields. Every call goes back to settingsDataStore, so a read made after
 * a setter's updateData has returned sees the new value.
 */
internal class SettingsLocalSourceImpl(
    private val settingsDataStore: DataStore<Settings>,
    private val languagesProvider: LanguageSettingsProvider,
    private val appScopeProvider: AppScopeProvider,
) : MainSettingsDataSource {

    /**
     * The nested userProfile message is rebuilt from the stored one. Its other fields, such as
     * sessionNumber and rateUsRequested, survive. Building it from a fresh builder would reset
     * them.
     */
    override suspend fun setRateUsBannerClosedSessionNumber(value: Int) {
        settingsDataStore.updateData {
            it.toBuilder()
                .setUserProfile(it.userProfile.toBuilder().setRateUsBannerClosedSessionNumber(value).build())
                .build()
        }
    }

    /**
     * Debug-style switches like this one read false until a setter has stored true.
     */
    override suspend fun getFirebaseTestAppEnabled(): Boolean {
        return settingsDataStore.data.first()?.firebaseTestAppEnabled ?: false
    }

    override suspend fun isAppColorThemeChanged(): Boolean {
        return settingsDataStore.data.first()?.appColorThemeChanged ?: false
    }

    override suspend fun setMatchCenterSwipeMenuHintShownFlag(value: Boolean) {
        settingsDataStore.updateData { it.toBuilder().setMatchCenterSwipeHintShown(value).build() }
    }

    override suspend fun getSuspendedPlayerHintDismissed(): Boolean {
        return settingsDataStore.data.first()?.playerSuspendedHintDismissed ?: false
    }

    override suspend fun setMatchCenterAllSessionCount(value: Int) {
        settingsDataStore.updateData { it.toBuilder().setMatchCenterSessionCount(value).build() }
    }

    override suspend fun getMatchCenterShownDuelWinnerHintCount(): Int {
        return settingsDataStore.data.first()?.matchCenterDuelWinnerHintCount ?: 0
    }

    /**
     * The headers are stored as one opaque string, with no parsing here. getCustomHeaders returns
     * it unchanged, or an empty string.
     */
    override suspend fun setCustomHeaders(value: String) {
        settingsDataStore.updateData { it.toBuilder().setCustomHeaders(value).build() }
    }

    // The device's time zone id, which the server uses to group matches by day.
    override suspend fun getTimeZone(): String = TimeZone.getDefault().id

    /**
     * The stored code is used only when it is non-empty and findLanguageOrDefault, given the
     * current language as fallback, yields a language whose languageCode is non-null. In that case
     * it returns early. Any other case falls through to the default language below.
     */
    override suspend fun getLocaleCode(): String {
        settingsDataStore.data.first()?.language?.value?.takeIf { it.isNotEmpty() }?.let { languageCodeFromDataStore ->
            languageCodeFromDataStore.findLanguageOrDefault(languagesProvider.getCurrentLanguage().value)
                ?.languageCode
                ?.let { return it }
        }
        // No usable stored language: persist the default one in the background
        val language = languagesProvider.getDefaultLanguage()
        // The write is launched on the app scope, so the caller gets the code without waiting for
        // disk. It is not cancelled with the caller's coroutine. A second call made before this
        // write lands sees the empty value again and launches the same write.
        appScopeProvider.defaultScope.launch {
            setLocaleCode(language.value)
        }
        // This value matches what the background write stores, so later calls return the same code
        // once it has landed.
        return language.value.languageCode
    }

    /**
     * Like the rate-us banner number, this lives inside userProfile, and the rest of that message
     * is copied over.
     */
    override suspend fun setLatestUpdateAttemptAppVersionCode(value: Int) {
        settingsDataStore.updateData {
            it.toBuilder()
                .setUserProfile(it.userProfile.toBuilder().setLatestUpdateAttemptAppVersionCode(value).build())
                .build()
        }
    }

    /**
     * Returns an empty string when no address was ever set.
     */
    override suspend fun getNetInspectAddress(): String {
        return settingsDataStore.data.first()?.netInspectAddress ?: ""
    }

    override suspend fun setPlayerMatchStatsHintDismissed(value: Boolean) {
        settingsDataStore.updateData { it.toBuilder().setPlayerMatchStatsHintDismissed(value).build() }
    }

    override suspend fun setSpecialOfferShownDateMs(value: Long) {
        settingsDataStore.updateData { it.toBuilder().setSpecialOfferShownDateMs(value).build() }
    }

    override suspend fun getCustomHeaders(): String {
        return settingsDataStore.data.first()?.customHeaders ?: ""
    }

    /**
     * Defaults to 0 when the app has not yet recorded an update attempt.
     */
    override suspend fun getLatestUpdateAttemptAppVersionCode(): Int {
        return settingsDataStore.data.first()?.userProfile?.latestUpdateAttemptAppVersionCode ?: 0
    }

    override suspend fun isSubscriptionCancelFeedbackShown(): Boolean {
        return settingsDataStore.data.first()?.subscriptionCancelFeedbackShown ?: false
    }

    /**
     * All four startup values are written in a single updateData, so readers never see only some
     * of them applied. sessionNumber is stored exactly as given. The increment happens in
     * loadStartupData, not here.
     */
    override suspend fun setStartupData(startupData: AppStartupModel) {
        settingsDataStore.updateData {
            it.toBuilder()
                .setLanguagePopupShowed(startupData.languagePopupShowed)
                .setAppColorThemeChanged(startupData.appColorThemeChanged)
                .setUserProfile(
                    it.userProfile.toBuilder()
                        .setUserAfterAppSupportedSessionCounter(startupData.userAfterAppSupportedSessionCounter)
                        .setSessionNumber(startupData.sessionNumber)
                        .build()
                )
                .build()
        }
    }

    /**
     * The flag sits in a BooleanDefaultTrue wrapper and is read through booleanOrTrue. The final
     * ?: true makes "show the description" the fallback whenever the chain yields null.
     */
    override suspend fun isNeedShowMatchNotificationsDescription(): Boolean {
        return settingsDataStore.data.first()?.pushSettings?.showMatchSubscriptionDescription?.booleanOrTrue ?: true
    }

    override suspend fun setSuspendedPlayerHintDismissed(value: Boolean) {
        settingsDataStore.updateData { it.toBuilder().setPlayerSuspendedHintDismissed(value).build() }
    }

    /**
     * Fast path: a stored non-empty id is returned without any write, so the id stays stable
     * across calls and launches.
     */
    override suspend fun getDeviceId(): String {
        settingsDataStore.data.first()?.deviceId?.takeIf { it.isNotEmpty() }?.let { return it }
        // A UUID string has 36 characters, so take(DEVICE_ID_LENGTH) keeps it whole.
        val deviceId: String = UUID.randomUUID().toString().take(DEVICE_ID_LENGTH)
        // The emptiness check is repeated inside updateData. If another caller stored an id after
        // the read above, that id is kept and returned, and this call's freshly made id is
        // discarded. Both callers then get the same value.
        return settingsDataStore.updateData {
            if (it.deviceId.isNotEmpty()) it else it.toBuilder().setDeviceId(deviceId).build()
        }.deviceId
    }

    /**
     * Only turns the match description off. Nothing in this class sets it back to true.
     */
    override suspend fun setDontShowMatchNotificationsDescription() {
        settingsDataStore.updateData {
            it.toBuilder()
                .setPushSettings(
                    it.pushSettings.toBuilder()
                        .setShowMatchSubscriptionDescription(
                            Settings.BooleanDefaultTrue.newBuilder().setValue(false).build()
                        )
                        .build()
                )
                .build()
        }
    }

    // Stored as the opposite, "show", in its BooleanDefaultTrue wrapper, like the match flag above.
    override suspend fun setDoNotShowSocialNotificationsDescription(value: Boolean) {
        // pushSettings is rebuilt from the stored message, so the match-description flag set above
        // is not lost.
        settingsDataStore.updateData {
            it.toBuilder()
                .setPushSettings(
                    it.pushSettings.toBuilder()
                        .setShowSocialSubscriptionDescription(
                            Settings.BooleanDefaultTrue.newBuilder().setValue(!value).build()
                        )
                        .build()
                )
                .build()
        }
    }

    override suspend fun setPlayerMatchStatsHintShownCount(value: Int) {
        settingsDataStore.updateData { it.toBuilder().setPlayerMatchStatsHintCount(value).build() }
    }

    /**
     * A one-way flag: it can only be set to true, and isSubscriptionCancelFeedbackShown reads it.
     */
    override suspend fun setSubscriptionCancelFeedbackShown() {
        settingsDataStore.updateData { it.toBuilder().setSubscriptionCancelFeedbackShown(true).build() }
    }

    override suspend fun getMemoryMonitorIsEnabledFlag(): Boolean {
        return settingsDataStore.data.first()?.memoryMonitorEnabled ?: false
    }

    override suspend fun setNetInspectAddress(value: String) {
        settingsDataStore.updateData { it.toBuilder().setNetInspectAddress(value).build() }
    }

    override suspend fun getRealTrialSubscriptionSentStatus(): Boolean {
        return settingsDataStore.data.first()?.realTrialSubscriptionStatusSent ?: false
    }

    /**
     * Only the language message's value is replaced, with the language code. The other fields of
     * that message are copied from the stored one.
     */
    override suspend fun setLocaleCode(value: LanguageValue) {
        settingsDataStore.updateData {
            it.toBuilder()
                .setLanguage(it.language.toBuilder().setValue(value.languageCode).build())
                .build()
        }
    }

    /**
     * Paired with getRealTrialSubscriptionSentStatus, which reads false until this has stored
     * true.
     */
    override suspend fun setRealTrialSubscriptionSentStatus(value: Boolean) {
        settingsDataStore.updateData { it.toBuilder().setRealTrialSubscriptionStatusSent(value).build() }
    }

    override suspend fun getPlayerMatchStatsHintDismissed(): Boolean {
        return settingsDataStore.data.first()?.playerMatchStatsHintDismissed ?: false
    }

    override suspend fun setMemoryMonitorIsEnabledFlag(value: Boolean) {
        settingsDataStore.updateData { it.toBuilder().setMemoryMonitorEnabled(value).build() }
    }

    override suspend fun setDarkMode(value: Boolean) {
        settingsDataStore.updateData { it.toBuilder().setDarkMode(value).build() }
    }

    override suspend fun getMatchCenterSwipeMenuHintShownFlag(): Boolean {
        return settingsDataStore.data.first()?.matchCenterSwipeHintShown ?: false
    }

    override suspend fun getLogServerIsEnabledFlag(): Boolean {
        return settingsDataStore.data.first()?.logServerEnabled ?: false
    }

    override suspend fun setMatchCenterShownDuelWinnerHintCount(value: Int) {
        settingsDataStore.updateData { it.toBuilder().setMatchCenterDuelWinnerHintCount(value).build() }
    }

    override suspend fun setFakePremiumEnabled(value: Boolean) {
        settingsDataStore.updateData { it.toBuilder().setFakePremiumEnabled(value).build() }
    }

    /**
     * 0L means no offer has been recorded as shown.
     */
    override suspend fun getSpecialOfferShownDateMs(): Long {
        return settingsDataStore.data.first()?.specialOfferShownDateMs ?: 0L
    }

    override suspend fun isInAppRateUsRequested(): Boolean {
        return settingsDataStore.data.first()?.userProfile?.rateUsRequested ?: false
    }

    override suspend fun getRegularSessionFlag(): Boolean {
        return settingsDataStore.data.first()?.regularSession ?: false
    }

    override suspend fun getFakePremiumEnabled(): Boolean {
        return settingsDataStore.data.first()?.fakePremiumEnabled ?: false
    }

    override suspend fun setRegularSessionFlag(value: Boolean) {
        settingsDataStore.updateData { it.toBuilder().setRegularSession(value).build() }
    }

    /**
     * A one-way flag read by isNotificationPermissionRequested. No setter here clears it.
     */
    override suspend fun setNotificationPermissionRequested() {
        settingsDataStore.updateData { it.toBuilder().setNotificationPermissionRequested(true).build() }
    }

    override suspend fun setLogServerIsEnabledFlag(value: Boolean) {
        settingsDataStore.updateData { it.toBuilder().setLogServerEnabled(value).build() }
    }

    override suspend fun isDarkMode(): Boolean {
        return settingsDataStore.data.first()?.darkMode ?: false
    }

    /**
     * 0 until setRateUsBannerClosedSessionNumber stores a session number.
     */
    override suspend fun getRateUsBannerClosedSessionNumber(): Int {
        return settingsDataStore.data.first()?.userProfile?.rateUsBannerClosedSessionNumber ?: 0
    }

    override suspend fun getTableHintCounter(): Int {
        return settingsDataStore.data.first()?.tableHintCounter ?: 0
    }

    override suspend fun getMatchCenterAllSessionCount(): Int {
        return settingsDataStore.data.first()?.matchCenterSessionCount ?: 0
    }

    override suspend fun setOnboardingActivationCounter(value: Int) {
        settingsDataStore.updateData { it.toBuilder().setOnboardingActivationCounter(value).build() }
    }

    override suspend fun getPlayerMatchStatsHintShownCount(): Int {
        return settingsDataStore.data.first()?.playerMatchStatsHintCount ?: 0
    }

    override suspend fun setNetworkMonitorIsEnabledFlag(value: Boolean) {
        settingsDataStore.updateData { it.toBuilder().setNetworkMonitorEnabled(value).build() }
    }

    override suspend fun isNotificationPermissionRequested(): Boolean {
        return settingsDataStore.data.first()?.notificationPermissionRequested ?: false
    }

    override suspend fun setFirebaseTestAppEnabled(value: Boolean) {
        settingsDataStore.updateData { it.toBuilder().setFirebaseTestAppEnabled(value).build() }
    }

    override suspend fun setTableHintCounter(value: Int) {
        settingsDataStore.updateData { it.toBuilder().setTableHintCounter(value).build() }
    }

    override suspend fun getOnboardingActivationCounter(): Int {
        return settingsDataStore.data.first()?.onboardingActivationCounter ?: 0
    }

    override suspend fun getNetworkMonitorIsEnabledFlag(): Boolean {
        return settingsDataStore.data.first()?.networkMonitorEnabled ?: false
    }

    /**
     * Sets the flag to true only. setStartupData can also overwrite it with whatever the startup
     * model carries.
     */
    override suspend fun setAppColorThemeChanged() {
        settingsDataStore.updateData { it.toBuilder().setAppColorThemeChanged(true).build() }
    }

    /**
     * Returns the stored startup values with sessionNumber already advanced by one. This gives the
     * number of the session that is starting. For example, a stored 4 loads as 5. Saving that
     * model through setStartupData stores 5, so the next start loads 6.
     */
    override suspend fun loadStartupData(): AppStartupModel {
        val settings: Settings? = settingsDataStore.data.first()
        return if (settings != null) {
            AppStartupModel(
                settings.languagePopupShowed,
                settings.appColorThemeChanged,
                settings.userProfile.userAfterAppSupportedSessionCounter,
                settings.userProfile.sessionNumber + 1
            )
        } else {
            // Fallback model used when the snapshot is null: all flags false and session number 0.
            AppStartupModel(false, false, false, 0)
        }
    }

    override suspend fun getOnboardingShownFlag(): Boolean {
        return settingsDataStore.data.first()?.onboardingShown ?: false
    }

    /**
     * The rest of userProfile is copied over. Only rateUsRequested is set to true.
     */
    override suspend fun setInAppRateUsRequested() {
        settingsDataStore.updateData {
            it.toBuilder()
                .setUserProfile(it.userProfile.toBuilder().setRateUsRequested(true).build())
                .build()
        }
    }

    override suspend fun setOnboardingShownFlag(value: Boolean) {
        settingsDataStore.updateData { it.toBuilder().setOnboardingShown(value).build() }
    }

    /**
     * A linear search of the stored id list. An id that was never followed, or an empty list,
     * gives false.
     */
    override suspend fun isTagFollowed(tagId: String): Boolean {
        return settingsDataStore.data.first()?.followedTagIdsList?.contains(tagId) ?: false
    }

    /**
     * The followed ids are written back whole: this tag's id is dropped and, when followed, added
     * again, so each id is kept once.
     */
    override suspend fun setTagFollowed(tagId: String, value: Boolean) {
        settingsDataStore.updateData {
            // Kotlin's minus with a single element removes only its first occurrence. For example,
            // with stored [a, b], following b gives [a] + b = [a, b], and unfollowing a gives [b].
            val otherTagIds = it.followedTagIdsList - tagId
            // clearFollowedTagIds must run before addAll. Without it the rebuilt list would be
            // appended to the old one and ids would repeat.
            it.toBuilder()
                .clearFollowedTagIds()
                .addAllFollowedTagIds(if (value) otherTagIds + tagId else otherTagIds)
                .build()
        }
    }

    private companion object {
        /**
         * The upper bound passed to take when a new device id is created in getDeviceId.
         */
        const val DEVICE_ID_LENGTH: Int = 100
    }
}
