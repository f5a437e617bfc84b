/*
 * Builds each network source with its real mappers on the Apollo client of ContentServerRule, runs
 * calls against the server and checks the mapped domain models. The rule starts a new server
 * before every test. Tests that write (comments, replies, read marks, votes, profile edits) read
 * their own changes back within the same test, so call order inside a test matters. Three tests
 * use no client: one maps a hand-built PostFragment2, and two inspect generated query documents.
 */
package com.valvorix.core.core_network.content

import com.valvorix.common.common_models.domain.ComplaintStatus
import com.valvorix.common.common_models.domain.ContentType
import com.valvorix.common.common_models.domain.OperationResult
import com.valvorix.common.common_models.domain.comments.CommentItem
import com.valvorix.common.common_models.domain.comments.SortType
import com.valvorix.common.common_models.domain.poll.PollOptionModel
import com.valvorix.common.common_models.domain.vote.VoteRating
import com.valvorix.common.common_models.domain.vote.VoteResult
import com.valvorix.core.core_network.ContentServerRule
import com.valvorix.core.core_network.PostsByUserIdQuery
import com.valvorix.core.core_network.PostsDraftsByUserIdQuery
import com.valvorix.core.core_network.fragment.AuthorFragment
import com.valvorix.core.core_network.fragment.PostFragment2
import com.valvorix.core.core_network.mapper.BodyMapper
import com.valvorix.core.core_network.mapper.BooleanFlagMapper
import com.valvorix.core.core_network.mapper.ChatMessagesMapper
import com.valvorix.core.core_network.mapper.ChatMapper2
import com.valvorix.core.core_network.mapper.CommentsBlockMapper
import com.valvorix.core.core_network.mapper.CommentsMapper
import com.valvorix.core.core_network.mapper.ComplaintStatusMapper
import com.valvorix.core.core_network.mapper.ContentSubscriptionMapper
import com.valvorix.core.core_network.mapper.CountryMapper
import com.valvorix.core.core_network.mapper.DiscussionsMapper
import com.valvorix.core.core_network.mapper.LanguageMapper
import com.valvorix.core.core_network.mapper.MatchWidgetMapper
import com.valvorix.core.core_network.mapper.NetworkDomainMapper
import com.valvorix.core.core_network.mapper.NetworkModelMapper
import com.valvorix.core.core_network.mapper.NewsMapper
import com.valvorix.core.core_network.mapper.PollMapper
import com.valvorix.core.core_network.mapper.PostMapper2
import com.valvorix.core.core_network.mapper.SportMapper
import com.valvorix.core.core_network.mapper.TagMapper
import com.valvorix.core.core_network.mapper.TextBodyTagsMapper
import com.valvorix.core.core_network.mapper.UserChatMessagesMapper
import com.valvorix.core.core_network.mapper.UserMapper
import com.valvorix.core.core_network.mapper.UserMapper2
import com.valvorix.core.core_network.mapper.VoteMapper
import com.valvorix.core.core_network.models.chats.GetChatMessagesIntent
import com.valvorix.core.core_network.source.impl.AdminNetworkSourceImpl
import com.valvorix.core.core_network.source.impl.ChatsNetworkSourceImpl
import com.valvorix.core.core_network.source.impl.CommentNetworkSourceImpl
import com.valvorix.core.core_network.source.impl.CommentsNetworkSourceImpl
import com.valvorix.core.core_network.source.impl.ComplaintsNetworkSourceImpl
import com.valvorix.core.core_network.source.impl.ContentDetailNetworkSourceImpl
import com.valvorix.core.core_network.source.impl.DiscussionsNetworkSourceImpl
import com.valvorix.core.core_network.source.impl.NewsFeedNetworkSourceImpl
import com.valvorix.core.core_network.source.impl.PollNetworkSourceImpl
import com.valvorix.core.core_network.source.impl.PostsFeedNetworkSourceImpl
import com.valvorix.core.core_network.source.impl.ProfileNetworkSourceImpl
import com.valvorix.core.core_network.source.impl.VoteNetworkSourceImpl
import com.valvorix.core.core_network.type.DocumentStatus
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test

/**
 * The content sources (feeds, news and post pages, comments, discussions, votes, chats) against
 * the content server stand-in, and the profile edit.
 */
class ContentSourcesTest {

    @get:Rule
    val server = ContentServerRule()

    /**
     * Shared mappers: postMapper serves the posts feed, the page source, the profile source and
     * the hand-built post test alike.
     */
    private val commonMapper = NetworkDomainMapper()
    private val tagMapper = TagMapper(commonMapper)
    private val commentsMapper = CommentsMapper(commonMapper)
    private val postMapper = PostMapper2(tagMapper, UserMapper(), commonMapper, ContentSubscriptionMapper(), BodyMapper(), BooleanFlagMapper())

    /**
     * Returns a new detail source on each call. Every one uses the same client, and so the same
     * signed-in server.
     */
    private fun pageSource() = ContentDetailNetworkSourceImpl(
        apolloClient = server.apolloClient,
        newsMapper = NewsMapper(tagMapper, UserMapper(), BodyMapper()),
        localeMapper = LanguageMapper(),
        postMapper = postMapper,
        commentsMapper = commentsMapper,
        matchWidgetMapper = MatchWidgetMapper(),
        tagCustomTabContentMapper = TextBodyTagsMapper(BodyMapper()),
    )

    @Test
    fun newsArePagedByOffsetAndKeepTheirTimesInMilliseconds() = runBlocking {
        val source = NewsFeedNetworkSourceImpl(
            apolloClient = server.apolloClient,
            mapper = NewsMapper(tagMapper, UserMapper(), BodyMapper()),
            sportsMapper = SportMapper(),
            localeMapper = LanguageMapper(),
            tagsMapper = tagMapper,
            matchHelperMapper = NetworkModelMapper(commonMapper),
            paginationMapper = BooleanFlagMapper(),
        )

        // Skips two items and takes two. The expected ids, n4 then n3, fix both the offset and the
        // descending order of the page.
        val secondPage = source.loadNews(language = "en", offset = 2, limit = 2)

        assertEquals(listOf("n4", "n3"), secondPage.map { it.id })
        assertEquals(1797372000000L, secondPage.first().time)
    }

    @Test
    fun clubPostsPageParses() = runBlocking {
        val source = PostsFeedNetworkSourceImpl(
            apolloClient = server.apolloClient,
            postsMapper = postMapper,
            sportsMapper = SportMapper(),
            localeMapper = LanguageMapper(),
            tagsMapper = tagMapper,
            matchHelperMapper = NetworkModelMapper(commonMapper),
            paginationMapper = BooleanFlagMapper(),
        )
        // Loads the first page of up to 20 posts for one tag in German with no user. Only a
        // non-empty mapped result is required.
        val page = source.loadTagPosts(tagId = "1044515", language = "de", pageSize = 20, pageNumber = 1, userId = null)
        assertTrue(page.posts.isNotEmpty())
    }

    @Test
    fun newsComesWithItsBestCommentsFirstAndItsTags() = runBlocking {
        // Sorted by NEW (see repliesStandUnderTheirParentComment), the same news lists c3 before
        // c1. The c1, c3 order here therefore comes from the page's best-comments ranking, and
        // reply c2 is absent from the top level.
        val page = pageSource().loadNews(newsId = "n1", token = "token-u1", language = "en", superTagFilter = null)

        assertEquals(listOf("c1", "c3"), page.comments?.comments?.map { it.id })
        assertEquals(1797228000000L, page.news?.postTime)
        // Related items are compared by id, and their order counts.
        assertEquals(listOf("1044515", "riverside", "bundesliga"), page.news?.relatedItems?.map { it.id })
    }

    @Test
    fun postOfTheSignedInUserIsTheirOwn() = runBlocking {
        // loadPost takes no user id. The client is signed in as token-u1, and post4 is expected to
        // count as that user's own while post1 is not.
        val own = pageSource().loadPost(postId = "post4", language = "en", superTagFilter = null).post
        val other = pageSource().loadPost(postId = "post1", language = "en", superTagFilter = null).post

        assertTrue(own?.isSelfPost == true)
        assertTrue(other?.isSelfPost == false)
        assertEquals("Tactics Corner", other?.blogName)
    }

    /** A new top-level comment is written, listed as the user's own, and another user's comment is reported. */
    @Test
    fun aCommentIsWrittenListedAsOwnAndAnotherIsReported() = runBlocking {
        val apolloClient = server.apolloClient
        // A null parent makes this a top-level comment on news n6. The Success value is cast to
        // CommentItem to read its text back.
        val sent = CommentNetworkSourceImpl(apolloClient, commentsMapper).replyComment("n6", ContentType.NEWS, null, "Hello from Anna")
        assertEquals("Hello from Anna", ((sent as OperationResult.Success).value as CommentItem).text)

        val page = CommentsNetworkSourceImpl(apolloClient, commentsMapper, BooleanFlagMapper(), CommentsBlockMapper(commentsMapper, commonMapper), SportMapper())
            .loadComments("n6", ContentType.NEWS, SortType.NEW, null, 20, 3, groupId = "u1", sport = "")
        val mine = (page as OperationResult.Success).value.comments.map { it.text to it.isMine }
        assertEquals(listOf("Hello from Anna" to true, "Three points tonight!" to false), mine)

        val complaint = ComplaintsNetworkSourceImpl(apolloClient, commentsMapper, ComplaintStatusMapper())
            .makeComplaint("c6", ContentType.COMMENT, "n6", ContentType.NEWS, "spam")
        assertEquals(OperationResult.Success(ComplaintStatus.OPEN), complaint)
    }

    /** A news item's comments hold its replies under their parent, not among the top-level ones. */
    @Test
    fun repliesStandUnderTheirParentComment() = runBlocking {
        val page = CommentsNetworkSourceImpl(server.apolloClient, commentsMapper, BooleanFlagMapper(), CommentsBlockMapper(commentsMapper, commonMapper), SportMapper())
            .loadComments("n1", ContentType.NEWS, SortType.NEW, null, 20, 3, groupId = "u1", sport = "")
        val list = (page as OperationResult.Success).value

        // The top level holds c3 then c1 in NEW order. c2 appears only in commentReplies, keyed by
        // its parent id c1.
        assertEquals(listOf("c3", "c1"), list.comments.map { it.id })
        assertEquals(listOf("c2"), list.commentReplies["c1"]?.map { it.id })
    }

    /** A poll's text and picture answers are told apart from its tag answers. */
    @Test
    fun pollAnswersKeepTheirKind() = runBlocking {
        val source = PollNetworkSourceImpl(server.apolloClient, PollMapper(BodyMapper()), commentsMapper)
        // Three options come back in this order: two custom ones, then one bound to a tag.
        val options = source.getPollById("poll1", null, "u1", "en").poll!!.options

        assertEquals(listOf(PollOptionModel.Type.CUSTOM, PollOptionModel.Type.CUSTOM, PollOptionModel.Type.TAG), options.map { it.type })
    }

    /** A poll's comments come with at most three of their replies each, as a news item's do. */
    @Test
    fun pollCommentsComeWithAtMostThreeRepliesEach() = runBlocking {
        val source = PollNetworkSourceImpl(server.apolloClient, PollMapper(BodyMapper()), commentsMapper)
        val comment = source.getPollById("poll1", null, "u1", "en").comments!!.comments.single()
        // Four replies go to the poll's single comment. The re-read keeps Reply 0 to Reply 2 in
        // writing order and drops Reply 3.
        repeat(4) { CommentNetworkSourceImpl(server.apolloClient, commentsMapper).replyComment("poll1", ContentType.POLL, comment, "Reply $it") }

        val replies = source.getPollById("poll1", null, "u1", "en").comments?.commentReplies?.get(comment.id)

        assertEquals(listOf("Reply 0", "Reply 1", "Reply 2"), replies?.map { it.text })
    }

    /** The user's discussions are listed with their latest comment, and no longer unread once marked read. */
    @Test
    fun discussionIsListedWithItsLatestCommentAndMarkedRead() = runBlocking {
        val source = DiscussionsNetworkSourceImpl(
            apolloClient = server.apolloClient,
            mapper = DiscussionsMapper(),
            commentsMapper = commentsMapper,
            localeMapper = LanguageMapper(),
        )

        val page = source.getUserDiscussions(cursor = null, limit = 20)
        assertEquals("Best derby in years.", page.discussions.single().text)
        // Two unread messages before marking. Setting readUntil on thread n1 then brings a fresh
        // query down to 0.
        assertEquals(2, page.discussions.single().unreadMessagesCount)

        source.setDiscussionRead(threadId = "n1", readUntil = 1797300000L)
        assertEquals(0, source.getUserDiscussions(cursor = null, limit = 20).discussions.single().unreadMessagesCount)
    }

    @Test
    fun voteReturnsTheRatingTheServerCountedWithTheOwnVote() = runBlocking {
        val source = VoteNetworkSourceImpl(server.apolloClient, commonMapper)

        val result = source.vote("post1", ContentType.POST, VoteResult.VOTE_UP)

        // VOTE_UP comes back with a rating of 4, the total the server reports after counting this
        // vote.
        assertEquals(OperationResult.Success(VoteRating(VoteResult.VOTE_UP, 4)), result)
    }

    /** An admin's added likes report the number of reactions sent, which the feeds add to the rating. */
    @Test
    fun addedLikesReportTheReactionsSent() = runBlocking {
        val source = AdminNetworkSourceImpl(server.apolloClient, VoteMapper(), commonMapper, commentsMapper)

        val change = source.addReactionsToContent("post1", ContentType.POST, VoteResult.VOTE_UP, 1)

        // One reaction is requested, and one is reported in reactionsCount.
        assertEquals(1, change.reactionsCount)
    }

    /** A feed post without display authors is shown with its author. */
    @Test
    fun feedPostWithoutDisplayAuthorsHasItsAuthor() {
        val author = AuthorFragment(AuthorFragment.PollAuthorRef("u2", "Max Keller", false, null))
        // The post has one author item, for u2, followed by an empty list. Mapping it for u1 must
        // still name that author.
        val post = PostFragment2("post9", null, 1797000000, null, null, listOf(PostFragment2.AuthorItem(author)), emptyList(),
            PostFragment2.Body(emptyList()), 0, null, null, null, DocumentStatus.PUBLISHED)

        assertEquals("Max Keller", postMapper.mapPost(post, myId = "u1")?.author?.name)
    }

    @Test
    fun chatMessagesAreReadAroundTheLastSeenMessage() = runBlocking {
        val chatMessagesMapper = ChatMessagesMapper()
        val source = ChatsNetworkSourceImpl(
            apolloClient = server.apolloClient,
            chatMapper = ChatMapper2(chatMessagesMapper),
            chatMessagesMapper = chatMessagesMapper,
            userChatMessagesMapper = UserChatMessagesMapper(),
        )

        // Asks for messages around msg2. The answer holds one message on each side, in order, and
        // index 1 is msg2 itself.
        val messages = source.getChatMessages(GetChatMessagesIntent(chatId = "r1", lastVisibleMessageId = "msg2"))

        assertEquals(listOf("msg1", "msg2", "msg3"), messages.map { it.id })
        assertEquals("Goal!!!", messages[1].text)
    }

    /** A profile edit keeps the new description (bio), and the profile query reads it back. */
    @Test
    fun anEditedDescriptionIsSavedAndReadBack() = runBlocking {
        val source = ProfileNetworkSourceImpl(server.apolloClient, UserMapper2(CountryMapper()), postMapper)
        val user = source.loadUserInfo(userId = "u1", currentUserId = "u1")
        assertEquals("Follows every match", user.description)

        // editUser returns the edited user, whose description is checked first. A fresh
        // loadUserInfo then confirms the server kept it.
        assertEquals("Away days only", source.editUser(user.copy(description = "Away days only")).description)
        assertEquals("Away days only", source.loadUserInfo(userId = "u1", currentUserId = "u1").description)
    }

    /** The posts-by-author query uses the language it declares, as a GraphQL server requires of each variable. */
    @Test
    fun postsByAuthorQueryUsesItsLanguage() {
        // substringAfter cuts off the variable declarations, which end at ") {", so only the
        // operation body is searched. "\$" escapes Kotlin's string template so the search is for a
        // literal $language.
        assertTrue("\$language" in PostsByUserIdQuery.OPERATION_DOCUMENT.substringAfter(") {"))
    }

    /** So does the drafts query. */
    @Test
    fun draftsQueryUsesItsLanguage() {
        assertTrue("\$language" in PostsDraftsByUserIdQuery.OPERATION_DOCUMENT.substringAfter(") {"))
    }

}
