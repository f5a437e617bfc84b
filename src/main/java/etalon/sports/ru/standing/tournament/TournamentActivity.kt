/*
 * Shows a tournament standings table for the season id passed in the intent, with season and
 * home/away filters and a button that jumps to one fixed team's row. Seasons come from
 * SeasonPresenter and are filtered to those holding that season id; a spinner selection then asks
 * StandingPresenter for standings. showFilters rebuilds the filter chips and checks the first one,
 * and a checked chip fills the list, finds the team row and updates screenName, which drives
 * screen tracking. The two nested listeners work on the activity's private state (teamPosition,
 * checkedChipId, scrollHandler, scrollRunnable) to show or hide the button and divider and keep
 * one chip checked.
 */
package etalon.sports.ru.standing.tournament

import android.os.Bundle
import android.os.Handler
import android.view.LayoutInflater
import android.view.View
import androidx.core.content.ContextCompat
import androidx.core.view.isGone
import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView
import by.kirich1409.viewbindingdelegate.viewBinding
import com.google.android.material.chip.Chip
import com.google.android.material.chip.ChipGroup
import core.R as CoreR
import etalon.sports.ru.ads.AdsConfig
import etalon.sports.ru.analytics.Analytics
import etalon.sports.ru.analytics.AnalyticsEvent
import etalon.sports.ru.analytics.AnalyticsScreen
import etalon.sports.ru.animation.StandingItemAnimator
import etalon.sports.ru.base.ui.BaseActivity
import etalon.sports.ru.extension.differsFrom
import etalon.sports.ru.extension.isPositionAbove
import etalon.sports.ru.extension.scrollWithOffset
import etalon.sports.ru.other.ItemSelectedListener
import etalon.sports.ru.other.SmoothLinearLayoutManager
import etalon.sports.ru.season.model.StatisticTeamSeasonModel
import etalon.sports.ru.season.module.seasonNavModule
import etalon.sports.ru.season.module.seasonServiceModule
import etalon.sports.ru.season.module.seasonViewModule
import etalon.sports.ru.season.view.SeasonPresenter
import etalon.sports.ru.season.view.SeasonView
import etalon.sports.ru.standing.R
import etalon.sports.ru.standing.StandingPresenter
import etalon.sports.ru.standing.StandingView
import etalon.sports.ru.standing.databinding.ActivityTournamentBinding
import etalon.sports.ru.standing.list.LoadingItem
import etalon.sports.ru.standing.list.StandingListAdapter
import etalon.sports.ru.standing.model.TeamStandingLineModel
import etalon.sports.ru.standing.module.standingNavModule
import etalon.sports.ru.standing.module.standingServiceModule
import etalon.sports.ru.standing.module.standingViewModule
import etalon.sports.ru.zero.ErrorController
import filters.StandingFilters
import org.koin.android.ext.android.inject
import org.koin.core.module.Module
import org.koin.core.parameter.parametersOf
import spinner.SeasonAdapter
import kotlin.properties.Delegates

class TournamentActivity : BaseActivity(), SeasonView, StandingView {
    /**
     * Nullable: the extra may be absent, and every tournament lookup below compares against this
     * value.
     */
    private val seasonId by lazy { intent.getStringExtra("season_id") }
    /**
     * Adapter index of the fixed team's row, set in updateStandings; NO_POSITION until standings
     * arrive or when the team is absent.
     */
    private var teamPosition = RecyclerView.NO_POSITION
    /**
     * Last chip id the ChipGroup reported as checked, restored by FilterCheckListener when the
     * group reports no selection.
     */
    private var checkedChipId = View.NO_ID
    /**
     * Koin supplies the presenter with this activity as its parameter, so the presenter calls back
     * into the SeasonView methods here.
     */
    private val seasonPresenter: SeasonPresenter by inject { parametersOf(this) }
    private val layoutManager by lazy {
        SmoothLinearLayoutManager(this)
    }
    private val standingPresenter: StandingPresenter by inject { parametersOf(this) }

    private val listAdapter by lazy {
        // Built with the same team id that updateStandings searches for; the last lambda sends
        // error-notify text to analytics.
        StandingListAdapter("bayern_munich", {}) {
            trackEvent(AnalyticsEvent.ERROR_NOTIFY_US.paramsWithText(it))
        }
    }
    private val seasonAdapter by lazy { SeasonAdapter(R.layout.item_season_spinner) }
    private var errorController: ErrorController? = null

    // Measured once so the team's row can be scrolled to the middle of the list
    private val headerView by lazy {
        LayoutInflater.from(this).inflate(R.layout.item_standing_line, null, false).apply {
            // Zero for both specs is MeasureSpec.UNSPECIFIED, so measuredHeight is the row's
            // natural height regardless of any parent.
            measure(0, 0)
        }
    }
    private val scrollHandler = Handler()

    // Shows the FAB pointing towards the team's row while that row is off screen
    private val scrollRunnable = Runnable {
        with(viewBinding) {
            // The branches compare teamPosition with b2() and f2(): between them hides the button,
            // above f2() shows it at rotation 0, below b2() shows it turned 180 degrees.
            when {
                teamPosition == RecyclerView.NO_POSITION -> {
                    fab.hide()
                }
                layoutManager.b2() <= teamPosition && layoutManager.f2() >= teamPosition -> {
                    fab.hide()
                }
                teamPosition > layoutManager.f2() -> {
                    fab.rotation = 0f
                    fab.show()
                }
                teamPosition < layoutManager.b2() -> {
                    fab.rotation = 180f
                    fab.show()
                }
            }
        }
    }
    private val viewBinding: ActivityTournamentBinding by viewBinding(ActivityTournamentBinding::bind, R.id.tournament_root)

    /**
     * Starts as a pair of empty strings; the first pair is the tournament id and the second is the
     * chip name.
     */
    private var screenName: Pair<String, String> by Delegates.observable(Pair("", "")) { _, oldValue, newValue ->
        if (isSeasonChanged(newValue, oldValue)) {
            Analytics.trackScreen(AnalyticsScreen.STANDING.screenParams(newValue.first, newValue.second))
        }
    }

    override fun setSeasons(seasonList: List<StatisticTeamSeasonModel>) {
        // Keeps only seasons with at least one tournament matching seasonId, so the lookups by
        // seasonId in the selection handlers work on items from this list.
        val filteredSeasonList = seasonList.filter { season -> season.tournaments.any { it.season.id == seasonId } }
        seasonAdapter.setItems(filteredSeasonList)
        // Selecting the first item leads to selectCurrentStandings through the spinner's selection
        // listener.
        viewBinding.spinner.setSelection(0)
    }

    override fun showLoading(isLoading: Boolean) {
        with(viewBinding) {
            // The pull-to-refresh spinner is stopped for either value, because the separate
            // progress layout shows loading instead.
            swipeToRefresh.isRefreshing = false
            ltTournamentProgress.root.isVisible = isLoading
            rvStanding.isGone = isLoading
        }
    }

    override fun showFilters(filters: StandingFilters?) {
        filters?.let {
            // Old chips are removed first, so getFirstChip below returns the new all chip.
            viewBinding.seasonGroup.removeAllViews()
            addFilterChip("all", getString(R.string.standing_filter_all), it.all, true)
            val homeTeams = it.home
            val awayTeams = it.away
            // Home and away chips are added only when both lists have rows; otherwise the whole
            // group, the all chip included, is hidden.
            if (homeTeams.isNotEmpty() && awayTeams.isNotEmpty()) {
                viewBinding.seasonGroup.isVisible = true
                addFilterChip("home", getString(R.string.standing_filter_home), homeTeams)
                addFilterChip("away", getString(R.string.standing_filter_away), awayTeams)
            } else {
                viewBinding.seasonGroup.isVisible = false
            }
            // Checking the chip fires its listener, which loads the rows, so the list is filled
            // even when the group is hidden.
            getFirstChip()?.isChecked = true
        }
    }

    override fun trackEvent(event: Map<String, Any>) {
        Analytics.trackEvent(event, getAnalyticsParams())
    }

    /**
     * Built from the current screenName, so events sent before a chip is checked carry empty
     * strings.
     */
    override fun getAnalyticsParams(): Map<String, Any> =
        AnalyticsScreen.STANDING.screenParams(screenName.first, screenName.second)

    override fun getModules(): List<Module> {
        return listOf(
            seasonServiceModule,
            seasonViewModule,
            seasonNavModule,
            standingServiceModule,
            standingViewModule,
            standingNavModule
        )
    }

    override fun getLayoutId(): Int = R.layout.activity_tournament

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        with(viewBinding) {
            toolbar.setNavigationOnClickListener { onBackPressed() }
            spinner.adapter = seasonAdapter
            spinner.onItemSelectedListener = ItemSelectedListener().apply {
                setOnItemSelected { _, _, _, _ -> selectCurrentStandings() }
            }
            swipeToRefresh.setColorSchemeColors(ContextCompat.getColor(this@TournamentActivity, CoreR.color.accent))
            swipeToRefresh.setOnRefreshListener {
                trackEvent(AnalyticsEvent.PTR.params())
                reloadData()
            }
            rvStanding.layoutManager = layoutManager
            rvStanding.adapter = listAdapter
            rvStanding.itemAnimator = StandingItemAnimator()
            rvStanding.addOnScrollListener(TableScrollListener(this, this@TournamentActivity))
            seasonGroup.setOnCheckedChangeListener(FilterCheckListener(this, this@TournamentActivity))
            fab.setOnClickListener {
                // Direction for analytics is decided before scrolling, while the layout still
                // reflects the old position.
                if (layoutManager.isPositionAbove(teamPosition)) {
                    trackEvent(AnalyticsEvent.NAVIGATION_UP.params())
                } else {
                    trackEvent(AnalyticsEvent.NAVIGATION_DOWN.params())
                }
                scrollToTeamRow()
            }
            // Retry from the error view goes through reloadData, which reloads seasons if none are
            // shown yet.
            errorController = ErrorController(
                containerError.root,
                { reloadData() },
                { trackEvent(AnalyticsEvent.ERROR_NOTIFY_US.paramsWithText(it)) }
            )
        }
        seasonPresenter.loadSeasons()
    }

    override fun onDestroy() {
        // A runnable still queued after the last idle scroll is dropped here, so it cannot touch
        // the button after the activity is destroyed.
        scrollHandler.removeCallbacks(scrollRunnable)
        seasonPresenter.detach()
        standingPresenter.detach()
        super.onDestroy()
    }

    override fun onResume() {
        super.onResume()
        // Both parts are set only after a chip has been checked, so the banner is not shown before
        // the first standings.
        if (screenName.first.isNotEmpty() && screenName.second.isNotEmpty())
            showBanner(AdsConfig.standingBanner())
    }

    private fun isSeasonChanged(newValue: Pair<String, String>, oldValue: Pair<String, String>) =
        newValue.first.differsFrom(oldValue.first) || newValue.second.differsFrom(oldValue.second)

    private fun reloadData() {
        // A spinner with no child views means no season has been shown yet, so seasons are
        // requested again instead of standings.
        if (viewBinding.spinner.childCount != 0) {
            val tournament = (viewBinding.spinner.selectedItem as StatisticTeamSeasonModel)
                .tournaments
                .first { it.season.id == seasonId }
            standingPresenter.loadStandings(
                tournament.id,
                tournament.stageInfo.stages.firstOrNull()?.id.orEmpty()
            )
        } else {
            seasonPresenter.loadSeasons()
        }
    }

    private fun scrollToTeamRow() =
        headerView.scrollWithOffset(
            layoutManager,
            teamPosition,
            (viewBinding.rvStanding.height - headerView.measuredHeight) / 2
        )

    private fun updateStandings(standings: List<Any>) {
        listAdapter.clear()
        // A fresh list is handed to the adapter, so the chip's own list is not passed in directly.
        val newData = ArrayList<Any>().apply { addAll(standings) }
        listAdapter.addItems(newData)
        // The team row is located among all adapter items; a missing team gives -1,
        // which equals NO_POSITION, so the FAB runnable hides the button.
        teamPosition = newData.asSequence()
            .indexOfFirst { it is TeamStandingLineModel && it.team.id == "bayern_munich" }
        // Scrolling happens only when the index is greater than zero.
        if (teamPosition > 0) {
            scrollToTeamRow()
        }
    }

    private fun selectCurrentStandings() {
        val tournament = (viewBinding.spinner.selectedItem as StatisticTeamSeasonModel)
            .tournaments
            .first { it.season.id == seasonId }
        standingPresenter.loadStandings(tournament.id, tournament.stageInfo.stages.firstOrNull()?.id ?: "")
    }

    private fun addFilterChip(
        name: String,
        title: String,
        standings: List<Any>,
        isAll: Boolean = false
    ) {
        val chip = createChip(title)
        chip.setOnCheckedChangeListener { _, isChecked ->
            if (isChecked) {
                updateStandings(standings)
                screenName = (viewBinding.spinner.selectedItem as StatisticTeamSeasonModel)
                    .tournaments
                    .first { it.season.id == seasonId }
                    .id to name
                // Only the all chip gets a trailing LoadingItem after its rows.
                if (isAll) {
                    listAdapter.addItem(LoadingItem())
                }
            }
        }
        viewBinding.seasonGroup.addView(chip)
    }

    private fun createChip(title: String?): Chip = (layoutInflater.inflate(R.layout.item_filter_chip, null) as Chip)
        .apply { text = title.orEmpty() }

    /**
     * Null when the group is empty or its first child is not a Chip.
     */
    private fun getFirstChip() = viewBinding.seasonGroup.getChildAt(0) as? Chip


    /**
     * Nested class, so it can reach the activity's private handler, runnable and layout manager.
     */
    internal class TableScrollListener(private val binding: ActivityTournamentBinding, private val activity: TournamentActivity) : RecyclerView.OnScrollListener() {
        override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
            super.onScrollStateChanged(recyclerView, newState)
            when (newState) {
                // The button check runs only after the list has stayed idle for the configured
                // delay; dragging or settling again cancels it.
                RecyclerView.SCROLL_STATE_IDLE -> activity.scrollHandler.postDelayed(activity.scrollRunnable, activity.resources.getInteger(CoreR.integer.fab_show_delay).toLong())
                else -> activity.scrollHandler.removeCallbacks(activity.scrollRunnable)
            }
        }

        override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
            super.onScrolled(recyclerView, dx, dy)
            // The divider follows W1() and the button hides on every scroll event, until the
            // delayed runnable decides again.
            binding.divider.isVisible = activity.layoutManager.W1() > 0
            binding.fab.hide()
        }
    }

    // Keeps one chip always checked by re-checking the last one when the user unchecks it
    internal class FilterCheckListener(private val binding: ActivityTournamentBinding, private val activity: TournamentActivity) : ChipGroup.OnCheckedChangeListener {
        /**
         * NO_ID means the group reports nothing checked.
         */
        override fun onCheckedChanged(group: ChipGroup, checkedId: Int) {
            if (checkedId != View.NO_ID) {
                activity.checkedChipId = checkedId
            } else {
                binding.seasonGroup.check(activity.checkedChipId)
            }
        }
    }

    companion object
}
