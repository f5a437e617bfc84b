/*
 * Runs MainFeedSportsRepositoryImpl over fakeOf fakes. The network source records each call's
 * method name and selected arguments and answers an empty FeedResponse. Main settings answer "en",
 * user settings answer "u1", and the app type holder answers null, for any method. After a first
 * load and a page load, the recorded strings must show the user id on both calls and the page
 * number 2 on the second. By the expected values, args[5] of the first call and args[7] of the
 * second hold the user id, and args[3] holds the page number.
 */
package com.valvorix.features.feed.feature_feed_main.data.repository

import com.valvorix.common.common_bl.fakeOf
import com.valvorix.common.common_models.domain.OperationResult
import com.valvorix.common.common_models.domain.SportModel
import com.valvorix.common.common_utils.common_app.app_type_holder.AppTypeHolder
import com.valvorix.core.core_network.models.FeedResponse
import com.valvorix.core.core_network.source.MainFeedNetworkSource
import com.valvorix.core.core_settings.data.main_settings.MainSettingsDataSource
import com.valvorix.core.core_settings.data.user.UserSettingsDataSource
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test

/**
 * The main feed marks the signed-in user's own posts, so its loads carry the user's id.
 */
class MainFeedSportsRepositoryTest {

    @Test
    fun feedLoadsCarryTheUsersIdAndThePageNumber() = runBlocking {
        val calls = mutableListOf<String>()
        // One fake handles both network methods and builds the recorded string from different
        // argument positions for each.
        val source = fakeOf<MainFeedNetworkSource> { name, args ->
            // loadMainFeedDataWithSports(sportIds, language, newsLimit, feedLimit, onlyFavTeamsNews, tag, excludeMain);
            // loadMoreMainFeedItems(sportIds, language, feedLimit, newsLimit, excludeMain, onlyForBlocked, onlyForSports, nextPageCursor)
            calls += if (name == "loadMoreMainFeedItems") "$name ${args[3]} ${args[7]}" else "$name ${args[5]}"
            OperationResult.Success(FeedResponse())
        }
        // The user id "u1" can only come from UserSettingsDataSource, so seeing it in the calls
        // shows the repository reads it for both loads.
        val repository = MainFeedSportsRepositoryImpl(
            source,
            fakeOf<MainSettingsDataSource> { _, _ -> "en" },
            fakeOf<UserSettingsDataSource> { _, _ -> "u1" },
            fakeOf<AppTypeHolder> { _, _ -> null },
        )

        repository.loadFeed(SportModel(id = "football"), false)
        repository.loadFeedPage(2, SportModel(id = "football"), false)

        // The order also shows that loadFeed uses loadMainFeedDataWithSports and loadFeedPage uses
        // loadMoreMainFeedItems.
        assertEquals(listOf("loadMainFeedDataWithSports u1", "loadMoreMainFeedItems 2 u1"), calls)
    }
}
