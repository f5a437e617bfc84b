package com.valvorix.core.core_network.source.impl

import com.apollographql.apollo.ApolloClient
import com.valvorix.common.common_models.domain.errors.EmptyServerDataException
import com.valvorix.common.common_models.domain.tags.TagContentModel
import com.valvorix.core.core_network.GetTagCustomTabContentQuery
import com.valvorix.core.core_network.mapper.CommentsMapper
import com.valvorix.core.core_network.mapper.LanguageMapper
import com.valvorix.core.core_network.mapper.MatchWidgetMapper
import com.valvorix.core.core_network.mapper.NewsMapper
import com.valvorix.core.core_network.mapper.PostMapper2
import com.valvorix.core.core_network.mapper.TextBodyTagsMapper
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
        val data = apolloClient.query(
            GetTagCustomTabContentQuery(
                tagId = tagId,
                tabHru = tabHru,
                language = localeMapper.toLanguage(language)
            )
        ).execute().data ?: throw EmptyServerDataException("GetTagCustomTabContentQuery")

        return tagCustomTabContentMapper.toTags(data.tagQueries.getCustomTab.seo?.text.orEmpty())
    }
}
