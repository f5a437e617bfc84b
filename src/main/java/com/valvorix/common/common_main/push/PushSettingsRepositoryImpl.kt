/*
 * Forwards push-preference changes to the network source, logs any failure through AppLogger, and
 * returns the OperationResult to the caller unchanged.
 */
package com.valvorix.common.common_main.push

import com.valvorix.common.common_models.domain.OperationResult
import com.valvorix.common.common_utils.logger.AppLogger
import com.valvorix.common.common_utils.result_api.onError
import com.valvorix.common.common_utils.result_handler.ResultCatcher
import com.valvorix.core.core_network.source.PushSettingsNetworkSource

class PushSettingsRepositoryImpl(
    private val pushSettingsNetworkSource: PushSettingsNetworkSource,
    private val resultHandler: ResultCatcher,
) : PushSettingsRepository {

    override suspend fun setPushSocialEnabled(
        token: String,
        language: String,
        social: Boolean,
        newsOn: Boolean,
    ): OperationResult<Unit> = resultHandler.catchingResult {
        // catchingResult turns an exception from the call into a result, which onError then logs.
        // The other two methods have no such wrapper and log only the Failure values the source
        // itself returns.
        pushSettingsNetworkSource.setPushSocialEnabled(token, language, social, newsOn)
    }.onError { error -> AppLogger.instance.logThrowable(error) }

    override suspend fun setPushMatchesEnabled(
        token: String,
        language: String,
        enabled: Boolean,
        secondary: Boolean,
    ): OperationResult<Unit> {
        val result = pushSettingsNetworkSource.setPushMatchesEnabled(
            token = token,
            language = language,
            enable = enabled,
            secondary = secondary,
        )
        // Logging leaves the result unchanged, so the caller still sees and handles the Failure.
        if (result is OperationResult.Failure) {
            AppLogger.instance.logThrowable(result.error)
        }
        return result
    }

    override suspend fun setPushNewsEnabled(token: String, language: String, enabled: Boolean): OperationResult<Unit> {
        // Named arguments let this call list the parameters in a different order from the
        // signature without mixing up enabled and language.
        val result = pushSettingsNetworkSource.setPushNewsEnabled(
            token = token,
            enable = enabled,
            language = language
        )
        if (result is OperationResult.Failure) {
            AppLogger.instance.logThrowable(result.error)
        }
        return result
    }
}
