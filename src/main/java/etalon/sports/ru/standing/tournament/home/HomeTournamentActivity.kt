/*
 * The activity shows a tournament standings list, loading it for a tournament id kept in a string
 * preference while reading the enemy and match ids from the launching intent. The injected
 * StandingRepository receives this activity through parametersOf and reports back through the
 * StandingView callbacks showProgress and showStanding. Pull-to-refresh and the zero-data retry
 * both reload through loadTournament. The repository is detached in onDestroy.
 */
package etalon.sports.ru.standing.tournament.home

import android.os.Bundle
import androidx.core.content.ContextCompat
import androidx.core.view.isGone
import androidx.core.view.isVisible
import androidx.recyclerview.widget.LinearLayoutManager
import by.kirich1409.viewbindingdelegate.viewBinding
import etalon.sports.ru.ads.AdsTargeting
import etalon.sports.ru.analytics.AnalyticsEvent
import etalon.sports.ru.analytics.AnalyticsScreen
import etalon.sports.ru.base.ui.BaseActivity
import etalon.sports.ru.preference.stringPreference
import etalon.sports.ru.standing.R
import etalon.sports.ru.standing.databinding.ActivityHomeTournamentBinding
import etalon.sports.ru.standing.StandingView
import etalon.sports.ru.standing.StandingRepository
import etalon.sports.ru.standing.module.standingDataModule
import etalon.sports.ru.standing.module.standingDomainModule
import etalon.sports.ru.standing.module.standingPresentationModule
import etalon.sports.ru.zero.ErrorController
import model.Standing
import org.koin.android.ext.android.inject
import org.koin.core.module.Module
import org.koin.core.parameter.parametersOf

class HomeTournamentActivity : BaseActivity(),
                StandingView {

    companion object {

        private const val KEY_HOME_TOURNAMENT_ID = "home_tournament_id"
        private const val KEY_ENEMY_ID = "enemy_id"
        private const val KEY_MATCH_ID = "match_id"

    }

    /**
     * The binding is resolved against the view with id homeTournamentRoot, so the layout from
     * getLayoutId must contain that id.
     */
    private val viewBinding by viewBinding(ActivityHomeTournamentBinding::bind, R.id.homeTournamentRoot)

    private var homeTournamentId by stringPreference(KEY_HOME_TOURNAMENT_ID, "")
    /**
     * The extra is read on first access and is null when the intent does not carry it.
     */
    private val enemyId by lazy { intent.getStringExtra(KEY_ENEMY_ID) }
    private val matchId by lazy { intent.getStringExtra(KEY_MATCH_ID) }
    private var zeroData: ErrorController? = null

    /**
     * parametersOf(this) passes this activity into the Koin definition that builds the repository.
     */
    private val tournamentRepository: StandingRepository by inject { parametersOf(this) }

    /**
     * The adapter is built lazily, so enemyId is first read when onCreate attaches it. Error text
     * from the adapter is tracked as an ERROR_NOTIFY_US event.
     */
    private val adapter: HomeTournamentAdapter by lazy {
        HomeTournamentAdapter(enemyId) { trackEvent(AnalyticsEvent.ERROR_NOTIFY_US.withText(it)) }
    }

    override fun getLayoutId() = R.layout.activity_home_tournament

    override fun getModules(): List<Module> = listOf(
                    standingDataModule,
                    standingDomainModule,
                    standingPresentationModule
    )

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        with(viewBinding) {

            toolbar.setNavigationOnClickListener { onBackPressed() }

            swipeToRefresh.setColorSchemeColors(ContextCompat.getColor(this@HomeTournamentActivity, e4.h_2.g))
            // A pull-to-refresh tracks a PTR event before reloading.
            swipeToRefresh.setOnRefreshListener {
                trackEvent(AnalyticsEvent.PTR.toEvent())
                loadTournament()
            }

            rvStanding.layoutManager = LinearLayoutManager(this@HomeTournamentActivity)
            rvStanding.adapter = adapter

            // The first callback retries the load and the second reports error text to analytics.
            zeroData = ErrorController(
                            ltTournamentZeroData.root,
                            { loadTournament() },
                            { trackEvent(AnalyticsEvent.ERROR_NOTIFY_US.withText(it)) }
            )

            // The first load runs only after the adapter and zeroData are set up, so results can
            // reach a ready list.
            tournamentRepository.loadStanding(homeTournamentId, "")

        }
    }

    /**
     * This clears the refresh spinner in both cases. When visible is true, the full-screen
     * progress shows and the list hides; when it is false, the reverse happens.
     */
    override fun showProgress(visible: Boolean) {
        with(viewBinding) {
            swipeToRefresh.isRefreshing = false
            ltTournamentProgress.root.isVisible = visible
            rvStanding.isGone = visible
        }
    }

    /**
     * A null standing, or one with null items, becomes an empty list, which clears the adapter.
     */
    override fun showStanding(standing: Standing?) {
        adapter.updateItems(standing?.items.orEmpty())
    }

    override fun onResume() {
        super.onResume()
        setAdsTargeting(AdsTargeting.forStanding())
    }

    /**
     * The repository is detached before the base class runs its own teardown.
     */
    override fun onDestroy() {
        tournamentRepository.detach()
        super.onDestroy()
    }

    /**
     * matchId may be null if the intent lacked it.
     */
    override fun getAnalyticsParams() = AnalyticsScreen.MATCH_STANDING.toParams(matchId)

    /**
     * This makes the same call as the initial load in onCreate.
     */
    private fun loadTournament() {
        tournamentRepository.loadStanding(homeTournamentId, "")
    }
}
