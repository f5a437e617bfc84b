/*
 * Loads a tag's custom tab text, a news item and a post over GraphQL, one Apollo query each, and
 * hands the answer to mappers. The tab call needs a language; news and post send one only when
 * LanguageMapper yields a value. News and post share the comment request sizes and build their
 * comment page the same way, from the page's hasNext flag and end cursor. A missing answer ends in
 * EmptyServerDataException.
 */
package com.valvorix.core.core_network.source.impl

import com.apollographql.apollo.ApolloClient
import com.apollographql.apollo.api.Optional
import com.valvorix.common.common_models.domain.errors.EmptyServerDataException
import com.valvorix.common.common_models.domain.tags.TagContentModel
import com.valvorix.core.core_network.GetNewsByIdQuery
import com.valvorix.core.core_network.GetPostByIdQuery
import com.valvorix.core.core_network.GetTagCustomTabContentQuery
import com.valvorix.core.core_network.mapper.CommentsMapper
import com.valvorix.core.core_network.mapper.LanguageMapper
import com.valvorix.core.core_network.mapper.MatchWidgetMapper
import com.valvorix.core.core_network.mapper.NewsMapper
import com.valvorix.core.core_network.mapper.PostMapper2
import com.valvorix.core.core_network.mapper.TextBodyTagsMapper
import com.valvorix.core.core_network.models.NewsResponse
import com.valvorix.core.core_network.models.PostsResponse
import com.valvorix.core.core_network.source.ContentDataSource

class ContentDetailNetworkSourceImpl(
    private val apolloClient: ApolloClient,
    private val newsMapper: NewsMapper,
    private val localeMapper: LanguageMapper,
    private val postMapper: PostMapper2,
    private val commentsMapper: CommentsMapper,
    private val matchWidgetMapper: MatchWidgetMapper,
    private val tagCustomTabContentMapper: TextBodyTagsMapper,
) : ContentDataSource {

    /**
     * A tab without SEO text gives empty content; only a missing answer throws.
     */
    override suspend fun loadTagCustomTabContent(
        tagId: String,
        tabHru: String,
        language: String
    ): TagContentModel {
        // data is null when the server answers without data, for example with errors only; that
        // case becomes EmptyServerDataException named after the query.
        val data = apolloClient.query(
            GetTagCustomTabContentQuery(
                tagId = tagId,
                tabHru = tabHru,
                language = localeMapper.toLanguage(language)
            )
        ).execute().data ?: throw EmptyServerDataException("GetTagCustomTabContentQuery")

        // getCustomTab is read without a null check, so only seo and its text may be missing.
        return tagCustomTabContentMapper.toTags(data.tagQueries.getCustomTab.seo?.text.orEmpty())
    }
    /**
     * The news with its first page of best comments. The session token travels in the client's
     * auth header; as in the comments source, own comments are told apart on screen by user id.
     */
    override suspend fun loadNews(
        newsId: String,
        token: String,
        language: String?,
        superTagFilter: String?,
    ): NewsResponse {
        // Optional.presentIfNotNull leaves language and superTagFilter out of the request when
        // they are null. A null data, newsQueries or get all end in the same exception.
        val news = apolloClient.query(
            GetNewsByIdQuery(
                id = newsId,
                language = Optional.presentIfNotNull(localeMapper.toLanguageOrNull(language)),
                commentsForLoad = COMMENTS_FOR_LOAD,
                repliesLimit = REPLIES_LIMIT,
                superTagForComments = Optional.presentIfNotNull(superTagFilter),
            )
        ).execute().data?.newsQueries?.get ?: throw EmptyServerDataException("GetNewsByIdQuery")

        // When topLevelComments or its page is missing, page is null; hasMore falls back to false,
        // the cursor to empty, and mapCommentsPage receives the null page.
        val page = news.topLevelComments?.page
        return NewsResponse(
            news = newsMapper.mapNewsPage(news),
            comments = commentsMapper.mapCommentsPage(
                page = page,
                hasMore = page?.pageInfo?.hasNext?.value ?: false,
                currentUserId = null,
                commentsCursor = page?.pageInfo?.hasNext?.endCursor.orEmpty(),
            ),
        )
    }

    /**
     * The post with its first page of best comments; the answer also names the signed-in user, so
     * the post knows whether it is the user's own.
     */
    override suspend fun loadPost(
        postId: String,
        language: String?,
        superTagFilter: String?,
    ): PostsResponse {
        // The whole data object is kept, unlike in loadNews, because the post mapper also reads
        // usersQueries from this answer.
        val data = apolloClient.query(
            GetPostByIdQuery(
                id = postId,
                language = Optional.presentIfNotNull(localeMapper.toLanguageOrNull(language)),
                commentsForLoad = COMMENTS_FOR_LOAD,
                repliesLimit = REPLIES_LIMIT,
                superTagForComments = Optional.presentIfNotNull(superTagFilter),
            )
        ).execute().data
        // Past this line data is present, since a post was found in it; usersQueries or current
        // may still be null, giving mapPostPage a null user id.
        val post = data?.postQueries?.get ?: throw EmptyServerDataException("GetPostByIdQuery")

        val page = post.topLevelComments?.page
        return PostsResponse(
            post = postMapper.mapPostPage(post, data.usersQueries?.current?.id),
            comments = commentsMapper.mapCommentsPage(
                page = page,
                hasMore = page?.pageInfo?.hasNext?.value ?: false,
                currentUserId = null,
                commentsCursor = page?.pageInfo?.hasNext?.endCursor.orEmpty(),
            ),
        )
    }

    /**
     * Shared by news and post: each query asks for 20 top-level comments and 3 replies under each,
     * so a change here alters both first comment pages.
     */
    private companion object {
        const val COMMENTS_FOR_LOAD = 20
        const val REPLIES_LIMIT = 3
    }
}
