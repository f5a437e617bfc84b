/*
 * Shows the matches of another tour related to the match whose id arrives in the launch intent. On
 * creation the screen wires the list, pull-to-refresh and error view, then asks the presenter to
 * load the tour. The presenter reports back through the view methods: showLoading toggles
 * indicators, onLoadResult drives the error view, and showOtherTour sets the title and filtered
 * list. Refresh and the error view's retry button both re-run the same load by match id.
 */
package etalon.sports.ru.match.item.tour

import android.os.Bundle
import android.view.View
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import by.kirich1409.viewbindingdelegate.viewBinding
import callback.ErrorCallback
import etalon.sports.ru.ads.AdsConfig
import etalon.sports.ru.ads.module.adsModule
import etalon.sports.ru.analytics.Analytics
import etalon.sports.ru.analytics.AnalyticsEvent
import etalon.sports.ru.analytics.AnalyticsScreen
import etalon.sports.ru.base.ui.BaseActivity
import etalon.sports.ru.base.ui.Router
import etalon.sports.ru.betting.module.bettingModule
import etalon.sports.ru.extension.handleError
import etalon.sports.ru.match.MatchListView
import etalon.sports.ru.match.MatchPresenter
import etalon.sports.ru.match.R
import etalon.sports.ru.match.databinding.ActivityOtherTourMatchListBinding
import etalon.sports.ru.match.module.matchApiModule
import etalon.sports.ru.match.module.matchModule
import etalon.sports.ru.match.module.matchRepositoryModule
import etalon.sports.ru.user.module.userModule
import etalon.sports.ru.zero.ErrorController
import org.koin.android.ext.android.inject
import org.koin.core.module.Module
import org.koin.core.parameter.parametersOf
import tourmodel.OtherTour
import tourmodel.OtherTourMatch
import uikit.R as UiKitR

class OtherTourMatchListActivity : BaseActivity(), MatchListView {

    companion object

    override fun getLayoutResId(): Int = R.layout.activity_other_tour_match_list
    override fun getAnalyticsParams(): Map<String, Any?> = AnalyticsScreen.OTHER_TOUR.screenParams(matchId)
    override fun getModules(): List<Module> = listOf(
        matchModule,
        matchRepositoryModule,
        matchApiModule,
        adsModule,
        userModule,
        bettingModule
    )

    private val viewBinding: ActivityOtherTourMatchListBinding by viewBinding(
        ActivityOtherTourMatchListBinding::bind,
        R.id.otherTourRoot
    )
    private val router: Router by inject()
    /**
     * The presenter is given this activity as a parameter, so its callbacks land in the view
     * methods below.
     */
    private val presenter: MatchPresenter by inject { parametersOf(this) }
    private val adapter: MatchListAdapter by lazy {
        // A tapped match logs an analytics event first, then opens that match through the router's
        // intent.
        MatchListAdapter { matchId ->
            trackEvent(AnalyticsEvent.TO_MATCH_TOUR.params())
            startActivity(router.matchIntent(matchId))
        }
    }
    /**
     * Falls back to an empty string when the "match_id" extra is missing; the same value feeds the
     * screen's analytics params.
     */
    private val matchId: String by lazy { intent.extras?.getString("match_id") ?: "" }
    private lateinit var zeroViewHolder: ErrorController

    // Matches involving "bayern_munich" are not shown
    private fun isAllowedMatch(match: OtherTourMatch): Boolean {
        // A null team, tag or slug makes the nullable equals return false, so that side does not
        // exclude the match; a home slug of "bayern_munich" makes the first check false and drops
        // the match.
        return !match.homeTeam?.tag?.slug.equals("bayern_munich") && !match.guestTeam?.tag?.slug.equals("bayern_munich")
    }

    private fun loadMatches() {
        presenter.loadOtherTour(matchId)
    }

    override fun trackEvent(event: Map<String, Any>) {
        Analytics.instance.logEvent(event, getAnalyticsParams())
    }

    override fun showLoading(new: Boolean) {
        // The swipe spinner is always stopped, and the progress bar is shown only for a new load.
        viewBinding.swipeToRefresh.isRefreshing = false
        viewBinding.progress.visibility = if (new) View.VISIBLE else View.GONE
    }

    override fun onLoadResult(new: Boolean, throwable: Throwable?) {
        // For a new load with an error, network errors show the no-connection state and generic
        // errors show the error view; server errors leave the view as it is. A finished load
        // always hides the error view, even if a throwable is passed.
        if (new) {
            throwable?.handleError(object : ErrorCallback {
                override fun onServerError() { }
                override fun onNetworkError() {
                    zeroViewHolder.showNoConnection()
                }

                override fun onError() {
                    throwable.message
                }
            })
            throwable?.handleError(object : ErrorCallback {
                override fun onServerError() { }
                override fun onNetworkError() { }

                override fun onError() {
                    throwable.message
                    zeroViewHolder.showError(throwable)
                }
            })
        } else {
            zeroViewHolder.hide()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        with(viewBinding) {
            toolbar.setNavigationOnClickListener {
                onBackPressed()
            }

            list.apply {
                layoutManager = LinearLayoutManager(context)
                adapter = this@OtherTourMatchListActivity.adapter
            }

            // PtR
            swipeToRefresh.setColorSchemeColors(ContextCompat.getColor(this@OtherTourMatchListActivity, UiKitR.color.accent))
            swipeToRefresh.setOnRefreshListener {
                trackEvent(AnalyticsEvent.PTR.params())
                loadMatches()
            }

            // Zero (errors)
            zeroViewHolder = ErrorController(
                containerError.root,
                {              // Try again clicked
                    loadMatches()
                },
                { message ->   // Send message clicked
                    trackEvent(AnalyticsEvent.ERROR_NOTIFY_US.paramsWithText(message))
                }
            )

            // The progress bar is made visible before the first request so the screen is not blank
            // while it loads.
            progress.visibility = View.VISIBLE
        }

        loadMatches()
    }

    override fun onResume() {
        super.onResume()
        // Ad parameters are read again on each resume.
        applyAds(AdsConfig.instance.adsParams())
    }

    override fun showOtherTour(otherTour: OtherTour) {
        viewBinding.swipeToRefresh.isRefreshing = false
        viewBinding.toolbar.title = getString(R.string.other_tour_title, otherTour.tour?.number)

        // When matches is null, the list is cleared rather than left unchanged.
        val allowedMatches = otherTour.matches?.filter { isAllowedMatch(it) } ?: emptyList()
        adapter.setItems(allowedMatches)
    }
}
