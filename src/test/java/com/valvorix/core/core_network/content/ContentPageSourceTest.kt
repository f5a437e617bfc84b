package com.valvorix.core.core_network.content

import com.apollographql.apollo.ApolloClient
import com.sun.net.httpserver.HttpServer
import com.valvorix.core.core_network.mapper.BodyMapper
import com.valvorix.core.core_network.mapper.BooleanFlagMapper
import com.valvorix.core.core_network.mapper.CommentsMapper
import com.valvorix.core.core_network.mapper.ContentSubscriptionMapper
import com.valvorix.core.core_network.mapper.LanguageMapper
import com.valvorix.core.core_network.mapper.MatchWidgetMapper
import com.valvorix.core.core_network.mapper.NetworkDomainMapper
import com.valvorix.core.core_network.mapper.NewsMapper
import com.valvorix.core.core_network.mapper.PostMapper2
import com.valvorix.core.core_network.mapper.TagMapper
import com.valvorix.core.core_network.mapper.TextBodyTagsMapper
import com.valvorix.core.core_network.mapper.UserMapper
import com.valvorix.core.core_network.source.impl.ContentDetailNetworkSourceImpl
import contentserver.ContentServer
import contentserver.Store
import java.io.File
import java.net.InetSocketAddress
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test

/**
 * The news and post pages against the content server stand-in, started here on a free port.
 */
class ContentPageSourceTest {

    private lateinit var http: HttpServer
    private lateinit var apolloClient: ApolloClient
    private lateinit var source: ContentDetailNetworkSourceImpl

    @Before
    fun startServer() {
        val server = ContentServer(Store(File("stubs/contentserver/data.json")))
        http = HttpServer.create(InetSocketAddress("127.0.0.1", 0), 0)
        http.createContext("/") { server.handle(it) }
        http.start()
        apolloClient = ApolloClient.Builder()
            .serverUrl("http://127.0.0.1:${http.address.port}/")
            .addHttpHeader("X-Auth-Token", "token-u1")
            .build()
        val commonMapper = NetworkDomainMapper()
        val tagMapper = TagMapper(commonMapper)
        source = ContentDetailNetworkSourceImpl(
            apolloClient = apolloClient,
            newsMapper = NewsMapper(tagMapper, UserMapper(), BodyMapper()),
            localeMapper = LanguageMapper(),
            postMapper = PostMapper2(tagMapper, UserMapper(), commonMapper, ContentSubscriptionMapper(), BodyMapper(), BooleanFlagMapper()),
            commentsMapper = CommentsMapper(commonMapper),
            matchWidgetMapper = MatchWidgetMapper(),
            tagCustomTabContentMapper = TextBodyTagsMapper(BodyMapper()),
        )
    }

    @After
    fun stopServer() {
        apolloClient.close()
        http.stop(0)
    }

    @Test
    fun newsComesWithItsBestCommentsFirstAndItsTags() = runBlocking {
        val page = source.loadNews(newsId = "n1", token = "token-u1", language = "en", superTagFilter = null)

        assertEquals(listOf("c1", "c3"), page.comments?.comments?.map { it.id })
        assertEquals(1797228000000L, page.news?.postTime)
        assertEquals(listOf("1044515", "riverside", "bundesliga"), page.news?.relatedItems?.map { it.id })
    }

    @Test
    fun postOfTheSignedInUserIsTheirOwn() = runBlocking {
        val own = source.loadPost(postId = "post4", language = "en", superTagFilter = null).post
        val other = source.loadPost(postId = "post1", language = "en", superTagFilter = null).post

        assertTrue(own?.isSelfPost == true)
        assertTrue(other?.isSelfPost == false)
        assertEquals("Tactics Corner", other?.blogName)
    }
}
