/*
 * Shows the about screen. It inflates a toolbar menu with a back action, fills the legal, version
 * and app texts from string resources with the club name substituted, and sets up ads on each
 * resume. Tapping the support text logs an analytics event and opens a chooser for an email intent
 * whose body is assembled by a chain of StringBuilder extensions. Those extensions add the stored
 * push token, device id and user id, then app and device details, and each returns the same
 * builder so the chain runs in a fixed order.
 */
package etalon.sports.ru.more.about

import android.content.Intent
import android.net.Uri
import android.os.Build
import android.os.Bundle

import by.kirich1409.viewbindingdelegate.viewBinding

import databinding.ActivityAboutBinding

import etalon.sports.ru.ads.AdsConfig
import etalon.sports.ru.analytics.Analytics
import etalon.sports.ru.analytics.AnalyticsEvent
import etalon.sports.ru.analytics.AnalyticsScreen
import etalon.sports.ru.base.ui.BaseActivity
import etalon.sports.ru.more.MoreIds
import etalon.sports.ru.more.MoreLayouts
import etalon.sports.ru.more.MoreMenu
import etalon.sports.ru.more.MoreStrings
import etalon.sports.ru.preference.PreferenceDelegates

import items.SubscriptionItem

import res.BaseStrings

class AboutActivity : BaseActivity() {

    companion object

    /**
     * Values come from preference delegates with empty-string defaults; only userId is checked for
     * emptiness before use.
     */
    private val userId: String by PreferenceDelegates.stringPreference("user_id", "")
    private val token: String by PreferenceDelegates.stringPreference("push_token", "")
    private val deviceId: String by PreferenceDelegates.stringPreference("device_id", "")

    /**
     * The binding is built from the view with id about_root, so that view must exist in the layout
     * returned by getLayoutResId.
     */
    private val viewBinding: ActivityAboutBinding by viewBinding(ViewBindingFactory(MoreIds.about_root))

    /**
     * Every event from this screen is logged together with the screen parameters from
     * getAnalyticsParams.
     */
    override fun trackEvent(event: Map<String, Any>) {
        Analytics.logEvent(event, getAnalyticsParams())
    }

    override fun getAnalyticsParams(): Map<String, Any> {
        return AnalyticsScreen.SETTINGS_ABOUT_US.toMap()
    }

    override fun getExtraItems(): List<SubscriptionItem> {
        return emptyList()
    }

    override fun getLayoutResId(): Int {
        return MoreLayouts.activity_about
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        with(viewBinding) {
            with(toolbar) {
                inflateMenu(MoreMenu.about)
                // Only the back item is handled here; other ids fall through to the activity's
                // default handling, and its result is returned.
                setOnMenuItemClickListener {
                    when {
                        it.itemId == MoreIds.action_back -> {
                            onBackPressed()
                            true
                        }
                        else -> {
                            super.onOptionsItemSelected(it)
                        }
                    }
                }
            }

            textSupport.setOnClickListener {
                trackEvent(AnalyticsEvent.SUPPORT.toMap())
                startActivity(
                    Intent.createChooser(Intent(Intent.ACTION_SENDTO).also {
                        it.putExtra(Intent.EXTRA_EMAIL, getSupportEmails())
                        it.putExtra(Intent.EXTRA_SUBJECT, getSupportSubject())
                        it.putExtra(Intent.EXTRA_TEXT, buildSupportBody())
                        // SENDTO with a mailto: URI offers email apps in the chooser, while
                        // recipients, subject and body travel as extras.
                        it.data = Uri.parse("mailto:")
                    }, getString(MoreStrings.support_chooser_title))
                )
            }

            val titleString = getString(MoreStrings.club_name_flavor)

            // The same flavour club name fills both the legal text and the about text.
            txtLegal.text = getString(MoreStrings.about_legal, titleString)
            txtVersion.text = getString(MoreStrings.about_version, "3.2.20")
            txtAboutApp.text = getString(MoreStrings.about_app, titleString)
        }
    }

    override fun onResume() {
        super.onResume()
        // Ads are set up on every resume, not only on creation.
        setupAds(AdsConfig.aboutScreen())
    }

    private fun getSupportEmails() = arrayOf("support@mail.example")

    private fun getSupportSubject() = getString(MoreStrings.support_subject, getString(BaseStrings.app_name))

    /**
     * The order of the chain fixes the order of lines in the email body; the two leading newlines
     * put the diagnostics two lines below the start of the body.
     */
    private fun buildSupportBody() = StringBuilder()
        .appendNewlines()
        .appendToken()
        .appendDeviceId()
        .appendUserId()
        .appendAppId()
        .appendAppVersion()
        .appendDeviceModel()
        .appendAndroidVersion()
        .toString()

    private fun StringBuilder.appendNewlines(): StringBuilder {
        append("\n")
        append("\n")

        return this
    }

    private fun StringBuilder.appendToken(): StringBuilder {
        append(getString(MoreStrings.support_token, token))

        return this
    }

    private fun StringBuilder.appendDeviceId(): StringBuilder {
        append(getString(MoreStrings.support_device_id, deviceId))

        return this
    }

    private fun StringBuilder.appendUserId(): StringBuilder {
        // The user id line is left out when no id is stored, while the token and device id lines
        // are always written, even when empty.
        if (userId.isNotEmpty()) {
            append(getString(MoreStrings.support_user_id, userId))
        }

        return this
    }

    private fun StringBuilder.appendAppId(): StringBuilder {
        append(getString(MoreStrings.support_app_id, getString(BaseStrings.app_id)))

        return this
    }

    private fun StringBuilder.appendAppVersion(): StringBuilder {
        append(getString(MoreStrings.support_app_version, "3.2.20"))

        return this
    }

    private fun StringBuilder.appendDeviceModel(): StringBuilder {
        // Manufacturer and model are passed as two separate arguments of one string resource.
        append(getString(MoreStrings.support_device_model, Build.MANUFACTURER, Build.MODEL))

        return this
    }

    private fun StringBuilder.appendAndroidVersion(): StringBuilder {
        append(getString(MoreStrings.support_android_version, Build.VERSION.RELEASE))

        return this
    }
}
