/*
 * Builds MainFeedSportsViewModel with a real FeedScreenReducer and its mappers, and a hand-written
 * MainFeedSportsInteractor whose reloadData records the sport and emits one FeedData. Every other
 * dependency comes from stub(), a dynamic proxy whose answers the test never reads. sportSelected
 * must reach reloadData with the chosen sport, and the view model must turn the emitted FeedData
 * into a state holding the same rows and the same selected sport. The test waits up to five
 * seconds on container.stateFlow for that state.
 */
package com.valvorix.features.feed.feature_feed_main.presentation.screen.view_model

import com.valvorix.common.common_models.domain.SectionMarker
import com.valvorix.common.common_models.domain.SportModel
import com.valvorix.common.common_ui.presentation.DateFormatter
import com.valvorix.common.common_ui.presentation.mapper.ads.AdsUiMapper
import com.valvorix.common.common_ui.presentation.mapper.best_posts.BestPostsUIMapper
import com.valvorix.common.common_ui.presentation.mapper.feed.PollFeedUIMapper
import com.valvorix.common.common_ui.presentation.mapper.feed.PopularCommentsUIMapper
import com.valvorix.common.common_ui.presentation.mapper.leagues.LeaguesLeaderboardsUIMapper
import com.valvorix.common.common_ui.presentation.mapper.matches.MatchShortTeaserUIMapper
import com.valvorix.common.common_ui.presentation.mapper.rank_stats.StatAttributeLabelMapper
import com.valvorix.common.common_utils.common_app.app_type_holder.AppTypeHolder
import com.valvorix.common.common_utils.coroutines.DispatcherProvider
import com.valvorix.common.common_utils.resource_manager.ResourceManager
import com.valvorix.features.feed.feature_feed_core.domain.models.FeedData
import com.valvorix.features.feed.feature_feed_core.presentation.screen.FeedScreenReducer
import com.valvorix.features.feed.feature_feed_main.domain.interactor.analytics.AnalyticsInteractor
import com.valvorix.features.feed.feature_feed_main.domain.interactor.sport_main_feed.MainFeedSportsInteractor
import java.lang.reflect.Proxy
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.ExecutorCoroutineDispatcher
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.emptyFlow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeout
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class MainFeedSportsViewModelTest {

    /** A wide interface nothing in the test reads: "" for a String, an empty flow, else Unit. */
    private inline fun <reified T> stub(): T =
        Proxy.newProxyInstance(T::class.java.classLoader, arrayOf(T::class.java)) { _, method, _ ->
            when (method.returnType) {
                // Return types are matched exactly, so a stubbed method returning any other type,
                // including a primitive, yields Unit; a stub only suits calls whose result is not
                // used.
                String::class.java -> ""
                Flow::class.java -> emptyFlow<Any>()
                else -> Unit
            }
        } as T

    @Test
    fun selectingASportShowsTheFeedItsInteractorLoads() = runBlocking {
        val football = SportModel(id = "football", name = "Football")
        // A single SectionMarker is enough to recognise the feed's rows in state.data.
        val news = SectionMarker(id = "show_all_news_item_id")
        // Set only by reloadData, so it stays null unless selecting a sport reaches the
        // interactor.
        var requestedSport: SportModel? = null
        // One resource stub is shared by all the mappers; every string it returns is "".
        val resources = stub<ResourceManager>()
        val viewModel = MainFeedSportsViewModel(
            sportType = null,
            sportMainFeedInteractor = object : MainFeedSportsInteractor {
                // Loading more emits nothing, so the state can only come from reloadData.
                override fun loadMoreItems(): Flow<FeedData> = emptyFlow()
                override fun reloadData(sport: SportModel?): Flow<FeedData> {
                    requestedSport = sport
                    // The FeedData carries the rows, the saved sports and the selected sport, all
                    // of which the state must reflect.
                    return flowOf(FeedData(listOfItems = listOf(news), savedSports = listOf(football), selectedSport = football))
                }
            },
            analyticsInteractor = stub<AnalyticsInteractor>(),
            feedScreenHelper = FeedScreenReducer(
                bestPostsUIMapper = BestPostsUIMapper(resources),
                matchShortTeaserUIMapper = MatchShortTeaserUIMapper(resources, DateFormatter),
                adBookmakersWidgetUIMapper = AdsUiMapper(),
                pollUIMapper = PollFeedUIMapper(resources),
                commentsPopularUIMapper = PopularCommentsUIMapper(resources, stub<AppTypeHolder>()),
                topLeaguesLeaderboardsUIMapper = LeaguesLeaderboardsUIMapper(StatAttributeLabelMapper(resources)),
            ),
            navigation = stub(),
            eventMediator = stub(),
            userInteractor = stub(),
            votePollUseCase = stub(),
            voteInteractor = stub(),
            adminInteractor = stub(),
            adminCommentsInteractor = stub(),
            deleteUserPostInteractor = stub(),
            permanentlyBanUserInteractor = stub(),
            temporaryBanUserInteractor = stub(),
            complaintsInteractor = stub(),
            dispatchers = object : DispatcherProvider {
                override val defaultDispatcher: CoroutineDispatcher = Dispatchers.Default
                override val ioDispatcher: CoroutineDispatcher = Dispatchers.IO
                override val appDispatcher: ExecutorCoroutineDispatcher get() = error("not used")
            },
        )

        viewModel.sportSelected(football)
        // first() skips states that are still loading or empty, such as the initial one, and
        // withTimeout ends the wait after five seconds.
        val state = withTimeout(5_000L) { viewModel.container.stateFlow.first { !it.loading && it.data.isNotEmpty() } }

        assertEquals(football, requestedSport)
        // The rows arrive unchanged: the single marker the interactor emitted.
        assertEquals(listOf(news), state.data)
        assertEquals(football, state.selectedSport)
    }
}
