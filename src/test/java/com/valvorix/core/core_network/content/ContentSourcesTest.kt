package com.valvorix.core.core_network.content

import com.apollographql.apollo.ApolloClient
import com.sun.net.httpserver.HttpServer
import com.valvorix.common.common_models.domain.ContentType
import com.valvorix.common.common_models.domain.OperationResult
import com.valvorix.common.common_models.domain.vote.VoteRating
import com.valvorix.common.common_models.domain.vote.VoteResult
import com.valvorix.core.core_network.mapper.BodyMapper
import com.valvorix.core.core_network.mapper.BooleanFlagMapper
import com.valvorix.core.core_network.mapper.ChatMessagesMapper
import com.valvorix.core.core_network.mapper.ChatMapper2
import com.valvorix.core.core_network.mapper.ContentSubscriptionMapper
import com.valvorix.core.core_network.mapper.LanguageMapper
import com.valvorix.core.core_network.mapper.NetworkDomainMapper
import com.valvorix.core.core_network.mapper.NetworkModelMapper
import com.valvorix.core.core_network.mapper.NewsMapper
import com.valvorix.core.core_network.mapper.PostMapper2
import com.valvorix.core.core_network.mapper.SportMapper
import com.valvorix.core.core_network.mapper.TagMapper
import com.valvorix.core.core_network.mapper.UserChatMessagesMapper
import com.valvorix.core.core_network.mapper.UserMapper
import com.valvorix.core.core_network.models.chats.GetChatMessagesIntent
import com.valvorix.core.core_network.source.impl.ChatsNetworkSourceImpl
import com.valvorix.core.core_network.source.impl.NewsFeedNetworkSourceImpl
import com.valvorix.core.core_network.source.impl.PostsFeedNetworkSourceImpl
import com.valvorix.core.core_network.source.impl.VoteNetworkSourceImpl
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
 * The content sources against the content server stand-in, started here on a free port.
 */
class ContentSourcesTest {

    private lateinit var http: HttpServer
    private lateinit var apolloClient: ApolloClient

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
    }

    @After
    fun stopServer() {
        apolloClient.close()
        http.stop(0)
    }

    @Test
    fun newsArePagedByOffsetAndKeepTheirTimesInMilliseconds() = runBlocking {
        val commonMapper = NetworkDomainMapper()
        val source = NewsFeedNetworkSourceImpl(
            apolloClient = apolloClient,
            mapper = NewsMapper(TagMapper(commonMapper), UserMapper(), BodyMapper()),
            sportsMapper = SportMapper(),
            localeMapper = LanguageMapper(),
            tagsMapper = TagMapper(commonMapper),
            matchHelperMapper = NetworkModelMapper(commonMapper),
            paginationMapper = BooleanFlagMapper(),
        )

        val secondPage = source.loadNews(language = "en", offset = 2, limit = 2)

        assertEquals(listOf("n4", "n3"), secondPage.map { it.id })
        assertEquals(1797372000000L, secondPage.first().time)
    }

    @Test
    fun voteReturnsTheRatingTheServerCountedWithTheOwnVote() = runBlocking {
        val source = VoteNetworkSourceImpl(apolloClient, NetworkDomainMapper())

        val result = source.vote("post1", ContentType.POST, VoteResult.VOTE_UP)

        assertEquals(OperationResult.Success(VoteRating(VoteResult.VOTE_UP, 4)), result)
    }

    @Test
    fun chatMessagesAreReadAroundTheLastSeenMessage() = runBlocking {
        val chatMessagesMapper = ChatMessagesMapper()
        val source = ChatsNetworkSourceImpl(
            apolloClient = apolloClient,
            chatMapper = ChatMapper2(chatMessagesMapper),
            chatMessagesMapper = chatMessagesMapper,
            userChatMessagesMapper = UserChatMessagesMapper(),
        )

        val messages = source.getChatMessages(GetChatMessagesIntent(chatId = "r1", lastVisibleMessageId = "msg2"))

        assertEquals(listOf("msg1", "msg2", "msg3"), messages.map { it.id })
        assertEquals("Goal!!!", messages[1].text)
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
