/*
 * Shows a prompt that points to a new app in the store. On creation it loads the logo and asks the
 * repository for the app's info. The repository receives this activity as its injection parameter
 * and is detached in onDestroy. showAppInfo fills in the texts and wires up the buttons. When
 * allowed, the close button finishes the activity and continues to the intent passed as
 * arg_next_intent, or to the navigator's main intent if none was passed. Both button clicks are
 * tracked under the app_update popup screen.
 */
package etalon.sports.ru.experimental.newapp

import android.content.Intent
import android.os.Bundle
import androidx.core.content.ContextCompat
import androidx.core.view.isGone
import by.kirich1409.viewbindingdelegate.viewBinding
import etalon.sports.ru.ads.AdsConfig
import etalon.sports.ru.analytics.Analytics
import etalon.sports.ru.analytics.AnalyticsEvent
import etalon.sports.ru.analytics.AnalyticsScreen
import etalon.sports.ru.base.ui.BaseActivity
import etalon.sports.ru.base.ui.Navigator
import etalon.sports.ru.experimental.R
import etalon.sports.ru.experimental.databinding.ActivityNewAppBinding
import imageloading.loadImage
import org.koin.android.ext.android.inject
import org.koin.core.parameter.parametersOf
import storelink.storeLinkOpener

class NewAppActivity : BaseActivity(), NewAppScreen {

    /**
     * Lazy, so the extra is read on first use from the intent that started the activity. The value
     * is null when the extra is absent.
     */
    private val nextIntent: Intent? by lazy { intent.getParcelableExtra<Intent>("arg_next_intent") }

    private val repository: NewAppRepository by inject { parametersOf(this) }

    private val navigator: Navigator by inject()

    private val viewBinding: ActivityNewAppBinding by viewBinding(ActivityNewAppBinding::bind, R.id.new_app_root)

    override val dividers: List<ia.a_2>
        get() = listOf(
            newAppSubscription()
        )

    override val layoutResId: Int
        get() = R.layout.activity_new_app

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        viewBinding.imgAppLogo.apply {
            loadImage(
                R.drawable.new_app_logo,
                0,
                ContextCompat.getColor(this@NewAppActivity, R.color.new_app_logo_placeholder)
            )
        }

        repository.loadInfo(this.getString(R.string.app_id), this.screenInfo())
    }

    override fun onDestroy() {
        // Called before the superclass teardown, and paired with loadInfo in onCreate.
        repository.detach()
        super.onDestroy()
    }

    override fun onResume() {
        super.onResume()
        setAdsConfig(
            AdsConfig.forPopup()
        )
    }

    override fun showAppInfo(newAppInfo: NewAppInfo) {
        viewBinding.apply {
            txtTitle.text = newAppInfo.title
            txtSubTitle.text = newAppInfo.subtitle
            btnMoveToStore.text = newAppInfo.buttonText
            btnMoveToStore.setOnClickListener {
                trackEvent(
                    AnalyticsEvent.UPDATE_APP.withAction("to_store")
                )
                this@NewAppActivity.storeLinkOpener(newAppInfo.storeLink)
            }

            // When the prompt is not closeable, the close icon is hidden and gets no click
            // listener.
            imgClose.isGone = !newAppInfo.isCloseable
            if (newAppInfo.isCloseable) {
                imgClose.setOnClickListener {
                    trackEvent(
                        AnalyticsEvent.UPDATE_APP.withAction("cancel")
                    )
                    finish()
                    // startActivity returns Unit, so the elvis branch runs only when nextIntent is
                    // null, and then the main intent is started.
                    nextIntent?.let(::startActivity)
                        ?: startActivity(
                            navigator.mainIntent()
                        )
                }
            }
        }
    }

    override fun trackEvent(event: Map<String, Any?>) {
        Analytics.track(
            event,
            analyticsParams
        )
    }

    override val analyticsParams: Map<String, Any?>
        get() = AnalyticsScreen.POPUP.withName("app_update")

    companion object
}
