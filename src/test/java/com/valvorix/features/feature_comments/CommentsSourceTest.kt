package com.valvorix.features.feature_comments

import com.apollographql.apollo.ApolloClient
import com.sun.net.httpserver.HttpServer
import com.valvorix.common.common_models.domain.ComplaintStatus
import com.valvorix.common.common_models.domain.ContentType
import com.valvorix.common.common_models.domain.OperationResult
import com.valvorix.common.common_models.domain.comments.CommentItem
import com.valvorix.common.common_models.domain.comments.SortType
import com.valvorix.core.core_network.mapper.BooleanFlagMapper
import com.valvorix.core.core_network.mapper.CommentsBlockMapper
import com.valvorix.core.core_network.mapper.CommentsMapper
import com.valvorix.core.core_network.mapper.ComplaintStatusMapper
import com.valvorix.core.core_network.mapper.NetworkDomainMapper
import com.valvorix.core.core_network.mapper.SportMapper
import com.valvorix.core.core_network.source.impl.CommentNetworkSourceImpl
import com.valvorix.core.core_network.source.impl.CommentsNetworkSourceImpl
import com.valvorix.core.core_network.source.impl.ComplaintsNetworkSourceImpl
import contentserver.ContentServer
import contentserver.Store
import java.io.File
import java.net.InetSocketAddress
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test

/**
 * The comments of a news page against the content server stand-in: a new top-level comment is
 * written, listed as the user's own, and another user's comment is reported.
 */
class CommentsSourceTest {

    @Test
    fun aCommentIsWrittenListedAsOwnAndAnotherIsReported() = runBlocking {
        val server = ContentServer(Store(File("stubs/contentserver/data.json")))
        val http = HttpServer.create(InetSocketAddress("127.0.0.1", 0), 0)
        http.createContext("/") { server.handle(it) }
        http.start()
        val apolloClient = ApolloClient.Builder()
            .serverUrl("http://127.0.0.1:${http.address.port}/")
            .addHttpHeader("X-Auth-Token", "token-u1")
            .build()
        try {
            val mapper = CommentsMapper(NetworkDomainMapper())
            val sent = CommentNetworkSourceImpl(apolloClient, mapper).replyComment("n6", ContentType.NEWS, null, "Hello from Anna")
            assertEquals("Hello from Anna", ((sent as OperationResult.Success).value as CommentItem).text)

            val page = CommentsNetworkSourceImpl(apolloClient, mapper, BooleanFlagMapper(), CommentsBlockMapper(mapper, NetworkDomainMapper()), SportMapper())
                .loadComments("n6", ContentType.NEWS, SortType.NEW, null, 20, 3, groupId = "u1", sport = "")
            val mine = (page as OperationResult.Success).value.comments.map { it.text to it.isMine }
            assertEquals(listOf("Hello from Anna" to true, "Three points tonight!" to false), mine)

            val complaint = ComplaintsNetworkSourceImpl(apolloClient, mapper, ComplaintStatusMapper())
                .makeComplaint("c6", ContentType.COMMENT, "n6", ContentType.NEWS, "spam")
            assertEquals(OperationResult.Success(ComplaintStatus.OPEN), complaint)
        } finally {
            apolloClient.close()
            http.stop(0)
        }
    }
}
