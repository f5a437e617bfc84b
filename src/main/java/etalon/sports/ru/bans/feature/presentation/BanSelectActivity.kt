/*
 * Lets the user pick a ban type and a day count, and forwards each choice to a BanSelectPresenter
 * that Koin builds with this activity as its parameter. The radio group and the days field push
 * their values to the presenter as they change, and the save menu item calls confirmBan with the
 * user id taken from the launching intent. The view callbacks close the screen with a result code
 * or show a toast. The presenter is detached in onDestroy, so it must not be used after that.
 */
package etalon.sports.ru.bans.feature.presentation

import android.app.Activity
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.Menu
import android.view.MenuItem
import android.view.View
import android.widget.Toast
import androidx.activity.ComponentActivity
import androidx.annotation.StringRes
import androidx.core.app.ActivityCompat
import androidx.core.view.isVisible
import bans.BanType
import by.kirich1409.viewbindingdelegate.viewBinding
import etalon.sports.ru.ads.AdsConfig
import etalon.sports.ru.analytics.Analytics
import etalon.sports.ru.analytics.AnalyticsScreen
import etalon.sports.ru.bans.feature.R
import etalon.sports.ru.bans.feature.databinding.ActivityBansBinding
import etalon.sports.ru.bans.feature.module.banModule
import etalon.sports.ru.base.ui.BaseActivity
import okhttp3.internal.toLongOrDefault
import org.koin.android.ext.android.inject
import org.koin.core.module.Module
import org.koin.core.parameter.parametersOf

class BanSelectActivity : BaseActivity(), BanSelectView {

    /**
     * Binds to the layout already on screen, found under R.id.banRoot, instead of inflating a new
     * one; if that id is missing, requireViewById throws on first access.
     */
    private val viewBinding by viewBinding(BindingFactory(R.id.banRoot))
    /**
     * Null when the launching intent has no "user_id" extra, and that null is passed unchanged to
     * confirmBan.
     */
    private val userId by lazy { intent.getStringExtra("user_id") }

    /**
     * Resolved lazily on first use, with this activity passed as the Koin parameter.
     */
    private val presenter: BanSelectPresenter by inject { parametersOf(this) }

    override fun getLayoutResId(): Int = R.layout.activity_bans

    override fun getModules(): List<Module> = listOf(banModule)

    override fun onCreateOptionsMenu(menu: Menu?): Boolean {
        menuInflater.inflate(R.menu.menu_ban, menu)
        return super.onCreateOptionsMenu(menu)
    }

    override fun onDestroy() {
        // Detached before super.onDestroy so the presenter drops this view while the activity is
        // still valid.
        presenter.detach()
        super.onDestroy()
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            // The result of super is always returned, so save and home also reach the default
            // handling after the actions here.
            R.id.action_save -> presenter.confirmBan(userId)
            android.R.id.home -> finish()
        }

        return super.onOptionsItemSelected(item)
    }

    override fun trackEvent(event: Map<String, Any>) {
        // Every tracked event carries this screen's analytics parameters.
        Analytics.trackEvent(event, getAnalyticsParams())
    }

    override fun getAnalyticsParams(): Map<String, Any> =
        AnalyticsScreen.ADMIN_BAN_USER()

    override fun showMessage(success: Boolean, @StringRes messageId: Int) {
        showResult(success, getString(messageId))
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setupViews()
    }

    override fun onResume() {
        super.onResume()
        loadBanner(AdsConfig.bannerAdUnitId)
    }

    /**
     * On failure the activity stays open, and a toast appears only when message is not null.
     */
    override fun showResult(success: Boolean, message: String?) {
        if (success) {
            setResult(Activity.RESULT_OK)
            finish()
        } else {
            message?.let { Toast.makeText(this, message, Toast.LENGTH_SHORT).show() }
        }
    }

    override fun finishWithResult(success: Boolean) {
        // Always finishes; false maps to RESULT_CANCELED.
        setResult(if (success) Activity.RESULT_OK else Activity.RESULT_CANCELED)
        finish()
    }

    private fun setupViews() {
        setSupportActionBar(viewBinding.toolbar)

        supportActionBar?.apply {
            setTitle(getString(R.string.ban_title))
            setHomeAsUpIndicator(R.drawable.ic_back)
            setDisplayHomeAsUpEnabled(true)
            setDisplayShowHomeEnabled(true)
        }

        // The days field is shown only for a temporary ban
        viewBinding.radioGroup.setOnCheckedChangeListener { radioGroup, _ ->
            viewBinding.etBanDays.isVisible = false
            // The field is hidden first and shown again only for rbTemporary, so switching away
            // hides it. An unknown id, such as -1 after the group is cleared, leaves the ban type
            // unchanged.
            when (radioGroup.checkedRadioButtonId) {
                R.id.rbShadow -> presenter.setBanType(BanType.SHADOW)
                R.id.rbTemporary -> {
                    presenter.setBanType(BanType.TEMPORARY)
                    viewBinding.etBanDays.isVisible = true
                }
                R.id.rbPermanent -> presenter.setBanType(BanType.PERMANENT)
            }
        }

        viewBinding.etBanDays.addTextChangedListener(object : TextWatcher{
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) = Unit

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) = Unit

            override fun afterTextChanged(s: Editable?) {
                // Text that does not parse as a Long becomes 0: "7" gives 7, while "abc" or a
                // value past Long range gives 0.
                presenter.setBanDays(s.toString().toLongOrDefault(0L))
            }

        })
    }

    /**
     * Creates the binding from an existing root view; used as the factory for the viewBinding
     * delegate.
     */
    private class BindingFactory(private val id: Int) : (ComponentActivity) -> ActivityBansBinding {
        override fun invoke(activity: ComponentActivity): ActivityBansBinding {
            val rootView = ActivityCompat.requireViewById<View>(activity, id)
            return ActivityBansBinding.bind(rootView)
        }
    }

    companion object
}
