/*
 * Lets the user pick one of four match-announcement lead times and saves the choice through the
 * view model. In onCreate it reads the stored code (1 to 4), marks the matching option as
 * selected, and wires a click handler to each option. Each handler saves the new code, marks the
 * clicked option and resets the other three to the unselected drawable. The view model is built by
 * Koin with this activity as a parameter and is cleared in onDestroy.
 */
package etalon.sports.ru.more.notification.announcement

import android.os.Bundle
import android.view.View
import android.widget.CheckedTextView
import androidx.appcompat.widget.AppCompatCheckedTextView
import androidx.core.app.ActivityCompat
import by.kirich1409.viewbindingdelegate.viewBinding
import etalon.sports.ru.ads.AdsConfig
import etalon.sports.ru.analytics.Analytics
import etalon.sports.ru.analytics.AnalyticsScreen
import etalon.sports.ru.base.ui.BaseActivity
import etalon.sports.ru.more.MoreDrawables
import etalon.sports.ru.more.MoreIds
import etalon.sports.ru.more.MoreLayouts
import etalon.sports.ru.more.databinding.ActivityAnnouncementMatchBinding
import etalon.sports.ru.more.notification.NotificationSettingsView
import etalon.sports.ru.more.notification.NotificationSettingsViewModel
import etalon.sports.ru.more.notification.module.notificationModule
import org.koin.android.ext.android.get
import org.koin.core.module.Module
import org.koin.core.parameter.parametersOf

class AnnouncementMatchActivity :
    BaseActivity(), NotificationSettingsView {
    override val modules: List<Module> //Koin module
        get() = listOf(notificationModule)
    override val analyticsParams: Map<String, Any>
        get() = AnalyticsScreen.SETTINGS_ANNOUNCEMENT.params
    override val layoutId: Int
        get() = MoreLayouts.activityAnnouncementMatch

    /**
     * The binding is built from the root view found by id; requireViewById throws if the layout
     * has no view with that id.
     */
    private val viewBinding: ActivityAnnouncementMatchBinding by viewBinding({ activity ->
        ActivityAnnouncementMatchBinding.bind(
            ActivityCompat.requireViewById(activity, MoreIds.announcementMatchRoot)
        )
    })
    /**
     * The view model is created on first use in onCreate, with this activity passed in as a Koin
     * parameter.
     */
    private val viewModel by lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
        get<NotificationSettingsViewModel> { parametersOf(this@AnnouncementMatchActivity) }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The click handlers use this list to find the options they must reset.
        val viewsList: MutableList<CheckedTextView> = ArrayList()
        with(viewBinding) {
            viewsList.addAll(
                listOf(
                    txtNone,
                    txtFifteenBefore,
                    txtThirtyBefore,
                    txtOneHourBefore
                )
            )
            // 1 - no announcement, 2 - 15 minutes, 3 - 30 minutes, 4 - one hour before the match
            when (viewModel.getAnnouncementTime()) {
                // Any code other than 2, 3 or 4 marks txtNone, so both 1 and an unexpected stored
                // value show "none".
                2 -> showSelectedOption(this.txtFifteenBefore)
                3 -> showSelectedOption(this.txtThirtyBefore)
                4 -> showSelectedOption(this.txtOneHourBefore)
                else -> showSelectedOption(this.txtNone)
            }
            back.setNavigationOnClickListener { onBackPressed() }
            // Each handler saves the code first, marks the clicked option, then resets the rest.
            // For example, clicking txtThirtyBefore saves 3 and resets txtNone, txtFifteenBefore
            // and txtOneHourBefore.
            this.txtNone.setOnClickListener { view ->
                viewModel
                    .setAnnouncementTime(1)
                this@AnnouncementMatchActivity.showSelectedOption(this.txtNone)
                clearOtherSelections(viewsList, view)
            }
            this.txtFifteenBefore.setOnClickListener { view ->
                viewModel
                    .setAnnouncementTime(2)
                this@AnnouncementMatchActivity.showSelectedOption(this.txtFifteenBefore)
                clearOtherSelections(viewsList, view)
            }
            this.txtThirtyBefore.setOnClickListener { view ->
                viewModel
                    .setAnnouncementTime(3)
                this@AnnouncementMatchActivity.showSelectedOption(this.txtThirtyBefore)
                clearOtherSelections(viewsList, view)
            }
            this.txtOneHourBefore.setOnClickListener { view ->
                viewModel
                    .setAnnouncementTime(4)
                this@AnnouncementMatchActivity.showSelectedOption(this.txtOneHourBefore)
                clearOtherSelections(viewsList, view)
            }
        }
    }

    /**
     * Each event is logged together with this screen's analytics params.
     */
    override fun trackEvent(eventAnalyticsParams: Map<String, Any>) {
        Analytics.instance.logEvent(eventAnalyticsParams, analyticsParams)
    }

    /**
     * Options are matched to the clicked view by id, so every option needs a distinct id. An
     * option that shares the clicked view's id would also keep its drawable.
     */
    private fun clearOtherSelections(viewsList: List<CheckedTextView>, view: View) {
        viewsList.filterNot {
            view.id == it.id
        }.forEach { viewItem ->
            viewItem.setCheckMarkDrawable(MoreDrawables.checkMarkUnselected)
        }
    }

    /**
     * Only the given option is changed; click handlers follow this with clearOtherSelections.
     */
    private fun showSelectedOption(option: AppCompatCheckedTextView) {
        option.setCheckMarkDrawable(MoreDrawables.checkMarkSelected)
    }

    /**
     * The view model is cleared before the base class runs its own teardown.
     */
    override fun onDestroy() {
        viewModel
            .clear()
        super.onDestroy()
    }

    override fun onResume() {
        super.onResume()
        // The settings banner is set up again on every resume.
        setupBanner(AdsConfig.instance.settingsBanner)
    }
}
