package com.valvorix.core.core_network.match

import com.valvorix.common.common_models.domain.OperationResult
import com.valvorix.core.core_network.ContentServerRule
import com.valvorix.core.core_network.mapper.LanguageMapper
import com.valvorix.core.core_network.source.impl.SubscriptionsNetworkSourceImpl
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The match header's bell: a match's notifications, switched on, are read back with the subscribed ids. */
@RunWith(RobolectricTestRunner::class)
class MatchSubscriptionSourceTest {

    @get:Rule
    val server = ContentServerRule()

    @Test
    fun subscribingToAMatchIsReadBack() = runBlocking {
        val source = SubscriptionsNetworkSourceImpl(server.apolloClient, LanguageMapper())

        assertEquals(OperationResult.Success(true), source.changeMatchSubscriptionStatus("m4", true, "en"))
        // With no push token the signed-in user (u1) keys the notification settings.
        assertEquals(listOf("m4"), source.getSubscribedMatchesIds("u1"))
    }
}
