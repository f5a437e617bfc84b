/*
 * Hosts a player's profile screen. onCreate resolves the player id from the "player_id" extra or
 * the deep link and asks the injected presenter to load it; the presenter answers through the
 * PlayerView callbacks showProgress, onLoadFinished and onPlayerReceived. A received player
 * decides which profile fragment fills the container. Errors are shown through an ErrorController
 * whose retry reloads the current id.
 */
package etalon.sports.ru.player.profile

import android.os.Bundle
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import by.kirich1409.viewbindingdelegate.viewBinding
import errors.ErrorCallback
import etalon.sports.ru.analytics.AnalyticsAction
import etalon.sports.ru.base.ui.BaseActivity
import etalon.sports.ru.comment.module.commentModule
import etalon.sports.ru.content.module.contentPresenterModule
import etalon.sports.ru.content.module.contentRepositoryModule
import etalon.sports.ru.extension.handle
import etalon.sports.ru.more.notification.module.notificationModule
import etalon.sports.ru.news.module.newsModule
import etalon.sports.ru.player.PlayerPresenter
import etalon.sports.ru.player.PlayerView
import etalon.sports.ru.player.R
import etalon.sports.ru.player.databinding.ActivityPlayerProfileBinding
import etalon.sports.ru.player.model.PlayerModel
import etalon.sports.ru.player.module.playerInteractorModule
import etalon.sports.ru.player.module.playerPresenterModule
import etalon.sports.ru.player.module.playerRepositoryModule
import etalon.sports.ru.player.other.currentTeamTag
import etalon.sports.ru.rate.module.ratePresenterModule
import etalon.sports.ru.rate.module.rateRepositoryModule
import etalon.sports.ru.zero.ErrorController
import org.koin.android.ext.android.inject
import org.koin.core.module.Module
import org.koin.core.parameter.parametersOf

class PlayerActivity : BaseActivity(), PlayerView {

    private val viewBinding: ActivityPlayerProfileBinding by viewBinding(
        ActivityPlayerProfileBinding::bind,
        R.id.playerProfileRoot
    )

    /**
     * Injection is lazy, so the first loadPlayer call in onCreate creates the presenter, with this
     * activity passed as its parameter.
     */
    private val presenter: PlayerPresenter by inject { parametersOf(this) }

    // Deep link: the player id is the last path segment of the opening uri
    private val fallbackPlayerId: String by lazy {
        intent.data
            ?.pathSegments
            ?.lastOrNull()
            .orEmpty()
    }

    /**
     * Built on first use, after onCreate has run. Its retry lambda reads playerId when it is
     * invoked, so it reloads whichever id onCreate or showPlayer stored last.
     */
    private val errorController: ErrorController by lazy {
        ErrorController(
            viewBinding.containerError.root,
            { loadPlayer(playerId) },
            { text -> sendAnalyticsEvent(AnalyticsAction.ERROR_NOTIFY_US.toEvent(text)) }
        )
    }

    /**
     * It is empty when neither the extra nor the uri supplies an id.
     */
    private lateinit var playerId: String

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // The extra wins, and fallbackPlayerId is evaluated only when the extra is missing. For
        // example, a uri whose path ends in /players/123 yields "123".
        playerId = intent.getStringExtra("player_id") ?: fallbackPlayerId

        loadPlayer(playerId)
    }

    override fun onDestroy() {
        // The presenter was handed this activity as its view, so it is detached before the
        // activity is torn down.
        presenter.detachView()

        super.onDestroy()
    }

    override fun getLayoutRes(): Int {
        return R.layout.activity_player_profile
    }

    override fun getModules(): List<Module> = listOf(
        playerPresenterModule,
        playerRepositoryModule,
        playerInteractorModule,
        contentPresenterModule,
        contentRepositoryModule,
        commentModule,
        newsModule,
        ratePresenterModule,
        rateRepositoryModule,
        notificationModule
    )

    override fun showProgress(show: Boolean) {
        viewBinding.progress.isVisible = show
    }

    /**
     * The same error is handled in two passes: the first shows the internal-API error and the
     * second the no-internet screen. Other error kinds show nothing, as does a failure whose error
     * is null. Success hides every error view.
     */
    override fun onLoadFinished(isHasError: Boolean, error: Throwable?) {
        if (isHasError) {
            if (error != null) {
                error.handle(object : ErrorCallback {
                    override fun onInternalApi() {
                        error.message
                        errorController.showInternalError(error)
                    }

                    override fun onOtherError() {}

                    override fun onNoInternet() {}
                })
            }
            if (error != null) {
                error.handle(object : ErrorCallback {
                    override fun onNoInternet() {
                        errorController.showNoInternet()
                    }

                    override fun onInternalApi() {
                        error.message
                    }

                    override fun onOtherError() {}
                })
            }
        } else {
            errorController.hideAll()
        }
    }

    override fun onPlayerReceived(model: PlayerModel) {
        showPlayer(model)
    }

    private fun showPlayer(player: PlayerModel) {
        playerId = player.id

        // Without a current team tag, the method returns before any fragment is added, leaving the
        // container empty, although playerId has already been updated.
        val teamTag = player.careers.currentTeamTag() ?: return

        // The "bayern_munich" tag selects the club-specific profile, and every other team gets the
        // generic one.
        val contentFragment: Fragment = if (teamTag == "bayern_munich") {
            ClubPlayerProfileFragment.newInstance(player)
        } else {
            PlayerProfileFragment.newInstance(player)
        }

        supportFragmentManager.beginTransaction()
            .b(
                R.id.playerFragmentContainer,
                contentFragment
            )
            .j()
    }

    private fun loadPlayer(playerId: String) {
        presenter.loadPlayer(playerId)
    }

    companion object

}
