/*
 * Hosts the profile screen. On attach it injects its dependencies through a shared component
 * holder, then builds a navigator over its child fragment manager and forwards clicks and
 * lifecycle events to an Orbit view model. State emissions toggle the visibility of the header
 * icons through render. Side effects either swap the notification icon or show a complaint
 * snackbar. The navigator is reattached on every resume, right after the view model hears of the
 * resume, and the component holder is cleared on destroy, so each new instance injects again in
 * onAttach.
 */
package com.valvorix.feature.feature_profile.presentation.screen.profile.container

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.appcompat.widget.PopupMenu
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModelProvider
import by.kirich1409.viewbindingdelegate.viewBinding
import com.github.terrakok.cicerone.Navigator
import com.google.android.material.snackbar.Snackbar
import com.valvorix.common.common_models.domain.ComplaintStatus
import com.valvorix.common.common_resources.CommonDrawables
import com.valvorix.common.common_strings.CommonStringIds
import com.valvorix.common.common_ui.presentation.extensions.setImageRes
import com.valvorix.common.common_ui.presentation.extensions.setVisibilityState
import com.valvorix.common.common_ui.presentation.extensions.showCommentMenu
import com.valvorix.common.common_ui.presentation.extensions.showReportMenu
import com.valvorix.common.common_ui.presentation.listeners.BackPressListener
import com.valvorix.common.common_utils.dagger.ComponentDependenciesProvider
import com.valvorix.core.core_auth.presentation.screen.email_verification.ProfileEmailVerificationFragment
import com.valvorix.core.core_auth.presentation.screen.reset_password.ProfileResetPasswordFragment
import com.valvorix.core.core_auth.presentation.screen.sign_in.ProfileSignInFragment
import com.valvorix.core.core_auth.presentation.screen.sign_up.ProfileSignUpFragment
import com.valvorix.feature.feature_profile.FeatureProfileResources
import com.valvorix.feature.feature_profile.ProfileIds
import com.valvorix.feature.feature_profile.databinding.FragmentProfileContainerBinding
import com.valvorix.feature.feature_profile.di.ProfileComponentHolder
import com.valvorix.feature.feature_profile.di.ProfileDependencies
import com.valvorix.feature.feature_profile.presentation.screen.profile.container.state.ProfileContainerSideEffect
import com.valvorix.feature.feature_profile.presentation.screen.profile.container.state.ProfileContainerState
import com.valvorix.feature.feature_profile.presentation.screen.profile.container.view_model.ProfileContainerViewModel
import dagger.Lazy
import javax.inject.Inject
import org.orbitmvi.orbit.viewmodel.observe

class ProfileContainerFragment : Fragment(FeatureProfileResources.fragmentProfileContainer), BackPressListener {

    /**
     * Wrapped in Lazy so the factory is only fetched when the viewModels delegate first needs it,
     * which is after onAttach has run injection.
     */
    @Inject
    lateinit var viewModelFactory: Lazy<ViewModelProvider.Factory>

    private val viewBinding: FragmentProfileContainerBinding by viewBinding(FragmentProfileContainerBinding::bind)
    /**
     * Holds the popup last returned by the comment or report menu helpers; it is cleared in
     * onDestroyView so it does not outlive the view.
     */
    private var reportPopup: PopupMenu? = null

    private val viewModel: ProfileContainerViewModel by viewModels { provideViewModelFactory() }
    /**
     * Built on first access in onResume and then reused, so the same navigator instance is
     * attached on each resume.
     */
    private val router by lazy { createNavigator() }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Dependencies come from the application context, which must implement
        // ComponentDependenciesProvider; a missing activity or a missing entry throws here instead
        // of leaving viewModelFactory uninitialised.
        val hostActivity = activity
            ?: throw NullPointerException("Can not find live activity component dependencies for ${ProfileDependencies::class.java} $this")
        val deps = (hostActivity.applicationContext as? ComponentDependenciesProvider)
            ?.dependencies
            ?.get(ProfileDependencies::class.java)
            ?.get() as ProfileDependencies?
            ?: throw IllegalStateException("Can not find component dependencies for ${ProfileDependencies::class.java} $hostActivity")
        // Dependencies must be registered before getComponent builds the component that injects
        // this fragment.
        ProfileComponentHolder.addDependencies(deps)
        ProfileComponentHolder.getComponent().inject(this)
    }

    /**
     * Child screens are placed in ProfileIds.containerId through the child fragment manager, so
     * profile navigation stays nested inside this container.
     */
    private fun createNavigator(): Navigator = ProfileNavigator(
        requireActivity(),
        childFragmentManager,
        ProfileIds.containerId,
    )

    override fun onDestroy() {
        // Releases the shared component; a later instance rebuilds it in onAttach.
        ProfileComponentHolder.clear()
        super.onDestroy()
    }

    override fun onDestroyView() {
        reportPopup = null
        super.onDestroyView()
    }

    override fun onPause() {
        viewModel.onScreenPaused()
        super.onPause()
    }

    override fun onResume() {
        super.onResume()
        viewModel.onScreenResumed()
        // Attached after onScreenResumed on every resume, so navigation commands from the view
        // model go through this fragment's child manager.
        viewModel.attachRouter(router)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Reads childFragmentManager, which already holds any child fragments restored from saved
        // state by this point.
        checkEmailVerification()
        updateBackButton()
        setupClickListeners()
        viewModel.observe(viewLifecycleOwner, state = ::render, sideEffect = ::sideEffect)
        // True after recreation restored child screens, false on a fresh start with no children
        // yet.
        viewModel.setHasChildFragments(childFragmentManager.fragments.isNotEmpty())
    }

    private fun setupClickListeners() {
        with(viewBinding) {
            // Disables the button for 500 ms to absorb repeated taps. If the view detaches before
            // the re-enable runnable fires, PremiumAttachListener removes it. If the view is
            // already off the window, the runnable is removed at once.
            header.premiumBtn.setOnClickListener {
                viewModel.onPremiumClick()
                it.isEnabled = false
                val enableView = Runnable {
                    it.isEnabled = true
                }
                it.postDelayed(enableView, 500) // Block clicking during 0.5 seconds
                if (it.isAttachedToWindow) {
                    it.addOnAttachStateChangeListener(
                        PremiumAttachListener(it, it, enableView)
                    )
                } else {
                    it.removeCallbacks(enableView)
                }
            }
            back.setOnClickListener { viewModel.onBackClick() }
            ivNotification.setOnClickListener { viewModel.onNotificationClick() }
            ivSettings.setOnClickListener { viewModel.onSettingsClick() }
            ivLogout.setOnClickListener { viewModel.onLogoutClick() }
            // The comment menu leads on to the report menu, and reportPopup is overwritten with
            // whichever popup opened last.
            ivReport.setOnClickListener {
                reportPopup = showCommentMenu(
                    context = requireContext(),
                    view = ivReport,
                    isMine = false,
                    createdAt = 0L,
                    onReport = { showReportDialog() },
                    onDelete = {},
                    onEdit = {},
                )
            }
        }
    }

    override fun onBackPressed(): Boolean {
        // Always consumes the back press; the view model alone decides what back does.
        viewModel.onBackClick()
        return true
    }

    private fun showReportDialog() {
        // The view model is told before the report menu opens; the reason string the user picks
        // goes to submitComplaint.
        viewModel.onReportPopupOpened()
        reportPopup = requireContext().showReportMenu(viewBinding.ivReport) {
            submitComplaint(it)
        }
    }

    private fun submitComplaint(reason: String) {
        viewModel.submitComplaint(reason)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only the first added sign-in, sign-up or reset-password child receives the activity
        // result; other children do not get it from here.
        childFragmentManager.fragments
            .find {
                (
                    it is ProfileSignInFragment ||
                        it is ProfileSignUpFragment ||
                        it is ProfileResetPasswordFragment
                    ) && it.isAdded
            }
            ?.onActivityResult(requestCode, resultCode, data)
    }

    private fun checkEmailVerification() {
        // Only the topmost child is checked, so a verification screen lower in the stack is not
        // reported.
        if (childFragmentManager.fragments.lastOrNull() is ProfileEmailVerificationFragment) {
            viewModel.onEmailVerificationShown()
        }
    }

    private fun updateBackButton() {
        viewBinding.back.isVisible = isInStack
    }

    private fun render(state: ProfileContainerState) {
        with(viewBinding) {
            ivLogout.setVisibilityState(state.logoutVisible)
            ivNotification.setVisibilityState(state.notificationVisible)
            ivSettings.setVisibilityState(state.settingsVisible)
            ivReport.setVisibilityState(state.reportVisible)
            // The premium section needs both a root profile and the state flag; for example,
            // in_stack true hides it whatever premiumVisible says.
            premiumContainer.isVisible = !isInStack && state.premiumVisible
        }
    }

    private fun sideEffect(sideEffect: ProfileContainerSideEffect) {
        // Empty is grouped with ComplaintResult, so it shows the error snackbar.
        when (sideEffect) {
            is ProfileContainerSideEffect.DiscussionsUnread -> updateNotificationIcon(sideEffect.unread)
            is ProfileContainerSideEffect.ComplaintResult,
            ProfileContainerSideEffect.Empty -> showComplaintSnackbar(sideEffect)
        }
    }

    private fun showComplaintSnackbar(sideEffect: ProfileContainerSideEffect) {
        Snackbar.make(
            viewBinding.root,
            getString(
                when ((sideEffect as? ProfileContainerSideEffect.ComplaintResult)?.status) {
                    // A non-ComplaintResult side effect gives a null status, which falls to else
                    // and shows the error text, the same as any unlisted status.
                    ComplaintStatus.OPEN -> CommonStringIds.complaint_snackbar_open
                    ComplaintStatus.APPROVED -> CommonStringIds.complaint_snackbar_approved
                    ComplaintStatus.DECLINED -> CommonStringIds.complaint_snackbar_declined
                    else -> CommonStringIds.complaint_snackbar_error
                }
            ),
            Snackbar.LENGTH_SHORT
        ).show()
    }

    private fun updateNotificationIcon(unreadDiscussions: Boolean) {
        with(viewBinding) {
            ivNotification.setImageRes(
                if (unreadDiscussions) {
                    CommonDrawables.icon_notifications_unread
                } else {
                    CommonDrawables.icon_notifications_read
                }
            )
        }
    }

    private fun provideViewModelFactory(): ViewModelProvider.Factory {
        return viewModelFactory.get()
    }

    /**
     * Read from arguments on each access; newInstance defaults it to true, while a fragment
     * created without arguments reads false.
     */
    private val isInStack
        get() = arguments?.getBoolean("in_stack") ?: false

    companion object Factory {
        /**
         * Defaults give an in-stack fragment with an empty user id; both values travel in
         * arguments, so they survive recreation.
         */
        fun newInstance(userId: String = "", inStack: Boolean = true) =
            ProfileContainerFragment().apply {
                arguments = Bundle().apply {
                    putString("arg_profile_user_id", userId)
                    putBoolean("in_stack", inStack)
                }
            }
    }
}
