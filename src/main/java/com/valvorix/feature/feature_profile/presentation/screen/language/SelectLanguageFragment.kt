/*
 * Shows a language list and routes each choice through SelectLanguageViewModel. The view model's
 * state fills the list, and its side effects either apply a locale at once or ask for confirmation
 * first. onAttach must inject LocaleManager and the view model factory from the application-wide
 * dependency map before viewModel is first read. A confirmed dialog sends the language back to the
 * view model, and both the close button and the back key call viewModel.back().
 */
package com.valvorix.feature.feature_profile.presentation.screen.language

import android.content.Context
import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModelProvider
import by.kirich1409.viewbindingdelegate.viewBinding
import com.valvorix.common.common_delegates.presentation.adapter.LanguageAdapter
import com.valvorix.common.common_resources.ColorResources
import com.valvorix.common.common_strings.CommonStringIds
import com.valvorix.common.common_ui.presentation.extensions.applyBackgroundColor
import com.valvorix.common.common_ui.presentation.extensions.domain.createTwoButtonDialog
import com.valvorix.common.common_ui.presentation.extensions.saveString
import com.valvorix.common.common_ui.presentation.listeners.BackPressListener
import com.valvorix.common.common_utils.dagger.ComponentDependenciesProvider
import com.valvorix.common.common_utils.language.LocaleManager
import com.valvorix.feature.feature_profile.R
import com.valvorix.feature.feature_profile.databinding.FragmentSelectLanguageBinding
import com.valvorix.feature.feature_profile.di.ProfileComponent
import com.valvorix.feature.feature_profile.di.ProfileDependencies
import com.valvorix.feature.feature_profile.presentation.screen.language.state.LanguageScreenState
import com.valvorix.feature.feature_profile.presentation.screen.language.view_model.SelectLanguageViewModel
import dagger.Lazy
import javax.inject.Inject
import org.orbitmvi.orbit.viewmodel.observe

class SelectLanguageFragment :
    Fragment(R.layout.fragment_select_language),
    BackPressListener {
    /**
     * Bound from the fragment's view, so it is only usable while that view exists.
     */
    private val binding: FragmentSelectLanguageBinding by viewBinding(FragmentSelectLanguageBinding::bind)

    @Inject
    lateinit var languageSwitcher: LocaleManager

    /**
     * dagger.Lazy holds off creating the factory until the first viewModel access and reuses the
     * same factory afterwards.
     */
    @Inject
    lateinit var viewModelFactory: Lazy<ViewModelProvider.Factory>

    /**
     * The factory lambda runs on first access, which must come after onAttach injection, or
     * reading the lateinit throws.
     */
    private val viewModel by viewModels<SelectLanguageViewModel> { viewModelFactory.get() }

    companion object {
        fun newInstance(): SelectLanguageFragment = SelectLanguageFragment()
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Dependencies are looked up in the application's dependency map, keyed by class
        val activityContext = activity ?: throw NullPointerException(
            "Can not find live activity component dependencies for ${ProfileDependencies::class.java} $this",
        )
        (activityContext.applicationContext as? ComponentDependenciesProvider)?.dependencies
            ?.get(ProfileDependencies::class.java)?.get()
            ?.let {
                ProfileComponent.setDependencies(it as ProfileDependencies)
                ProfileComponent
                    .component()
                    .inject(this)
            } ?: error("Can not find component dependencies for ${ProfileDependencies::class.java} $activityContext")
    }

    override fun onDestroy() {
        // Runs before super.onDestroy, pairing with the setDependencies call made on each
        // onAttach.
        ProfileComponent.release()
        super.onDestroy()
    }

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?,
    ) {
        view.applyBackgroundColor(ColorResources.background)
        setupClickListeners()
        // Installed before observe so that renderState finds a LanguageAdapter. Each tap forwards
        // the chosen language to the view model.
        binding.recyclerView.adapter =
            LanguageAdapter { language ->
                viewModel.changeLanguage(language)
            }

        viewModel.observe(viewLifecycleOwner, state = ::renderState, sideEffect = ::sideEffects)
    }

    private fun renderState(state: LanguageScreenState) {
        val adapter = binding.recyclerView.adapter
        // With any other adapter type, or none, the new language list is dropped.
        if (adapter is LanguageAdapter) {
            adapter.items = state.languages
        }
    }

    private fun sideEffects(effect: SelectLanguageSideEffect) {
        when (effect) {
            is SelectLanguageSideEffect.ApplyLanguage -> applyLanguageChange(effect)
            is SelectLanguageSideEffect.ConfirmChange -> showConfirmDialog(effect)
        }
    }

    /**
     * requireActivity throws if the fragment is detached, before the locale is touched. Otherwise
     * the locale is applied first and then saved under app_language.
     */
    private fun applyLanguageChange(effect: SelectLanguageSideEffect.ApplyLanguage) {
        val ctx = requireActivity()
        languageSwitcher.setLocale(effect.locale)
        ctx.saveString("app_language", effect.locale)
    }

    private fun setupClickListeners() {
        binding.closeButton.setOnClickListener {
            handleCloseClick(it)
        }
    }

    private fun handleCloseClick(view: View) {
        viewModel.back()
    }

    private fun showConfirmDialog(effect: SelectLanguageSideEffect.ConfirmChange) {
        requireContext()
            .createTwoButtonDialog(
                getString(CommonStringIds.quit_the_application),
                getString(CommonStringIds.close),
                positiveAnswerListener = {
                    confirmLanguageChange(effect)
                },
                negativeAnswerListener = {
                    cancelLanguageChange()
                },
            ).show()
        // show() returns at once, so the view model is told the dialog is up before the user picks
        // an answer.
        viewModel.restartDialogShown()
    }

    private fun confirmLanguageChange(effect: SelectLanguageSideEffect.ConfirmChange) {
        viewModel.setLocale(effect.language)
    }

    private fun cancelLanguageChange() {
        viewModel.restartDialogNegative()
    }

    /**
     * Always reports the press as handled after handing it to viewModel.back, just like the close
     * button.
     */
    override fun onBackPressed(): Boolean {
        viewModel.back()
        return true
    }
}
