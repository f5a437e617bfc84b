/*
 * Shows notification toggles backed by the settings view model. bindSwitches copies stored values
 * into the switches and raises a flag while doing so. Each switch listener ignores changes made
 * under that flag, so only user toggles reach the view model's setters and log an analytics event.
 * Settings are saved on every pause. Switches and the status text are refreshed on every resume,
 * so values that changed elsewhere, such as on the screen host opens, show up on return.
 */
package etalon.sports.ru.more.notification

import android.os.Bundle
import by.kirich1409.viewbindingdelegate.viewBinding
import etalon.sports.ru.ads.AdsConfig
import etalon.sports.ru.analytics.Analytics
import etalon.sports.ru.analytics.AnalyticsEvent
import etalon.sports.ru.analytics.AnalyticsScreen
import etalon.sports.ru.base.ui.BaseActivity
import etalon.sports.ru.base.ui.NotificationRouter
import etalon.sports.ru.more.MoreIds
import etalon.sports.ru.more.MoreLayouts
import etalon.sports.ru.more.databinding.ActivityNotificationBinding
import etalon.sports.ru.more.notification.module.NotificationModule
import org.koin.android.ext.android.inject
import org.koin.core.module.Module
import org.koin.core.parameter.parametersOf

class NotificationActivity : BaseActivity(), NotificationSettingsView {

    private val viewBinding: ActivityNotificationBinding by viewBinding(ActivityNotificationBinding::bind, MoreIds.container)
    /**
     * Koin resolves the view model lazily, passing this activity as its parameter.
     */
    private val settings: NotificationSettingsViewModel by inject { parametersOf(this) }

    /**
     * Supplies the intent started when the notificationSettings row is tapped.
     */
    private val host: NotificationRouter by inject()

    /**
     * True only while bindSwitches runs; listeners return early so its programmatic changes are
     * neither written back nor tracked.
     */
    private var bindingSwitches = false

    /**
     * Screen events are logged together with this screen's analytics params.
     */
    override fun trackEvent(event: Map<String, Any?>) {
        Analytics.logScreenEvent(event, getAnalyticsParams())
    }

    override fun getAnalyticsParams(): Map<String, Any> {
        return AnalyticsScreen.SETTINGS_PUSH.params()
    }

    override fun getModules(): List<Module>? {
        return listOf(
            NotificationModule.module()
        )
    }

    override fun getLayoutId(): Int {
        return MoreLayouts.activityNotification
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val ui = viewBinding
        ui.toolbar.setNavigationOnClickListener { onBackPressed() }
        // Runs before any listener is attached. The flag matters for the later calls from
        // onResume.
        bindSwitches()

        // For example, a user turning breakingNews off finds the flag false, so
        // setBreakingNewsEnabled(false) runs and an event is logged. When onResume later sets the
        // same switch, the flag is true and nothing happens.
        ui.breakingNews.setOnCheckedChangeListener { _, isChecked ->
            if (bindingSwitches) return@setOnCheckedChangeListener
            settings.setBreakingNewsEnabled(isChecked)
            trackScreen()
        }

        ui.chatNotification.setOnCheckedChangeListener { _, isChecked ->
            if (bindingSwitches) return@setOnCheckedChangeListener
            settings.setChatNotificationEnabled(isChecked)
            trackScreen()
        }

        ui.notificationSettings.setOnClickListener {
            // On return, onResume rebinds the switches and refreshes the status text.
            startActivity(host.notificationSettingsIntent())
        }

        ui.kickoff.setOnCheckedChangeListener { _, isChecked ->
            if (bindingSwitches) return@setOnCheckedChangeListener
            settings.setKickoffEnabled(isChecked)
            trackScreen()
        }

        ui.goals.setOnCheckedChangeListener { _, isChecked ->
            if (bindingSwitches) return@setOnCheckedChangeListener
            settings.setGoalsEnabled(isChecked)
            trackScreen()
        }

        ui.cards.setOnCheckedChangeListener { _, isChecked ->
            if (bindingSwitches) return@setOnCheckedChangeListener
            settings.setCardsEnabled(isChecked)
            trackScreen()
        }

        ui.results.setOnCheckedChangeListener { _, isChecked ->
            if (bindingSwitches) return@setOnCheckedChangeListener
            settings.setResultsEnabled(isChecked)
            trackScreen()
        }

        ui.nightMode.setOnCheckedChangeListener { _, isChecked ->
            if (bindingSwitches) return@setOnCheckedChangeListener
            settings.setNightModeEnabled(isChecked)
            trackScreen()
        }
    }

    override fun onDestroy() {
        // Detaches before super.onDestroy, while this activity, which the view model was given, is
        // still alive.
        settings.detach()
        super.onDestroy()
    }

    override fun onPause() {
        super.onPause()
        // Runs on every pause, so toggles made here are saved whenever the screen leaves the
        // foreground.
        settings.saveSettings()
    }

    override fun onResume() {
        super.onResume()
        showBanner(AdsConfig.settingsBanner())
        val ui = viewBinding
        // Rebinding on each resume shows values changed while this screen was hidden.
        bindSwitches()
        ui.notificationStatus.text = settings.notificationStatus()
    }

    private fun bindSwitches() {
        val ui = viewBinding
        // Raised first and cleared last, so every isChecked assignment in between reaches
        // listeners that ignore it.
        bindingSwitches = true
        ui.breakingNews.isChecked = settings.isBreakingNewsEnabled()
        ui.chatNotification.isChecked = settings.isChatNotificationEnabled()
        ui.kickoff.isChecked = settings.isKickoffEnabled()
        ui.goals.isChecked = settings.isGoalsEnabled()
        ui.cards.isChecked = settings.isCardsEnabled()
        ui.results.isChecked = settings.isResultsEnabled()
        ui.nightMode.isChecked = settings.isNightModeEnabled()
        bindingSwitches = false
    }

    private fun trackScreen() {
        // Every toggle logs this same event, whichever switch changed and to what value.
        val event = AnalyticsEvent.pushSettingsChanged()
        Analytics.logEvent(event)
    }
}
