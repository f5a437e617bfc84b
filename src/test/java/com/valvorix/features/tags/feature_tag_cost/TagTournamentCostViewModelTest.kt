/*
 * Builds TagTournamentCostViewModel the way the screen does. A fragment comes from newInstance,
 * the Dagger cost component injects it, and the fragment's view model factory receives the
 * fragment's arguments through creation extras. All component dependencies come from one
 * CostTagFeatureApi whose lambda maps each getter name to a dependency. Only the tournament cost
 * source returns data: it reads the mutable cost field, so a test must set cost before building
 * its view model. Requests to that source are logged, and each test waits until data is set before
 * checking the table rows, the data-provider row or the chart.
 */
package com.valvorix.features.tags.feature_tag_cost

import androidx.lifecycle.DEFAULT_ARGS_KEY
import androidx.lifecycle.viewmodel.MutableCreationExtras
import com.valvorix.common.common_bl.ads.domain.GetFooterBannerAdInteractor
import com.valvorix.common.common_bl.ads.domain.GetHeaderBannerAdInteractor
import com.valvorix.common.common_bl.fakeOf
import com.valvorix.common.common_bl.subscriptions.domain.CheckHasUserActivePremiumInteractor
import com.valvorix.common.common_bl.testResultCatcher
import com.valvorix.common.common_models.domain.OperationResult
import com.valvorix.common.common_models.domain.cost.PlayerCost2
import com.valvorix.common.common_models.domain.cost.TournamentCost
import com.valvorix.common.common_utils.date.DateFormatter
import com.valvorix.common.common_utils.event_mediator.EventMediator
import com.valvorix.common.common_utils.resource_manager.ResourceManager
import com.valvorix.core.analytics.core_analytics_api.domain.AnalyticsTracker
import com.valvorix.core.core_navigation_api.AppNavigator
import com.valvorix.core.core_network.source.TagCostPersonNetworkSource
import com.valvorix.core.core_network.source.TagCostTeamNetworkSource
import com.valvorix.core.core_network.source.TagCostTournamentNetworkSource
import com.valvorix.features.tags.feature_tag_cost.di.CostTagFeatureApi
import com.valvorix.features.tags.feature_tag_cost.di.DaggerCostComponent
import com.valvorix.features.tags.feature_tag_cost.presentation.common.model.CostChartUIModel
import com.valvorix.features.tags.feature_tag_cost.presentation.common.model.CostDataProviderUIModel
import com.valvorix.features.tags.feature_tag_cost.presentation.screen.tournament.TagTournamentCostFragment
import com.valvorix.features.tags.feature_tag_cost.presentation.screen.tournament.model.TableCostItemStatType
import com.valvorix.features.tags.feature_tag_cost.presentation.screen.tournament.model.TournamentTableCostHeaderUIModel
import com.valvorix.features.tags.feature_tag_cost.presentation.screen.tournament.model.TournamentTableCostItemUIModel
import com.valvorix.features.tags.feature_tag_cost.presentation.screen.tournament.state.TagTournamentCostState
import com.valvorix.features.tags.feature_tag_cost.presentation.screen.tournament.view_model.TagTournamentCostViewModel
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeout
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class TagTournamentCostViewModelTest {

    /**
     * Only the id, the position and the market value vary. Two other fields are derived from the
     * market value: one is half of it, and one equals it.
     */
    private fun team(id: String, position: Int, marketValue: Long) =
        PlayerCost2(id, "Team $id", "", "", position, 25, PlayerCost2.AverageAge(26, 3), marketValue, marketValue / 2, marketValue, null, null)

    /**
     * Default data: team a at position 1 worth 100,000,000 and team b at position 2 worth
     * 300,000,000, so sorting by market value reverses their order.
     */
    private var cost = TournamentCost(
        teams = listOf(team("a", 1, 100_000_000), team("b", 2, 300_000_000)),
        playersCount = 50,
        averagePrice = null,
        averagePlayerCost = null,
        averageAge = null,
    )
    /**
     * Arguments of every getTournamentCost call, used to check which tournament id was requested.
     */
    private val requests = mutableListOf<Any?>()

    /**
     * Any getter name not listed returns null. The team and person cost sources throw with the
     * called method's name, so any call to them fails the test.
     */
    private val api = fakeOf<CostTagFeatureApi> { name, _ ->
        when (name) {
            "getResourceManager" -> fakeOf<ResourceManager> { _, _ -> "text" }
            "getDateFormatter" -> fakeOf<DateFormatter> { _, _ -> "" }
            "getResultHandler" -> testResultCatcher
            "getAnalyticsTracker" -> fakeOf<AnalyticsTracker> { _, _ -> Unit }
            "getNavigator" -> fakeOf<AppNavigator> { _, _ -> Unit }
            "getEventMediator" -> fakeOf<EventMediator> { _, _ -> Unit }
            "getSubscriptionsRepository" -> fakeOf<CheckHasUserActivePremiumInteractor> { _, _ -> OperationResult.Success(true) }
            "getAdsSettings" -> fakeOf<GetHeaderBannerAdInteractor> { _, _ -> OperationResult.Failure(IllegalStateException("no fill")) }
            "getAdsRepository" -> fakeOf<GetFooterBannerAdInteractor> { _, _ -> OperationResult.Failure(IllegalStateException("no fill")) }
            "getTournamentCostNetworkSource" -> fakeOf<TagCostTournamentNetworkSource> { method, args ->
                check(method == "getTournamentCost")
                // Records the call's arguments before answering.
                requests.addAll(args)
                // Reads cost at call time, so the view model receives the value the test set
                // before building it.
                cost
            }
            "getTeamCostNetworkSource" -> fakeOf<TagCostTeamNetworkSource> { method, _ -> error(method) }
            "getPersonCostNetworkSource" -> fakeOf<TagCostPersonNetworkSource> { method, _ -> error(method) }
            else -> null
        }
    }

    /**
     * Tag ids of the table rows, in render order.
     */
    private fun TagTournamentCostState.rowIds() =
        renderItems.items.filterIsInstance<TournamentTableCostItemUIModel>().map { it.tagId }

    @Test
    fun loadsTheTournamentCostTableAndSortsItByTheClickedColumn() = runBlocking {
        val fragment = TagTournamentCostFragment.newInstance("t1")
        // Injection fills the fragment's viewModelFactory from the component built on api.
        DaggerCostComponent.builder().setComponent(api).build().inject(fragment)
        // DEFAULT_ARGS_KEY carries the fragment's argument bundle, which holds the tournament id
        // given to newInstance, into the factory.
        val extras = MutableCreationExtras().apply { set(DEFAULT_ARGS_KEY, fragment.requireArguments()) }
        val viewModel = fragment.viewModelFactory.get().create(TagTournamentCostViewModel::class.java, extras)

        val loaded = withTimeout(5_000) { viewModel.container.stateFlow.first { it.data != null } }
        // Exactly one request, with t1 as its only argument.
        assertEquals(listOf<Any?>("t1"), requests)
        // Before any sort, the rows follow the response order.
        assertEquals(listOf("a", "b"), loaded.rowIds())

        // Finds the header cell for the total market value column.
        val marketValueColumn = loaded.renderItems.items.filterIsInstance<TournamentTableCostHeaderUIModel>().single()
            .items.first { it.type == TableCostItemStatType.TOTAL_MARKET_VALUE }
        viewModel.onTableCostHeaderItemClick(marketValueColumn)

        // Waits until the click has set the sort model.
        val sorted = withTimeout(5_000) { viewModel.container.stateFlow.first { it.tableCostSortDataModel != null } }
        // Sorted by market value, b (300,000,000) comes before a (100,000,000).
        assertEquals(listOf("b", "a"), sorted.rowIds())
    }

    @Test
    fun showsNoDataProviderRowWhenTheTournamentHasNoCostData() = runBlocking {
        // No teams and no totals.
        cost = TournamentCost(emptyList(), null, null, null, null)
        val fragment = TagTournamentCostFragment.newInstance("t1")
        DaggerCostComponent.builder().setComponent(api).build().inject(fragment)
        val extras = MutableCreationExtras().apply { set(DEFAULT_ARGS_KEY, fragment.requireArguments()) }
        val viewModel = fragment.viewModelFactory.get().create(TagTournamentCostViewModel::class.java, extras)

        val loaded = withTimeout(5_000) { viewModel.container.stateFlow.first { it.data != null } }
        // With no cost data, the screen renders no CostDataProviderUIModel row.
        assertEquals(emptyList<Any>(), loaded.renderItems.items.filterIsInstance<CostDataProviderUIModel>())
    }

    @Test
    fun theTeamCostChartDrawsEachBarAsAShareOfTheTallest() = runBlocking {
        // Six teams at 200,000,000 and one at 100,000,000.
        val costs = listOf(200_000_000L, 200_000_000, 200_000_000, 200_000_000, 200_000_000, 200_000_000, 100_000_000)
        // Each team's cost is set to its market value, and the positions run from 1 to 7.
        cost = TournamentCost(costs.mapIndexed { i, c -> team("t$i", i + 1, c).copy(cost = c) }, 50, null, null, null)
        val fragment = TagTournamentCostFragment.newInstance("t1")
        DaggerCostComponent.builder().setComponent(api).build().inject(fragment)
        val extras = MutableCreationExtras().apply { set(DEFAULT_ARGS_KEY, fragment.requireArguments()) }
        val viewModel = fragment.viewModelFactory.get().create(TagTournamentCostViewModel::class.java, extras)

        val loaded = withTimeout(5_000) { viewModel.container.stateFlow.first { it.data != null } }
        val chart = loaded.renderItems.items.filterIsInstance<CostChartUIModel>().first { it.id == "team_cost_widget_item_id" }
        // Each bar's progress is its cost divided by the largest cost: 200,000,000 / 200,000,000 =
        // 1 and 100,000,000 / 200,000,000 = 0.5.
        assertEquals(listOf(1f, 1f, 1f, 1f, 1f, 1f, 0.5f), chart.data.map { it.progress })
    }
}
