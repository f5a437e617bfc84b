/*
 * Lists the local preferences the app reads and writes: hint counters and dismissal flags, debug
 * toggles, theme and locale, update and session bookkeeping, startup data and per-tag follow
 * state. Each member suspends, so callers need a coroutine. Most values come as a get or is method
 * paired with a setter, while a few flags only have an argument-free setter that marks them.
 */
package com.valvorix.core.core_settings.data.main_settings

import com.valvorix.common.common_models.domain.settings.LanguageValue
import com.valvorix.core.core_settings.domain.models.AppStartupModel

/**
 * Suspend API for the app's own settings kept in the stored Settings.
 */
interface MainSettingsDataSource {

    suspend fun setRateUsBannerClosedSessionNumber(value: Int)

    suspend fun getFirebaseTestAppEnabled(): Boolean

    suspend fun isAppColorThemeChanged(): Boolean

    suspend fun setMatchCenterSwipeMenuHintShownFlag(value: Boolean)

    suspend fun getSuspendedPlayerHintDismissed(): Boolean

    suspend fun setMatchCenterAllSessionCount(value: Int)

    suspend fun getMatchCenterShownDuelWinnerHintCount(): Int

    suspend fun setCustomHeaders(value: String)

    /**
     * Returns the code as a String, while setLocaleCode takes a LanguageValue, so the
     * implementation converts between the two forms.
     */
    suspend fun getLocaleCode(): String

    suspend fun getTimeZone(): String

    suspend fun setLatestUpdateAttemptAppVersionCode(value: Int)

    suspend fun getNetInspectAddress(): String

    suspend fun setPlayerMatchStatsHintDismissed(value: Boolean)

    /**
     * The timestamp is passed as a long; its unit is not set by this interface.
     */
    suspend fun setSpecialOfferShownDateMs(value: Long)

    suspend fun getCustomHeaders(): String

    suspend fun getLatestUpdateAttemptAppVersionCode(): Int

    suspend fun isSubscriptionCancelFeedbackShown(): Boolean

    /**
     * Saves the four startup fields as one model; loadStartupData returns the same type, so both
     * sides change together if AppStartupModel gains a field.
     */
    suspend fun setStartupData(startupData: AppStartupModel)

    /**
     * Its only writer here is setDontShowMatchNotificationsDescription, which takes no value,
     * unlike the Boolean setter for the social variant.
     */
    suspend fun isNeedShowMatchNotificationsDescription(): Boolean

    suspend fun setSuspendedPlayerHintDismissed(value: Boolean)

    /**
     * There is no setter for the device id in this interface.
     */
    suspend fun getDeviceId(): String

    suspend fun setDontShowMatchNotificationsDescription()

    suspend fun setDoNotShowSocialNotificationsDescription(value: Boolean)

    suspend fun setPlayerMatchStatsHintShownCount(value: Int)

    suspend fun setSubscriptionCancelFeedbackShown()

    suspend fun getMemoryMonitorIsEnabledFlag(): Boolean

    suspend fun setNetInspectAddress(value: String)

    suspend fun getRealTrialSubscriptionSentStatus(): Boolean

    suspend fun setLocaleCode(value: LanguageValue)

    suspend fun setRealTrialSubscriptionSentStatus(value: Boolean)

    suspend fun getPlayerMatchStatsHintDismissed(): Boolean

    suspend fun setMemoryMonitorIsEnabledFlag(value: Boolean)

    suspend fun setDarkMode(value: Boolean)

    suspend fun getMatchCenterSwipeMenuHintShownFlag(): Boolean

    suspend fun getLogServerIsEnabledFlag(): Boolean

    suspend fun setMatchCenterShownDuelWinnerHintCount(value: Int)

    suspend fun setFakePremiumEnabled(value: Boolean)

    suspend fun getSpecialOfferShownDateMs(): Long

    suspend fun isInAppRateUsRequested(): Boolean

    suspend fun getRegularSessionFlag(): Boolean

    suspend fun getFakePremiumEnabled(): Boolean

    suspend fun setRegularSessionFlag(value: Boolean)

    suspend fun setNotificationPermissionRequested()

    suspend fun setLogServerIsEnabledFlag(value: Boolean)

    suspend fun isDarkMode(): Boolean

    suspend fun getRateUsBannerClosedSessionNumber(): Int

    suspend fun getTableHintCounter(): Int

    suspend fun getMatchCenterAllSessionCount(): Int

    suspend fun setOnboardingActivationCounter(value: Int)

    suspend fun getPlayerMatchStatsHintShownCount(): Int

    suspend fun setNetworkMonitorIsEnabledFlag(value: Boolean)

    suspend fun isNotificationPermissionRequested(): Boolean

    suspend fun setFirebaseTestAppEnabled(value: Boolean)

    /**
     * Counters have no increment method; a caller reads with getTableHintCounter, changes the
     * value and writes it back.
     */
    suspend fun setTableHintCounter(value: Int)

    suspend fun getOnboardingActivationCounter(): Int

    suspend fun getNetworkMonitorIsEnabledFlag(): Boolean

    suspend fun setAppColorThemeChanged()

    suspend fun loadStartupData(): AppStartupModel

    suspend fun getOnboardingShownFlag(): Boolean

    suspend fun setInAppRateUsRequested()

    suspend fun setOnboardingShownFlag(value: Boolean)

    /**
     * Follow state is keyed by tagId, so each tag has its own flag, written by setTagFollowed.
     */
    suspend fun isTagFollowed(tagId: String): Boolean

    suspend fun setTagFollowed(tagId: String, value: Boolean)
}
