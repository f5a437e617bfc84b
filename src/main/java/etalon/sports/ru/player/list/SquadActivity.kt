/*
 * Shows one team's squad as a sectioned list and loads it through SquadViewModel for a fixed team
 * tag. A load starts once in onCreate, again on pull-to-refresh, and again on retry from the error
 * view. The observer on viewModel.squad routes each Resource status to showProgress,
 * showEmptyState, renderState and showSquad. These helpers all set the RecyclerView's visibility,
 * so the last one called in a branch decides what stays visible. showSquad builds a flat list for
 * the adapter: an optional cache warning, then position sections, then one out-on-loan section for
 * players whose loan team tag equals the loaded tag.
 */
package etalon.sports.ru.player.list

import android.os.Bundle
import android.view.View
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import by.kirich1409.viewbindingdelegate.viewBinding
import common.PlayerPosition
import databinding.ActivitySquadBinding
import design.R as DesignR
import entity.PlayerTeamEntity
import errorhandling.ErrorCallback
import etalon.sports.ru.Resource
import etalon.sports.ru.ResourceStatus
import etalon.sports.ru.ads.AdsConfig
import etalon.sports.ru.analytics.Analytics
import etalon.sports.ru.analytics.AnalyticsEvent
import etalon.sports.ru.analytics.AnalyticsScreen
import etalon.sports.ru.base.ui.BaseActivity
import etalon.sports.ru.base.ui.Navigator
import etalon.sports.ru.cache.CacheWarningItem
import etalon.sports.ru.extension.handleError
import etalon.sports.ru.player.R
import etalon.sports.ru.player.module.playerDataModule
import etalon.sports.ru.player.module.playerDomainModule
import etalon.sports.ru.player.module.squadModule
import etalon.sports.ru.zero.ErrorController
import model.PlayerItem
import model.PlayerSection
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.module.Module

class SquadActivity : BaseActivity() {

    companion object

    private val viewBinding: ActivitySquadBinding by viewBinding(ActivitySquadBinding::bind, R.id.squadRoot)
    /**
     * Assigned in onCreate before the observer is attached and before loadSquad runs; calling
     * showEmptyState or renderState earlier throws UninitializedPropertyAccessException.
     */
    private lateinit var zeroViewHolder: ErrorController
    /**
     * Lazy, so the adapter is built on first use in onCreate. The first lambda opens the player
     * screen by the player's id, and the second reports the notify-us analytics event with the
     * screen name it receives.
     */
    private val adapter by lazy {
        SquadAdapter({ player -> startActivity(navigator.createPlayerIntent(player.playerTeam.player.id)) }) { errorNotifyUsScreenName ->
            trackEvent(
                AnalyticsEvent.ERROR_NOTIFY_US.paramsWithText(errorNotifyUsScreenName)
            )
        }
    }
    private val viewModel: SquadViewModel by viewModel()
    private val navigator: Navigator by inject()

    override fun getLayoutRes() = R.layout.activity_squad
    override fun getAnalyticsParams(): Map<String, Any> = AnalyticsScreen.SQUAD.params()
    /**
     * Each event is sent together with the SQUAD screen parameters from getAnalyticsParams.
     */
    override fun trackEvent(params: Map<String, Any>) { Analytics.track(params, getAnalyticsParams()) }
    override fun getModules(): List<Module> = listOf(playerDataModule, playerDomainModule, squadModule)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        viewBinding.run {
            toolbar.setNavigationOnClickListener { onBackPressed() }
            swipeToRefresh.setColorSchemeColors(ContextCompat.getColor(this@SquadActivity, DesignR.color.refreshProgress))
            swipeToRefresh.setOnRefreshListener {
                trackEvent(AnalyticsEvent.PTR.params())
                loadSquad()
            }
            rvSquad.layoutManager = LinearLayoutManager(this@SquadActivity)
            rvSquad.adapter = adapter
            // With the animator off, replacing the whole list through setItems redraws without
            // per-item animations.
            rvSquad.itemAnimator = null
            // The retry callback reloads the squad, and the trailing lambda reports notify-us taps
            // the same way the adapter does.
            zeroViewHolder = ErrorController(
                containerError.root,
                { loadSquad() },
            ) { errorNotifyUsScreenName -> trackEvent(AnalyticsEvent.ERROR_NOTIFY_US.paramsWithText(errorNotifyUsScreenName)) }

            viewModel.squad.observe(this@SquadActivity) { res ->
                res?.let {
                    when (res.status) {
                        ResourceStatus.LOADING -> {
                            // During pull-to-refresh the refresh spinner already shows progress,
                            // so the current list stays on screen instead of being swapped for the
                            // full-screen progress.
                            if (!swipeToRefresh.isRefreshing) {
                                renderState(res, isZeroState = false)
                                showEmptyState(false)
                                showProgress(true)
                            }
                        }

                        ResourceStatus.ERROR -> {
                            showProgress(false)
                            if (swipeToRefresh.isRefreshing) swipeToRefresh.setRefreshing(false)

                            // Without data, the error fills the zero view. With data, the list
                            // stays visible and the error is passed on, so showSquad puts a
                            // CacheWarningItem above it.
                            if (res.data.isNullOrEmpty()) {
                                renderState(res, isZeroState = true)
                            } else {
                                renderState(res, isZeroState = false)
                                showSquad(viewModel.toPlayerItems(res.data as List<PlayerTeamEntity>), res.error)
                            }
                        }

                        ResourceStatus.SUCCESS -> {
                            showProgress(false)
                            swipeToRefresh.setRefreshing(false)

                            if (res.data.isNullOrEmpty()) {
                                // showProgress(false) has just made the list visible;
                                // showEmptyState then hides it again and shows the empty view.
                                showEmptyState(isEmpty = true)
                            } else {
                                renderState(res, isZeroState = false)
                                showSquad(viewModel.toPlayerItems(res.data as List<PlayerTeamEntity>))
                            }
                        }

                        else -> showProgress(false)
                    }
                }
            }
        }
        // Runs after the observer is attached.
        loadSquad()
    }

    override fun onResume() {
        super.onResume()
        // Ads are set up again on every resume.
        setupAds(AdsConfig.squadAds())
    }

    /**
     * The progress view and the list always get opposite visibilities.
     */
    fun showProgress(visible: Boolean) {
        viewBinding.ltSquadProgress.root.visibility = if (visible) View.VISIBLE else View.GONE
        viewBinding.rvSquad.visibility = if (visible) View.GONE else View.VISIBLE
    }

    fun showEmptyState(isEmpty: Boolean) {
        viewBinding.rvSquad.visibility = if (isEmpty) View.GONE else View.VISIBLE
        if (isEmpty) {
            zeroViewHolder.showEmpty()
        } else {
            zeroViewHolder.hide()
        }
    }

    /**
     * For a zero state the list is hidden and the error, if any, goes to handleError twice. The
     * first callback shows the error in the zero view, and the second shows a connection error
     * from onRetry; handleError decides which callbacks run. Otherwise the zero view is hidden.
     */
    private fun renderState(resource: Resource<*>, isZeroState: Boolean) {
        viewBinding.rvSquad.visibility = if (isZeroState) View.GONE else View.VISIBLE
        if (isZeroState) {
            resource.error?.let { error ->
                error.handleError(object : ErrorCallback {
                    override fun showErrorMessage() {
                        error.message
                        zeroViewHolder.showError(resource.error)
                    }

                    override fun onRetry() = Unit
                    override fun onDismiss() = Unit

                })
            }

            resource.error?.let { error ->
                error.handleError(object : ErrorCallback {
                    override fun showErrorMessage() {
                        error.message
                    }

                    override fun onRetry() {
                        zeroViewHolder.showConnectionError()
                    }

                    override fun onDismiss() = Unit
                })
            }
        } else {
            zeroViewHolder.hide()
        }
    }

    /**
     * Example: 10 players with no matching loan team, 2 with loan tag bayern_munich, and a
     * non-null error give the cache warning first, then up to four position sections holding the
     * 10, then one out-on-loan section holding the 2.
     */
    private fun showSquad(items: List<PlayerItem>, error: Throwable? = null) {
        val content = mutableListOf<Any>()
        error?.let { content.add(CacheWarningItem(it)) }

        // true: players listed in the out-on-loan section
        val playersByClub = items.groupBy { it.playerTeam.loanTeam?.tag == "bayern_munich" }

        // A missing map key means no player fell into that group, so that part is skipped.
        playersByClub[false]?.let { content.addAll(groupByPosition(it)) }
        playersByClub[true]?.let {
            if (it.isNotEmpty()) {
                content.addSection(getString(R.string.squad_position_out_on_loan), it)
            }
        }

        adapter.setItems(content)
    }

    /**
     * Sections appear in a fixed order: goalkeepers, defenders, midfielders, forwards. A position
     * with no players gets no section, and players whose position is none of these four are not
     * shown.
     */
    private fun groupByPosition(items: List<PlayerItem>): List<Any> {
        val content = mutableListOf<Any>()
        val grouped = items.groupBy { it.playerTeam.player.position }

        grouped[PlayerPosition.GOALKEEPER]?.let {
            content.addSection(getString(R.string.squad_position_goalkeepers), it)
        }

        grouped[PlayerPosition.DEFENDER]?.let {
            content.addSection(getString(R.string.squad_position_defenders), it)
        }

        grouped[PlayerPosition.MIDFIELDER]?.let {
            content.addSection(getString(R.string.squad_position_midfielders), it)
        }

        grouped[PlayerPosition.FORWARD]?.let {
            content.addSection(getString(R.string.squad_position_forwards), it)
        }

        return content
    }

    private fun MutableList<Any>.addSection(name: String, items: List<PlayerItem>) {
        add(PlayerSection(name, items.sortPlayers()))
    }

    /**
     * Most matches first; the sort is stable, so matches 5, 12, 5 become 12, 5, 5 with the two
     * fives in their incoming order.
     */
    private fun List<PlayerItem>.sortPlayers(): List<PlayerItem> =
        sortedByDescending { it.statistics.matches }

    private fun loadSquad() {
        // The same tag that showSquad compares against each player's loan team.
        viewModel.loadSquad("bayern_munich")
    }
}
