/*
 * Converts several GraphQL news shapes into domain models: feed cards, main-feed lists, detailed
 * articles and the standalone news page. Each method reads its fragment field by field, replaces
 * null strings with empty ones and turns second timestamps into milliseconds. Structured body
 * blocks go through the body mapper, tags through the tag mapper and authors through the user
 * mapper.
 */
package com.valvorix.core.core_network.mapper

import com.valvorix.common.common_models.domain.extensions.toImageUrl
import com.valvorix.common.common_models.domain.news.NewsContent
import com.valvorix.common.common_models.domain.news.NewsFeedModel
import com.valvorix.common.common_models.domain.news.NewsSourceModel
import com.valvorix.common.common_models.domain.FeedItem
import com.valvorix.common.common_models.domain.user.ContentUser
import com.valvorix.core.core_network.GetNewsByIdQuery
import com.valvorix.core.core_network.extensions.orEmptyList
import com.valvorix.core.core_network.models.NewsResponse
import com.valvorix.core.core_network.fragment.NewsContentFeedFragment
import com.valvorix.core.core_network.fragment.NewsMainFeedFragment
import com.valvorix.core.core_network.fragment.NodeFragment

class NewsMapper(
    private val tagsMapper: TagMapper,
    private val usersMapper: UserMapper,
    private val structuredBodyMapper: BodyMapper
) {

    /**
     * The time is used only when it is an Int; any other value or null gives 0. 1,200 seconds
     * become 1,200,000 ms, and the multiplication is done in Long.
     */
    fun mapNews(news: NewsContentFeedFragment): NewsFeedModel {
        return NewsFeedModel(
            id = news.id,
            title = news.headline.text ?: "",
            commentsCount = news.commentsCount,
            time = (news.time as? Int)?.let { it * 1000L } ?: 0L,
            mainNews = news.isMainNews,
            mainSection = news.isMainSection,
            specialLabel = news.specialLabel ?: "",
            image = news.image?.url.toImageUrl(),
            link = news.link ?: ""
        )
    }

    fun mapNewsList(
        list: List<NewsMainFeedFragment.Item>?,
        includeSportName: Boolean = false,
        sportSelected: Boolean = false
    ): List<NewsFeedModel>? {
        // sportName is the first sport's name only when includeSportName is true, and otherwise
        // empty. sportSelected is copied unchanged onto every item.
        return list?.map {
            NewsFeedModel(
                id = it.id,
                title = it.headline.text ?: "",
                commentsCount = it.commentsCount,
                time = (it.time as? Int)?.let { seconds -> seconds * 1000L } ?: 0L,
                sportName = if (includeSportName) it.sports.firstOrNull()?.sport?.name ?: "" else "",
                mainNews = it.isMainNews,
                mainSection = it.isMainSection,
                specialLabel = it.specialLabel ?: "",
                sportSelected = sportSelected,
                image = it.image?.url.toImageUrl(),
                link = it.link ?: ""
            )
        }
    }


    /**
     * A null node gives null. The rating is the vote score divided by the scale, with a missing
     * score taken as 0 and a missing scale as 1, so a score of 8 on a scale of 10 gives 0.8. The
     * subtitle is the rating value only when that value is a String. The author is the first entry
     * of authors when that list is non-empty, and otherwise the single author field. A source is
     * built only when it has a name, and its URL falls back to empty. The tags text comes from the
     * tags node's blocks through the body mapper, separately from tagList.
     */
    fun mapNewsDetails(news: NodeFragment?): NewsContent? {
        return news?.let { newsDetails ->
            NewsContent (
                id  = newsDetails.id,
                name = newsDetails.titleHolder.text ?: "",
                subtitle = newsDetails.rating?.value as? String ?: "",
                rating = (newsDetails.rating?.votes?.score?.toFloat() ?: 0.0F) /
                        (newsDetails.rating?.votes?.scale ?: 1),
                storyBody = structuredBodyMapper.mapBody(newsDetails.bodyNode.blocks.orEmptyList()),
                commentsCount = newsDetails.commentsCount,
                source = newsDetails.source?.let { sourceNewsFragment ->
                    sourceNewsFragment.name?.let { sourceName ->
                        NewsSourceModel(
                            source = sourceName,
                            url = sourceNewsFragment.url?.toString() ?: ""
                        )
                    }
                },
                storyAuthor = if (!newsDetails.authors.isNullOrEmpty())
                    usersMapper.mapUser(newsDetails.authors.firstOrNull()?.user)
                else
                    usersMapper.mapUser(newsDetails.author.user),
                time = ((newsDetails.time as? Int) ?: 0) * 1000L,
                tags = structuredBodyMapper.mapBody(newsDetails.tagsNode.blocks.orEmptyList()),
                tagList = tagsMapper.mapFragmentTags(newsDetails.tagList),
                description = newsDetails.description ?: "",
                sharingLink = newsDetails.link,
                contentBody = newsDetails.bodyText ?: ""
            )
        }
    }

    /**
     * Fills the same fields as mapNews but returns a FeedItem for mixed feeds, with sportName set
     * to empty. Here the time defaults to 0 before it is multiplied.
     */
    fun mapNewsContentFeed(newsContentFeedFragment: NewsContentFeedFragment): FeedItem {
        return NewsFeedModel(
            id = newsContentFeedFragment.id,
            title = newsContentFeedFragment.headline.text ?: "",
            commentsCount = newsContentFeedFragment.commentsCount,
            time = ((newsContentFeedFragment.time as? Int) ?: 0) * 1000L,
            sportName = "",
            mainNews = newsContentFeedFragment.isMainNews,
            mainSection = newsContentFeedFragment.isMainSection,
            specialLabel = newsContentFeedFragment.specialLabel ?: "",
            image = newsContentFeedFragment.image?.url.toImageUrl(),
            link = newsContentFeedFragment.link ?: ""
        )
    }
    /**
     * The news of its own page. Time arrives in seconds and is kept in milliseconds; news whose
     * status is other than PUBLISHED is unavailable.
     */
    fun mapNewsPage(news: GetNewsByIdQuery.Get): NewsResponse.News {
        // A null status counts as available, so only a non-null status other than PUBLISHED marks
        // the page unavailable. Related items come from the tags together with the main sport id,
        // which may be null.
        return NewsResponse.News(
            id = news.id,
            title = news.title.orEmpty(),
            author = news.newsAuthor?.authorFragment?.author?.let {
                // An author is built only when the author fragment holds one; a missing avatar or
                // name becomes empty, and a missing author leaves the field null.
                ContentUser(id = it.id, photo = it.avatar.orEmpty(), name = it.name.orEmpty(), isVerified = it.verified)
            },
            postTime = (news.publicationTime ?: 0) * 1000L,
            specialLabel = news.label.orEmpty(),
            imageUrl = news.mainPhoto.orEmpty(),
            commentsCount = news.commentsCount ?: 0,
            body = structuredBodyMapper.mapBody(news.structuredBody?.localizedSBFragment?.items.orEmpty()),
            videoUrl = news.video?.url.orEmpty(),
            videoPreviewUrl = news.video?.previewUrl.orEmpty(),
            additionalBody = structuredBodyMapper.mapBody(news.additionalStructuredBody?.localizedSBFragment?.items.orEmpty()),
            relatedItems = tagsMapper.mapContentTags(news.tags, news.mainSport?.id),
            viewUrl = news.url.orEmpty(),
            isUnavailable = news.status != null && news.status != PUBLISHED,
        )
    }

    private companion object {
        const val PUBLISHED = "PUBLISHED"
    }
}
