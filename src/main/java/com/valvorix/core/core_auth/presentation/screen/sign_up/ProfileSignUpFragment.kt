/*
 * Hosts the email and password sign-up screen: text edits and button clicks go to
 * ProfileSignUpViewModel, whose state drives the sign-up button and loading view, and whose side
 * effects show snackbars or hide the keyboard. The flags set by newInstance are read in two
 * places. The fragment uses them for the back controls and for hiding the bottom navigation. The
 * nested ViewModelFactory reads them from the creation extras and maps them onto the view model's
 * flags. Injection in onAttach must finish before viewModel is first read, because the factory
 * comes from the injected field.
 */
package com.valvorix.core.core_auth.presentation.screen.sign_up

import android.content.Context
import android.os.Bundle
import android.text.Editable
import android.view.View
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.DEFAULT_ARGS_KEY
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewmodel.CreationExtras
import by.kirich1409.viewbindingdelegate.viewBinding
import com.google.android.material.snackbar.Snackbar
import com.valvorix.common.common_resources.R as CommonResources
import com.valvorix.common.common_strings.R as CommonStrings
import com.valvorix.common.common_ui.presentation.extensions.hideKeyboard
import com.valvorix.common.common_ui.presentation.extensions.setEnabledState
import com.valvorix.common.common_ui.presentation.extensions.setVisible
import com.valvorix.common.common_ui.presentation.listeners.BackPressListener
import com.valvorix.common.common_ui.presentation.listeners.TextChangeListener
import com.valvorix.common.common_ui.presentation.ui_control.BottomNavigationController
import com.valvorix.common.common_utils.dagger.ComponentDependenciesProvider
import com.valvorix.core.core_auth.R
import com.valvorix.core.core_auth.databinding.FragmentProfileSignUpBinding
import com.valvorix.core.core_auth.di.AuthComponent
import com.valvorix.core.core_auth.di.AuthModuleDependencies
import com.valvorix.core.core_auth.domain.interactor.analytics.AnalyticsInteractor
import com.valvorix.core.core_auth.domain.interactor.auth.AuthInteractor
import com.valvorix.core.core_auth.domain.interactor.auth.GoogleSignInInteractor
import com.valvorix.core.core_auth.domain.interactor.validator.AuthValidatorInteractor
import com.valvorix.core.core_auth.presentation.screen.AuthScreenSideEffect
import com.valvorix.core.core_navigation_api.AppNavigator
import com.valvorix.core.core_navigation_api.inner.ProfileTabNavigation
import dagger.Lazy
import javax.inject.Inject
import javax.inject.Provider
import org.orbitmvi.orbit.viewmodel.observe

class ProfileSignUpFragment : Fragment(R.layout.fragment_profile_sign_up), BackPressListener {

    private val binding by viewBinding(FragmentProfileSignUpBinding::bind)
    /**
     * Read once and cached with no synchronization, so it is only read from the main thread
     * (onViewCreated). Missing arguments give false.
     */
    private val onboardingFlow: Boolean by lazy(LazyThreadSafetyMode.NONE) {
        arguments?.getBoolean(ARG_ONBOARDING_FLOW) ?: false
    }

    /**
     * Filled in onAttach. Lazy delays building the factory until the viewModel delegate first
     * needs it.
     */
    @Inject
    lateinit var factoryCreator: Lazy<ViewModelProvider.Factory>
    /**
     * The fragment's default creation extras carry its arguments under DEFAULT_ARGS_KEY, which
     * ViewModelFactory reads to set the view model's flags.
     */
    private val viewModel: ProfileSignUpViewModel by viewModels { factoryCreator.get() }

    private fun setupListeners() {
        binding.etEmail.addTextChangedListener(object : TextChangeListener {
            override fun afterTextChanged(text: Editable) {
                viewModel.emailChanged(text.toString().trim())
            }
        })
        binding.etPassword.addTextChangedListener(object : TextChangeListener {
            override fun afterTextChanged(text: Editable) {
                viewModel.passwordChanged(text.toString().trim())
            }
        })
        binding.etPasswordRepeat.addTextChangedListener(object : TextChangeListener {
            override fun afterTextChanged(text: Editable) {
                viewModel.passwordRepeatChanged(text.toString().trim())
            }
        })
        // The button names don't match their actions one to one: btNext starts Google sign-in and
        // btClose asks the view model for the next screen.
        binding.btNext.setOnClickListener {
            viewModel.googleSignIn()
        }
        binding.btLogin.setOnClickListener {
            viewModel.openLoginScreen()
        }
        binding.btSignUp.setOnClickListener {
            viewModel.startAuthByLoginPass()
        }
        binding.btClose.setOnClickListener {
            viewModel.openNextScreen()
        }
    }

    /**
     * Only the button's enabled state and the loading view are drawn. The field texts are never
     * written back, so the EditTexts keep their own text and their listeners are not triggered
     * again by rendering.
     */
    private fun render(state: ProfileSignUpScreenState) {
        binding.btSignUp.setEnabledState(state.isSignUpEnabled)
        showLoading(state.isLoading)
    }

    /**
     * While loading, the scroll view with all inputs is replaced by the progress bar, so the form
     * can't be edited or submitted a second time.
     */
    private fun showLoading(show: Boolean) = with(binding) {
        pbLoading.setVisible(show)
        svSignUp.setVisible(!show)
    }

    /**
     * ClearErrorsEffect only hides the keyboard here. Any other AuthScreenSideEffect is ignored by
     * this screen.
     */
    private fun sideEffect(sideEffect: AuthScreenSideEffect) {
        when (sideEffect) {
            AuthScreenSideEffect.AuthErrorEffect -> {
                showMessage(getString(CommonStrings.string.error_while_sending_auth_information))
            }

            AuthScreenSideEffect.ClearErrorsEffect -> {
                binding.root.hideKeyboard()
            }

            AuthScreenSideEffect.UserCollisionEffect -> {
                showMessage(getString(CommonStrings.string.user_is_already_registered))
            }

            else -> Unit
        }
    }

    private fun showMessage(message: String) {
        Snackbar.make(binding.root, message, Snackbar.LENGTH_SHORT).show()
    }

    /**
     * Runs on every resume, including returns from another screen. This is in addition to the call
     * in onViewCreated.
     */
    override fun onResume() {
        super.onResume()
        viewModel.signScreenShown()
    }

    /**
     * Does nothing if the activity does not implement BottomNavigationController.
     */
    private fun attachToHost() {
        (activity as? BottomNavigationController)?.hideNavigation(this)
    }

    private fun detachFromHost() {
        (activity as? BottomNavigationController)?.showNavigation(this)
    }

    /**
     * Observing on viewLifecycleOwner stops render and sideEffect when the view is destroyed, so
     * the binding is not touched after onDestroyView.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        if (onboardingFlow) {
            attachToHost()
        }
        view.setBackgroundResource(CommonResources.color.bg_primary)
        setupListeners()
        setupBackButton()
        viewModel.signScreenShown()
        viewModel.observe(viewLifecycleOwner, ::render, ::sideEffect)
    }

    /**
     * In inner mode both back controls are hidden. requireArguments throws if arguments are
     * missing, which can't happen for instances built by newInstance.
     */
    private fun setupBackButton() {
        val innerMode = requireArguments().getBoolean(ARG_INNER_MODE)
        binding.vBack.setVisible(!innerMode)
        binding.tvBack.setVisible(!innerMode)
        binding.tvBack.setOnClickListener { viewModel.onBackClick() }
    }

    /**
     * Outside inner mode, the press is forwarded to the view model and true is returned. In inner
     * mode, false is returned and nothing is done.
     */
    override fun onBackPressed(): Boolean {
        val innerMode = requireArguments().getBoolean(ARG_INNER_MODE)
        if (!innerMode) {
            viewModel.onBackClick()
        }
        return !innerMode
    }

    /**
     * Injection runs before super.onAttach so factoryCreator is set before anything can read
     * viewModel. getDependency needs the activity, which is available at this point.
     */
    override fun onAttach(context: Context) {
        AuthComponent.getOrCreate(getDependency()).injectSignUpFragment(this)
        super.onAttach(context)
    }

    override fun onDestroyView() {
        // The navigation is shown again on every view teardown, in whichever mode the screen was
        // opened.
        detachFromHost()
        super.onDestroyView()
    }

    companion object {

        /**
         * These keys are shared between the fragment's own reads and ViewModelFactory.
         * ARG_REQUIRED_AUTH is read only by the factory.
         */
        private const val ARG_INNER_MODE = "arg_inner_mode"
        private const val ARG_REQUIRED_AUTH = "arg_required_auth"
        private const val ARG_ONBOARDING_FLOW = "arg_onboarding_flow"

        /**
         * The bundle always holds all three keys, each defaulting to false.
         */
        fun newInstance(
            innerMode: Boolean = false,
            requiredAuth: Boolean = false,
            onboardingFlow: Boolean = false,
        ): ProfileSignUpFragment {
            return ProfileSignUpFragment().apply {
                arguments = bundleOf(
                    ARG_INNER_MODE to innerMode,
                    ARG_REQUIRED_AUTH to requiredAuth,
                    ARG_ONBOARDING_FLOW to onboardingFlow,
                )
            }
        }
    }

    /**
     * Each dependency is a Provider whose get() is called on each create, not when the factory is
     * built.
     */
    class ViewModelFactory(
        private val authInteractor: Provider<AuthInteractor>,
        private val authValidatorInteractor: Provider<AuthValidatorInteractor>,
        private val stateReducer: Provider<ProfileSignUpStateReducer>,
        private val appNavigator: Provider<AppNavigator>,
        private val profileTabNavigation: Provider<ProfileTabNavigation>,
        private val analyticsInteractor: Provider<AnalyticsInteractor>,
        private val googleSignInInteractor: Provider<GoogleSignInInteractor>
    ) : ViewModelProvider.Factory {

        override fun <T : ViewModel> create(modelClass: Class<T>, extras: CreationExtras): T {
            // Any other class fails with IllegalArgumentException. This check is what backs the
            // unchecked cast below.
            require(modelClass == ProfileSignUpViewModel::class.java)

            // Fragment arguments arrive as the default creation extras
            val requiredAuth = extras[DEFAULT_ARGS_KEY]?.getBoolean(ARG_REQUIRED_AUTH) ?: false
            val innerMode = extras[DEFAULT_ARGS_KEY]?.getBoolean(ARG_INNER_MODE) ?: false
            val onboardingFlow = extras[DEFAULT_ARGS_KEY]?.getBoolean(ARG_ONBOARDING_FLOW) ?: false
            // The names change here: onboardingFlow becomes isFromStartScreen, innerMode becomes
            // isProfileTab, and requiredAuth becomes isFromDeepLink.
            @Suppress("UNCHECKED_CAST")
            return ProfileSignUpViewModel(
                isFromStartScreen = onboardingFlow,
                isProfileTab = innerMode,
                isFromDeepLink = requiredAuth,
                authInteractor = authInteractor.get(),
                authValidatorInteractor = authValidatorInteractor.get(),
                stateReducer = stateReducer.get(),
                profileTabNavigation = profileTabNavigation.get(),
                analyticsInteractor = analyticsInteractor.get(),
                appNavigator = appNavigator.get(),
                googleSignInInteractor = googleSignInInteractor.get()
            ) as T
        }
    }

    /**
     * Throws NullPointerException when the fragment has no activity. Calls error()
     * (IllegalStateException) when the application context is not a ComponentDependenciesProvider
     * or has no entry for AuthModuleDependencies.
     */
    private fun getDependency(): AuthModuleDependencies {
        val activity = activity ?: throw NullPointerException(
            "Can not find live activity component dependencies for " +
                    "${AuthModuleDependencies::class.java} $this"
        )
        val componentDependenciesProvider =
            activity.applicationContext as? ComponentDependenciesProvider
        val dependencies = componentDependenciesProvider?.dependencies
            ?.get(AuthModuleDependencies::class.java)?.get()
            ?: error("Can not find component dependencies for ${AuthModuleDependencies::class.java} $activity")
        return dependencies as AuthModuleDependencies
    }

}
