/*
 * Changes a device's push notification settings on the server over Apollo. Most public methods
 * build an UpdateNotificationSettingsMutation that carries only the switches they touch and send
 * it through update, while deletePushToken uses its own unsubscribe mutation. Some methods wrap
 * the call in catching and report an OperationResult. setPushSocialEnabled, deletePushToken and
 * updateSocialNotifications let the exception reach the caller instead.
 */
package com.valvorix.core.core_network.source.impl

import com.apollographql.apollo.ApolloClient
import com.valvorix.common.common_models.domain.OperationResult
import com.valvorix.common.common_models.domain.errors.EmptyServerDataException
import com.valvorix.core.core_network.UnsubscribeAllMutation
import com.valvorix.core.core_network.UpdateNotificationSettingsMutation
import com.valvorix.core.core_network.mapper.LanguageMapper
import com.valvorix.core.core_network.source.AppPushSubscriptionsSettings
import com.valvorix.core.core_network.source.PushSettingsNetworkSource
import com.valvorix.core.core_network.type.UnsubscribeAllInput

/**
 * Every switch goes through one settings mutation for the device's push token. An answer without
 * the updated settings counts as a failure.
 */
class PushSettingsNetworkSourceImpl(
    private val apolloClient: ApolloClient,
    private val mapper: AppPushSubscriptionsSettings,
    private val localeMapper: LanguageMapper,
) : PushSettingsNetworkSource {

    /**
     * Sends social and news together in one mutation, and a failure is thrown rather than wrapped.
     */
    override suspend fun setPushSocialEnabled(token: String, language: String, social: Boolean, newsOn: Boolean) {
        update(
            UpdateNotificationSettingsMutation(
                token = token,
                language = localeMapper.toLanguageOrNull(language),
                social = social,
                news = newsOn,
            )
        )
    }

    /**
     * Turning match pushes on also follows the app's team tags when it subscribes automatically,
     * leaving out the excluded ones. secondary switches the secondary match events instead.
     */
    override suspend fun setPushMatchesEnabled(
        token: String,
        language: String,
        enable: Boolean,
        secondary: Boolean,
    ): OperationResult<Unit> = catching {
        // Exactly one of matches and secondaryMatches gets the value. With secondary true, matches
        // is null and secondaryMatches is enable; with secondary false it is the other way round.
        update(
            UpdateNotificationSettingsMutation(
                token = token,
                language = localeMapper.toLanguageOrNull(language),
                matches = enable.takeUnless { secondary },
                secondaryMatches = enable.takeIf { secondary },
                tags = if (enable && mapper.isAutoSubscribe()) {
                    // Removes every excluded entry from the app's list: [a, b, c] minus excluded
                    // [b] gives [a, c]. toSet turns each removal check into a set lookup.
                    mapper.getAppTypes() - mapper.getExcludedSubscriptions().toSet()
                } else {
                    // Turning matches off, or having auto-subscribe off, sends no tags.
                    null
                },
            )
        )
    }

    override suspend fun setPushNewsEnabled(token: String, enable: Boolean, language: String): OperationResult<Unit> =
        catching {
            update(
                UpdateNotificationSettingsMutation(
                    token = token,
                    language = localeMapper.toLanguageOrNull(language),
                    news = enable,
                )
            )
        }

    /**
     * userId is sent as the deviceId. Only a missing notificationsMutations node is an error; the
     * unsubscribe result itself is not read.
     */
    override suspend fun deletePushToken(pushToken: String, userId: String) {
        apolloClient.mutation(
            UnsubscribeAllMutation(UnsubscribeAllInput(deviceId = userId, pushToken = pushToken))
        ).execute().data?.notificationsMutations
            ?: throw EmptyServerDataException("UnsubscribeAllMutation")
    }

    override suspend fun updateMatchEvents(pushToken: String, state: Boolean, pushNewsEnabled: Boolean): OperationResult<Unit> =
        catching {
            // No language is sent with this change, unlike updateNewsPush.
            update(UpdateNotificationSettingsMutation(token = pushToken, matches = state, news = pushNewsEnabled))
        }

    override suspend fun updateSocialNotifications(pushToken: String, state: Boolean, pushNewsEnabled: Boolean): Boolean {
        // A failed update throws out of this method, so true is the only value it can return.
        update(UpdateNotificationSettingsMutation(token = pushToken, social = state, news = pushNewsEnabled))
        return true
    }

    override suspend fun updateNewsPush(pushToken: String, state: Boolean, language: String): OperationResult<Unit> =
        catching {
            // Has the same effect as setPushNewsEnabled, with the arguments in a different order.
            update(
                UpdateNotificationSettingsMutation(
                    token = pushToken,
                    language = localeMapper.toLanguageOrNull(language),
                    news = state,
                )
            )
        }

    /**
     * All settings changes go through here. An answer counts only when updateSettings is present;
     * otherwise the labelled exception is thrown, and callers wrapped in catching turn it into a
     * Failure.
     */
    private suspend fun update(mutation: UpdateNotificationSettingsMutation) {
        apolloClient.mutation(mutation).execute().data?.notificationsMutations?.updateSettings
            ?: throw EmptyServerDataException("UpdateNotificationSettingsMutation")
    }

    /**
     * Being inline lets block call the suspending update, because the lambda is copied into the
     * suspend caller. Every Exception thrown by block becomes a Failure holding that exception.
     */
    private inline fun catching(block: () -> Unit): OperationResult<Unit> = try {
        block()
        // Reached only when block returned without throwing.
        OperationResult.Success(Unit)
    } catch (exception: Exception) {
        OperationResult.Failure(exception)
    }
}
