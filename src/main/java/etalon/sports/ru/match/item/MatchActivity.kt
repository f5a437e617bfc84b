/*
 * Shows one match on a tabbed screen. The match id comes from the "id" extra or the deep-link
 * path. If a "status" extra is present, a MatchModel is built straight from the extras; otherwise
 * the presenter loads the match and calls back through showMatchModel, showProgress, onLoadState
 * and selectLastTab. showMatchModel fills the tabs list once, and that list feeds both the pager
 * adapter and the page-change listener. Pause and resume are forwarded by hand to whichever tab
 * fragment is current, and a banner ad is added below when ads are enabled for "match".
 */
package etalon.sports.ru.match.item

import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager.widget.ViewPager.OnPageChangeListener
import by.kirich1409.viewbindingdelegate.viewBinding
import callback.ErrorHandler
import com.google.android.gms.ads.AdSize
import com.google.android.gms.ads.doubleclick.PublisherAdView
import com.kochava.base.Tracker
import etalon.sports.ru.ads.AdsConfig
import etalon.sports.ru.ads.module.adsModule
import etalon.sports.ru.analytics.AnalyticsEvent
import etalon.sports.ru.base.ui.BaseActivity
import etalon.sports.ru.base.ui.BaseFragment
import etalon.sports.ru.config.ConfigHolder
import etalon.sports.ru.extension.handleError
import etalon.sports.ru.match.MatchEventHandler
import etalon.sports.ru.match.MatchPresenter
import etalon.sports.ru.match.R
import etalon.sports.ru.match.databinding.ActivityMatchBinding
import etalon.sports.ru.match.item.lineup.LineupFragment
import etalon.sports.ru.match.item.statistic.StatisticFragment
import etalon.sports.ru.match.item.summary.SummaryTab
import etalon.sports.ru.match.module.commentModule
import etalon.sports.ru.match.module.liveModule
import etalon.sports.ru.match.module.sequelModule
import etalon.sports.ru.match.module.statistic.statisticModule
import etalon.sports.ru.more.notification.module.notificationModule
import etalon.sports.ru.other.match.MatchStatusEnum
import etalon.sports.ru.user.module.userModule
import etalon.sports.ru.zero.ZeroViewHolder
import java.util.ArrayList
import model.Logo
import model.MatchModel
import model.Season
import model.Team
import org.koin.android.ext.android.getKoin
import org.koin.core.module.Module
import org.koin.core.parameter.parametersOf

class MatchActivity : BaseActivity(), MatchView, MatchEventHandler {

    private val viewBinding: ActivityMatchBinding by viewBinding(ActivityMatchBinding::bind, R.id.root)

    private lateinit var zeroViewHolder: ZeroViewHolder
    /**
     * The "id" extra takes priority; without it the last segment of the intent's URI path is used.
     * For example, the path /match/123 gives "123".
     */
    private val matchId
            by lazy { intent.getStringExtra("id") ?: pathId }
    /**
     * Gives an empty string when the intent has no data URI or its path has no segments, so
     * matchId is never null.
     */
    private val pathId
            by lazy {
                val data = intent.data

                if (data != null && data.pathSegments != null) {
                    return@lazy data.pathSegments.lastOrNull() ?: ""
                }

                return@lazy ""
            }
    /**
     * May be null, but onCreate casts it to String whenever a status extra is present, so that
     * extra needs "season_id" alongside it.
     */
    private val seasonId
            by lazy { intent.getStringExtra("season_id") }
    private val homeTeamId
            by lazy { intent.getStringExtra("home_team_id") }
    private val awayTeamId
            by lazy { intent.getStringExtra("away_team_id") }
    /**
     * Passed both to presenter.loadMatch and to the summary tab.
     */
    private val push
            by lazy { intent.getBooleanExtra("push", false) }

    private val pagerAdapter by lazy {
        MatchPagerAdapter(
            supportFragmentManager
        )
    }

    /**
     * Resolved lazily from Koin with this activity as a parameter, so the lookup happens on first
     * use rather than at construction.
     */
    private val presenter: MatchPresenter by lazy { getKoin().get { parametersOf(this) } }

    /**
     * Pairs of tab title and fragment, whose index equals the pager position; the page listener,
     * resume/pause and selectLastTab all index into it.
     */
    private var tabs = arrayListOf<Pair<String, BaseFragment>>()
    /**
     * Set first from the extra, then replaced on each showMatchModel call; it decides whether the
     * statistic tab is added.
     */
    private var status: MatchStatusEnum? = null

    private var adView: PublisherAdView? = null

    override val modules: List<Module>
        get() = listOf(
            statisticModule,
            commentModule,
            liveModule,
            sequelModule,
            notificationModule,
            userModule,
            adsModule
        )

    override val layoutId = R.layout.activity_match

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        viewBinding.toolbar.setNavigationOnClickListener { onBackPressed() }

        // Retry repeats the presenter load with the same id and push flag; report sends an
        // analytics error built from the callback's argument.
        zeroViewHolder = ZeroViewHolder(viewBinding.containerError.root,
            { presenter.loadMatch(matchId, push) },
            { reportError(AnalyticsEvent.ERROR_NOTIFY_US.format(it)) })

        status = intent.getSerializableExtra("status") as? MatchStatusEnum

        // With a status extra the screen is shown immediately from extras, and no load request is
        // made here.
        if (status != null) {
            showMatchModel(
                MatchModel(
                    matchId,
                    status as MatchStatusEnum,
                    homeTeamId?.let { Team(Logo(it)) },
                    awayTeamId?.let { Team(Logo(it)) },
                    Season(seasonId as String)
                )
            )
        } else {
            presenter.loadMatch(matchId, push)
        }

        with(viewBinding.viewpager) {
            addOnPageChangeListener(object : OnPageChangeListener {
                // Captured when the listener is created, before the adapter is set below; it then
                // follows every selection so the previous tab can be paused.
                private var currentPosition = currentItem

                override fun onPageScrollStateChanged(state: Int) {

                }

                override fun onPageScrolled(
                    position: Int,
                    positionOffset: Float,
                    positionOffsetPixels: Int
                ) {

                }

                // Pauses the fragment that was selected and resumes the new one. Both indices must
                // exist in tabs, which holds because the adapter receives the same list.
                override fun onPageSelected(position: Int) {
                    tabs[currentPosition].second.onPause()
                    tabs[position].second.onResume()

                    currentPosition = position
                }

            })
            // The listener is registered before the adapter is attached.
            adapter = pagerAdapter
        }

        // Tab titles come from the pager adapter, which is fed the tabs list.
        viewBinding.tabs.setupWithViewPager(viewBinding.viewpager)

        loadAds()
    }

    override fun onDestroy() {
        // Releases the ad view before the activity is torn down; this is a no-op when no ad was
        // created.
        adView?.destroy()
        super.onDestroy()
    }

    override fun onPause() {
        pauseCurrentTab()
        super.onPause()
    }

    override fun onResume() {
        super.onResume()
        resumeCurrentTab()

        // Reports a view event with the match id on every resume, not only the first.
        Tracker.sendEvent(
            Tracker.Event(11)
                .setContentId(matchId)
                .addCustom("type", "match")
        )
    }

    private fun loadAds() {
        // When ads are disabled for the "match" placement, adView stays null, and onDestroy skips
        // it.
        if (!AdsConfig.isEnabled("match")) {
            return
        }

        val adUnitId = ConfigHolder.adUnitId

        adView = PublisherAdView(this).apply {
            id = etalon.sports.ru.ads.R.id.ad_view
            layoutParams = RecyclerView.LayoutParams(
                RecyclerView.LayoutParams.MATCH_PARENT,
                RecyclerView.LayoutParams.WRAP_CONTENT
            )
            // Allows the ad server to fill any of three sizes; WRAP_CONTENT height lets the view
            // take the served size.
            setAdSizes(AdSize.BANNER, AdSize.LARGE_BANNER, AdSize.FLUID)
            this.adUnitId = adUnitId
        }

        viewBinding.container.addView(adView)

        adView?.let {
            AdsConfig.show(it, "match")
        }
    }

    /**
     * Does nothing until showMatchModel has built the tabs, since an early resume would otherwise
     * index an empty list.
     */
    override fun resumeCurrentTab() {
        if (tabs.isNotEmpty()) {
            tabs[viewBinding.viewpager.currentItem].second.onResume()
        }
    }

    private fun pauseCurrentTab() {
        if (tabs.isNotEmpty()) {
            tabs[viewBinding.viewpager.currentItem].second.onPause()
        }
    }

    private fun addSummaryTab(
        tabs: ArrayList<Pair<String, BaseFragment>>,
        match: MatchModel
    ) {
        tabs.add(
            Pair(
                getString(R.string.summary),
                SummaryTab.create(
                    match.matchId,
                    push,
                    match.season.id,
                    match.homeTeam?.logo?.url,
                    match.awayTeam?.logo?.url
                )
            )
        )
    }

    private fun addLineupTab(
        tabs: ArrayList<Pair<String, BaseFragment>>,
        matchId: String
    ) {
        tabs.add(Pair(getString(R.string.lineup), LineupFragment.newInstance(matchId)))
    }

    private fun addStatisticTab(
        tabs: ArrayList<Pair<String, BaseFragment>>,
        matchId: String
    ) {
        // The statistic tab exists only for RESULT or LIVE, so a match has either 2 or 3 tabs.
        if (status == MatchStatusEnum.RESULT || status == MatchStatusEnum.LIVE) {
            tabs.add(Pair(getString(R.string.statistic), StatisticFragment.newInstance(matchId)))
        }
    }

    override fun showMatchModel(match: MatchModel) {
        status = match.status

        // Tabs are built only on the first call. A later call with a new status updates status but
        // neither adds nor removes the statistic tab; for example, a match first shown as LIVE
        // keeps 3 tabs.
        if (tabs.size == 0) {
            addSummaryTab(tabs, match)
            addLineupTab(tabs, match.matchId)
            addStatisticTab(tabs, match.matchId)
        }

        // The same list is handed to the adapter on every call.
        pagerAdapter.setTabs(tabs)
    }

    override fun showProgress(progress: Boolean) {
        viewBinding.progress.visibility =
            if (progress) View.VISIBLE
            else View.GONE
    }

    override fun selectLastTab() {
        // Selects the highest index: with 3 tabs this is 2, the statistic tab.
        viewBinding.viewpager.currentItem = tabs.size - 1
    }

    override fun onLoadState(loading: Boolean, throwable: Throwable?) {
        // While loading, a throwable is routed through handleError twice: the first handler
        // retries via the zero view, the second shows the error in it.
        if (loading) {
            if (throwable != null) {
                throwable.handleError(object : ErrorHandler {
                    override fun onRetry() {
                        zeroViewHolder.reload()
                    }

                    override fun onReport() {
                        throwable.message
                    }

                    override fun onOther() {}
                })
            }

            if (throwable != null) {
                throwable.handleError(object : ErrorHandler {
                    override fun onReport() {
                        throwable.message
                        zeroViewHolder.reportError(throwable)
                    }

                    override fun onOther() {}

                    override fun onRetry() {}
                })
            }
        } else {
            // When loading has finished, the error view is hidden whether or not a throwable was
            // passed.
            zeroViewHolder.hide()
        }
    }

    companion object {

    }
}
