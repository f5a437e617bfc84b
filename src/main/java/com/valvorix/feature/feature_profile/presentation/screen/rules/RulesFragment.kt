/*
 * Shows a rules page in a WebView whose address arrives as a LoadUrl side effect from
 * RulesViewModel, while the view model's load state decides whether the content or the progress
 * bar is visible. onAttach fills the injected fields by handing the application's
 * ProfileDependencies to ProfileComponent, and onDestroy calls ProfileComponent.clear().
 * onViewCreated hides the bottom navigation when the screen is opened with the onboarding flag,
 * then wires the back button and subscribes to state and side effects. Both the back button and
 * the system back press call appNavigator.back().
 */
package com.valvorix.feature.feature_profile.presentation.screen.rules

import android.content.Context
import android.os.Bundle
import android.view.View
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModelProvider
import by.kirich1409.viewbindingdelegate.viewBinding
import com.valvorix.common.common_resources.ColorResources
import com.valvorix.common.common_ui.presentation.extensions.applyBackgroundColor
import com.valvorix.common.common_ui.presentation.listeners.BackPressListener
import com.valvorix.common.common_ui.presentation.ui_control.BottomNavigationController
import com.valvorix.common.common_ui.presentation.ui_model.LoadUIStateType
import com.valvorix.common.common_utils.dagger.ComponentDependenciesProvider
import com.valvorix.core.core_navigation_api.AppNavigator
import com.valvorix.feature.feature_profile.R
import com.valvorix.feature.feature_profile.databinding.FragmentRulesBinding
import com.valvorix.feature.feature_profile.di.ProfileComponent
import com.valvorix.feature.feature_profile.di.ProfileDependencies
import com.valvorix.feature.feature_profile.presentation.screen.rules.state.RulesState
import com.valvorix.feature.feature_profile.presentation.screen.rules.view_model.RulesViewModel
import com.valvorix.module_injector.ModuleInjector
import dagger.Lazy
import javax.inject.Inject
import org.orbitmvi.orbit.viewmodel.observe

class RulesFragment : Fragment(R.layout.fragment_rules), BackPressListener {

    private val viewBinding by viewBinding(FragmentRulesBinding::bind)

    /**
     * The value is read once, on first access, and then cached. NONE skips locking, so this relies
     * on being touched only from the main thread.
     */
    private val onboardingFlow by lazy(LazyThreadSafetyMode.NONE) { readOnboardingFlag() }

    /**
     * Missing arguments or a missing key both give false, because null == true is false.
     */
    private fun readOnboardingFlag(): Boolean = arguments?.getBoolean("arg_onboarding_flow") == true

    /**
     * The factory lambda runs only when the view model is first created, in onViewCreated after
     * onAttach has injected viewModelFactory. Touching viewModel before injection would hit an
     * uninitialized lateinit.
     */
    private val viewModel by viewModels<RulesViewModel> {
        createViewModelFactory()
    }

    @Inject
    lateinit var viewModelFactory: Lazy<ViewModelProvider.Factory>

    @Inject
    lateinit var appNavigator: AppNavigator

    private fun createViewModelFactory(): ViewModelProvider.Factory = viewModelFactory.get()

    companion object Factory {
        // The key must match the one read in readOnboardingFlag.
        fun newInstance(onboardingFlow: Boolean): RulesFragment = RulesFragment().also {
            it.arguments = bundleOf("arg_onboarding_flow" to onboardingFlow)
        }
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Dependencies are looked up in the map exposed by the application class
        val activity: Context = activity
            ?: throw NullPointerException(
                "Can not find live activity component dependencies for " +
                    ProfileDependencies::class.java + " " + this
            )
        // If the application does not implement the provider, the safe cast yields null and the
        // code falls through to the IllegalStateException below.
        val dependenciesProvider = activity.applicationContext as? ComponentDependenciesProvider
        val dependencies = dependenciesProvider?.dependencies
            ?.get(ProfileDependencies::class.java)
            ?.get() as ModuleInjector?
        if (dependencies != null) {
            // dependentOn runs before component is read, so injection into this fragment happens
            // only after the dependencies are supplied.
            ProfileComponent.dependentOn(dependencies as ProfileDependencies)
            ProfileComponent.component.inject(this)
            return
        }
        throw IllegalStateException(
            "Can not find component dependencies for " + ProfileDependencies::class.java + " " + activity
        )
    }

    override fun onDestroy() {
        // clear is called before super.onDestroy().
        ProfileComponent.clear()
        super.onDestroy()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Bottom navigation is hidden only in the onboarding flow and only if the activity
        // implements BottomNavigationController.
        if (onboardingFlow) {
            registerWithActivity()
        }
        view.applyBackgroundColor(ColorResources.screenBackground)
        setupWebView()
        viewBinding.backButton.setOnClickListener { appNavigator.back() }
        // Binding to viewLifecycleOwner stops rendering and side effects once the view is
        // destroyed, which keeps viewBinding from being used after that.
        viewModel.observe(viewLifecycleOwner, state = ::renderState, sideEffect = ::sideEffects)
    }

    private fun registerWithActivity() {
        (activity as? BottomNavigationController)?.hideNavigation(this)
    }

    private fun sideEffects(effect: RulesSideEffect) {
        when (effect) {
            is RulesSideEffect.LoadUrl -> with(viewBinding) {
                webView.loadUrl(effect.url)
            }
        }
    }

    private fun renderState(state: RulesState) {
        with(viewBinding) {
            // NONE shows the content, ERROR hides both the content and the progress bar, and
            // LOADING shows only the progress bar.
            when (state.loadState) {
                LoadUIStateType.NONE -> {
                    content.visibility = View.VISIBLE
                    progressBar.visibility = View.GONE
                }

                LoadUIStateType.ERROR -> {
                    content.visibility = View.GONE
                    progressBar.visibility = View.GONE
                }

                LoadUIStateType.LOADING -> {
                    content.visibility = View.GONE
                    progressBar.visibility = View.VISIBLE
                }
            }
        }
    }

    private fun setupWebView() {
        viewBinding.webView.settings.apply {
            javaScriptEnabled = true
        }
    }

    override fun onBackPressed(): Boolean {
        appNavigator.back()
        // Returning true reports the press as handled after navigating back.
        return true
    }
}
