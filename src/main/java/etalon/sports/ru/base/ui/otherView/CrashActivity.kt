/*
 * Shows the crash screen for CustomActivityOnCrash and lets the user report the crash by email.
 * onCreate reads the crash config from the intent and closes at once if there is none. Otherwise
 * it wires the action button to one of two library calls, chosen by the config, and builds a
 * two-part error title. The report button may log the error details to analytics, then opens an
 * email chooser. The message body is assembled by chaining small append helpers over stored
 * preferences and build information.
 */
package etalon.sports.ru.base.ui.otherView

import android.content.Intent
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.text.SpannableStringBuilder
import android.view.View
import androidx.activity.ComponentActivity
import androidx.core.app.ActivityCompat
import by.kirich1409.viewbindingdelegate.viewBinding
import cat.ereza.customactivityoncrash.CustomActivityOnCrash
import etalon.sports.ru.analytics.Analytics
import etalon.sports.ru.analytics.AnalyticsEvent
import etalon.sports.ru.analytics.AnalyticsScreen
import etalon.sports.ru.base.ui.BaseActivity
import etalon.sports.ru.base.ui.BuildConfig
import etalon.sports.ru.base.ui.R
import etalon.sports.ru.base.ui.databinding.ActivityCrashBinding
import etalon.sports.ru.extension.addLineBreak
import etalon.sports.ru.extension.getString2
import etalon.sports.ru.extension.setMediumTypefaceText
import etalon.sports.ru.extension.setTopDrawable
import etalon.sports.ru.preference.PreferenceDelegates
import org.koin.core.module.Module

class CrashActivity : BaseActivity() {

    /**
     * Read from preferences with an empty default, so these three are never null.
     */
    private val userId by PreferenceDelegates.stringPreference("user_id", "")
    private val token by PreferenceDelegates.stringPreference("push_token", "")
    private val deviceId by PreferenceDelegates.stringPreference("device_id", "")

    /**
     * A getter, so a new array is built on each access.
     */
    private val supportEmails: Array<String>
        get() = arrayOf("feedback@mail.example")
    /**
     * The subject is formatted with the app name.
     */
    private val subject: String
        get() = getString(R.string.support_subject, getString(R.string.app_name))

    /**
     * Binds to the existing layout under R.id.crashRoot through requireViewById, which throws if
     * that view is missing.
     */
    private val viewBinding by viewBinding(BindingFactory(R.id.crashRoot))

    override fun trackEvent(event: Map<String, Any>) {
        Analytics.trackEvent(event, getAnalyticsParams())
    }

    override fun getAnalyticsParams(): Map<String, Any> =
        AnalyticsScreen.POPUP("crash")

    override fun getModules(): List<Module> = emptyList()

    override fun getLayoutResId(): Int = R.layout.activity_crash

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Without a config, the activity finishes and returns before any view is wired, so the
        // listeners below always see a non-null config.
        val config = CustomActivityOnCrash.getConfigFromIntent(intent) ?: run {
            finish()
            return
        }

        // Both config.J() and a non-null config.E() are needed for the first handler; any other
        // case gets the second.
        if (config.J() && config.E() != null) {
            viewBinding.btnAction.setOnClickListener {
                CustomActivityOnCrash.J(this, config)
            }
        } else {
            viewBinding.btnAction.setOnClickListener {
                CustomActivityOnCrash.q(this, config)
            }
        }

        with(viewBinding.tvTitle) {
            val string = getString(R.string.error_server_title)

            // Title and message share one text: the title part is set in medium typeface, then
            // comes a line break, then the message.
            text = SpannableStringBuilder()
                .append(string)
                .setMediumTypefaceText(string)
                .addLineBreak()
                .append(getString2(R.string.error_server_message))

            setTopDrawable(R.drawable.ic_error)
        }

        viewBinding.btnReport.setOnClickListener {
            // The analytics event is sent only when config.I() is true, but the email chooser
            // opens in both cases.
            if (config.I()) {
                trackEvent(
                    AnalyticsEvent.ERROR_NOTIFY_US(
                        CustomActivityOnCrash.getAllErrorDetailsFromIntent(this, intent)
                    )
                )
            }

            // This local intent is declared after the tracking call, so that call still reads the
            // activity's crash intent; from here on the name refers to the email intent.
            // ACTION_SENDTO with a mailto: URI limits the targets to email apps.
            val intent = Intent(Intent.ACTION_SENDTO)
                .apply {
                    putExtra(Intent.EXTRA_EMAIL, supportEmails)
                    putExtra(Intent.EXTRA_SUBJECT, subject)
                    putExtra(Intent.EXTRA_TEXT, buildBody())
                    data = Uri.parse("mailto:")
                }

            startActivity(Intent.createChooser(intent, getString(R.string.send_email)))
        }
    }

    override fun onResume() {
        super.onResume()
        hide2()
    }

    /**
     * Each helper appends to the builder it receives and returns that same builder, so buildBody
     * can chain them with run.
     */
    private fun appendOsVersion(builder: StringBuilder): StringBuilder {
        return builder.append(getString(R.string.os_version, Build.VERSION.RELEASE))
    }

    private fun appendAppId(builder: StringBuilder): StringBuilder {
        return builder.append(
            getString(R.string.app_id_label, getString(R.string.app_id))
        )
    }

    private fun appendDeviceId(builder: StringBuilder): StringBuilder {
        return builder.append(getString(R.string.support_device_id, deviceId))
    }

    private fun appendDeviceModel(builder: StringBuilder): StringBuilder {
        return builder.append(
            getString(R.string.device_model, Build.MANUFACTURER, Build.MODEL)
        )
    }

    /**
     * Puts two newlines at the start of the body, ahead of the diagnostic lines.
     */
    private fun appendNewLines(builder: StringBuilder): StringBuilder {
        return builder.append("\n").append("\n")
    }

    private fun appendSupportToken(builder: StringBuilder): StringBuilder {
        return builder.append(getString(R.string.support_token, token))
    }

    private fun appendUserId(builder: StringBuilder): StringBuilder {
        // The user id line is added only when a stored id is not empty; otherwise the builder is
        // returned unchanged.
        if (userId.isNotEmpty()) {
            return builder.append(getString(R.string.support_user_id, userId))
        }
        return builder
    }

    private fun appendAppVersion(builder: StringBuilder): StringBuilder {
        return builder.append(getString(R.string.app_version, BuildConfig.VERSION_NAME))
    }

    /**
     * Fixed order: two newlines, push token, device id, optional user id, app id, app version,
     * device model, OS version. Any separators between items come from the string resources, not
     * from this method.
     */
    private fun buildBody(): String {
        return StringBuilder()
            .run(::appendNewLines)
            .run(::appendSupportToken)
            .run(::appendDeviceId)
            .run(::appendUserId)
            .run(::appendAppId)
            .run(::appendAppVersion)
            .run(::appendDeviceModel)
            .run(::appendOsVersion)
            .toString()
    }

    /**
     * Creates the crash binding from an existing root view; used as the factory for the
     * viewBinding delegate.
     */
    private class BindingFactory(private val id: Int) : (ComponentActivity) -> ActivityCrashBinding {
        override fun invoke(activity: ComponentActivity): ActivityCrashBinding {
            val rootView = ActivityCompat.requireViewById<View>(activity, id)
            return ActivityCrashBinding.bind(rootView)
        }
    }

    companion object
}
