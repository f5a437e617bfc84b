package com.valvorix.common.common_bl.ads.data

import android.content.Context
import android.preference.PreferenceManager
import com.valvorix.common.common_bl.ads.domain.AdsRepository
import com.valvorix.common.common_models.domain.OperationResult
import com.valvorix.common.common_utils.result_handler.ResultCatcher

/**
 * Reads the consent that the consent form stores in the default shared preferences under the IAB
 * TCF v2 keys. Absent values read as an empty string and 0.
 */
class AdsRepositoryImpl(
    private val context: Context,
    private val resultHandler: ResultCatcher,
) : AdsRepository {

    @Suppress("DEPRECATION")
    private val preferences
        get() = PreferenceManager.getDefaultSharedPreferences(context)

    override suspend fun getGdprConsent(): OperationResult<String> = resultHandler.catchingResult {
        preferences.getString(KEY_TC_STRING, null).orEmpty()
    }

    override suspend fun getGdprApplies(): OperationResult<Int> = resultHandler.catchingResult {
        preferences.getInt(KEY_GDPR_APPLIES, 0)
    }

    private companion object {
        const val KEY_TC_STRING = "IABTCF_TCString"
        const val KEY_GDPR_APPLIES = "IABTCF_gdprApplies"
    }
}
