/*
 * Hosts the profile chat messages screen as a Compose view inside a Fragment. In onAttach it pulls
 * ProfileDependencies from the application, hands them to ProfileComponentHolder and injects its
 * own fields. The view model is created lazily through the injected factory, so injection must
 * happen before anything touches viewModel. UI events from the composable are forwarded to view
 * model methods. A DeleteError side effect from the view model is turned into a snackbar.
 */
package com.valvorix.feature.feature_profile.presentation.screen.profile.chat_messages

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.StringRes
import androidx.compose.ui.platform.ComposeView
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModelProvider
import com.valvorix.common.common_strings.CommonStringIds
import com.valvorix.common.common_ui.presentation.compose.extensions.createComposeViewInFragment
import com.valvorix.common.common_ui.presentation.ui_control.ComposeSnackbarUIController
import com.valvorix.common.common_utils.dagger.ComponentDependenciesProvider
import com.valvorix.feature.feature_profile.di.ProfileComponentHolder
import com.valvorix.feature.feature_profile.di.ProfileDependencies
import com.valvorix.feature.feature_profile.presentation.screen.profile.chat_messages.compose.profileChatMessagesScreen
import com.valvorix.feature.feature_profile.presentation.screen.profile.chat_messages.state.ProfileChatMessagesSideEffect
import com.valvorix.feature.feature_profile.presentation.screen.profile.chat_messages.view_model.ProfileChatMessagesViewModel
import com.valvorix.module_injector.ModuleInjector
import dagger.Lazy
import javax.inject.Inject
import org.orbitmvi.orbit.compose.collectAsState
import org.orbitmvi.orbit.viewmodel.observe

class ProfileChatMessagesFragment : Fragment() {

    /**
     * Wrapped in dagger Lazy, so the factory itself is built only when the viewModel delegate
     * first asks for it.
     */
    @Inject
    lateinit var viewModelFactory: Lazy<ViewModelProvider.Factory>

    @Inject
    lateinit var composeSnackbarUIController: ComposeSnackbarUIController

    /**
     * The delegate reads viewModelFactory on first access, which throws if onAttach has not
     * injected it yet.
     */
    private val viewModel: ProfileChatMessagesViewModel by viewModels {
        viewModelFactory.get()
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // ProfileComponentHolder is an object, so the dependencies and component it holds are
        // shared by everyone using this holder.
        val componentHolder = ProfileComponentHolder
        val activity = activity
            ?: throw NullPointerException(
                "Can not find live activity component dependencies for ${ProfileDependencies::class.java} $this"
            )
        // The application exposes the feature dependencies by their class
        val dependenciesProvider = activity.applicationContext as? ComponentDependenciesProvider
        // A null result comes from either a non-provider application or a missing
        // ProfileDependencies entry, and both end in the IllegalStateException below.
        val provider = dependenciesProvider?.dependencies?.get(ProfileDependencies::class.java)
        // The as ModuleInjector? cast keeps null as null but throws ClassCastException if the
        // provided object is not a ModuleInjector.
        val deps = provider?.get() as ModuleInjector?
            ?: throw IllegalStateException(
                "Can not find component dependencies for ${ProfileDependencies::class.java} $activity"
            )
        // Dependencies must be set before getComponent, which builds the component that injects
        // viewModelFactory and composeSnackbarUIController.
        componentHolder.setDependencies(deps as ProfileDependencies)
        componentHolder.getComponent().inject(this)
    }

    override fun onDestroy() {
        // Resetting the shared holder on destroy means the next attach sets its dependencies
        // again.
        ProfileComponentHolder.reset()
        super.onDestroy()
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, including returns from other screens, not just the first display.
        viewModel.screenShown()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Side effects are tied to viewLifecycleOwner rather than the fragment, so collection
        // follows the view and the snackbar always has a live view owner.
        viewModel.observe(lifecycleOwner = viewLifecycleOwner, sideEffect = ::onSideEffect)
    }

    private fun onSideEffect(sideEffect: ProfileChatMessagesSideEffect) {
        // Every other side effect type reaches this method but is ignored.
        if (sideEffect == ProfileChatMessagesSideEffect.DeleteError) {
            showSnackbar(CommonStringIds.snackbarMessage)
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): ComposeView = createComposeViewInFragment {
        // Reading value inside the composable makes the screen recompose whenever the view model
        // publishes new state.
        val state = viewModel.collectAsState().value
        profileChatMessagesScreen(
            state = state,
            onRetryClick = { viewModel.reloadData() },
            onReloadClick = { viewModel.reloadData() },
            onChatClick = { item -> viewModel.onChatClick(item) },
            onLoadMore = { viewModel.loadMore() },
            onRefresh = { viewModel.reloadData() },
            onSecondTitleClick = { link, _ -> viewModel.onAppInstallClick(link) },
            onAppImageClick = { badge -> viewModel.onAppBadgeClick(badge) },
            onBottomSheetDismiss = { viewModel.onModalDismiss() },
            onDeleteClick = { id -> viewModel.onDeleteClick(id) },
        )
    }

    private fun showSnackbar(@StringRes message: Int) {
        composeSnackbarUIController.show(
            message = getString(message),
            viewLifecycleOwner = viewLifecycleOwner
        )
    }

    companion object {

        /**
         * Key shared by newInstance and any reader of the fragment's arguments bundle.
         */
        private const val ARG_USER_ID = "arg_profile_user_id"

        fun newInstance(userId: String): ProfileChatMessagesFragment {
            // Passing the id through arguments rather than a constructor lets the platform restore
            // it when the fragment is recreated.
            return ProfileChatMessagesFragment().apply {
                arguments = bundleOf(
                    ARG_USER_ID to userId
                )
            }
        }
    }
}
