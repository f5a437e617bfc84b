/*
 * Runs the splash screen: counts launches in preferences, starts a token refresh when needed, and
 * chooses the screen to open next. onCreate sizes the progress bar, passes the screen size to
 * SplashPresenter and starts it. showBookmakerLogo loads a logo and fades it in. When the fade
 * ends, the presenter's openNextScreen gets resolveLaunchIntent, which picks a redirect, news,
 * match, comment or main intent from remote config and intent extras. As a SplashView it also
 * exposes openIntent and trackEvent.
 */
package etalon.sports.ru.splash

import android.content.Intent
import android.os.Bundle
import android.view.View
import android.view.animation.AlphaAnimation
import android.view.animation.Animation
import android.widget.FrameLayout
import by.kirich1409.viewbindingdelegate.viewBinding
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import etalon.sports.ru.ObjectType
import etalon.sports.ru.ads.AdsConfig
import etalon.sports.ru.analytics.Analytics
import etalon.sports.ru.analytics.AnalyticsEvent
import etalon.sports.ru.analytics.AnalyticsScreen
import etalon.sports.ru.base.ui.BaseActivity
import etalon.sports.ru.base.ui.Router
import etalon.sports.ru.comment.module.commentModule
import etalon.sports.ru.config.ConfigListener
import etalon.sports.ru.config.ConfigManager
import etalon.sports.ru.extension.setDateFormat
import etalon.sports.ru.notification.UpdateTokenService
import etalon.sports.ru.other.DisplayUtils
import etalon.sports.ru.preference.PreferenceDelegates
import etalon.sports.ru.splash.databinding.ActivitySplashBinding
import etalon.sports.ru.splash.module.splashModule
import etalon.sports.ru.splash.preference.SplashPreferenceDelegates
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.concurrent.TimeUnit
import org.koin.android.ext.android.inject
import org.koin.core.module.Module
import org.koin.core.parameter.parametersOf

class SplashActivity : BaseActivity(), SplashView {

    private val token by PreferenceDelegates.stringPref("push_token", "")
    /**
     * Zero means the first-session time is unset; saveFirstSessionTime writes it once.
     */
    private var timeFirstSession by PreferenceDelegates.longPref("time_of_first_session", 0)
    /**
     * The deprecated counter is the one incremented; countSessions is only a copy of it.
     */
    private var countSessionsDeprecated by SplashPreferenceDelegates.intPref("onboarding_count_sessions", 0)
    private var countSessions by PreferenceDelegates.intPref("count_sessions", 0)

    /**
     * Captured when the instance is constructed, so time on splash includes the time before
     * onCreate.
     */
    private val createdAt = System.currentTimeMillis()

    private val viewBinding by viewBinding(ActivitySplashBinding::bind, R.id.splash_root)
    override val layoutId: Int
        get() = R.layout.activity_splash
    override val modules: List<Module>
        get() = listOf(splashModule, commentModule)
    override val analyticsScreen: Map<String, Any>
        get() = AnalyticsScreen.SPLASH.params()

    /**
     * The presenter is built with this activity as its parameter, on first access.
     */
    private val navigator: SplashPresenter by inject(mode = LazyThreadSafetyMode.SYNCHRONIZED) {
        parametersOf(this)
    }


    /**
     * Runs at construction, so every new activity instance, including one recreated by the system,
     * adds one session.
     */
    init {
        countSessionsDeprecated++
        countSessions = countSessionsDeprecated
    }

    private val router: Router by inject(mode = LazyThreadSafetyMode.SYNCHRONIZED)

    /**
     * Extras are read lazily because the intent is not yet available while the activity is being
     * constructed.
     */
    private val openMatchId: String? by lazy { intent.getStringExtra(OPEN_MATCH_ID) }
    private val openNewsId: String? by lazy { intent.getStringExtra(OPEN_NEWS_ID) }
    private val objectType: String? by lazy { intent.getStringExtra(OBJECT_TYPE) }
    private val objectClass: String? by lazy { intent.getStringExtra(OBJECT_CLASS) }
    private val objectId: String? by lazy { intent.getStringExtra(OBJECT_ID) }
    private val commentId: String? by lazy { intent.getStringExtra(COMMENT_ID) }
    private val threadId: String? by lazy { intent.getStringExtra(THREAD_ID) }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The progress bar is set up first. The screen size reaches the presenter before start()
        // so it is available from the start.
        setupProgressBar()
        navigator.setScreenSize(getScreenSize())
        navigator.start()

        val pushToken = token
        // A refresh runs only from the second session on, when no token is stored; on the first
        // launch countSessions is 1, so it is skipped.
        if (pushToken.isEmpty() && countSessions > 1) {
            startService(Intent(this, UpdateTokenService::class.java))
        }

        saveFirstSessionTime()

        setDateFormat(SimpleDateFormat("", Locale(languageCode())))
    }

    override fun onDestroy() {
        // Detaches the view before teardown so the presenter stops calling back into a destroyed
        // activity.
        navigator.detachView()
        super.onDestroy()
    }

    override fun onPause() {
        super.onPause()
        // Sent on every pause; each value is measured from construction, so a later pause reports
        // a larger total.
        trackEvent(AnalyticsEvent.TIME_ON_SPLASH.withValue(getElapsedMillis()))
    }

    override fun onResume() {
        super.onResume()
        setupAds(AdsConfig.splashAds())
    }



    private fun resolveLaunchIntent(): Intent {
        // Checks run in order: the config redirect wins over everything, and news wins over match
        // when both extras are present.
        return when {

            ConfigManager.isStartRedirectEnabled() -> {
                router.redirectIntent(router.mainIntent())
            }

            hasNewsIntent() -> createNewsIntent()
            hasMatchIntent() -> createMatchIntent()
            // Together these checks accept only comment_like and comment_reply; chat types fall
            // through to the main intent.
            isChatOrCommentNotification() && isCommentNotification() -> {
                createCommentIntent()
            }

            else -> createMainIntent()
        }
    }

    private fun getScreenSize(): String {
        val displayMetrics = resources.displayMetrics
        // For example, a 1080 by 1920 display gives "1080x1920".
        return "${displayMetrics.widthPixels}x${displayMetrics.heightPixels}"
    }

    private fun getElapsedMillis(): Long {
        return System.currentTimeMillis() - createdAt
    }

    private fun isCommentNotification(): Boolean {
        return objectType == "comment_like" || objectType == "comment_reply"
    }

    private fun hasMatchIntent(): Boolean = intent.hasExtra(OPEN_MATCH_ID)
    private fun hasNewsIntent(): Boolean = intent.hasExtra(OPEN_NEWS_ID)

    private fun isChatOrCommentNotification(): Boolean {
        return objectType == "chat_like" ||
                objectType == "chat_reply" ||
                objectType == "comment_like" ||
                objectType == "comment_reply"
    }

    private fun createMainIntent(): Intent {
        return router.mainIntent()
    }

    private fun createCommentIntent(): Intent {
        // Unknown or missing object classes fall back to UNKNOWN
        val type = try {
            ObjectType.valueOf(objectClass ?: "")
        } catch (e: Throwable) {
            ObjectType.UNKNOWN
        }
        // Needs the object id extra to be present; the reply flag is true only for comment_reply.
        return router.commentsIntent(
            type,
            objectId!!,
            threadId,
            commentId,
            objectType == "comment_reply",
            fromNotification = true,
            notificationType = objectType,
        )
    }

    private fun createMatchIntent(): Intent {
        return router.matchIntent(openMatchId!!, true)
    }

    private fun createNewsIntent(): Intent {
        return router.newsIntent(openNewsId!!, true)
    }

    private fun saveFirstSessionTime() {
        // Set only while unset. A first session stores the current time; any later session stores
        // the current time minus 100 days (8,640,000,000 ms).
        if (timeFirstSession == 0L) {
            timeFirstSession =
                if (countSessions == 1) Date().time else Date().time - TimeUnit.DAYS.toMillis(100)
        }

    }

    override fun openIntent(intent: Intent) {
        startActivity(intent)
    }

    override fun trackEvent(event: Map<String, Any>) {
        Analytics.sendEvent(event, analyticsScreen)
    }

    override fun showBookmakerLogo(bookmakerId: String, path: String) {
        val binding = viewBinding

        // The logo is a third of the screen width; a 1080 px screen gives 360 px.
        binding.imgAdsLogo.layoutParams.width = (DisplayUtils.screenWidth().toFloat() / 3).toInt()

        // The analytics event is skipped when the bookmaker id is empty.
        if (bookmakerId.isNotEmpty()) {
            trackEvent(AnalyticsEvent.BETTING_LOGO_ON_SPLASH.withValue(bookmakerId))
        }

        Glide.with(this).load(path)
            .diskCacheStrategy(DiskCacheStrategy.b).i0(true)
            .l(R.drawable.ads_logo_default)
            .into(binding.imgAdsLogo)
        // Navigation waits for the fade-in to finish.
        animateAdsLogo()
    }


    private fun animateAdsLogo() = with(viewBinding) {
        // A 300 ms fade from transparent to opaque. Its end hands resolveLaunchIntent to the
        // presenter as a lambda, so the intent is built only at that moment.
        imgAdsLogo.animation = AlphaAnimation(0.0f, 1.0f).apply {
            duration = 300
            setAnimationListener(object : Animation.AnimationListener {
                override fun onAnimationStart(animation: Animation?) {}

                override fun onAnimationEnd(animation: Animation?) {
                    navigator.openNextScreen { resolveLaunchIntent() }
                }

                override fun onAnimationRepeat(animation: Animation?) {}
            })
        }
    }

    private fun setupProgressBar() = with(viewBinding) {
        progressSplash.let {
            it.layoutParams = (it.layoutParams as? FrameLayout.LayoutParams)?.apply {
                // The bottom margin is a sixth of the screen height; a 1920 px screen gives 320
                // px.
                setMargins(0, 0, 0, (DisplayUtils.screenHeight().toFloat() / 6).toInt())
            }
        }

        // If config is already loaded, visibility is applied now; otherwise a listener applies it
        // once loading finishes.
        ConfigManager.run {
            if (isLoaded()) progressSplash.visibility =
                if (isSplashProgressVisible()) View.VISIBLE else View.GONE
            else {
                addOnLoadedListener(object : ConfigListener {
                    override fun onLoaded() {
                        progressSplash.visibility =
                            if (isSplashProgressVisible()) View.VISIBLE else View.GONE
                    }

                })
            }
        }
    }

    companion object {
        /**
         * These keys must match the extras the launching notification or intent puts in, including
         * their mixed hyphen, underscore and camel-case styles.
         */
        private const val OPEN_MATCH_ID = "open-match-id"
        private const val OPEN_NEWS_ID = "open-news-id"
        private const val OBJECT_TYPE = "object-type"
        private const val OBJECT_CLASS = "object_class"
        private const val OBJECT_ID = "object_id"
        private const val COMMENT_ID = "comment_id"
        private const val THREAD_ID = "threadId"
    }
}
