/*
 * Wires the real ContentSubscriptionManagerImpl and ContentSubscriptionsRepositoryImpl to objects
 * from fakeOf that answer by method name, then follows one subscribe call end to end. The network
 * and user-settings objects append each call to a shared log. Every unlisted method fails the test
 * through error or check, so the flow may touch no other methods. Unconfined dispatchers and
 * scopes make launched work begin at once in the calling thread rather than being queued.
 */
package com.valvorix.core.core_content_subscriptions

import com.valvorix.common.common_bl.fakeOf
import com.valvorix.common.common_bl.testResultCatcher
import com.valvorix.common.common_models.domain.ContentType
import com.valvorix.common.common_models.domain.OperationResult
import com.valvorix.common.common_utils.coroutines.AppScopeProvider
import com.valvorix.common.common_utils.coroutines.DispatcherProvider
import com.valvorix.core.core_content_subscriptions.domain.interactor.ContentSubscriptionManagerImpl
import com.valvorix.core.core_content_subscriptions.repository.ContentSubscriptionsRepositoryImpl
import com.valvorix.core.core_network.source.PushSettingsNetworkSource
import com.valvorix.core.core_network.source.SubscriptionsNetworkSource
import com.valvorix.core.core_settings.data.main_settings.MainSettingsDataSource
import com.valvorix.core.core_settings.data.user.UserSettingsDataSource
import com.valvorix.core.core_settings.domain.models.NotificationSettings
import java.util.concurrent.Executors
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.asCoroutineDispatcher
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test

/**
 * Subscribing to a match adds it to the subscribed ids and switches match pushes on if they were off.
 */
class MatchSubscriptionTest {

    /**
     * Log of calls, each written as the method name followed by the argument list's text, for
     * example "setMatchEventsNotificationsOn[true]". The assertions search it by whole entry or by
     * prefix.
     */
    private val calls = mutableListOf<String>()

    private val network = fakeOf<SubscriptionsNetworkSource> { name, args ->
        calls += "$name$args"
        // changeMatchSubscriptionStatus answers with its second argument, the requested status, so
        // subscribing with true comes back as Success(true). getSubscribedMatchesIds always
        // answers ["m1"].
        when (name) {
            "getSubscribedMatchesIds" -> listOf("m1")
            "changeMatchSubscriptionStatus" -> OperationResult.Success(args[1] as Boolean)
            else -> error("unexpected call $name")
        }
    }
    /**
     * setMatchEventsNotificationsOn only has to return; it is checked through the log alone.
     */
    private val userSettings = fakeOf<UserSettingsDataSource> { name, args ->
        calls += "$name$args"
        when (name) {
            "getPushToken" -> "token"
            "getPushSettings" -> NotificationSettings(false, true, true, "push", true, true)
            "setMatchEventsNotificationsOn" -> Unit
            else -> error("unexpected call $name")
        }
    }
    /**
     * The only call allowed here is getLocaleCode. Its "en" shows up as the last argument of the
     * network call, as in "changeMatchSubscriptionStatus[m2, true, en]".
     */
    private val mainSettings = fakeOf<MainSettingsDataSource> { name, _ ->
        check(name == "getLocaleCode") { "unexpected call $name" }
        "en"
    }
    private val pushNetwork = fakeOf<PushSettingsNetworkSource> { name, args ->
        calls += "$name$args"
        OperationResult.Success(Unit)
    }
    /**
     * Default and io run Unconfined, so work dispatched there starts at once in the calling
     * thread. appDispatcher is a separate single-thread executor.
     */
    private val dispatchers = object : DispatcherProvider {
        override val defaultDispatcher = Dispatchers.Unconfined
        override val ioDispatcher = Dispatchers.Unconfined
        override val appDispatcher = Executors.newSingleThreadExecutor().asCoroutineDispatcher()
    }
    /**
     * All three scopes run Unconfined, so a coroutine the manager launches starts immediately in
     * the caller.
     */
    private val scopes = object : AppScopeProvider {
        override val computationScope = CoroutineScope(Dispatchers.Unconfined)
        override val ioScope = CoroutineScope(Dispatchers.Unconfined)
        override val defaultScope = CoroutineScope(Dispatchers.Unconfined)
    }
    /**
     * The same userSettings object goes to both the repository and the manager, so calls from
     * either land in one log.
     */
    private val manager = ContentSubscriptionManagerImpl(
        ContentSubscriptionsRepositoryImpl(network, mainSettings, userSettings, testResultCatcher),
        userSettings,
        scopes,
        pushNetwork,
        dispatchers,
    )

    @Test
    fun subscribingToAMatchKeepsItsIdAndTurnsMatchPushesOn() = runBlocking {
        assertEquals(setOf("m1"), manager.getSubscribedMatchesIds())

        val result = manager.changeSubscriptionStatus("m2", ContentType.MATCH, true, "")

        assertEquals(OperationResult.Success(true), result)
        // The network object still answers only ["m1"], so "m2" in the set can only come from the
        // manager recording the successful change itself.
        assertEquals(setOf("m1", "m2"), manager.getSubscribedMatchesIds())
        assertTrue("changeMatchSubscriptionStatus[m2, true, en]" in calls)
        assertTrue("setMatchEventsNotificationsOn[true]" in calls)
        // Matched by prefix plus a true anywhere in the entry, which leaves the exact argument
        // list open.
        assertTrue(calls.any { it.startsWith("setPushMatchesEnabled[push") && it.contains("true") })
    }
}
