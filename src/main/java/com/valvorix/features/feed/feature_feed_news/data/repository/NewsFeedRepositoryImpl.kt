/*
 * Turns the feed's requests into calls on the network news source and wraps each outcome in a
 * NewsFeedState. Every public method ends in loadState, which reads the app's locale code, runs
 * the given network call with it, and puts either the returned list into news or the thrown
 * exception into error. A tag travels along only for tag feeds. Page numbers start at 1 and become
 * offsets as (pageNumber - 1) * pageSize.
 */
package com.valvorix.features.feed.feature_feed_news.data.repository

import com.valvorix.common.common_models.domain.SportModel
import com.valvorix.common.common_models.domain.news.NewsFeedModel
import com.valvorix.common.common_models.domain.tags.TagCategory
import com.valvorix.common.common_models.domain.tags.TagWithLastResults
import com.valvorix.core.core_network.source.NewsFeedNetworkSource
import com.valvorix.core.core_settings.data.main_settings.MainSettingsDataSource
import com.valvorix.features.feed.feature_feed_news.domain.model.NewsFeedState
import com.valvorix.features.feed.feature_feed_news.domain.repository.NewsFeedRepository
import kotlin.coroutines.cancellation.CancellationException

/**
 * News pages come from the network in the app's language. A sport other than "all sports" and a
 * tag are both asked as tag news; a failure is returned in the state's error.
 */
internal class NewsFeedRepositoryImpl(
    private val newsFeedNetworkSource: NewsFeedNetworkSource,
    private val settingsLocalSource: MainSettingsDataSource,
) : NewsFeedRepository {

    /**
     * The first sport page: page 1 of loadSportNewsPage with tagNewsSize as its size, not limited
     * to favourites.
     */
    override suspend fun loadSportNews(
        sport: SportModel,
        tagNewsSize: Int,
        tagNewsFavoriteSportsFirst: Boolean,
    ): NewsFeedState = loadSportNewsPage(1, sport, false, tagNewsSize)

    /**
     * Page 3 with pageSize 20 asks from offset 40; page 1 always starts at offset 0.
     */
    override suspend fun loadSportNewsPage(
        pageNumber: Int,
        sport: SportModel,
        onlyFavorite: Boolean,
        pageSize: Int,
    ): NewsFeedState = loadState { language ->
        val offset = (pageNumber - 1) * pageSize
        if (sport.isAll) {
            newsFeedNetworkSource.loadNews(language, offset, pageSize)
        } else {
            newsFeedNetworkSource.loadMultipleTagNews(listOf(sport.id), language, offset, pageSize)
        }
    }

    /**
     * Always the first tagNewsSize items from offset 0; the TagWithLastResults built here rides
     * along in the state on success and on error alike.
     */
    override suspend fun loadTagNews(
        tag: String,
        category: TagCategory,
        slug: String,
        logo: String,
        parentId: String,
        tagNewsSize: Int,
    ): NewsFeedState = loadState(TagWithLastResults(tag, slug, logo, category)) { language ->
        newsFeedNetworkSource.loadMultipleTagNews(listOf(tag), language, 0, tagNewsSize)
    }

    override suspend fun loadTagNewsPage(tagId: String, pageNumber: Int, pageSize: Int): NewsFeedState =
        loadState { language ->
            newsFeedNetworkSource.loadMultipleTagNews(listOf(tagId), language, (pageNumber - 1) * pageSize, pageSize)
        }

    override suspend fun getNewsIdsBySport(sport: SportModel, limitCount: Int, forceUpdate: Boolean): NewsFeedState =
        loadSportNewsPage(1, sport, false, limitCount)

    /**
     * Same as loadTagNews: name goes in as the slug and id as parentId.
     */
    override suspend fun getNewsIdsByTag(
        tagId: String,
        category: TagCategory,
        name: String,
        logo: String,
        id: String,
        limitCount: Int,
    ): NewsFeedState = loadTagNews(tagId, category, name, logo, id, limitCount)

    private suspend fun loadState(
        tag: TagWithLastResults? = null,
        load: suspend (language: String) -> List<NewsFeedModel>,
    ): NewsFeedState = try {
        // The locale is read inside the try, so a failure there also ends in the error state.
        NewsFeedState(news = load(settingsLocalSource.getLocaleCode()), tag = tag)
    } catch (e: CancellationException) {
        // CancellationException is an Exception, so without this catch a cancelled caller would
        // get an error state instead of stopping.
        throw e
    } catch (e: Exception) {
        NewsFeedState(error = e, tag = tag)
    }
}
