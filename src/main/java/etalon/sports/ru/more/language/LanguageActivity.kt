/*
 * Shows a language picker. Each code in a comma-separated list becomes an inflated checkable row
 * on the root view, and the row equal to selectedLanguage gets a check mark. Tapping a row stores
 * its code in selectedLanguage, saves through the settings view model and closes the screen with
 * RESULT_OK. The view model receives this activity as its Koin parameter and is detached when the
 * activity is destroyed.
 */
package etalon.sports.ru.more.language

import android.app.Activity
import android.os.Bundle
import android.widget.CheckedTextView
import androidx.appcompat.widget.AppCompatCheckedTextView
import by.kirich1409.viewbindingdelegate.viewBinding
import etalon.sports.ru.ads.AdsConfig
import etalon.sports.ru.analytics.AnalyticsScreen
import etalon.sports.ru.base.ui.BaseActivity
import etalon.sports.ru.extension.inflate
import etalon.sports.ru.more.MoreDrawables
import etalon.sports.ru.more.MoreIds
import etalon.sports.ru.more.MoreLayouts
import etalon.sports.ru.more.databinding.ActivityLanguageBinding
import etalon.sports.ru.more.notification.NotificationSettingsView
import etalon.sports.ru.more.notification.NotificationSettingsViewModel
import etalon.sports.ru.more.notification.module.NotificationModule
import localization.getLanguageName
import org.koin.android.ext.android.inject
import org.koin.core.module.Module
import org.koin.core.parameter.parametersOf

class LanguageActivity : BaseActivity(), NotificationSettingsView {

    private val viewBinding: ActivityLanguageBinding by viewBinding(ActivityLanguageBinding::bind, MoreIds.container)
    /**
     * Koin resolves the view model lazily on first use, passing this activity as its parameter.
     */
    private val settings: NotificationSettingsViewModel by inject { parametersOf(this) }

    private val checkedItems = mutableListOf<CheckedTextView>()

    override fun getAnalyticsParams(): Map<String, Any> {
        return AnalyticsScreen.SETTINGS_LANGUAGE.params()
    }

    override fun getModules(): List<Module>? {
        return listOf(
            NotificationModule.module()
        )
    }

    override fun getLayoutId(): Int {
        return MoreLayouts.activityLanguage
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        viewBinding.toolbar.setNavigationOnClickListener { onBackPressed() }

        // Comma-separated codes of the available languages
        "de".split(",").map { it.trim() }.forEach { locale ->
            viewBinding.root.addView(createItemView().apply {
                // The view id comes from the code's String.hashCode, which is the same on every
                // launch; two codes with equal hashes would share an id.
                id = locale.hashCode()
                text = getLanguageName(this@LanguageActivity, locale)
                checkedItems.add(this)
                // Only a row whose code equals the current selectedLanguage is marked; if none
                // match, every row stays unmarked.
                if (selectedLanguage == locale) markChecked(this)
                setOnClickListener {
                    // Assigned before saveAndFinish runs, so the new code is already set when
                    // settings are saved.
                    selectedLanguage = locale
                    saveAndFinish()
                }
            })
        }
    }

    override fun onDestroy() {
        // Detaches before super.onDestroy, while this activity, which the view model was given at
        // injection, is still alive.
        settings.detach()
        super.onDestroy()
    }

    override fun onResume() {
        super.onResume()
        showBanner(AdsConfig.settingsBanner())
    }

    /**
     * Saving comes first because finishWithResult closes the screen.
     */
    private fun saveAndFinish() {
        settings.saveSettings()
        finishWithResult()
    }

    private fun finishWithResult() {
        // The result is set before finish so the caller receives RESULT_OK.
        setResult(Activity.RESULT_OK)
        finish()
    }

    private fun createItemView(): AppCompatCheckedTextView {
        // The cast requires the item layout's root to be an AppCompatCheckedTextView; any other
        // root throws ClassCastException here.
        return viewBinding.root.inflate(MoreLayouts.itemLanguage) as AppCompatCheckedTextView
    }

    private fun markChecked(view: AppCompatCheckedTextView) {
        // Only the check drawable is set; isChecked is left unchanged.
        view.setCheckMarkDrawable(MoreDrawables.icCheck)
    }
}
