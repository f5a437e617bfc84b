package com.valvorix.core.core_network.content

import com.apollographql.apollo.ApolloClient
import com.sun.net.httpserver.HttpServer
import com.valvorix.core.core_network.mapper.CommentsMapper
import com.valvorix.core.core_network.mapper.DiscussionsMapper
import com.valvorix.core.core_network.mapper.LanguageMapper
import com.valvorix.core.core_network.mapper.NetworkDomainMapper
import com.valvorix.core.core_network.source.impl.DiscussionsNetworkSourceImpl
import contentserver.ContentServer
import contentserver.Store
import java.io.File
import java.net.InetSocketAddress
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test

/**
 * The user's discussions against the content server stand-in: listed with their latest comment,
 * and no longer unread once marked read.
 */
class DiscussionsSourceTest {

    @Test
    fun discussionIsListedWithItsLatestCommentAndMarkedRead() = runBlocking {
        val server = ContentServer(Store(File("stubs/contentserver/data.json")))
        val http = HttpServer.create(InetSocketAddress("127.0.0.1", 0), 0)
        http.createContext("/") { server.handle(it) }
        http.start()
        val apolloClient = ApolloClient.Builder()
            .serverUrl("http://127.0.0.1:${http.address.port}/")
            .addHttpHeader("X-Auth-Token", "token-u1")
            .build()
        try {
            val source = DiscussionsNetworkSourceImpl(
                apolloClient = apolloClient,
                mapper = DiscussionsMapper(),
                commentsMapper = CommentsMapper(NetworkDomainMapper()),
                localeMapper = LanguageMapper(),
            )

            val page = source.getUserDiscussions(cursor = null, limit = 20)
            assertEquals("Best derby in years.", page.discussions.single().text)
            assertEquals(2, page.discussions.single().unreadMessagesCount)

            source.setDiscussionRead(threadId = "n1", readUntil = 1797300000L)
            assertEquals(0, source.getUserDiscussions(cursor = null, limit = 20).discussions.single().unreadMessagesCount)
        } finally {
            apolloClient.close()
            http.stop(0)
        }
    }
}
