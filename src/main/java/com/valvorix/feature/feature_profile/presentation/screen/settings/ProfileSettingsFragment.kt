/*
 * Shows the profile settings screen and turns its clicks into calls on ProfileSettingsViewModel,
 * then redraws the screen from each state the view model publishes and acts on its one-off side
 * effects. The Dagger component is set up and injected in onAttach and released in onDestroy, so
 * every injected field is usable only between those two calls. Notification toggles go through a
 * runtime permission check that may defer the action to the permission launcher's callback through
 * pendingPermissionAction. At most one tracked dialog is kept in currentDialog, and it is
 * dismissed whenever a new one replaces it or the view is destroyed.
 */
package com.valvorix.feature.feature_profile.presentation.screen.settings

import android.Manifest
import android.app.AlertDialog
import android.app.Dialog
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.content.res.Configuration
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.provider.Settings
import android.view.LayoutInflater
import android.view.View
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModelProvider
import by.kirich1409.viewbindingdelegate.viewBinding
import com.google.android.material.snackbar.Snackbar
import com.valvorix.common.common_models.domain.settings.EmailContent
import com.valvorix.common.common_models.domain.settings.LanguageValue
import com.valvorix.common.common_models.domain.subscriptions.SubscriptionSettingsVariantType
import com.valvorix.common.common_resources.ColorResources
import com.valvorix.common.common_strings.CommonStringIds
import com.valvorix.common.common_ui.databinding.CommonDialogBinding
import com.valvorix.common.common_ui.presentation.extensions.createNotificationsDialog
import com.valvorix.common.common_ui.presentation.extensions.getAppName
import com.valvorix.common.common_ui.presentation.extensions.setBackgroundColorRes
import com.valvorix.common.common_ui.presentation.extensions.setVisibilityState
import com.valvorix.common.common_ui.presentation.extensions.domain.createCheckboxDialog
import com.valvorix.common.common_ui.presentation.extensions.domain.createTwoButtonDialog
import com.valvorix.common.common_ui.presentation.listeners.BackPressListener
import com.valvorix.common.common_utils.app_mode.AppColorSchemeSwitcher
import com.valvorix.common.common_utils.common_app.app_type_holder.AppTypeHolder
import com.valvorix.common.common_utils.dagger.ComponentDependenciesProvider
import com.valvorix.common.common_utils.detectiton.dark_mode.DarkModeDetector
import com.valvorix.common.common_utils.intent.EmailLauncher
import com.valvorix.common.common_utils.intent.StoreLauncher
import com.valvorix.common.common_utils.intent.share.ShareLauncher
import com.valvorix.feature.feature_profile.FeatureProfileResources
import com.valvorix.feature.feature_profile.databinding.FragmentProfileSettingsBinding
import com.valvorix.feature.feature_profile.di.ProfileComponent
import com.valvorix.feature.feature_profile.di.ProfileDependencies
import com.valvorix.feature.feature_profile.presentation.screen.settings.ui_control.HiddenSettingRequestUIController
import com.valvorix.feature.feature_profile.presentation.screen.settings.ui_control.SubscriptionTextFormatter
import com.valvorix.feature.feature_profile.presentation.screen.settings.view_model.ProfileSettingsViewModel
import dagger.Lazy
import javax.inject.Inject
import org.orbitmvi.orbit.viewmodel.observe

/**
 * Also handles back presses through BackPressListener, so the host screen sends back presses here
 * instead of handling them itself.
 */
class ProfileSettingsFragment :
    Fragment(FeatureProfileResources.fragment_profile_settings),
    BackPressListener {
    /**
     * Wrapped in dagger Lazy so the factory is only built when the viewModels delegate first reads
     * it, which happens after injection in onAttach.
     */
    @Inject
    lateinit var viewModelFactory: Lazy<ViewModelProvider.Factory>

    /**
     * Attaches the hidden-settings gesture to the "other" header and reports it to the view model.
     */
    @Inject
    lateinit var hiddenSettingRequestUIController: HiddenSettingRequestUIController

    /**
     * Decides whether the dark mode row is shown at all; see setupDarkModeVisibility.
     */
    @Inject
    lateinit var forcedIncompatibleDarkModeDetector: DarkModeDetector

    @Inject
    lateinit var appTypeHolder: AppTypeHolder

    /**
     * The viewModels delegate is lazy, so the first access must come after onAttach has injected
     * viewModelFactory, or the lateinit field throws.
     */
    private val viewModel: ProfileSettingsViewModel by viewModels { viewModelFactory.get() }
    /**
     * Bound to the fragment's view, so it may only be read between onViewCreated and
     * onDestroyView.
     */
    private val binding by viewBinding(FragmentProfileSettingsBinding::bind)

    /**
     * Registered in onViewCreated and unregistered in onDestroyView, so it is null whenever there
     * is no view.
     */
    private var notificationPermissionLauncher: ActivityResultLauncher<String>? = null
    /**
     * Set by each notification row just before the permission check, so the launcher callback
     * knows which toggle to run once the permission is granted.
     */
    private var pendingPermissionAction: (() -> Unit)? = null
    /**
     * Holds the one dialog this fragment tracks, so a new one can dismiss the old one and
     * onDestroyView can dismiss whatever is open.
     */
    private var currentDialog: Dialog? = null

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?,
    ) {
        super.onViewCreated(view, savedInstanceState)
        view.setBackgroundColorRes(ColorResources.main_background)
        // Runs before listeners and observation so the row's visibility is settled before the
        // first state is rendered.
        setupDarkModeVisibility()
        registerPermissionLauncher()
        setListeners()
        initHiddenSettingsListener()
        // Starts collecting state and side effects tied to the view lifecycle, so collection stops
        // when the view is destroyed.
        viewModel.observe(
            lifecycleOwner = viewLifecycleOwner,
            state = ::render,
            sideEffect = ::sideEffect,
        )
    }

    /**
     * Finds the dependencies through the application, which must implement
     * ComponentDependenciesProvider and hold a provider keyed by ProfileDependencies. If the
     * activity is missing this throws NullPointerException, and if the provider or its value is
     * missing it throws IllegalStateException, so a screen without its dependencies fails at once.
     */
    override fun onAttach(context: Context) {
        super.onAttach(context)
        val activity =
            activity
                ?: throw NullPointerException(
                    "Can not find live activity component dependencies for ${ProfileDependencies::class.java} $this",
                )
        val dependenciesProvider =
            (activity.applicationContext as? ComponentDependenciesProvider)
                ?.dependencies
                ?.get(ProfileDependencies::class.java)
        val dependencies = dependenciesProvider?.get()
        if (dependencies != null) {
            // The map is keyed by class, so the cast to ProfileDependencies matches the key it was
            // looked up with.
            ProfileComponent.init(dependencies as ProfileDependencies)
            ProfileComponent.getComponent().inject(this)
            return
        }
        throw IllegalStateException(
            "Can not find component dependencies for ${ProfileDependencies::class.java} $activity",
        )
    }

    /**
     * Reports the screen as shown on every resume, not only the first, so coming back from another
     * screen counts again.
     */
    override fun onResume() {
        super.onResume()
        viewModel.profileSettingsScreenShown()
    }

    override fun onDestroy() {
        // Pairs with ProfileComponent.init in onAttach; the scope ends with the fragment, not with
        // its view.
        ProfileComponent.releaseCurrentScope()
        super.onDestroy()
    }

    override fun onDestroyView() {
        // Dismisses any tracked dialog so none stays attached to a window whose fragment view is
        // gone.
        currentDialog?.dismiss()
        currentDialog = null
        notificationPermissionLauncher?.unregister()
        notificationPermissionLauncher = null
        super.onDestroyView()
    }

    /**
     * Always returns true, so the host never handles back itself; the view model decides what back
     * does.
     */
    override fun onBackPressed(): Boolean {
        viewModel.onBackClick()
        return true
    }

    private fun registerPermissionLauncher() {
        // The callback runs pendingPermissionAction only when the permission is granted; a refusal
        // leaves the toggle unchanged.
        notificationPermissionLauncher =
            registerForActivityResult(
                ActivityResultContracts.RequestPermission(),
            ) { granted ->
                if (granted) {
                    pendingPermissionAction?.invoke()
                } else if (!shouldShowRequestPermissionRationale(Manifest.permission.POST_NOTIFICATIONS)) {
                    showPermissionDeniedDialog()
                }
            }
    }

    /**
     * Runs onGranted at once below Android 13, where POST_NOTIFICATIONS is not a runtime
     * permission, or when it is already granted. Otherwise it launches the permission request,
     * whose result runs pendingPermissionAction, or shows the dialog that links to app settings
     * when the request is refused and the system says no rationale is needed.
     */
    private fun withNotificationPermission(onGranted: () -> Unit) {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.TIRAMISU) {
            onGranted()
            return
        }

        val isGranted =
            ContextCompat.checkSelfPermission(
                requireContext(),
                Manifest.permission.POST_NOTIFICATIONS,
            ) == PackageManager.PERMISSION_GRANTED
        if (isGranted) {
            onGranted()
            return
        }

        // Does nothing if the launcher is null, which is the case only when no view exists.
        notificationPermissionLauncher?.launch(Manifest.permission.POST_NOTIFICATIONS)
    }

    private fun setListeners() {
        with(binding) {
            backButton.setOnClickListener { viewModel.onBackClick() }
            subscriptionBannerButton.setOnClickListener { viewModel.onSubscriptionBannerClick() }
            subscriptionMenuButton.setOnClickListener { viewModel.onSubscriptionMenuClick() }
            llNewsNotifications.setOnClickListener {
                // Stored as a method reference so the same toggle can run later from the
                // permission callback.
                pendingPermissionAction = viewModel::newsNotifications
                withNotificationPermission { viewModel.newsNotifications() }
            }
            llMatchEventsNotifications.setOnClickListener {
                pendingPermissionAction = viewModel::matchEventsNotifications
                withNotificationPermission { viewModel.matchEventsNotifications() }
            }
            llSocialNotifications.setOnClickListener {
                pendingPermissionAction = viewModel::socialNotifications
                withNotificationPermission { viewModel.socialNotifications() }
            }
            // Switches to the opposite of the current night mode
            llDarkMode.setOnClickListener {
                // Masking uiMode keeps only the night bits, so other mode flags do not affect the
                // match.
                when (requireContext().resources.configuration.uiMode and Configuration.UI_MODE_NIGHT_MASK) {
                    Configuration.UI_MODE_NIGHT_YES -> {
                        // Saves the new choice and applies it right away; the cast requires the
                        // host activity to implement AppColorSchemeSwitcher, or it throws
                        // ClassCastException.
                        viewModel.setDarkMode(false)
                        (requireActivity() as AppColorSchemeSwitcher).applyColorScheme(false)
                    }

                    Configuration.UI_MODE_NIGHT_NO -> {
                        viewModel.setDarkMode(true)
                        (requireActivity() as AppColorSchemeSwitcher).applyColorScheme(true)
                    }

                    else -> {
                    }
                }
            }
            rateApp.setOnClickListener { viewModel.rateApp() }
            // Disables the view for a short time to prevent repeated clicks
            inviteFriends.setOnClickListener {
                // The share request goes to the view model first; the button is then locked out.
                // For example, a click at time t disables it until t + 500 ms.
                viewModel.onShareClick()
                val view = it
                view.isEnabled = false
                var detachListener: DetachListener? = null
                val enableView = Runnable {
                    view.isEnabled = true
                    detachListener?.let { listener -> view.removeOnAttachStateChangeListener(listener) }
                }
                view.postDelayed(enableView, DELAY_INTERACTION_MS)
                // If the view is already off the window the pending re-enable is dropped;
                // otherwise a DetachListener drops it if the view detaches before the delay ends.
                if (!view.isAttachedToWindow) {
                    view.removeCallbacks(enableView)
                } else {
                    val listener = DetachListener(view, onDetached = enableView)
                    detachListener = listener
                    view.addOnAttachStateChangeListener(listener)
                }
            }
            logout.setOnClickListener { viewModel.onLogoutClick() }
            info.setOnClickListener { showInfoDialog() }
            llLanguage.setOnClickListener { viewModel.showSelectLanguage() }
            deleteAccount.setOnClickListener {
                // Uses the same 500 ms lockout as the invite button, so a fast double tap cannot
                // stack two delete dialogs.
                showDeleteAccountDialog()
                val view = it
                view.isEnabled = false
                var detachListener: DetachListener? = null
                val enableView = Runnable {
                    view.isEnabled = true
                    detachListener?.let { listener -> view.removeOnAttachStateChangeListener(listener) }
                }
                view.postDelayed(enableView, DELAY_INTERACTION_MS)
                if (!view.isAttachedToWindow) {
                    view.removeCallbacks(enableView)
                } else {
                    val listener = DetachListener(view, onDetached = enableView)
                    detachListener = listener
                    view.addOnAttachStateChangeListener(listener)
                }
            }
            writeToSupport.setOnClickListener {
                // Same lockout as above, so the support request is sent at most once per 500 ms.
                viewModel.onWriteToSupportClick()
                val view = it
                view.isEnabled = false
                var detachListener: DetachListener? = null
                val enableView = Runnable {
                    view.isEnabled = true
                    detachListener?.let { listener -> view.removeOnAttachStateChangeListener(listener) }
                }
                view.postDelayed(enableView, DELAY_INTERACTION_MS)
                if (!view.isAttachedToWindow) {
                    view.removeCallbacks(enableView)
                } else {
                    val listener = DetachListener(view, onDetached = enableView)
                    detachListener = listener
                    view.addOnAttachStateChangeListener(listener)
                }
            }
        }
        viewModel.observe(
            lifecycleOwner = viewLifecycleOwner,
            state = ::render,
            sideEffect = ::sideEffect,
        )
    }

    /**
     * Each state redraws subscription, account deletion, language and the four switches in full,
     * so the screen always matches the latest state.
     */
    private fun render(settingsScreenState: ProfileSettingsState) {
        renderSubscription(settingsScreenState)
        renderDeleteAccount(settingsScreenState)
        renderLanguage(settingsScreenState.language)
        bindSettings(settingsScreenState)
    }

    private fun sideEffect(sideEffect: ProfileSettingsSideEffect) {
        // Exhaustive over the sealed side effects, so adding a new one fails to compile until it
        // is handled here.
        when (sideEffect) {
            ProfileSettingsSideEffect.ShowErrorSnackbar -> showErrorSnackbar()
            ProfileSettingsSideEffect.ShowGenericErrorSnackbar -> showGenericErrorSnackbar()
            is ProfileSettingsSideEffect.ShowLoading -> showLoadingDialog()
            is ProfileSettingsSideEffect.ShowSocialNotificationDescription -> showSocialNotificationDescription()
            is ProfileSettingsSideEffect.OpenStoreListing -> openStoreListing()
            is ProfileSettingsSideEffect.OpenSettingsLink -> openSettingsLink(sideEffect.model)
            is ProfileSettingsSideEffect.ShareLink -> shareLink(sideEffect.link)
        }
    }

    private fun openStoreListing() {
        StoreLauncher.openStoreListing(requireActivity())
    }

    private fun initHiddenSettingsListener() {
        // Passes viewLifecycleOwner so the gesture listener is tied to the view and not to the
        // fragment.
        hiddenSettingRequestUIController.bindHiddenSettingsListener(
            view = binding.tvSettingsHeaderOther,
            lifecycleOwner = viewLifecycleOwner,
            callback = viewModel::hiddenSettingsRequested,
        )
    }

    private fun showSocialNotificationDescription() {
        currentDialog?.dismiss()
        // The checkbox answer goes straight to the view model, which records whether the
        // description should keep being shown.
        currentDialog =
            requireContext().createCheckboxDialog(
                title = getString(CommonStringIds.feature_profile_description_notifications_title),
                text = getString(CommonStringIds.feature_profile_description_notifications_text),
                repeatNextTimes = { viewModel.setShowSocialNotificationsDescription(it) },
            )
        currentDialog?.show()
    }

    private fun showPermissionDeniedDialog() {
        // The title is formatted with the app's name; the positive button opens the system app
        // details screen where the user can grant the permission manually.
        requireContext().createTwoButtonDialog(
            title =
                String.format(
                    getString(CommonStringIds.permission_notifications_denied_title),
                    requireContext().getAppName(),
                ),
            text = getString(CommonStringIds.permission_notifications_denied_message),
            positiveAnswerText = getString(CommonStringIds.permission_notifications_settings_button),
            negativeAnswerText = getString(CommonStringIds.permission_notifications_cancel_button),
            positiveAnswerListener = { openAppSettings() },
        ).show()
    }

    private fun openAppSettings() {
        // The "package" URI with the app's package name makes the settings action open this app's
        // own details page.
        startActivity(
            Intent()
                .setData(Uri.fromParts("package", requireActivity().packageName, null))
                .setAction(Settings.ACTION_APPLICATION_DETAILS_SETTINGS),
        )
    }

    private fun showLoadingDialog() {
        currentDialog?.dismiss()
        currentDialog = requireContext().createNotificationsDialog()
        currentDialog?.show()
    }

    private fun setupDarkModeVisibility() {
        val darkModeDetector =
            forcedIncompatibleDarkModeDetector
        binding.llDarkMode.setVisibilityState(!darkModeDetector.isIncompatible())
        // Reads the row's visibility after it is set, so the separator is shown exactly when the
        // row is.
        binding.bottomLlDarkModeSeparator.setVisibilityState(binding.llDarkMode.visibility == View.VISIBLE)
    }

    private fun shareLink(link: String) {
        // Hands the link to the system share flow as plain text.
        ShareLauncher.shareText(requireContext(), link)
    }

    private fun showDeleteAccountDialog() {
        val dialog =
            requireContext().createTwoButtonDialog(
                title = getString(CommonStringIds.delete_account_title),
                text = getString(CommonStringIds.delete_account_message),
                positiveAnswerText = getString(CommonStringIds.news_delete),
                negativeAnswerText = getString(CommonStringIds.common_cancel),
                positiveAnswerListener = { viewModel.deleteAccount() },
            )
        dialog.show()
    }

    private fun showErrorSnackbar() {
        // Anchored to the fragment's root, so it shows inside this screen.
        val snackbar = Snackbar.make(binding.root, CommonStringIds.save_error, Snackbar.LENGTH_LONG)
        snackbar.show()
    }

    private fun showGenericErrorSnackbar() {
        val snackbar =
            Snackbar.make(
                requireActivity().window.decorView,
                CommonStringIds.unknown_error,
                Snackbar.LENGTH_LONG,
            )
        snackbar.show()
    }

    private fun renderDeleteAccount(settingsScreenState: ProfileSettingsState) {
        // The row and its separator share one flag, so they always appear or hide together.
        binding.deleteAccount.isVisible = settingsScreenState.showDeleteAccount
        binding.accountDeleteBottomSeparator.isVisible = settingsScreenState.showDeleteAccount
    }

    private fun bindSettings(settings: ProfileSettingsState) {
        with(binding) {
            // Switches only mirror the saved values; changes go through the row click handlers and
            // come back here through the next state.
            switchNewsNotifications.isChecked = settings.notificationSettingsModel.newsEnabled
            switchMatchEventsNotifications.isChecked = settings.notificationSettingsModel.matchEventsEnabled
            switchSocialNotifications.isChecked = settings.notificationSettingsModel.socialEnabled
            switchDarkMode.isChecked = settings.isDarkMode
        }
    }

    private fun renderSubscription(settingsScreenState: ProfileSettingsState) {
        // The formatter only runs on non-empty text; an empty value leaves the banner text blank.
        val subscriptionText =
            if (settingsScreenState.subscriptionText.isNotEmpty()) {
                SubscriptionTextFormatter.format(
                    requireContext(),
                    settingsScreenState.subscriptionText,
                )
            } else {
                ""
            }
        // Example: showSubscription true shows the settings row and hides both banner and menu;
        // false with variant BANNER shows only the banner, and false with MENU shows only the
        // menu.
        binding.tvSubscriptionSettings.setVisibilityState(settingsScreenState.showSubscription)
        binding.vSubscriptionSettings.setVisibilityState(settingsScreenState.showSubscription)
        // Set on every render, so each state replaces the previous listener rather than adding
        // another.
        binding.tvSubscriptionSettings.setOnClickListener {
            onSubscriptionBannerClicked(it)
        }

        binding.subscriptionBanner.setVisibilityState(
            !settingsScreenState.showSubscription &&
                settingsScreenState.subscriptionSettingsVariant == SubscriptionSettingsVariantType.BANNER,
        )
        binding.subscriptionMenu.setVisibilityState(
            !settingsScreenState.showSubscription &&
                settingsScreenState.subscriptionSettingsVariant == SubscriptionSettingsVariantType.MENU,
        )

        // Menu and banner show the same label, whichever of them is visible.
        binding.subscriptionMenuTitle.text = settingsScreenState.subscriptionLabel
        binding.subscriptionBannerTitle.text = settingsScreenState.subscriptionLabel
        binding.subscriptionBannerText.text = subscriptionText
    }

    private fun onSubscriptionBannerClicked(view: View) {
        // Opens the store's subscriptions page; the clicked view is not used.
        StoreLauncher.openSubscriptions(requireContext())
    }

    private fun openSettingsLink(model: EmailContent) {
        EmailLauncher.sendEmail(requireContext(), model)
    }

    private fun showInfoDialog() {
        // Inflated with a fresh inflater because the dialog has its own window and is not part of
        // the fragment layout.
        val binding = CommonDialogBinding.inflate(LayoutInflater.from(requireContext()))
        AlertDialog
            .Builder(requireContext())
            .setView(binding.root)
            .create()
            .show()
    }

    /**
     * A null language hides the row, its line and its header, and returns before any text is set;
     * any other value shows all three.
     */
    private fun renderLanguage(appLanguage: LanguageValue?) {
        val isLanguageVisible = appLanguage != null
        binding.llLanguage.isVisible = isLanguageVisible
        binding.llLanguageLine.isVisible = isLanguageVisible
        binding.tvSettingsHeaderLanguage.isVisible = isLanguageVisible
        if (appLanguage == null) return
        binding.tvLanguageCode.text = appLanguage.countryCode
        binding.tvLanguageName.text =
            when (appLanguage) {
                LanguageValue.BE -> getString(CommonStringIds.LANGUAGE_NAME_BE)
                LanguageValue.RU -> getString(CommonStringIds.LANGUAGE_NAME_RU)
                LanguageValue.UK -> getString(CommonStringIds.LANGUAGE_NAME_UK)
                LanguageValue.EN -> getString(CommonStringIds.LANGUAGE_NAME_EN)
                LanguageValue.DE -> getString(CommonStringIds.LANGUAGE_NAME_DE)
                LanguageValue.ES -> getString(CommonStringIds.LANGUAGE_NAME_ES)
                LanguageValue.FR -> getString(CommonStringIds.LANGUAGE_NAME_FR)
                LanguageValue.IT -> getString(CommonStringIds.LANGUAGE_NAME_IT)
                LanguageValue.AR -> getString(CommonStringIds.LANGUAGE_NAME_AR)
            }
    }

    /**
     * Removes the pending re-enable runnable and then itself when the view leaves the window, so
     * neither outlives the attachment that added them.
     */
    private class DetachListener(
        private val view: View,
        private val onDetached: Runnable,
    ) : View.OnAttachStateChangeListener {
        override fun onViewDetachedFromWindow(v: View) {
            view.removeOnAttachStateChangeListener(this)
            view.removeCallbacks(onDetached)
        }

        /**
         * Attaching again needs no work; only detaching matters.
         */
        override fun onViewAttachedToWindow(v: View) = Unit
    }

    companion object {
        /**
         * Lockout for the throttled buttons: a click disables the button for 500 ms.
         */
        private const val DELAY_INTERACTION_MS = 500L

        /**
         * Builds the fragment with no arguments; everything it needs is injected in onAttach.
         */
        fun newInstance() = ProfileSettingsFragment()
    }
}
