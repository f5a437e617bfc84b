/*
 * Hosts the email verification screen as a Compose view inside a Fragment, taking its settings
 * from the arguments bundle that newInstance builds. Dagger injection in onAttach supplies a lazy
 * factory, which the viewModels delegate uses when the view model is first read, so the view model
 * must not be touched before onAttach. The Compose tree collects the view model's state and
 * forwards the three button actions to it. onViewCreated and onDestroyView report visibility to
 * the view model, and in the onboarding flow they hide and then restore the bottom navigation.
 */
package com.valvorix.core.core_auth.presentation.screen.email_verification

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.runtime.getValue
import androidx.compose.ui.platform.ComposeView
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModelProvider
import com.valvorix.common.common_ui.presentation.compose.extensions.createComposeViewInFragment
import com.valvorix.common.common_ui.presentation.listeners.BackPressListener
import com.valvorix.common.common_ui.presentation.ui_control.BottomNavigationController
import com.valvorix.common.common_utils.dagger.ComponentDependenciesProvider
import com.valvorix.core.core_auth.di.AuthComponent
import com.valvorix.core.core_auth.di.AuthModuleDependencies
import com.valvorix.core.core_auth.presentation.screen.email_verification.compose.ProfileEmailVerificationScreen
import com.valvorix.core.core_auth.presentation.screen.email_verification.view_model.ProfileEmailVerificationViewModel
import javax.inject.Inject
import org.orbitmvi.orbit.compose.collectAsState

class ProfileEmailVerificationFragment : Fragment(), BackPressListener {

    private val viewModel: ProfileEmailVerificationViewModel by viewModels { createViewModelFactory() }

    /**
     * Read once and cached for the fragment's lifetime; missing arguments or a missing key give
     * false.
     */
    private val onboardingFlow: Boolean by lazy(LazyThreadSafetyMode.NONE) {
        arguments?.getBoolean(ARG_ONBOARDING_FLOW) ?: false
    }

    @Inject
    lateinit var factoryCreator: dagger.Lazy<ViewModelProvider.Factory>

    /**
     * In inner mode, returning false leaves the press to the caller. Otherwise the press is
     * consumed and handled as the tertiary action. requireArguments throws if no bundle was set,
     * so the instance must come from newInstance.
     */
    override fun onBackPressed(): Boolean {
        return if (requireArguments().getBoolean(ARG_INNER_MODE)) {
            false
        } else {
            viewModel.onTertiaryAction()
            true
        }
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Dependencies are looked up through the application of the hosting activity
        val hostActivity = activity
            ?: throw NullPointerException(
                "Can not find live activity component dependencies for ${AuthModuleDependencies::class.java} $this"
            )
        // A null at any step, such as an application that is not a provider or no entry for the
        // key, falls through to the IllegalStateException below.
        val dependenciesProvider = (hostActivity.applicationContext as? ComponentDependenciesProvider)
            ?.dependencies
            ?.get(AuthModuleDependencies::class.java)
        val dependencies = dependenciesProvider?.get()
            ?: throw IllegalStateException(
                "Can not find component dependencies for ${AuthModuleDependencies::class.java} $hostActivity"
            )
        // Injection has to finish here, before viewModel is first read, because its factory comes
        // from factoryCreator.
        AuthComponent.getOrCreate(dependencies as AuthModuleDependencies).injectEmailVerificationFragment(this)
    }

    override fun onDestroyView() {
        // The navigation is shown again on every view destruction, whether or not onboardingFlow
        // hid it.
        unregisterListener()
        super.onDestroyView()
        viewModel.onViewHidden()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        if (onboardingFlow) {
            registerListener()
        }
        viewModel.onViewShown()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): ComposeView = createComposeViewInFragment {
        // Each new state from the view model recomposes the screen.
        val uiState by viewModel.collectAsState()
        ProfileEmailVerificationScreen(
            state = uiState,
            onPrimaryAction = viewModel::onPrimaryAction,
            onSecondaryAction = viewModel::onSecondaryAction,
            onTertiaryAction = viewModel::onTertiaryAction,
            email = arguments?.getString(ARG_USER_EMAIL) ?: "",
            innerMode = arguments?.getBoolean(ARG_INNER_MODE) ?: false
        )
    }

    private fun registerListener() {
        (activity as? BottomNavigationController)?.hideNavigation(this)
    }

    private fun unregisterListener() {
        (activity as? BottomNavigationController)?.showNavigation(this)
    }

    private fun createViewModelFactory(): ViewModelProvider.Factory {
        // dagger.Lazy creates the factory on the first get and returns that same instance on later
        // calls.
        return factoryCreator.get()
    }

    companion object {
        private const val ARG_INNER_MODE = "arg_inner_mode"
        private const val ARG_USER_EMAIL = "arg_user_email"
        private const val ARG_REQUIRED_AUTH = "arg_required_auth"
        private const val ARG_ONBOARDING_FLOW = "arg_onboarding_flow"

        fun newInstance(
            innerMode: Boolean,
            email: String,
            requiredAuth: Boolean,
            onboardingFlow: Boolean
        ) = ProfileEmailVerificationFragment().apply {
            // The keys must match the reads above; for example, innerMode = true makes
            // onBackPressed return false.
            arguments = bundleOf(
                ARG_INNER_MODE to innerMode,
                ARG_USER_EMAIL to email,
                ARG_REQUIRED_AUTH to requiredAuth,
                ARG_ONBOARDING_FLOW to onboardingFlow
            )
        }
    }
}
