/*
 * Fetches and changes a user's match subscriptions through the network source, reading the push
 * token and the locale from local settings to go with each request. Reading the list runs inside
 * resultHandler.catchingResult and logs any error on the way out. Changing a status sends a
 * request only for matches; other content types get an immediate success. Match failures are
 * logged through AppLogger and still handed back to the caller unchanged.
 */
package com.valvorix.core.core_content_subscriptions.repository

import com.valvorix.common.common_models.domain.ContentType
import com.valvorix.common.common_models.domain.OperationResult
import com.valvorix.common.common_utils.logger.AppLogger
import com.valvorix.common.common_utils.result_api.logOnError
import com.valvorix.common.common_utils.result_handler.ResultCatcher
import com.valvorix.core.core_content_subscriptions.domain.repository.ContentSubscriptionsRepository
import com.valvorix.core.core_network.source.SubscriptionsNetworkSource
import com.valvorix.core.core_settings.data.main_settings.MainSettingsDataSource
import com.valvorix.core.core_settings.data.user.UserSettingsDataSource

internal class ContentSubscriptionsRepositoryImpl(
    private val subscriptionsNetworkSource: SubscriptionsNetworkSource,
    private val settingsLocalSource: MainSettingsDataSource,
    private val userLocalSource: UserSettingsDataSource,
    private val resultHandler: ResultCatcher,
) : ContentSubscriptionsRepository {

    /**
     * The token lookup and the network call both sit inside catchingResult, and logOnError is
     * applied to the OperationResult that it returns.
     */
    override suspend fun getSubscribedMatchesIds(): OperationResult<List<String>> = resultHandler.catchingResult {
        // Notification settings are kept per push token (as UpdateNotificationSettings sends them).
        val token = userLocalSource.getPushToken()
        subscriptionsNetworkSource.getSubscribedMatchesIds(token = token)
    }.logOnError()

    /**
     * Only ContentType.MATCH reaches the network; every other type returns Success carrying the
     * requested enabled value, with nothing sent or stored.
     */
    override suspend fun changeSubscriptionStatus(id: String, type: ContentType, enabled: Boolean): OperationResult<Boolean> = when (type) {
        ContentType.MATCH -> changeMatchSubscriptionStatus(id = id, enabled = enabled)
        else -> OperationResult.Success(enabled)
    }

    private suspend fun changeMatchSubscriptionStatus(id: String, enabled: Boolean): OperationResult<Boolean> {
        // The stored locale is read first so it goes out with the same request.
        val locale = settingsLocalSource.getLocaleCode()
        return subscriptionsNetworkSource.changeMatchSubscriptionStatus(
            matchId = id,
            enabled = enabled,
            locale = locale,
        ).also { result ->
            if (result is OperationResult.Failure) {
                // Logging happens as a side effect inside also, so the Failure is still returned
                // to the caller as is.
                AppLogger.logThrowable(result.exception)
            }
        }
    }
}
