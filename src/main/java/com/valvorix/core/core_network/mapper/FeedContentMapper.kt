/*
 * Turns network feed items into one list of domain FeedItem values by handing each item to the
 * news, post or poll mapper, depending on which of its fields is set. Each item is checked in the
 * order news, post, poll, and the first non-null field decides the mapper. Items with none of
 * these fields set are dropped. A null input list gives a null result, not an empty one.
 */
package com.valvorix.core.core_network.mapper

import com.valvorix.common.common_models.domain.FeedItem
import com.valvorix.core.core_network.fragment.NewsFeedFragment2
import com.valvorix.core.core_network.fragment.TagFeedFragment
import com.valvorix.core.core_network.fragment.FeedPalItemFragment

class FeedContentMapper(
    private val newsMapper: NewsMapper,
    private val postsMapper: PostMapper2,
    private val pollMapper: PollMapper,
) {
    fun mapNewsFeedItems(
        items: List<NewsFeedFragment2.Item>?,
        locale: String?
    ): List<FeedItem>? {
        // An item that carries both news and post maps only as news, because the when stops at its
        // first match.
        return items?.mapNotNull { item: NewsFeedFragment2.Item ->
            when {
                item.news != null -> newsMapper.mapNewsContentFeed(newsContentFeedFragment = item.news)
                item.post != null -> postsMapper.mapPostContent(item.post, locale)
                item.poll != null -> pollMapper.mapPoll(poll = item.poll)
                else -> null
            }
        }
    }


    fun mapTagFeedItems(
        items: List<TagFeedFragment.Item>?,
        locale: String?
    ): List<FeedItem>? {
        return items?.mapNotNull { item ->
            when {
                item.news != null -> newsMapper.mapNewsContentFeed(newsContentFeedFragment = item.news)
                item.post != null -> postsMapper.mapPostContent(item.post, locale)
                item.poll != null -> pollMapper.mapPoll(poll = item.poll)
                else -> null
            }
        }
    }

    fun mapSectionItems(section: FeedPalItemFragment?, locale: String?): List<FeedItem>? {
        // A null section or a section with null items gives null. Only posts and polls are read
        // here, each unwrapped from its nested fragment before mapping.
        return section?.items?.mapNotNull { item ->
            when {
                item.post != null -> postsMapper.mapPost(item.post.postFragment, myId = locale)
                item.poll != null -> pollMapper.mapPoll(item.poll.pollFragment)
                else -> null
            }
        }
    }

}
