/*
 * Shows the email and password sign-in screen and passes each user action to
 * ProfileSignInViewModel, which comes from a Dagger-injected factory. onAttach finds
 * AuthModuleDependencies in the application's dependency map and injects the fragment through
 * AuthComponent. onViewCreated then wires the listeners and starts observing: render applies each
 * ProfileSignInScreenState and sideEffect handles AuthScreenSideEffect events. Four boolean flags,
 * written by newInstance into the arguments bundle, steer the fragment's back handling and bottom
 * navigation. ViewModelFactory reads the same keys from the creation extras to build the view
 * model.
 */
package com.valvorix.core.core_auth.presentation.screen.sign_in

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
import com.valvorix.common.common_resources.R as CommonR
import com.valvorix.common.common_ui.presentation.extensions.hideKeyboard
import com.valvorix.common.common_ui.presentation.extensions.setEnabledState
import com.valvorix.common.common_ui.presentation.extensions.setTextGravityByLanguage
import com.valvorix.common.common_ui.presentation.extensions.setVisible
import com.valvorix.common.common_ui.presentation.listeners.BackPressListener
import com.valvorix.common.common_ui.presentation.listeners.TextChangeListener
import com.valvorix.common.common_ui.presentation.ui_control.BottomNavigationController
import com.valvorix.common.common_utils.dagger.ComponentDependenciesProvider
import com.valvorix.core.core_auth.R
import com.valvorix.core.core_auth.databinding.FragmentProfileSignInBinding
import com.valvorix.core.core_auth.di.AuthComponent
import com.valvorix.core.core_auth.di.AuthModuleDependencies
import com.valvorix.core.core_auth.domain.interactor.analytics.AnalyticsInteractor
import com.valvorix.core.core_auth.domain.interactor.auth.AuthInteractor
import com.valvorix.core.core_auth.domain.interactor.auth.GoogleSignInInteractor
import com.valvorix.core.core_auth.domain.interactor.validator.AuthValidatorInteractor
import com.valvorix.core.core_auth.presentation.screen.AuthScreenSideEffect
import com.valvorix.core.core_navigation_api.AppNavigator
import com.valvorix.core.core_navigation_api.inner.ProfileTabNavigation
import com.valvorix.module_injector.ModuleInjector
import dagger.Lazy
import javax.inject.Inject
import javax.inject.Provider
import org.orbitmvi.orbit.viewmodel.observe
import by.kirich1409.viewbindingdelegate.viewBinding

@Suppress("TooManyFunctions")
class ProfileSignInFragment : Fragment(R.layout.fragment_profile_sign_in), BackPressListener {

    /**
     * Resolved only on the first get(), which happens when the viewModel delegate is first read.
     * It must therefore be injected in onAttach before that point, or the lateinit access throws.
     */
    @Inject
    lateinit var factoryCreator: Lazy<ViewModelProvider.Factory>

    private val viewBinding by viewBinding(FragmentProfileSignInBinding::bind)
    private val viewModel: ProfileSignInViewModel by viewModels { provideViewModelFactory() }
    /**
     * Read once from the arguments and then cached. LazyThreadSafetyMode.NONE does no locking; its
     * only reader, onViewCreated, runs on the main thread.
     */
    private val onBoardingFlow by lazy(LazyThreadSafetyMode.NONE) { readOnBoardingFlowArg() }

    private fun bindListeners() = with(viewBinding) {
        etSignInEmail.addTextChangedListener(object : TextChangeListener {
            override fun afterTextChanged(text: Editable) {
                viewModel.emailChanged(text.toString().trim())
            }
        })
        etSignInPassword.addTextChangedListener(object : TextChangeListener {
            override fun afterTextChanged(text: Editable) {
                viewModel.passwordChanged(text.toString().trim())
            }
        })
        btGoogleSignIn.setOnClickListener { onActionClick(it) }
        tvForgotPassword.setOnClickListener { onForgotPasswordClick(it) }
        btSignUp.setOnClickListener { onSecondaryClick(it) }
        btSignIn.setOnClickListener { onSignInClick(it) }
    }

    private fun onForgotPasswordClick(view: View) {
        viewModel.onForgotPasswordClicked()
    }

    private fun onSignInClick(view: View) {
        viewModel.startAuthBuLoginPass()
    }

    private fun onSecondaryClick(view: View) {
        viewModel.goToSignUp()
    }

    private fun onActionClick(view: View) {
        viewModel.googleSignIn()
    }

    private fun readOnBoardingFlowArg(): Boolean {
        return arguments?.getBoolean(ARG_ON_BOARDING_FLOW) ?: false
    }

    /**
     * Called for each state delivered by the observer registered in onViewCreated. It redraws the
     * button, error and loading views from that state alone, so nothing from an earlier state
     * carries over.
     */
    private fun render(signInScreenState: ProfileSignInScreenState) {
        viewBinding.btSignIn.setEnabledState(signInScreenState.isButtonEnabled)
        showErrorState(signInScreenState.isError)
        showLoading(signInScreenState.isLoading)
    }

    private fun showLoading(loading: Boolean) {
        // Loading and the form are shown in turn: true shows pbLoading and hides svSignIn, and
        // false does the opposite.
        viewBinding.pbLoading.setVisible(loading)
        viewBinding.svSignIn.setVisible(loading.not())
    }

    private fun clearInputFocus() {
        viewBinding.etSignInEmail.setTextGravityByLanguage()
        viewBinding.etSignInPassword.setTextGravityByLanguage()
    }

    /**
     * Reverses registerWithHost and runs on every view destruction. It does nothing when the host
     * activity does not implement BottomNavigationController.
     */
    private fun unregisterFromHost() {
        (activity as? BottomNavigationController)?.showNavigation(this)
    }

    private fun showErrorState(show: Boolean) {
        // Both fields share one background. With show = true, email and password get
        // bg_input_error and tvSignInError is visible; with false, they get bg_input and the
        // message is hidden.
        val (backgroundId, errorVisibility) = if (show) {
            CommonR.drawable.bg_input_error to true
        } else {
            CommonR.drawable.bg_input to false
        }
        viewBinding.etSignInEmail.setBackgroundResource(backgroundId)
        viewBinding.etSignInPassword.setBackgroundResource(backgroundId)
        viewBinding.tvSignInError.setVisible(errorVisibility)
    }

    private fun sideEffect(sideEffect: AuthScreenSideEffect) {
        // Only ClearErrorsEffect is acted on, by hiding the keyboard; every other side effect is
        // ignored here.
        if (sideEffect == AuthScreenSideEffect.ClearErrorsEffect) {
            viewBinding.root.hideKeyboard()
        }
    }

    private fun provideViewModelFactory(): ViewModelProvider.Factory {
        return factoryCreator.get()
    }

    private fun registerWithHost() {
        (activity as? BottomNavigationController)?.hideNavigation(this)
    }

    override fun onAttach(context: Context) {
        // Injection happens before super.onAttach. With no activity attached, the fragment cannot
        // look up its dependencies and fails with NullPointerException.
        val hostActivity = activity ?: throw NullPointerException(
            "Can not find live activity component dependencies for ${AuthModuleDependencies::class.java} $this"
        )
        // The application exposes a map from dependency class to its provider
        val dependenciesProvider = hostActivity.applicationContext as? ComponentDependenciesProvider
        val dependencyProvider = dependenciesProvider?.dependencies?.get(AuthModuleDependencies::class.java)
        // Throws when the application is not a ComponentDependenciesProvider or has no
        // AuthModuleDependencies entry.
        val moduleDependencies: ModuleInjector = dependencyProvider?.get()
            ?: throw IllegalStateException(
                "Can not find component dependencies for ${AuthModuleDependencies::class.java} $hostActivity"
            )
        // After this line factoryCreator is set, and the viewModel delegate depends on it.
        AuthComponent.getOrCreate(moduleDependencies as AuthModuleDependencies).injectSignInFragment(this)
        super.onAttach(context)
    }

    private fun setupInnerMode() {
        // requireArguments throws IllegalStateException when the fragment was built without
        // arguments. Instances from newInstance always carry ARG_INNER_MODE.
        val isInnerMode = requireArguments().getBoolean(ARG_INNER_MODE)
        viewBinding.vBack.setVisible(isInnerMode.not())
        viewBinding.tvBack.setVisible(isInnerMode.not())
        viewBinding.tvBack.setOnClickListener { onBackClick(it) }
    }

    private fun onBackClick(view: View) {
        viewModel.onCloseClicked()
    }

    /**
     * In inner mode it does nothing and returns false. Otherwise it calls onCloseClicked() and
     * returns true; for example, isInnerMode = false gives onCloseClicked() and then true.
     */
    override fun onBackPressed(): Boolean {
        val isInnerMode = requireArguments().getBoolean(ARG_INNER_MODE)
        if (isInnerMode.not()) {
            viewModel.onCloseClicked()
        }
        return isInnerMode.not()
    }

    override fun onDestroyView() {
        unregisterFromHost()
        super.onDestroyView()
    }

    override fun onResume() {
        super.onResume()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Bottom navigation is hidden only for the on-boarding flow, and unregisterFromHost shows
        // it again when the view is destroyed.
        if (onBoardingFlow) {
            registerWithHost()
        }
        view.setBackgroundResource(CommonR.color.background)
        bindListeners()
        setupInnerMode()
        clearInputFocus()
        // Runs on every view creation, so it repeats when the view is recreated, for example after
        // a return from the back stack.
        viewModel.signScreenShown()
        // Observation is tied to viewLifecycleOwner, so it stops with the view and starts again
        // with a new one instead of holding the destroyed binding.
        viewModel.observe(viewLifecycleOwner, ::render, ::sideEffect)
    }

    /**
     * Builds ProfileSignInViewModel from the fragment arguments carried in CreationExtras. Its
     * dependencies are Providers, so each one is resolved only when create runs.
     */
    class ViewModelFactory @Inject constructor(
        private val authInteractor: Provider<AuthInteractor>,
        private val authValidatorInteractor: Provider<AuthValidatorInteractor>,
        private val stateReducer: Provider<SignInStateReducer>,
        private val appNavigator: Provider<AppNavigator>,
        private val analyticsInteractor: Provider<AnalyticsInteractor>,
        private val profileTabNavigation: Provider<ProfileTabNavigation>,
        private val googleSignInInteractor: Provider<GoogleSignInInteractor>
    ) : ViewModelProvider.Factory {
        override fun <T : ViewModel> create(modelClass: Class<T>, extras: CreationExtras): T {
            // Any other class throws IllegalArgumentException, so this factory can build only this
            // one view model.
            require(modelClass == ProfileSignInViewModel::class.java)
            // DEFAULT_ARGS_KEY holds the fragment's arguments bundle, and with no bundle or no key
            // each flag falls back to false. In the constructor call below, ARG_REQUIRED_AUTH
            // feeds isSignUpFlow, ARG_ON_BOARDING_FLOW feeds isFromDeepLink and ARG_NEW_ONBOARDING
            // feeds isSecondaryAuth.
            val requiredAuth = extras[DEFAULT_ARGS_KEY]?.getBoolean(
                ARG_REQUIRED_AUTH
            ) ?: false
            val innerMode = extras[DEFAULT_ARGS_KEY]?.getBoolean(
                ARG_INNER_MODE
            ) ?: false
            val onBoardingFlow = extras[DEFAULT_ARGS_KEY]?.getBoolean(
                ARG_ON_BOARDING_FLOW
            ) ?: false
            val newOnboarding = extras[DEFAULT_ARGS_KEY]?.getBoolean(
                ARG_NEW_ONBOARDING
            ) ?: false

            @Suppress("UNCHECKED_CAST")
            return ProfileSignInViewModel(
                isSignUpFlow = requiredAuth,
                isInnerNavigation = innerMode,
                isFromDeepLink = onBoardingFlow,
                isSecondaryAuth = newOnboarding,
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

    companion object {
        /**
         * newInstance, the fragment's own reads and ViewModelFactory all use these keys. Renaming
         * one in only one place would make the other readers get false.
         */
        private const val ARG_INNER_MODE: String = "arg_inner_mode"
        private const val ARG_REQUIRED_AUTH: String = "arg_required_auth"
        private const val ARG_ON_BOARDING_FLOW: String = "arg_on_boarding_flow"
        private const val ARG_NEW_ONBOARDING: String = "arg_new_onboarding"

        fun newInstance(
            innerMode: Boolean = false,
            requiredAuth: Boolean = false,
            onBoardingFlow: Boolean = false,
            newOnboarding: Boolean = false
        ): ProfileSignInFragment {
            // Every flag is always written, so requireArguments and the factory find all four
            // keys.
            return ProfileSignInFragment().apply {
                arguments = bundleOf(
                    ARG_INNER_MODE to innerMode,
                    ARG_REQUIRED_AUTH to requiredAuth,
                    ARG_ON_BOARDING_FLOW to onBoardingFlow,
                    ARG_NEW_ONBOARDING to newOnboarding
                )
            }
        }
    }
}
