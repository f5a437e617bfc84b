/*
 * Screen for resetting or changing a password that passes text input and button clicks to
 * ProfileResetPasswordViewModel. It draws each emitted state (reset button enabled, password error
 * styling) and reacts to side effects by showing a retry snackbar or hiding the keyboard. Dagger
 * injects the view-model factory in onAttach, and the view model is built lazily from it on first
 * use. Arguments written by newInstance control the mode: inner mode hides the back controls and
 * leaves back presses unconsumed, and onboarding flow hides the bottom navigation while the view
 * exists.
 */
package com.valvorix.core.core_auth.presentation.screen.reset_password

import android.content.Context
import android.os.Bundle
import android.text.Editable
import android.view.View
import androidx.appcompat.content.res.AppCompatResources
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModelProvider
import by.kirich1409.viewbindingdelegate.viewBinding
import com.google.android.material.snackbar.Snackbar
import com.valvorix.common.common_ui.presentation.extensions.hideKeyboard
import com.valvorix.common.common_ui.presentation.extensions.setEnabledState
import com.valvorix.common.common_ui.presentation.extensions.setVisible
import com.valvorix.common.common_ui.presentation.listeners.BackPressListener
import com.valvorix.common.common_ui.presentation.listeners.TextChangeListener
import com.valvorix.common.common_ui.presentation.ui_control.BottomNavigationController
import com.valvorix.core.core_auth.R
import com.valvorix.core.core_auth.databinding.FragmentProfileResetPasswordBinding
import com.valvorix.core.core_auth.di.AuthComponent
import com.valvorix.core.core_auth.presentation.screen.AuthScreenSideEffect
import dagger.Lazy
import javax.inject.Inject
import org.orbitmvi.orbit.viewmodel.observe
import com.valvorix.common.common_resources.R as ResR
import com.valvorix.common.common_strings.R as SR

class ProfileResetPasswordFragment : Fragment(R.layout.fragment_profile_reset_password), BackPressListener {

    /**
     * Lazy delays resolving the factory until viewModels first asks for it, which must happen
     * after injection in onAttach.
     */
    @Inject
    lateinit var factoryCreator: Lazy<ViewModelProvider.Factory>

    private val viewBinding: FragmentProfileResetPasswordBinding by viewBinding(FragmentProfileResetPasswordBinding::bind)

    /**
     * Read from the arguments on every access. requireArguments throws if the fragment was created
     * without a bundle, so instances should come from newInstance. A missing key reads as false.
     */
    private val isInnerMode: Boolean
        get() = requireArguments().getBoolean("arg_inner_mode")

    // The back press is consumed only outside the inner mode
    override fun onBackPressed(): Boolean {
        if (!isInnerMode) {
            viewModel.onBackClick()
        }
        // Returning false in inner mode lets the enclosing back handling process the press
        // instead.
        return !isInnerMode
    }

    /**
     * Computed on first read in onViewCreated and then cached. A null arguments bundle gives
     * false.
     */
    private val onboardingFlow: Boolean by lazy(LazyThreadSafetyMode.NONE) { onboardingFlow() }

    private val viewModel: ProfileResetPasswordViewModel by viewModels { provideFactory() }

    override fun onAttach(context: Context) {
        // Injection must run before anything touches viewModel, because provideFactory reads
        // factoryCreator.
        AuthComponent.getInstance().injectResetPasswordFragment(this)
        super.onAttach(context)
    }

    override fun onDestroyView() {
        // showNavigation is called on every view teardown, whether or not onboarding mode hid the
        // navigation.
        unregisterUiControl()
        super.onDestroyView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        if (onboardingFlow) {
            // The safe cast makes this a no-op when the host activity is not a
            // BottomNavigationController.
            registerUiControl()
        }
        view.setBackgroundResource(ResR.color.screen_background)

        setupInputListeners()
        setupBackButton()

        // Collection is tied to viewLifecycleOwner, so render and sideEffect touch viewBinding
        // only while the view exists.
        viewModel.observe(
            viewLifecycleOwner,
            state = ::render,
            sideEffect = ::sideEffect,
        )
    }

    private fun registerUiControl() {
        (activity as? BottomNavigationController)?.hideNavigation(this)
    }

    private fun unregisterUiControl() {
        (activity as? BottomNavigationController)?.showNavigation(this)
    }

    private fun showErrorSnackbar() {
        Snackbar.make(viewBinding.root, SR.string.common_issue_happened_during_load_data, Snackbar.LENGTH_SHORT)
            .setAction(viewBinding.btChangePassword.text) { }
            .addCallback(
                object : Snackbar.Callback() {
                    // Another change-password attempt is made only when the user taps the
                    // snackbar action; other dismissals do nothing.
                    override fun onDismissed(snackbar: Snackbar?, i: Int) {
                        super.onDismissed(snackbar, i)
                        if (i == Snackbar.Callback.DISMISS_EVENT_ACTION) {
                            viewModel.onChangePasswordClick()
                        }
                    }
                }
            )
            .show()
    }

    private fun setupInputListeners() {
        with(viewBinding) {
            etPassword.addTextChangedListener(
                object : TextChangeListener {
                    override fun afterTextChanged(text: Editable) {
                        // Trimming means input made only of whitespace reaches the view model as
                        // an empty string.
                        viewModel.onPasswordChanged(text.toString().trim())
                    }
                }
            )

            btChangePassword.setOnClickListener {
                viewModel.onChangePasswordClick()
            }

            btResetPassword.setOnClickListener {
                viewModel.onResetPasswordClick()
            }
        }
    }

    private fun setupBackButton() {
        viewBinding.vBack.setVisible(!isInnerMode)
        viewBinding.tvBack.setVisible(!isInnerMode)
        viewBinding.tvBack.setOnClickListener {
            // Routes through the activity's back dispatch rather than calling the view model
            // directly.
            requireActivity().onBackPressed()
        }
    }

    private fun render(resetPasswordScreenState: ProfileResetPasswordScreenState) {
        viewBinding.btResetPassword.setEnabledState(resetPasswordScreenState.resetPasswordEnabled)
        updateChangePasswordError(resetPasswordScreenState.passwordErrorVisible)
    }

    private fun updateChangePasswordError(show: Boolean) {
        // The drawable and the error-text visibility are chosen together, so the field border and
        // the message always agree.
        val (background, textVisible) = if (show) {
            AppCompatResources.getDrawable(requireContext(), ResR.drawable.bg_input_field_error) to true
        } else {
            AppCompatResources.getDrawable(requireContext(), ResR.drawable.bg_input_field) to false
        }

        with(viewBinding) {
            etPassword.background = background
            tvChangePasswordError.setVisible(textVisible)
        }
    }

    private fun sideEffect(sideEffect: AuthScreenSideEffect) {
        when (sideEffect) {
            AuthScreenSideEffect.ShowErrorSnackbarEffect -> showErrorSnackbar()
            // Any other side effect is ignored on this screen.
            AuthScreenSideEffect.ClearErrorsEffect -> viewBinding.root.hideKeyboard()
            else -> Unit
        }
    }

    private fun onboardingFlow() = arguments?.getBoolean("arg_onboarding_flow") ?: false

    private fun provideFactory() = factoryCreator.get()

    companion object Factory {

        fun newInstance(
            isInnerMode: Boolean,
            logoutOnSuccess: Boolean,
            onboardingFlow: Boolean,
        ): ProfileResetPasswordFragment {
            // The key strings here must match those read by isInnerMode and onboardingFlow(), or
            // those reads fall back to false.
            return ProfileResetPasswordFragment().apply {
                arguments = bundleOf(
                    "arg_inner_mode" to isInnerMode,
                    "arg_logout_on_success" to logoutOnSuccess,
                    "arg_onboarding_flow" to onboardingFlow,
                )
            }
        }
    }
}
