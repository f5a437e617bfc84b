/*
 * Shows a settings screen of switches and text fields, fills them from a view model's state and
 * sends every user change back to that view model. In onAttach the fragment gets its dependencies
 * from the application, sets them on ProfileComponent and injects itself; the view model is built
 * later from that injected factory. Once the view exists, state updates go through renderState and
 * one-off side effects through onSideEffect. Side effects either call restartAppWithoutLanguage or
 * show a short toast. The Compose block for custom headers is rebuilt on every state update.
 */
package com.valvorix.feature.feature_profile.presentation.screen.hidden_settings

import android.content.Context
import android.os.Bundle
import android.view.View
import android.widget.TextView
import android.widget.Toast
import androidx.core.view.doOnDetach
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModelProvider
import by.kirich1409.viewbindingdelegate.viewBinding
import com.valvorix.common.common_strings.R as CommonStringsR
import com.valvorix.common.common_ui.presentation.extensions.restartAppWithoutLanguage
import com.valvorix.common.common_ui.presentation.listeners.BackPressListener
import com.valvorix.common.common_utils.dagger.ComponentDependenciesProvider
import com.valvorix.feature.feature_profile.R
import com.valvorix.feature.feature_profile.databinding.ProfileSettingsBinding
import com.valvorix.feature.feature_profile.di.ProfileComponent
import com.valvorix.feature.feature_profile.di.ProfileDependencies
import com.valvorix.feature.feature_profile.presentation.screen.hidden_settings.compose.CustomHeadersSettingsBlock
import com.valvorix.feature.feature_profile.presentation.screen.hidden_settings.state.HiddenSettingsState
import dagger.Lazy
import javax.inject.Inject
import org.orbitmvi.orbit.viewmodel.observe

class HiddenSettingsFragment : Fragment(R.layout.fragment_hidden_settings), BackPressListener {

    private val binding by viewBinding(ProfileSettingsBinding::bind)

    @Inject
    lateinit var factoryCreator: Lazy<ViewModelProvider.Factory>

    /**
     * The factory is only read the first time viewModel is accessed, which happens in
     * onViewCreated, after the injection in onAttach; any earlier access would fail because
     * factoryCreator is still uninitialized.
     */
    private val viewModel by viewModels<HiddenSettingsViewModel> { factoryCreator.get() }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Injection runs after super.onAttach and before any view model access, so the factory
        // exists by the time onViewCreated needs it.
        initComponent()
    }

    private fun initComponent() {
        val currentActivity = activity
            ?: throw NullPointerException("Can not find live activity component dependencies for ${ProfileDependencies::class.java} $this")
        // This throws IllegalStateException if the application does not implement
        // ComponentDependenciesProvider or has no entry for ProfileDependencies. The cast below
        // throws ClassCastException if the stored object has another type.
        val profileDependencies = (currentActivity.applicationContext as? ComponentDependenciesProvider)
            ?.dependencies
            ?.get(ProfileDependencies::class.java)
            ?.get()
            ?: throw IllegalStateException("Can not find component dependencies for ${ProfileDependencies::class.java} $currentActivity")
        ProfileComponent.setDependencies(profileDependencies as ProfileDependencies)
        ProfileComponent.component().inject(this)
    }

    override fun onDestroy() {
        // Every attach sets the dependencies again in initComponent, so each new instance of this
        // fragment rebuilds the component after this clear.
        ProfileComponent.clear()
        super.onDestroy()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupListeners()
        // Observation is tied to viewLifecycleOwner, so rendering stops when the view is destroyed
        // and never touches a stale binding.
        viewModel.observe(viewLifecycleOwner, state = ::renderState, sideEffect = ::onSideEffect)
    }

    private fun onSideEffect(sideEffect: HiddenSettingsSideEffect) {
        when (sideEffect) {
            HiddenSettingsSideEffect.RestartApp -> requireActivity().restartAppWithoutLanguage()

            HiddenSettingsSideEffect.ShowSavedMessage -> showToast(CommonStringsR.string.saved)
            HiddenSettingsSideEffect.ShowErrorMessage -> showToast(CommonStringsR.string.error)
            HiddenSettingsSideEffect.ShowAppliedMessage -> showToast(CommonStringsR.string.applied)
        }
    }

    private fun renderState(state: HiddenSettingsState) {
        // Setting isChecked fires the checked listeners from setupListeners whenever the value
        // actually changes. For example, if state turns adEnabled from false to true, switchOne
        // calls onAdEnabledChanged(true) back into the view model.
        binding.switchThree.isVisible = state.firebaseTestAppSupported
        binding.switchSeven.isChecked = state.customUrlEnabled
        // The text fields are rewritten only when their state value changes, so unapplied input
        // survives renders caused by other settings.
        binding.nameInput.setTextIfStateChanged(state.customBaseUrl)
        binding.switchOne.isChecked = state.isAdEnabled
        binding.switchSix.isChecked = state.isNetworkMonitorEnabled
        binding.switchFour.isChecked = state.isLogServerEnabled
        binding.switchThree.isChecked = state.firebaseTestAppEnabled
        binding.switchTwo.isChecked = state.fakePremiumEnabled
        binding.switchFive.isChecked = state.isMemoryMonitorEnabled
        binding.bioInput.setTextIfStateChanged(state.netInspectAddress)
        // Each render calls setContent again, so the headers block always draws the newest state
        // and its callbacks go straight to the view model.
        binding.composeView.setContent {
            CustomHeadersSettingsBlock(
                state = state,
                onAddHeaderClick = viewModel::onAddHeaderClick,
                onHeaderChange = viewModel::onHeaderChange,
                onHeaderRemove = viewModel::onDeleteHeaderClick,
                onSaveHeadersClick = viewModel::onSaveHeadersClick,
            )
        }
    }

    private fun setupListeners() {
        binding.title.setOnClickListener { viewModel.onBackClick() }
        // Only unchecking reports anything to the view model. Checking just shows the input and
        // the apply button, and the URL is sent only when apply is tapped.
        binding.switchSeven.setOnCheckedChangeListener { _, isChecked ->
            binding.nameInput.isVisible = isChecked
            binding.saveButton.isVisible = isChecked
            if (!isChecked) viewModel.onCustomUrlDisabled()
        }
        binding.saveButton.setOnClickListener { view ->
            val raw = binding.nameInput.text.toString().trim()
            viewModel.onCustomBaseUrlApplied(raw)
            // Keep the button disabled for a short time to prevent repeated taps
            view.isEnabled = false
            // The same lambda instance is kept so that removeCallbacks can find and cancel exactly
            // the pending re-enable.
            val enableAction = Runnable { view.isEnabled = true }
            view.postDelayed(enableAction, 500L)
            // If the button leaves the window within the 500 ms, the pending re-enable is dropped
            // so it never runs on a detached view.
            view.doOnDetach { view.removeCallbacks(enableAction) }
        }
        binding.logoutButton.setOnClickListener { viewModel.onLogoutClick() }
        binding.switchOne.setOnCheckedChangeListener { _, isChecked ->
            viewModel.onAdEnabledChanged(isChecked)
        }
        binding.switchSix.setOnCheckedChangeListener { _, isChecked ->
            viewModel.onNetworkMonitorChanged(isChecked)
        }
        binding.switchFive.setOnCheckedChangeListener { _, isChecked ->
            viewModel.onMemoryMonitorChanged(isChecked)
        }
        binding.switchFour.setOnCheckedChangeListener { _, isChecked ->
            viewModel.onLogServerChanged(isChecked)
        }
        binding.switchThree.setOnCheckedChangeListener { _, isChecked ->
            viewModel.onFirebaseTestAppChanged(isChecked)
        }
        binding.switchTwo.setOnCheckedChangeListener { _, isChecked ->
            viewModel.onFakePremiumChanged(isChecked)
        }
        binding.resetButton.setOnClickListener { view ->
            val raw = binding.bioInput.text.toString().trim()
            viewModel.onNetInspectAddressApplied(raw)
            // Keep the button disabled for a short time to prevent repeated taps
            view.isEnabled = false
            val enableAction = Runnable { view.isEnabled = true }
            view.postDelayed(enableAction, 500L)
            view.doOnDetach { view.removeCallbacks(enableAction) }
        }
    }

    private fun TextView.setTextIfStateChanged(value: CharSequence?) {
        if (tag == value) return
        tag = value
        setText(value)
    }

    private fun showToast(resId: Int) {
        Toast.makeText(requireContext(), resId, Toast.LENGTH_SHORT).show()
    }

    override fun onBackPressed(): Boolean {
        viewModel.onBackClick()
        // Returning true marks the back press as handled here; what happens next is left to
        // onBackClick.
        return true
    }

    companion object {
        fun create() = HiddenSettingsFragment()
    }
}
