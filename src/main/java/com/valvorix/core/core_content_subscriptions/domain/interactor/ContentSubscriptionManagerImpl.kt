/*
 * Keeps an in-memory cache of subscribed match ids and broadcasts subscription changes.
 * changeSubscriptionStatus calls the repository on the IO dispatcher. On success it emits an event
 * from the app scope, updates the cached id set for matches, and starts a background job that
 * switches match push notifications on, both locally and on the server, if they were off. The
 * cache starts as null and is filled lazily by getSubscribedMatchesIds; observers receive it only
 * once it is non-null.
 */
package com.valvorix.core.core_content_subscriptions.domain.interactor

import com.valvorix.common.common_models.domain.ContentType
import com.valvorix.common.common_models.domain.OperationResult
import com.valvorix.common.common_models.domain.content_subscriptions.SubscriptionDataModel
import com.valvorix.common.common_utils.coroutines.AppScopeProvider
import com.valvorix.common.common_utils.coroutines.DispatcherProvider
import com.valvorix.common.common_utils.result_api.getOrNull
import com.valvorix.common.common_utils.result_api.map
import com.valvorix.common.common_utils.result_api.onSuccessSuspend
import com.valvorix.core.core_content_subscriptions.domain.model.ContentSubscriptionEvent
import com.valvorix.core.core_content_subscriptions.domain.repository.ContentSubscriptionsRepository
import com.valvorix.core.core_network.source.PushSettingsNetworkSource
import com.valvorix.core.core_settings.data.user.UserSettingsDataSource

import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class ContentSubscriptionManagerImpl(
    private val contentSubscriptionsRepository: ContentSubscriptionsRepository,
    private val userDataLocalSource: UserSettingsDataSource,
    private val appScopeProvider: AppScopeProvider,
    private val pushSettingsNetworkSource: PushSettingsNetworkSource,
    private val dispatcherProvider: DispatcherProvider,
) : ContentSubscriptionManager {

    /**
     * Has no replay and no buffer, so an event emitted while nothing is collecting is lost rather
     * than queued.
     */
    private val contentSubscriptionEvents = MutableSharedFlow<ContentSubscriptionEvent>()
    /**
     * Null means "not loaded yet", which is kept apart from a loaded but empty set.
     */
    private val subscribedIds = MutableStateFlow<Set<String>?>(null)

    /**
     * Runs in the app-wide scope, so it outlives the caller's coroutine; when matchEvents is
     * false, the local flag and the server request run in parallel on IO.
     */
    private fun checkNeedSwitchOnPushNotifications() {
        appScopeProvider.defaultScope.launch {
            val settings = userDataLocalSource.getPushSettings()
            if (!settings.matchEvents) {
                awaitAll(
                    async(dispatcherProvider.io()) { userDataLocalSource.setMatchEventsNotificationsOn(true) },
                    async(dispatcherProvider.io()) {
                        // The second parameter is left at its default value
                        pushSettingsNetworkSource.setPushMatchesEnabled(
                            settings.pushToken,
                            enable = true,
                        )
                    }
                )
            }
        }

    }

    private suspend fun loadSubscribedMatchesIds() = contentSubscriptionsRepository.getSubscribedMatchesIds().map { it.toSet() }

    /**
     * Starting from orEmpty means an update before any load turns the cache non-null; for example,
     * null plus subscribing "42" gives {"42"}, which getSubscribedMatchesIds then returns without
     * loading.
     */
    private fun updateSubscribedIds(contentId: String, subscribed: Boolean) {
        val current = subscribedIds.value.orEmpty()
        subscribedIds.value = if (subscribed) current + contentId else current - contentId
    }

    /**
     * A load failure returns an empty set and leaves the cache null, so the next call tries again.
     */
    override suspend fun getSubscribedMatchesIds(): Set<String> {
        subscribedIds.value?.let {
            return it
        }
        val result = loadSubscribedMatchesIds()
        return result.onSuccessSuspend { subscribedIds.value = it }.getOrNull().orEmpty()

    }

    override suspend fun changeSubscriptionStatus(
        contentId: String,
        contentType: ContentType,
        subscriptionStatus: Boolean,
        selfNotificationsFilter: String
    ): OperationResult<Boolean> = withContext(dispatcherProvider.io()) {
        when (val result = contentSubscriptionsRepository.changeSubscriptionStatus(
            contentId,
            contentType,
            subscriptionStatus
        )) {
            is OperationResult.Success -> {
                // The event is published before the cache update and the push check, and only
                // after the repository reports success.
                publishSubscriptionResult(
                    contentId,
                    contentType,
                    selfNotificationsFilter,
                    SubscriptionDataModel(result.value)
                )
                // Only match subscriptions are cached; other content types change nothing here.
                if (contentType == ContentType.MATCH)
                    updateSubscribedIds(contentId, subscriptionStatus)

                checkNeedSwitchOnPushNotifications()
                // Returns the requested status, not the repository's value, which goes only into
                // the event.
                OperationResult.Success<Boolean>(subscriptionStatus)
            }

            is OperationResult.Failure -> {
                OperationResult.Failure(result.exception)
            }
        }
    }


    /**
     * filterNotNull hides the initial null; as a StateFlow, it skips values equal to the previous
     * one.
     */
    override fun observeSubscribedMatchesIds(): Flow<Set<String>> = subscribedIds.asStateFlow().filterNotNull()

    override fun publishSubscriptionResult(
        contentId: String,
        contentType: ContentType,
        selfFilter: String,
        subscriptionDataModel: SubscriptionDataModel
    ) {
        // Launched so the caller never waits for collectors to receive the event.
        appScopeProvider.defaultScope.launch {
            contentSubscriptionEvents.emit(
                ContentSubscriptionEvent(
                    contentId,
                    contentType,
                    selfFilter,
                    subscriptionDataModel
                )
            )
        }
    }

}
