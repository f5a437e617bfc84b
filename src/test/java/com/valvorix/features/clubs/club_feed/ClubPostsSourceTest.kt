package com.valvorix.features.clubs.club_feed

import com.apollographql.apollo.ApolloClient
import com.sun.net.httpserver.HttpServer
import com.valvorix.core.core_network.mapper.BodyMapper
import com.valvorix.core.core_network.mapper.BooleanFlagMapper
import com.valvorix.core.core_network.mapper.ContentSubscriptionMapper
import com.valvorix.core.core_network.mapper.LanguageMapper
import com.valvorix.core.core_network.mapper.NetworkDomainMapper
import com.valvorix.core.core_network.mapper.NetworkModelMapper
import com.valvorix.core.core_network.mapper.PostMapper2
import com.valvorix.core.core_network.mapper.SportMapper
import com.valvorix.core.core_network.mapper.TagMapper
import com.valvorix.core.core_network.mapper.UserMapper
import com.valvorix.core.core_network.source.impl.PostsFeedNetworkSourceImpl
import contentserver.ContentServer
import contentserver.Store
import java.io.File
import java.net.InetSocketAddress
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test

/**
 * The "All posts" page of the club feed reads the club's posts (TagPosts) from the content server stand-in.
 */
class ClubPostsSourceTest {

    private lateinit var http: HttpServer
    private lateinit var apolloClient: ApolloClient

    @Before
    fun startServer() {
        val server = ContentServer(Store(File("stubs/contentserver/data.json")))
        http = HttpServer.create(InetSocketAddress("127.0.0.1", 0), 0)
        http.createContext("/") { server.handle(it) }
        http.start()
        apolloClient = ApolloClient.Builder().serverUrl("http://127.0.0.1:${http.address.port}/").build()
    }

    @After
    fun stopServer() {
        apolloClient.close()
        http.stop(0)
    }

    @Test
    fun clubPostsPageParses() = runBlocking {
        val commonMapper = NetworkDomainMapper()
        val tagMapper = TagMapper(commonMapper)
        val source = PostsFeedNetworkSourceImpl(
            apolloClient = apolloClient,
            postsMapper = PostMapper2(tagMapper, UserMapper(), commonMapper, ContentSubscriptionMapper(), BodyMapper(), BooleanFlagMapper()),
            sportsMapper = SportMapper(),
            localeMapper = LanguageMapper(),
            tagsMapper = tagMapper,
            matchHelperMapper = NetworkModelMapper(commonMapper),
            paginationMapper = BooleanFlagMapper(),
        )
        val page = source.loadTagPosts(tagId = "1044515", language = "de", pageSize = 20, pageNumber = 1, userId = null)
        assertTrue(page.posts.isNotEmpty())
    }
}
