/*
 * Hosts the post editor web view and drives it from PostEditorViewModel. onAttach builds the
 * feature component and injects the view model factory and web view controller. onViewCreated then
 * wires the back button, observes state and side effects on the view lifecycle, hands the web view
 * to the controller, and finally notifies the view model. State switches an overlay between
 * loading and error layouts, while side effects tell the controller what to load. File picks from
 * the web view round-trip through an activity-result launcher, and the component is reset in
 * onDestroy.
 */
package com.valvorix.feature_post_editor.presentation.screen

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import androidx.activity.result.ActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.os.bundleOf
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import by.kirich1409.viewbindingdelegate.viewBinding
import com.valvorix.common.common_delegates.databinding.EmptyStateBinding
import com.valvorix.common.common_ui.presentation.listeners.BackPressListener
import com.valvorix.common.common_utils.dagger.ComponentDependenciesProvider
import com.valvorix.feature_post_editor.di.PostEditorComponentHolder
import com.valvorix.feature_post_editor.di.PostEditorFeatureApi
import com.valvorix.feature_post_editor.presentation.screen.state.PostEditorState
import com.valvorix.feature_post_editor.presentation.screen.view_model.PostEditorViewModel
import com.valvorix.feature_post_editor.presentation.screen.view_model.PostEditorViewModelFactory
import com.valvorix.feature_post_editor.presentation.web_view_control.PostWebViewController
import com.valvorix.features.feature_post_editor.R
import com.valvorix.features.feature_post_editor.databinding.FragmentPostEditorBinding
import com.valvorix.features.feature_post_editor.databinding.LayoutPostEditorLoadingBinding
import javax.inject.Inject
import org.orbitmvi.orbit.viewmodel.observe

class PostEditorFragment : Fragment(R.layout.fragment_post_editor), BackPressListener {

    private val binding by viewBinding(FragmentPostEditorBinding::bind)
    /**
     * The factory lambda runs lazily on first access, so viewModel must not be touched before
     * onAttach has injected viewModelFactory.
     */
    private val viewModel: PostEditorViewModel by viewModels { viewModelFactory }

    @Inject
    internal lateinit var viewModelFactory: PostEditorViewModelFactory

    @Inject
    internal lateinit var webViewController: PostWebViewController


    /**
     * Registered in a property initializer because the Activity Result API requires registration
     * before the fragment is started.
     */
    private val pickFileLauncher = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) { result: ActivityResult -> handleActivityResult(result) }

    private fun onSideEffect(effect: EditorSideEffect) {
        when (effect) {
            is EditorSideEffect.EditorUrlLoaded -> webViewController.updateHeaders(effect.url)
            is EditorSideEffect.EditorUrlFailed -> webViewController.loadUrl(effect.url)
            EditorSideEffect.LoadDefaultUrl -> webViewController.loadDefaultUrl()
        }
    }
    
    private fun pickFile(intent: Intent) = pickFileLauncher.launch(intent)

    private fun handleActivityResult(result: ActivityResult) {
        // Cancelled picks are forwarded too: the controller answers the page with null then, so
        // the page can open the chooser again.
        webViewController.onFileChooserResult(result.resultCode, result.data)
    }

    private fun renderState(state: PostEditorState) {
        binding.apply {
            // The overlay is visible only while loading or on error, and removeAllViews then
            // clears the previous layout so repeated renders don't stack children.
            additionalContainer.isVisible = state.isLoading || state.showError
            additionalContainer.removeAllViews()

            // If loading and error are both true, the loading layout wins because it is checked
            // first.
            when {
                state.isLoading -> LayoutPostEditorLoadingBinding.inflate(
                    LayoutInflater.from(additionalContainer.context), additionalContainer, true
                )

                state.showError -> {
                    EmptyStateBinding.inflate(
                        LayoutInflater.from(additionalContainer.context), additionalContainer, true
                    ).apply {
                        retryButton.setOnClickListener { view ->
                            viewModel.retryLoad()
                            // Blocks repeated taps for half a second
                            view.isEnabled = false
                            // The lambda is kept in a variable so the same instance can be removed
                            // later. For example, a tap at 0 ms disables the button, and it
                            // re-enables at 500 ms unless the view detaches first.
                            val enableView = { view.isEnabled = true }
                            view.postDelayed(enableView, 500L)
                            if (!view.isAttachedToWindow) {
                                view.removeCallbacks(enableView)
                                return@setOnClickListener
                            }
                            // On detach, the listener cancels the pending re-enable and
                            // unregisters itself.
                            view.addOnAttachStateChangeListener(RetryAttachListener(view, view, enableView))
                        }
                    }
                }
            }
        }
    }

    private fun setupBackButton() {
        binding.back.setOnClickListener { view ->
            viewModel.goBack()
            // Blocks repeated taps for half a second
            view.isEnabled = false
            val enableView = { view.isEnabled = true }
            view.postDelayed(enableView, 500L)
            if (!view.isAttachedToWindow) {
                view.removeCallbacks(enableView)
                return@setOnClickListener
            }
            // This is the same guard as retry: detaching before 500 ms drops the re-enable
            // callback.
            view.addOnAttachStateChangeListener(BackAttachListener(view, view, enableView))
        }
    }

    /**
     * Returns true to mark the press consumed; the view model's goBack decides what happens next.
     */
    override fun onBackPressed(): Boolean {
        viewModel.goBack()
        return true
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Requires a live activity whose application context implements
        // ComponentDependenciesProvider with an entry for PostEditorFeatureApi; otherwise
        // attaching throws.
        val activity = activity ?: throw NullPointerException(
            "Can not find live activity component dependencies for ${PostEditorFeatureApi::class.java} $this"
        )
        val dependencies = (activity.applicationContext as? ComponentDependenciesProvider)
            ?.dependencies
            ?.get(PostEditorFeatureApi::class.java)
            ?.get()
            ?: throw IllegalStateException(
                "Can not find component dependencies for ${PostEditorFeatureApi::class.java} $activity"
            )
        // init must precede getComponent, and injection here fills both lateinit fields before
        // onViewCreated uses them.
        PostEditorComponentHolder.init(dependencies as PostEditorFeatureApi)
        PostEditorComponentHolder.getComponent().inject(this)
    }


    /**
     * Undoes the init done in onAttach.
     */
    override fun onDestroy() {
        super.onDestroy()
        PostEditorComponentHolder.reset()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupBackButton()
        // Bound to viewLifecycleOwner so rendering stops when the view is destroyed, while the
        // binding is invalid.
        viewModel.observe(
            viewLifecycleOwner,
            state = ::renderState,
            sideEffect = ::onSideEffect
        )
        webViewController.attachWebView(
            lifecycleOwner = viewLifecycleOwner,
            webView = binding.webView,
            onWebEvent = viewModel::onWebEvent,
            launchFilePicker = ::pickFile
        )
        // Called last, once the observers and the web view are wired.
        viewModel.onViewReady()
    }

    companion object {
        /**
         * Stores postId in the arguments bundle under arg_post_id.
         */
        fun newInstance(postId: String): PostEditorFragment {
            return PostEditorFragment().apply {
                arguments = bundleOf("arg_post_id" to postId)
            }
        }
    }

}
