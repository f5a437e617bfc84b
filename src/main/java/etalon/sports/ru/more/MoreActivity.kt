/*
 * Builds the settings screen. It wires rows to navigation, analytics, cache clearing, language
 * choice, a support e-mail and hidden counter gestures, then hands loading to the injected
 * presenter, auth manager and user manager, which answer through the MoreView, AuthView and
 * UserView methods here. Counters and flags are read and written through preference delegates
 * keyed by string names. Screens launched through activityResultLauncher can end in deleting news
 * databases and a process restart, posted with a delay on handler. Logout goes through
 * authManager.logOut, then onLogOut signs out of Google and Facebook off the main thread before
 * closing the screen.
 */
package etalon.sports.ru.more

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.os.Process
import android.widget.Toast
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AlertDialog
import androidx.core.content.ContextCompat
import androidx.core.view.isGone
import androidx.core.view.isVisible
import by.kirich1409.viewbindingdelegate.viewBinding
import com.facebook.AccessToken
import com.facebook.login.LoginManager
import com.google.android.gms.auth.api.signin.GoogleSignIn
import com.google.android.gms.auth.api.signin.GoogleSignInClient
import com.google.android.gms.auth.api.signin.GoogleSignInOptions
import dialog.LoadingDialog
import etalon.sports.ru.ads.AdsConfig
import etalon.sports.ru.analytics.Analytics
import etalon.sports.ru.analytics.AnalyticsEvent
import etalon.sports.ru.analytics.AnalyticsScreen
import etalon.sports.ru.auth.AuthManager
import etalon.sports.ru.auth.AuthView
import etalon.sports.ru.auth.module.authStateErrorEventModule
import etalon.sports.ru.auth.module.logoutEventModule
import etalon.sports.ru.base.ui.BaseActivity
import etalon.sports.ru.base.ui.Navigator
import etalon.sports.ru.extension.loadUserAvatar
import etalon.sports.ru.more.databinding.ActivityMoreBinding
import etalon.sports.ru.preference.booleanPreference
import etalon.sports.ru.preference.intPreference
import etalon.sports.ru.preference.stringPreference
import etalon.sports.ru.user.UserManager
import etalon.sports.ru.user.UserView
import etalon.sports.ru.user.model.UserAuthorizedModel
import etalon.sports.ru.user.module.loadMyInfoEventModule
import etalon.sports.ru.user.module.loadMyInfoLocalEventModule
import etalon.sports.ru.user.module.loadMyInfoStateEventModule
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import language.languageTitle
import org.koin.android.ext.android.inject
import org.koin.core.module.Module
import org.koin.core.parameter.parametersOf
import presentation.MorePresenter
import presentation.MoreView

class MoreActivity : BaseActivity(), MoreView, AuthView, UserView {

    private val navigator by inject<Navigator>()
    /**
     * Built only on first use, which is the sign-out check in shouldLogOutFromGoogle, so the
     * client is created on the IO dispatcher there; it asks for e-mail and an ID token on top of
     * the default sign-in options.
     */
    private val googleSignInClient: GoogleSignInClient by lazy {
        val gso = GoogleSignInOptions.Builder(GoogleSignInOptions.DEFAULT_SIGN_IN)
            .requestEmail()
            .requestIdToken("GOOGLE_SERVER_CLIENT_ID")
            .build()
        GoogleSignIn.getClient(this, gso)
    }
    /**
     * All three collaborators receive this activity as a parameter, so their results arrive
     * through the view methods below; userManager and authManager are released in onDestroy.
     */
    private val presenter by inject<MorePresenter> { parametersOf(this) }
    private val authManager by inject<AuthManager> { parametersOf(this) }
    private val userManager by inject<UserManager> { parametersOf(this) }
    private val viewBinding by viewBinding(ActivityMoreBinding::bind, R.id.root)
    private val loadingDialog by lazy {
        LoadingDialog(this).apply {
            setColor(ContextCompat.getColor(this@MoreActivity, R.color.settings_load_indicator))
        }
    }
    /**
     * Posts the delayed restart; onDestroy removes the same refreshRunnable, so a restart still
     * pending when the screen is destroyed does not run.
     */
    private val handler = Handler()
    private var refreshRunnable: Runnable = Runnable { restartApplication() }
    private val userId by stringPreference("user_id", "")
    /**
     * Long-press counter starting at 1; the optimaPasses long-click listener uses it to decide
     * when isAdDisabled flips.
     */
    private var disableCountAds by intPreference("disable_count_ads", 1)
    private var isAdDisabled by booleanPreference("is_ad_disabled", false)
    private val token by stringPreference("push_token", "")
    private val deviceId by stringPreference("device_id", "")
    /**
     * Tap counter starting at 1, shared by the version and optimaPasses taps; multiples of 10
     * unlock the developer screen.
     */
    private var developerMode by intPreference("developer_mode", 1)

    override val layoutId: Int get() = R.layout.activity_more

    // при успешном результате удаляет базы новостей и перезапускает приложение
    private val activityResultLauncher =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            if (result.resultCode == Activity.RESULT_OK) {

                // Removes only databases whose names contain "news", unlike clearCache, which
                // removes every database and the cache directory.
                deleteDatabasesContaining(this, "news")

                // The restart is delayed by 300 ms instead of running inside the result callback.
                handler.postDelayed(refreshRunnable, 300L)
            }
        }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        viewBinding.apply {
            toolbar.setNavigationOnClickListener {
                onBackPressed()
            }

            itemNotifications.setOnClickListener {
                startActivity(navigator.notificationsIntent())
            }

            itemProfile.setOnClickListener {
                startActivity(navigator.profileIntent())
            }

            reset.setOnClickListener {
                showClearCacheDialog()
            }

            // ссылка на privates policy
            privacy.setOnClickListener {
                loadingDialog.openUrl("https://app.example/en/privacy/")

                trackEvent(AnalyticsEvent.TO_PRIVACY_POLICY.params())
                Analytics.trackScreen(AnalyticsScreen.LEGAL_PRIVACY.params())
            }

            // при счётчике, кратном 10, открывает экран режима разработчика, иначе обычный экран
            optimaPasses.setOnClickListener{
                // With the default value 1, nine taps on version bring the counter to 10. This tap
                // then opens the developer screen and raises the counter to 11, so the next unlock
                // needs nine more version taps to reach 20. With any other value the passes screen
                // opens instead.
                if (developerMode % 10 == 0) {
                    developerMode++

                    activityResultLauncher.launch(navigator.developerModeIntent())
                }
                else startActivity(navigator.optimaPassesIntent())
            }

            // выбор языка показывается, только если языков больше одного
            containerLang.isVisible = getLanguages().size > 1

            // переходим на другой активити
            containerLang.setOnClickListener {
                // Launched for a result so that RESULT_OK from the language screen triggers the
                // news database wipe and the restart.
                activityResultLauncher.launch(navigator.languageIntent())
            }

            // название текущего языка
            txtLanguageValue.text = languageTitle(this@MoreActivity, currentLanguage())

            // отправка письма в поддержку
            support.setOnClickListener {
                trackEvent(AnalyticsEvent.SUPPORT.params())

                // ACTION_SENDTO with a bare mailto: URI limits the chooser to e-mail apps;
                // recipients, subject and the diagnostic body travel as extras.
                Intent(Intent.ACTION_SENDTO).apply {
                    putExtra(Intent.EXTRA_EMAIL, getSupportEmails())
                    putExtra(Intent.EXTRA_SUBJECT, getSupportSubject())
                    putExtra(Intent.EXTRA_TEXT, getSupportBody())
                    data = Uri.parse("mailto:")
                }.also {
                    startActivity(Intent.createChooser(it, getString(R.string.info_select_email)))
                }
            }

            // каждое четвёртое долгое нажатие переключает отключение рекламы
            optimaPasses.setOnLongClickListener {
                // The counter grows before the check, so from the default 1 the third long press
                // reaches 4 and flips isAdDisabled. After that, every fourth press (8, 12, ...)
                // flips it again. Returning true consumes the long press, so the plain click
                // listener on the same view does not also fire.
                disableCountAds++

                if (disableCountAds % 4 == 0) {
                    isAdDisabled = !isAdDisabled

                    val textRes = if (isAdDisabled) "\uD83D\uDE01" else "\uD83D\uDE21"

                    Toast.makeText(this@MoreActivity, textRes, Toast.LENGTH_SHORT).show()
                }

                true
            }

            // каждое десятое нажатие включает режим разработчика
            version.setOnClickListener {
                // Reaching a multiple of 10 only shows a toast and sends an analytics event here;
                // the unlock itself happens in the optimaPasses tap.
                developerMode++

                if (developerMode % 10 == 0) {
                    Toast.makeText(this@MoreActivity, "\uD83D\uDE01", Toast.LENGTH_SHORT).show()
                    trackEvent(AnalyticsEvent.DEVELOPER_MODE_ACTION.params())
                }
            }
        }

        presenter.start()
    }

    override fun onDestroy() {
        userManager.release()
        authManager.release()

        handler.removeCallbacks(refreshRunnable)

        super.onDestroy()
    }

    override fun onResume() {
        super.onResume()

        // Runs on every return to the screen, so the ads config and the user's info are refreshed
        // after coming back from notifications, profile or other screens.
        applyAdsConfig(AdsConfig.current())

        userManager.loadUser()
    }

    override fun showNetworkError() {
        Toast.makeText(this, getString(R.string.error_network), Toast.LENGTH_SHORT).show()
    }

    // прячет кнопку выхода и разделитель над ней
    override fun hideLogoutViews() {
        viewBinding.apply {
            txtLogout.isGone = true
            dividerTop.isGone = true
        }
    }

    // без пользователя прячет редактирование профиля, иначе загружает аватар
    override fun showUserInfo(model: UserAuthorizedModel?) {
        viewBinding.apply {
            if (model != null) {
                imgAvatarSettings.loadUserAvatar(model.avatarUrl, R.drawable.ic_settings)
            } else {
                itemUserEdit.isVisible = false
                dividerBottomAvatar.isVisible = false
            }
        }
    }

    override fun trackEvent(event: Map<String, Any>) {
        // Every event is sent together with the SETTINGS screen params from getAnalyticsParams.
        Analytics.trackEvent(event, getAnalyticsParams())
    }

    override fun getAnalyticsParams(): Map<String, Any> = AnalyticsScreen.SETTINGS.params()

    /**
     * Koin modules for the logout, auth-state error and my-info events, supplied through the
     * BaseActivity override.
     */
    override fun getModules(): List<Module> =
        listOf(
            logoutEventModule(),
            authStateErrorEventModule(),
            loadMyInfoEventModule(),
            loadMyInfoStateEventModule(),
            loadMyInfoLocalEventModule()
        )

    override fun onLogOut() {
        trackEvent(AnalyticsEvent.SIGN_OUT.params())

        // выход из Google, затем из Facebook в фоне
        GlobalScope.launch(Dispatchers.Main) {
            // The two sign-outs run one after another on the IO dispatcher, Google first. Both
            // helpers return true on every path, so the screen closes once both have finished.
            val isLogOutFromGoogle = withContext(Dispatchers.IO) { shouldLogOutFromGoogle() }
            val isLogOutFromFacebook = withContext(Dispatchers.IO) { logOutFacebook() }

            if (isLogOutFromFacebook && isLogOutFromGoogle) onBackPressed()
        }
    }

    override fun setUpLogoutListener() {
        viewBinding.txtLogout.setOnClickListener {
            // Only starts the logout in authManager; the Google and Facebook sign-outs are done in
            // onLogOut.
            authManager.logOut()
        }
    }

    private fun clearCache() {
        // Deletes the whole cache directory and then every database the context lists; the accept
        // button of the reset dialog is the only caller.
        cacheDir.deleteRecursively()

        deleteAllDatabases(this)
    }

    private fun showClearCacheDialog() {
        // Each outcome is tracked as its own CLEAR_CACHE action: show, accept and cancel.
        trackEvent(AnalyticsEvent.CLEAR_CACHE.withAction("show"))

        AlertDialog.Builder(this).apply {
            setMessage(getString(R.string.settings_reset_alert))
            setPositiveButton(getString(R.string.settings_reset_ok)) { dialog, _ ->
                clearCache()

                trackEvent(AnalyticsEvent.CLEAR_CACHE.withAction("accept"))

                dialog.dismiss()
            }
            setNegativeButton(getString(R.string.settings_reset_no)) { dialog, _ ->
                trackEvent(AnalyticsEvent.CLEAR_CACHE.withAction("cancel"))

                dialog.dismiss()
            }
        }.show()
    }

    private fun relaunchTask(activity: Activity, temporaryIntent: Intent) {
        val intent = temporaryIntent

        // CLEAR_TASK together with NEW_TASK wipes the existing task, so the launch intent starts
        // on a fresh back stack.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK
                or Intent.FLAG_ACTIVITY_RESET_TASK_IF_NEEDED
                or Intent.FLAG_ACTIVITY_CLEAR_TASK)

        // When the intent names a component, it also gets the MAIN action and LAUNCHER category,
        // the same as a start from the launcher.
        intent.component?.let {
            intent.action = Intent.ACTION_MAIN
            intent.addCategory(Intent.CATEGORY_LAUNCHER)
        }

        // перезагрузку
        activity.finish()
        // The start request goes to the system before killApp ends this process, so the relaunch
        // is not lost with it.
        activity.startActivity(intent)
        killApp()
    }

    private fun appendOsVersion(builder: StringBuilder) = builder.apply {
        append(getString(R.string.support_os_version, Build.VERSION.RELEASE))
    }

    private fun appendAppId(builder: StringBuilder) = builder.apply {
        append(getString(R.string.support_app_id, getString(R.string.app_id)))
    }

    private fun appendDeviceId(builder: StringBuilder) = builder.apply {
        append(getString(R.string.support_device_id, deviceId))
    }

    private fun appendDeviceModel(builder: StringBuilder) = builder.apply {
        append(getString(R.string.support_device_model, Build.MANUFACTURER, Build.MODEL))
    }

    // разделительные двойные переходы на новую строку
    private fun appendNewLines(builder: StringBuilder) = builder.apply {
        append("\n")
        append("\n")
    }

    private fun appendSupportToken(builder: StringBuilder) = builder.apply {
        append(getString(R.string.more_support_token, token))
    }

    private fun appendUserId(builder: StringBuilder) = builder.apply {
        // The user id line is left out when the stored id is empty.
        if (userId.isNotEmpty()) append(getString(R.string.support_user_id, userId))
    }

    private fun appendAppVersionName(builder: StringBuilder) = builder.apply {
        append(getString(R.string.support_app_version, "3.2.20"))
    }

    private fun deleteAllDatabases(context: Context) {
        context.databaseList().forEach {
            context.deleteDatabase(it)
        }
    }

    /**
     * Matches by substring anywhere in the name, so any database whose name merely contains the
     * pattern is deleted too.
     */
    private fun deleteDatabasesContaining(context: Context, pattern: String) {
        val matchingDatabases =
            context.databaseList().filter { databaseName ->
                databaseName.contains(pattern)
            }

        matchingDatabases.forEach {
            context.deleteDatabase(it)
        }
    }

    private fun logOutFacebook(): Boolean {
        val accessToken = AccessToken.getCurrentAccessToken()
        // An expired token counts as logged out, so LoginManager.logOut is called only for a live
        // token.
        val isLoggedInFacebook = accessToken != null && !accessToken.isExpired

        if (isLoggedInFacebook) LoginManager.getInstance().logOut()

        return true
    }

    private fun shouldLogOutFromGoogle(): Boolean {
        // signOut is requested only when a last signed-in account exists; its result is not
        // awaited, and the method returns true either way.
        if (GoogleSignIn.getLastSignedInAccount(this) != null) {
            googleSignInClient.signOut()
        }

        return true
    }

    // завершает процесс приложения
    private fun killApp() {
        Process.killProcess(Process.myPid())
        System.exit(10)
    }

    // перезапускает приложение
    private fun restartApplication() {
        // getLaunchIntentForPackage can return null, in which case nothing is relaunched.
        val intent = packageManager.getLaunchIntentForPackage(packageName)

        intent?.let { relaunchTask(this, it) }
    }

    /**
     * The list comes from splitting a comma-separated string. "de" has no comma, so the list has
     * one entry and onCreate keeps the language row hidden.
     */
    private fun getLanguages() = "de".split(",")

    private fun getSupportEmails() = arrayOf("support@app.example")

    private fun getSupportSubject() = getString(R.string.more_support_subject, getString(R.string.app_name))

    /**
     * Nested calls run innermost first, so the body reads in this order: two newlines, push token,
     * device id, user id if present, app id, app version, device model, OS version. Each part's
     * wording and any separators come from the string resources.
     */
    private fun getSupportBody(): String {
        val bodyBuilder = appendOsVersion(
            appendDeviceModel(
                appendAppVersionName(
                    appendAppId(
                        appendUserId(
                            appendDeviceId(
                                appendSupportToken(
                                    appendNewLines(
                                        StringBuilder()
                                    )
                                )
                            )
                        )
                    )
                )
            )
        )

        return bodyBuilder.toString()
    }
}
