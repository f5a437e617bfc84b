/*
 * Hosts the app's screens and bottom navigation and routes incoming intents to them. onCreate
 * injects the fields from the common-main module, inflates the layout and starts collecting the
 * view model's state and effects. It then asks the view model for the bottom-navigation settings,
 * and that callback builds the tabs and picks the first screen. States go to render and one-off
 * effects go to sideEffect. New intents try the app-link handler first and fall back to the push
 * or deep-link route in openDeepLinkOrUrl. The Cicerone navigator is attached only between
 * onResumeFragments and onPause.
 */
package com.valvorix.common.common_main.presentation.screen

import android.content.Intent
import android.os.Bundle
import android.view.View
import android.view.ViewGroup.LayoutParams.MATCH_PARENT
import android.view.ViewGroup.LayoutParams.WRAP_CONTENT
import android.widget.RelativeLayout
import androidx.activity.viewModels
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.app.AppCompatDelegate
import androidx.compose.ui.platform.ComposeView
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import com.github.terrakok.cicerone.NavigatorHolder
import com.github.terrakok.cicerone.Router
import com.valvorix.common.common_main.R
import com.valvorix.common.common_main.databinding.ActivityMainBinding
import com.valvorix.common.common_main.di.common_main_module.CommonMainDependencies
import com.valvorix.common.common_main.di.common_main_module.CommonMainModule
import com.valvorix.common.common_main.domain.interactor.analytics.AnalyticsInteractor2
import com.valvorix.common.common_main.navigation.app_links.AppLinkHandler
import com.valvorix.common.common_main.navigation.app_links.handleAppLink
import com.valvorix.common.common_main.navigation.deep_link.DeepLinkParser
import com.valvorix.common.common_main.presentation.BottomNavTabsFactory
import com.valvorix.common.common_main.presentation.control.AuthErrorControl
import com.valvorix.common.common_main.presentation.control.MenuController
import com.valvorix.common.common_main.presentation.feedback_subscription.controller.FeedbackSubscriptionController
import com.valvorix.common.common_main.presentation.feedback_subscription.model.FeedbackModel
import com.valvorix.common.common_main.presentation.screen.view_model.MainActivityViewModel
import com.valvorix.common.common_main.presentation.update.InAppUpdateHandler
import com.valvorix.common.common_main.push.PushSettingsManager
import com.valvorix.common.common_models.domain.remote_settings.BottomNavRemoteSettingsModel
import com.valvorix.common.common_ui.presentation.listeners.BackPressListener
import com.valvorix.common.common_ui.presentation.listeners.ItemActionListener
import com.valvorix.common.common_ui.presentation.ui_control.BottomNavigationController
import com.valvorix.common.common_ui.presentation.ui_model.app_links.OpenMainScreenTab
import com.valvorix.common.common_ui.presentation.view.BottomNavigationLayout
import com.valvorix.common.common_utils.app_mode.AppColorSchemeSwitcher
import com.valvorix.common.common_utils.common_app.app_type_holder.AppTypeHolder
import com.valvorix.common.common_utils.dagger.ComponentDependenciesProvider
import com.valvorix.common.common_utils.detectiton.dark_mode.DarkModeDetector
import com.valvorix.common.common_utils.language.LocaleManager
import com.valvorix.core.core_ads.presentation.control.AdsContainer
import com.valvorix.core.core_ads.presentation.control.AdsController
import com.valvorix.core.core_ads.presentation.control.AdsDelegate
import com.valvorix.core.core_ads.presentation.control.AdsDugoutViewController
import com.valvorix.core.core_navigation_api.AppRouter
import dagger.Lazy
import javax.inject.Inject
import kotlinx.coroutines.launch

/**
 * The app's single activity: hosts the Cicerone screens above the bottom navigation, opens app
 * links, deep links and tapped pushes, and shows the start screen.
 */
class MainActivity : AppCompatActivity(), BottomNavigationController, AppColorSchemeSwitcher {

    @Inject
    lateinit var router: Router

    @Inject
    lateinit var appRouter: Lazy<AppRouter>

    @Inject
    lateinit var analyticsInteractor: Lazy<AnalyticsInteractor2>

    @Inject
    lateinit var adsController: AdsController

    @Inject
    lateinit var adsDelegate: AdsDelegate

    @Inject
    lateinit var adsDugoutViewController: AdsDugoutViewController

    @Inject
    lateinit var appTypeHolder: AppTypeHolder

    @Inject
    lateinit var inAppUpdateHandler: InAppUpdateHandler

    @Inject
    lateinit var bottomNavTabsFactory: BottomNavTabsFactory

    @Inject
    lateinit var adsContainer: AdsContainer

    @Inject
    lateinit var menuController: MenuController

    @Inject
    lateinit var feedbackSubscriptionController: FeedbackSubscriptionController

    @Inject
    lateinit var authErrorControl: AuthErrorControl

    @Inject
    lateinit var viewModelFactory: Lazy<ViewModelProvider.Factory>

    @Inject
    lateinit var darkModeDetector: DarkModeDetector

    @Inject
    lateinit var appLinkHandler: Lazy<AppLinkHandler>

    @Inject
    lateinit var localeManager: LocaleManager

    @Inject
    lateinit var pushSettingsManager: Lazy<PushSettingsManager>

    @Inject
    lateinit var deepLinkParser: Lazy<DeepLinkParser>

    @Inject
    lateinit var interstitialAdManagerProvider: Lazy<InterstitialAdManager>

    /**
     * Taken from the module during injection rather than injected as a field. The navigator is set
     * on it only while fragments are resumed, so router commands issued while paused wait until
     * the next resume.
     */
    private lateinit var navigatorHolder: NavigatorHolder

    private lateinit var binding: ActivityMainBinding

    /**
     * The last survey handed to the dialog. render compares it by identity, so a state re-emitted
     * with the same model does not open the dialog a second time.
     */
    private var shownFeedback: FeedbackModel? = null

    /**
     * The factory is read lazily on first access. Nothing may touch viewModel before
     * injectDependencies has run.
     */
    val viewModel by viewModels<MainActivityViewModel>(factoryProducer = { viewModelFactory.get() })

    /**
     * Built on first use. It replaces screens inside the container view of the inflated layout.
     */
    private val navigator by lazy { MainActivityNavigator(this, R.id.container) }

    /**
     * The bottom-navigation controller works only after onCreate has set the binding. An earlier
     * call throws for the uninitialized lateinit.
     */
    override fun getBottomNavigationLayout(): BottomNavigationLayout = binding.bottomNavigation

    override fun onCreate(savedInstanceState: Bundle?) {
        // Injection comes first: every field above is read from here on.
        injectDependencies()
        // super.onCreate restores any saved fragments, so the injected fields must already be set
        // by this point.
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_main)
        // The binding comes from the factory after the content view is set and is cast to the
        // generated binding type.
        binding = MainActivityBindingFactory().createBinding(this) as ActivityMainBinding
        observeViewModel()
        // The saved theme applies at each start (a change recreates the activity once).
        lifecycleScope.launch { setNightMode(viewModel.mainActivityInteractor.isDarkMode()) }
        // The callback runs after the settings load, or with the fallback model when loading
        // fails, so the tabs always get some settings.
        viewModel.loadBottomNavigation { settings ->
            // Intents run off the main thread; the tabs and the first screen are set up on it.
            lifecycleScope.launch { StartScreenSelection(this@MainActivity, savedInstanceState, settings)() }
        }
    }

    /**
     * Requires the application to implement ComponentDependenciesProvider; otherwise the cast
     * throws. A missing or wrongly typed entry ends in IllegalStateException with the activity in
     * the message. init runs on every creation, before instanceOrThrow is read.
     */
    private fun injectDependencies() {
        val dependencies = (applicationContext as ComponentDependenciesProvider)
            .dependencies[CommonMainDependencies::class.java]
            ?.get() as? CommonMainDependencies
            ?: throw IllegalStateException("Can not find component dependencies for ${CommonMainDependencies::class.java} $this")
        CommonMainModule.init(dependencies)
        CommonMainModule.instanceOrThrow.injectMainActivity(this)
        navigatorHolder = CommonMainModule.instanceOrThrow.getNavigatorHolder()
    }

    /**
     * Collection runs only while the activity is at least STARTED. It stops on stop and starts
     * again on the next start. A state flow hands back its latest value on resubscription, so
     * render can run again with an unchanged state, which shownFeedback guards against.
     */
    private fun observeViewModel() {
        lifecycleScope.launch {
            repeatOnLifecycle(Lifecycle.State.STARTED) {
                // A new render helper is built for each emitted state.
                launch { viewModel.container.stateFlow.collect { MainActivityRenderFunction(this@MainActivity).renderState(it) } }
                launch { viewModel.container.sideEffectFlow.collect { MainActivitySideEffectFunction(this@MainActivity).handleSideEffect(it) } }
            }
        }
    }

    override fun onResumeFragments() {
        super.onResumeFragments()
        // Reattaching on every resume lets screen commands queued while paused run now.
        navigatorHolder.setNavigator(navigator)
    }

    override fun onPause() {
        // Detached before super.onPause so no screen transaction runs while the activity is
        // leaving the foreground.
        navigatorHolder.removeNavigator()
        super.onPause()
    }

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        // Replacing the stored intent lets later getIntent calls see this intent instead of the
        // launch one.
        setIntent(intent)
        // While the app is live a main-tab link goes to the open tabs instead of a new main screen.
        val handled = appLinkHandler.get().handleAppLink(
            intent,
            false,
            true,
            activity = this,
            onDynamicLinkAnalytics = NewIntentDynamicLinkAnalytics(this)::handleDynamicLinkAnalytics,
            onOpenMainTab = NewIntentMainTabsListener(this)::openMainTabsListener,
        )
        // An intent the app-link handler rejects may still be a tapped push or a plain deep link.
        if (!handled) {
            openDeepLinkOrUrl(intent)
        }
    }

    override fun onBackPressed() {
        // The showing screen gets the first chance, e.g. a main screen going back to its own tab.
        val screen = supportFragmentManager.findFragmentById(R.id.container)
        // If no screen is showing, or it does not consume the press, the router leaves the current
        // screen.
        if ((screen as? BackPressListener)?.handleBackPress() == true) return
        router.exit()
    }

    /**
     * Builds the bottom tabs from the remote settings. A restored activity keeps its selected tab.
     */
    fun setupBottomNavigation(savedInstanceState: Bundle?, settings: BottomNavRemoteSettingsModel) {
        // The tabs are rebuilt from the settings on every creation.
        binding.bottomNavigation.setItems(bottomNavTabsFactory.getBottomNavTabs(settings))
        if (savedInstanceState == null) {
            // Only a fresh start selects a tab: the first one, if the factory returned any. With
            // saved state no tab is selected here.
            binding.bottomNavigation.items.firstOrNull()?.let { binding.bottomNavigation.setItemSelected(it.id) }
        }
    }

    /**
     * Opens what a tapped push or a deep link names. False when the intent holds neither.
     */
    fun openDeepLinkOrUrl(intent: Intent?): Boolean {
        // A null intent opens nothing and reports false.
        intent ?: return false
        // Push extras win over the intent's data URL: a push intent never reaches the link handler
        // here.
        if (intent.getBooleanExtra(ARG_FROM_PUSH, false)) {
            // A push is handled once: a recreated activity must not open it again.
            intent.removeExtra(ARG_FROM_PUSH)
            // Missing ids become empty strings. The placement id is kept only for paywall
            // messages: a placement "p1" with msg_type other than "PAYWALL" becomes null, and the
            // push then routes by object type.
            viewModel.openScreenFromPush(
                objectType = intent.getStringExtra(ARG_OBJECT_TYPE),
                contentId = intent.getStringExtra(ARG_ENTITY_ID).orEmpty(),
                threadId = intent.getStringExtra(ARG_THREAD_ID).orEmpty(),
                objectId = intent.getStringExtra(ARG_OBJECT_ID).orEmpty(),
                messageId = intent.getStringExtra(ARG_MESSAGE_ID).orEmpty(),
                placementId = intent.getStringExtra(ARG_PLACEMENT_ID)
                    ?.takeIf { intent.getStringExtra(ARG_MSG_TYPE) == MSG_TYPE_PAYWALL },
            )
            return true
        }
        // Without a data string there is nothing to open, so the result is false.
        val url = intent.dataString ?: return false
        // The two flags come in the reverse order of the onNewIntent call. The callbacks cast
        // their untyped arguments to a nullable String, a Bundle and a tab before handing them on.
        return appLinkHandler.get().handleUrl(
            url,
            true,
            false,
            this,
            { name, params -> DeepLinkDynamicLinkAnalytics(this).handleDynamicLinkAnalytics(name as String?, params as Bundle) },
            { tab -> DeepLinkMainTabsListener(this).openMainTabsListener(tab as OpenMainScreenTab) },
        )
    }

    /**
     * A null event name records nothing. The params are sent as the Bundle's string form.
     */
    fun handleDynamicLinkAnalytics(eventName: String?, params: Bundle) {
        eventName ?: return
        analyticsInteractor.get().trackLinkOpened(eventName, params.toString())
    }

    /**
     * Hands a main-tab link to the main screen that is showing.
     */
    fun openMainTabsListenerWhenAppLive(tab: OpenMainScreenTab) {
        (supportFragmentManager.findFragmentById(R.id.container) as? ItemActionListener)?.onAppLinkClicked(tab)
    }

    fun render(state: MainScreenState) {
        // The catfish slot is visible only with an ad present and ads not hidden. A premium user
        // with a loaded ad still gets GONE.
        binding.catfishContainer.visibility =
            if (state.catfishAd != null && !state.isAdsHidden()) View.VISIBLE else View.GONE
        val feedback = state.subscriptionCancelFeedback
        // Each survey is shown once; the same model in a later state is already on screen.
        if (feedback != null && feedback !== shownFeedback) {
            shownFeedback = feedback
            // The two callbacks pass the submitted answer or the dismissal back to the view model,
            // which clears the survey from the state.
            feedbackSubscriptionController.showFeedbackDialog(
                binding.feedbackContainer,
                { SubscriptionCancelFeedbackSubmitter(viewModel).submit(it) },
                { SubscriptionCancelFeedbackDismissAction(viewModel)() },
                feedback,
            )
        }
    }

    fun sideEffect(action: MainAction) {
        when (action) {
            is MainAction.Loading -> binding.progress.visibility = if (action.isLoading) View.VISIBLE else View.GONE
            is MainAction.ShowAppOpenAd -> viewModel.showAppOpenAd(this)
            is MainAction.LatestUpdateAttemptVersion -> inAppUpdateHandler.checkAndStartUpdate(action.appVersion, this) { version ->
                viewModel.saveLatestUpdateAttemptVersion(version)
            }
            // Each enable attaches the controller to the same tagged view, which is created only
            // the first time.
            MainAction.MemoryMonitorEnabled ->
                CommonMainModule.instanceOrThrow.getMemoryMonitorController().attachView(monitorView(MEMORY_MONITOR_TAG))
            // A shake opens the network log as the switch in the hidden settings does.
            MainAction.ShakeDetected,
            MainAction.NetworkMonitorEnabled ->
                CommonMainModule.instanceOrThrow.getNetworkMonitorUIController().attachView(monitorView(NETWORK_MONITOR_TAG))
            // This effect is received but does nothing on this screen.
            MainAction.ShowAdsGdpr -> Unit
        }
    }

    /**
     * The debug monitor's view above the screens; made once per monitor and kept hidden until the
     * monitor shows it.
     */
    private fun monitorView(tag: String): ComposeView =
        binding.root.findViewWithTag(tag) ?: ComposeView(this).apply {
            this.tag = tag
            visibility = View.GONE
            binding.root.addView(this, RelativeLayout.LayoutParams(MATCH_PARENT, WRAP_CONTENT))
        }

    /**
     * The caller is ignored. Any caller can hide or show the bar, and the last call wins.
     */
    override fun hideNavigation(caller: Any?) {
        binding.bottomNavigation.visibility = View.GONE
    }

    override fun showNavigation(caller: Any?) {
        binding.bottomNavigation.visibility = View.VISIBLE
    }

    override fun applyColorScheme(isDarkMode: Boolean) {
        // Saved first: the change recreates the activity, whose start reads the saved choice.
        lifecycleScope.launch {
            viewModel.mainActivityInteractor.setDarkMode(isDarkMode)
            setNightMode(isDarkMode)
        }
    }

    /**
     * Changing the default night mode makes AppCompat recreate activities whose mode differs.
     */
    private fun setNightMode(isDarkMode: Boolean) =
        AppCompatDelegate.setDefaultNightMode(if (isDarkMode) AppCompatDelegate.MODE_NIGHT_YES else AppCompatDelegate.MODE_NIGHT_NO)

    companion object {
        // Extras written by PushNotificationHandler.
        private const val ARG_FROM_PUSH = "arg_from_push"
        private const val ARG_ENTITY_ID = "entity-id"
        private const val ARG_THREAD_ID = "thread_id"
        private const val ARG_OBJECT_TYPE = "object_type"
        private const val ARG_MSG_TYPE = "msg_type"
        private const val ARG_PLACEMENT_ID = "placement_id"
        private const val ARG_OBJECT_ID = "object_id"
        private const val ARG_MESSAGE_ID = "message_id"
        // Paired with ARG_MSG_TYPE in openDeepLinkOrUrl: only this message type keeps the
        // placement id.
        private const val MSG_TYPE_PAYWALL = "PAYWALL"
        private const val MEMORY_MONITOR_TAG = "memory_monitor"
        private const val NETWORK_MONITOR_TAG = "network_monitor"
    }
}
