/*
 * Shows a profile header made of three sections: a summary card with avatar, name, status, address
 * and description, a delegate view, and a loading footer. In onAttach it builds the profile Dagger
 * component from dependencies found through the application context, then injects itself. The view
 * model is created lazily from the injected factory. Once the view exists, click listeners are
 * bound and each state from the view model goes to render, which picks the visible sections and
 * fills the summary from the user model.
 */
package com.valvorix.feature.feature_profile.presentation.screen.profile.info_header

import android.content.Context
import android.os.Bundle
import android.text.method.LinkMovementMethod
import android.view.View
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModelProvider
import by.kirich1409.viewbindingdelegate.viewBinding
import com.valvorix.common.common_models.domain.user.UserType
import com.valvorix.common.common_resources.R as CommonResourcesR
import com.valvorix.common.common_strings.R as CommonStringsR
import com.valvorix.common.common_ui.presentation.extensions.buildClickableText
import com.valvorix.common.common_ui.presentation.extensions.loadImage
import com.valvorix.common.common_ui.presentation.extensions.setCharSequenceWithGravity
import com.valvorix.common.common_ui.presentation.extensions.setVisibilityState
import com.valvorix.common.common_ui.presentation.extensions.showPopup
import com.valvorix.common.common_utils.dagger.ComponentDependenciesProvider
import com.valvorix.feature.feature_profile.R
import com.valvorix.feature.feature_profile.databinding.FragmentProfileInfoHeaderBinding
import com.valvorix.feature.feature_profile.di.ProfileComponent
import com.valvorix.feature.feature_profile.di.ProfileDependencies
import com.valvorix.feature.feature_profile.presentation.screen.profile.info_header.model.ProfileInfoHeaderModel
import com.valvorix.feature.feature_profile.presentation.screen.profile.info_header.state.ProfileInfoHeaderState
import com.valvorix.feature.feature_profile.presentation.screen.profile.info_header.view_model.ProfileInfoHeaderViewModel
import dagger.Lazy
import javax.inject.Inject
import org.orbitmvi.orbit.viewmodel.observe

class ProfileInfoHeaderFragment : Fragment(R.layout.fragment_profile_info_header) {

    private val viewBinding by viewBinding(FragmentProfileInfoHeaderBinding::bind)
    /**
     * The factory lambda runs only on first access to viewModel, so that access must come after
     * onAttach has injected factoryCreator; an earlier access would hit an uninitialized lateinit.
     */
    private val viewModel by viewModels<ProfileInfoHeaderViewModel> { factoryCreator.get() }

    @Inject
    lateinit var dependencyProvider: Lazy<ProfileDependencies>

    @Inject
    lateinit var factoryCreator: Lazy<ViewModelProvider.Factory>

    override fun onAttach(context: Context) {
        super.onAttach(context)
        val activity = this.activity ?: throw NullPointerException(
            "Can not find live activity component dependencies for ${ProfileDependencies::class.java} $this",
        )
        // If the application does not implement ComponentDependenciesProvider, or has no
        // ProfileDependencies entry, dependencies stays null and the error() below throws
        // IllegalStateException.
        val dependenciesProvider = activity.applicationContext as? ComponentDependenciesProvider
        val dependencies = dependenciesProvider?.run {
            dependencies[ProfileDependencies::class.java]?.get()
        }

        dependencies?.let { deps ->
            ProfileComponent.create(deps as ProfileDependencies)
            ProfileComponent.get().inject(this)
        } ?: error("Can not find component dependencies for ${ProfileDependencies::class.java} $activity")
    }

    override fun onDestroy() {
        // Runs before super.onDestroy and pairs with the create call in onAttach.
        ProfileComponent.clear()
        super.onDestroy()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        bindClickListeners()
        // Observing with viewLifecycleOwner ties rendering to the view's lifetime rather than the
        // fragment's; side effects are ignored.
        viewModel.observe(
            lifecycleOwner = viewLifecycleOwner,
            sideEffect = { },
            state = ::render,
        )
    }

    private fun render(profile: ProfileInfoHeaderState): Unit = with(viewBinding) {
        // Summary and delegate are never shown together, but the footer is independent:
        // isLoading=true with a delegate shows both the delegate and the footer.
        summary.root.setVisibilityState(
            !profile.isLoading && profile.delegate == null && profile.userModel != null,
        )
        delegate.root.setVisibilityState(profile.delegate != null)
        footer.root.setVisibilityState(profile.isLoading)
        // User fields are filled even while the summary is hidden, so they are already set when it
        // appears.
        profile.userModel?.let { renderUser(it) }
    }

    private fun renderUser(user: ProfileInfoHeaderModel) = with(viewBinding.summary) {
        // Shown if either source has text; for example, country null and address "" hides it,
        // while country name "X" with an empty address shows it.
        tvProfileAddress.setVisibilityState(user.country?.name.isNullOrEmpty().not() || user.address.isEmpty().not())
        tvDescription.setVisibilityState(user.description.isNotEmpty())
        tvProfileEdit.setVisibilityState(user.userType == UserType.CURRENT_USER)
        createPost.setVisibilityState(user.userType == UserType.CURRENT_USER)

        ivProfileImage.loadImage(user.avatarUrl, placeholder = CommonResourcesR.drawable.placeholder_avatar)
        tvProfileStatus.text = getString(
            CommonStringsR.string.id_with_value,
            getString(CommonStringsR.string.id),
            user.status,
        )
        tvProfileNickname.text = user.nickname
        tvProfileSubtitle.text = user.subtitle
        tvDescription.setCharSequenceWithGravity(user.description)
        tvProfileAddress.text = user.formattedAddress
        renderName(user)
    }

    private fun renderName(user: ProfileInfoHeaderModel) = with(viewBinding.summary) {
        tvProfileName.setCharSequenceWithGravity(
            user.name.buildClickableText(user.isPremium, requireContext(), viewModel::onPremiumClick),
        )
        // Without LinkMovementMethod the clickable span built above would not receive taps, so
        // onPremiumClick would never fire.
        tvProfileName.movementMethod = LinkMovementMethod.getInstance()
    }

    private fun bindClickListeners() = with(viewBinding) {
        summary.tvProfileEdit.setOnClickListener { viewModel.openProfile() }
        // Disables the button for a short time to ignore repeated taps
        summary.createPost.setOnClickListener {
            viewModel.openPostEditor()
            // The button stays disabled for 500 ms, then actionRunnable re-enables it.
            it.isEnabled = false
            val actionRunnable = Runnable { it.isEnabled = true }
            it.postDelayed(actionRunnable, 500)
            // If the view is detached before the delay ends, the listener cancels the pending
            // re-enable; if it is already detached, the re-enable is cancelled at once.
            if (it.isAttachedToWindow) {
                it.addOnAttachStateChangeListener(object : View.OnAttachStateChangeListener {
                    override fun onViewAttachedToWindow(v: View) {}
                    override fun onViewDetachedFromWindow(v: View) {
                        // The listener unregisters itself before removing the callback, so it runs
                        // only once per tap.
                        it.removeOnAttachStateChangeListener(this)
                        it.removeCallbacks(actionRunnable)
                    }
                })
            } else it.removeCallbacks(actionRunnable)
        }
        // This tap records an edit-click event and then shows the membership popup anchored to the
        // button.
        summary.btnInvite.setOnClickListener {
            viewModel.trackEditClick()
            it.showPopup(getString(CommonStringsR.string.becoming_member))
        }
        summary.btnShare.setOnClickListener {
            viewModel.trackInfoShown()
            it.showPopup(getString(CommonStringsR.string.become_premium))
        }
        // Tapping the delegate banner asks the view model to load the data again.
        delegate.banner.setOnClickListener {
            viewModel.reloadData()
        }
    }

    companion object {

        /**
         * The user id is the only argument and is stored under the key "arg_profile_user_id".
         */
        fun getInstance(userId: String) = ProfileInfoHeaderFragment().apply {
            arguments = bundleOf("arg_profile_user_id" to userId)
        }
    }
}
