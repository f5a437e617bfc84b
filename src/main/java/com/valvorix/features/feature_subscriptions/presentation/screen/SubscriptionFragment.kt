/*
 * Shows a subscription screen built with Compose and sends each of its UI callbacks to
 * SubscriptionViewModel. In onAttach the fragment builds the subscription component from
 * dependencies the application exposes and injects the view model factory. The view model is
 * created lazily from that factory, so nothing may touch it before onAttach has run. The bottom
 * navigation is hidden while the view exists and shown again when it is destroyed. The back button
 * and Adapty close actions both go to the view model's onBackClick.
 */
package com.valvorix.features.feature_subscriptions.presentation.screen

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.runtime.getValue
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import com.adapty.ui.AdaptyUI
import com.valvorix.common.common_ui.presentation.compose.extensions.createComposeViewInFragment
import com.valvorix.common.common_ui.presentation.listeners.BackPressListener
import com.valvorix.common.common_ui.presentation.ui_control.BottomNavigationController
import com.valvorix.common.common_utils.dagger.ComponentDependenciesProvider
import com.valvorix.features.feature_subscriptions.di.SubscriptionComponent
import com.valvorix.features.feature_subscriptions.di.SubscriptionsComponentHolder
import com.valvorix.features.feature_subscriptions.presentation.compose.SubscriptionScreen
import com.valvorix.features.feature_subscriptions.presentation.screen.view_model.SubscriptionViewModel
import com.valvorix.features.feature_subscriptions.presentation.screen.view_model.SubscriptionViewModelFactory
import com.valvorix.module_injector.ModuleInjector
import javax.inject.Inject
import org.orbitmvi.orbit.compose.collectAsState

class SubscriptionFragment : Fragment(), BackPressListener {

    @Inject
    lateinit var viewModelFactory: SubscriptionViewModelFactory

    /**
     * The viewModels delegate reads viewModelFactory only on first access, so that first access
     * must come after injection in onAttach.
     */
    private val viewModel: SubscriptionViewModel by viewModels { viewModelFactory }


    companion object {
        fun create(
            placementId: String
        ): SubscriptionFragment {
            return SubscriptionFragment().apply {
                arguments = Bundle().apply {
                    // Stores the placement id under the "arg_screen_type" key in the fragment
                    // arguments, so it is kept when the fragment is recreated.
                    putString("arg_screen_type", placementId)
                }
            }
        }
    }

    /**
     * Hides the bottom navigation, but only if the activity implements BottomNavigationController.
     * Otherwise it does nothing.
     */
    private fun registerBackPress() {
        (activity as? BottomNavigationController)?.hideNavigation(this)
    }

    private fun unregisterBackPress() {
        (activity as? BottomNavigationController)?.showNavigation(this)
    }

    private fun onAdaptyAction(action: AdaptyUI.Action) {
        // Only Close and OpenUrl are handled. Every other Adapty action is ignored.
        when (action) {
            AdaptyUI.Action.Close -> viewModel.onBackClick()
            is AdaptyUI.Action.OpenUrl -> viewModel.onOpenUrl(action.url)
            else -> {}
        }
    }

    override fun onBackPressed(): Boolean {
        viewModel.onBackClick()
        // Returning true consumes the back event, so the view model's onBackClick alone decides
        // what happens next.
        return true
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)

        // Dependencies are provided by the application through the hosting activity
        val currentActivity = activity
            ?: throw NullPointerException("Can not find live activity component dependencies for ${SubscriptionComponent::class.java} $this")

        // If the application context is not a ComponentDependenciesProvider, or has no entry for
        // SubscriptionComponent, deps stays null and the else branch throws.
        val depsProvider =
            currentActivity.applicationContext as? ComponentDependenciesProvider
        val deps = depsProvider?.dependencies?.get(SubscriptionComponent::class.java)?.get()

        if (deps != null) {
            SubscriptionsComponentHolder.init(deps as SubscriptionComponent)
            // Injection fills viewModelFactory before any lifecycle step that reads viewModel.
            SubscriptionsComponentHolder.getComponent().inject(this)
        } else {
            throw IllegalStateException("Can not find component dependencies for ${SubscriptionComponent::class.java} ${currentActivity}")
        }
    }

    override fun onDestroy() {
        // Clears the shared component holder, so the next attach builds it again through init.
        SubscriptionsComponentHolder.reset()
        super.onDestroy()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Shows the navigation again, undoing the hide done in onViewCreated.
        unregisterBackPress()
        viewModel.onDestroyView()
    }

    override fun onResume() {
        super.onResume()
        viewModel.onResume()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        registerBackPress()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ) = createComposeViewInFragment {
        // Collects the view model's state; each new state recomposes SubscriptionScreen.
        val localState by viewModel.collectAsState()

        // The onFailure callback drops its first argument and passes only the product to the view
        // model.
        SubscriptionScreen(
            state = localState,
            onReload = { viewModel.loadSubscriptionProducts() },
            onBackPressed = { viewModel.onBackClick() },
            onAdaptyAction = { action -> onAdaptyAction(action) },
            onClick = { product -> viewModel.onSubscriptionClick(product) },
            onFailure = { _, product -> viewModel.onPurchaseFailed(product) },
            onErrorRendering = { viewModel.onErrorRendering() },
            onPurchaseSuccess = { profileId, product ->
                viewModel.onSubscriptionPurchaseSuccess(
                    profileId = profileId,
                    product = product
                )
            },
            onProductSelected = { product -> viewModel.onProductSelected(product) }
        )
    }

}
