/*
 * Shows the profile editor. The view forwards text edits, button taps, country picks and a picked
 * image to ProfileEditViewModel, renders every ProfileEditState it publishes, and answers its side
 * effects with a snackbar or a confirm dialog. Fields are injected in onAttach from the
 * application's ComponentDependenciesProvider, and ProfileComponent is cleared in onDestroy. The
 * view model is created lazily through the injected factory, which reads the user id that
 * newInstance put into the arguments. A picked image is copied to a cache file on the IO
 * dispatcher, and the resulting path goes to the view model.
 */
package com.valvorix.feature.feature_profile.presentation.screen.edit

import android.app.AlertDialog
import android.content.Context
import android.net.Uri
import android.os.Bundle
import android.view.View
import android.widget.EditText
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.os.bundleOf
import androidx.core.widget.doAfterTextChanged
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import by.kirich1409.viewbindingdelegate.viewBinding
import com.google.android.material.snackbar.Snackbar
import com.valvorix.common.common_ui.presentation.extensions.loadImage
import com.valvorix.common.common_ui.presentation.extensions.setVisibleOrGone
import com.valvorix.common.common_ui.presentation.listeners.BackPressListener
import com.valvorix.common.common_utils.coroutines.DispatcherProvider
import com.valvorix.common.common_utils.dagger.ComponentDependenciesProvider
import com.valvorix.common.common_utils.screens_counter.ScreensCounter
import com.valvorix.feature.feature_profile.R
import com.valvorix.feature.feature_profile.databinding.FragmentProfileEditBinding
import com.valvorix.feature.feature_profile.di.ProfileComponent
import com.valvorix.feature.feature_profile.di.ProfileDependencies
import com.valvorix.feature.feature_profile.presentation.adapter.ProfileEditAdapter
import com.valvorix.feature.feature_profile.presentation.screen.edit.state.ProfileEditSideEffect
import com.valvorix.feature.feature_profile.presentation.screen.edit.state.ProfileEditState
import com.valvorix.feature.feature_profile.presentation.screen.edit.view_model.ProfileEditViewModel
import com.valvorix.feature.feature_profile.presentation.screen.edit.view_model.ProfileEditViewModelFactory
import dagger.Lazy
import java.io.File
import javax.inject.Inject
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import org.orbitmvi.orbit.viewmodel.observe

/**
 * Edits the current user's name, city, country, description and avatar.
 */
class ProfileEditFragment : Fragment(R.layout.fragment_profile_edit), BackPressListener {

    /**
     * The delegate binds to the fragment's view through the bind method, so the binding is usable
     * only while that view exists.
     */
    private val viewBinding by viewBinding(FragmentProfileEditBinding::bind)

    /**
     * The factory is read on the first access of viewModel, which happens in onViewCreated after
     * onAttach has injected viewModelFactory. Touching viewModel before injection would hit an
     * uninitialized lateinit and throw.
     */
    private val viewModel by viewModels<ProfileEditViewModel> { viewModelFactory.get() }

    /**
     * Dagger's Lazy defers building the factory until the view model is first requested.
     */
    @Inject
    lateinit var viewModelFactory: Lazy<ViewModelProvider.Factory>

    /**
     * Supplies the IO dispatcher that uploadAvatar uses to copy the picked image off the main
     * thread.
     */
    @Inject
    lateinit var dispatcherProvider: Lazy<DispatcherProvider>

    @Inject
    lateinit var screensCounter: Lazy<ScreensCounter>

    /**
     * A row click passes only a country id; onCountryClicked looks up the full item in the current
     * state.
     */
    private val countriesAdapter = ProfileEditAdapter(::onCountryClicked)

    // The picked image is copied into the app's cache, because the upload reads a file path.
    private val pickImage = registerForActivityResult(ActivityResultContracts.GetContent()) { uri ->
        uri?.let(::uploadAvatar)
    }

    companion object {
        /**
         * Stores the id under the same key that ProfileEditViewModelFactory reads back through
         * DEFAULT_ARGS_KEY. A fragment created without this call gets an empty user id.
         */
        fun newInstance(userId: String): ProfileEditFragment = ProfileEditFragment().also {
            it.arguments = bundleOf(ProfileEditViewModelFactory.ARG_USER_ID to userId)
        }
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Dependencies come from the application object. If it is not a
        // ComponentDependenciesProvider, has no entry for ProfileDependencies, or the entry has
        // another type, attaching fails with IllegalStateException naming the class and the
        // context.
        val dependencies = (context.applicationContext as? ComponentDependenciesProvider)?.dependencies
            ?.get(ProfileDependencies::class.java)
            ?.get() as? ProfileDependencies
            ?: throw IllegalStateException(
                "Can not find component dependencies for " + ProfileDependencies::class.java + " " + context
            )
        // The component must be built from the dependencies before inject runs. inject then fills
        // viewModelFactory, dispatcherProvider and screensCounter.
        ProfileComponent.dependentOn(dependencies)
        ProfileComponent.component.inject(this)
    }

    override fun onDestroy() {
        // Clears the component when this fragment is destroyed. A later onAttach sets it up again
        // through dependentOn.
        ProfileComponent.clear()
        super.onDestroy()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        with(viewBinding) {
            rvCountries.adapter = countriesAdapter
            // The on-screen back button and the system back (onBackPressed) make the same view
            // model call, so both paths behave alike.
            btnBack.setOnClickListener { viewModel.onBackPressed() }
            btnSave.setOnClickListener { viewModel.saveChanges() }
            ivRetry.setOnClickListener { viewModel.reloadData() }
            ivDeleteAvatar.setOnClickListener { viewModel.deleteAvatar() }
            ivAvatar.setOnClickListener {
                // The view model is told before the system picker opens. The chosen uri comes back
                // later through pickImage, and a cancelled pick (a null uri) does nothing.
                viewModel.startPickImage()
                pickImage.launch("image/*")
            }
            // Each change sends the field's full text, with a null Editable sent as an empty
            // string. When render sets text back, this listener fires again, and the equality
            // check in setTextIfChanged ends that cycle after one round.
            etName.doAfterTextChanged { viewModel.nameChanged(it?.toString().orEmpty()) }
            etCity.doAfterTextChanged { viewModel.cityChanged(it?.toString().orEmpty()) }
            etDescription.doAfterTextChanged { viewModel.descriptionChanged(it?.toString().orEmpty()) }
            // This field only reports its text; filtering of the country list happens on the view
            // model side.
            etCountryFilter.doAfterTextChanged { viewModel.filterCountries(it?.toString().orEmpty()) }
        }
        // Collection is tied to the view's lifecycle, so render and handleSideEffect are not
        // called once the view is destroyed.
        viewModel.observe(viewLifecycleOwner, state = ::render, sideEffect = ::handleSideEffect)
        // The shown-event and the screen count happen only on a fresh start, not when the fragment
        // is recreated with saved state. Rotating the device therefore does not count the screen
        // twice.
        if (savedInstanceState == null) {
            viewModel.profileEditScreenShown()
            viewLifecycleOwner.lifecycleScope.launch { screensCounter.get().screenShown(innerScreen = true) }
        }
    }

    private fun render(state: ProfileEditState) = with(viewBinding) {
        // The reducer's withLoading also sets isSaving, so this one progress bar covers the
        // initial load as well as saving.
        progressBar.setVisibleOrGone(state.isSaving)
        ivRetry.setVisibleOrGone(state.isLoadError)
        val user = state.editedUser
        ivAvatar.loadImage(user?.smallAvatarUrl, R.drawable.ic_profile_placeholder)
        // Once withAvatarCleared has stored "" in the avatar urls, isNullOrEmpty hides the delete
        // icon. A null user hides it as well.
        ivDeleteAvatar.setVisibleOrGone(!user?.smallAvatarUrl.isNullOrEmpty())
        etName.setTextIfChanged(user?.nickname.orEmpty())
        etCity.setTextIfChanged(user?.city.orEmpty())
        // The description is read from state.description rather than editedUser, because the
        // reducer keeps the text being written apart from the user object.
        etDescription.setTextIfChanged(state.description)
        // The adapter receives a list that is already filtered and marked; it does no filtering of
        // its own.
        countriesAdapter.items = state.countries
    }

    // Only text that differs is set, so typing is not echoed back into the field.
    private fun EditText.setTextIfChanged(value: String) {
        if (text.toString() != value) {
            setText(value)
        }
    }

    private fun handleSideEffect(sideEffect: ProfileEditSideEffect) {
        // The when is exhaustive over the sealed class. AvatarChanged needs no action here, since
        // render already shows the avatar from editedUser.
        when (sideEffect) {
            ProfileEditSideEffect.Error ->
                Snackbar.make(viewBinding.root, R.string.save_error, Snackbar.LENGTH_SHORT).show()

            is ProfileEditSideEffect.AvatarChanged -> Unit

            // OK calls goBack, while Cancel only closes the dialog and leaves the user on the
            // screen.
            ProfileEditSideEffect.Exit -> AlertDialog.Builder(requireContext())
                .setPositiveButton(android.R.string.ok) { _, _ -> viewModel.goBack() }
                .setNegativeButton(android.R.string.cancel, null)
                .show()
        }
    }

    private fun onCountryClicked(countryId: String) {
        // Reads the latest state synchronously from the container. An id missing from the current
        // filtered list gives null from firstOrNull, and the click is then ignored.
        viewModel.container.stateFlow.value.countries
            .firstOrNull { it.id == countryId }
            ?.let(viewModel::countrySelected)
    }

    private fun uploadAvatar(uri: Uri) {
        // The work runs in the view's scope, so destroying the view mid-copy cancels it and
        // uploadAvatar is never called.
        viewLifecycleOwner.lifecycleScope.launch {
            val context = requireContext()
            // The file name is fixed, so each pick overwrites the previous copy in cacheDir.
            val path = withContext(dispatcherProvider.get().io()) {
                // If the resolver gives no stream, path is null. An exception thrown while reading
                // or writing leaves this coroutine.
                context.contentResolver.openInputStream(uri)?.use { input ->
                    File(context.cacheDir, "profile_avatar.jpg").also { file ->
                        file.outputStream().use { output -> input.copyTo(output) }
                    }.absolutePath
                }
            }
            // path may be null here, and it is handed to the view model as is.
            viewModel.uploadAvatar(path)
        }
    }

    /**
     * Always returns true, so the fragment takes every back press and leaves to the view model
     * what happens next.
     */
    override fun onBackPressed(): Boolean {
        viewModel.onBackPressed()
        return true
    }
}
