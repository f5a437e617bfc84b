/*
 * Shows a tournament tag's header: title, subtitle, joined icons, a start-to-end progress bar,
 * clickable tags, an error layout with retry and a content blocker. Injection goes through
 * TagsHeaderComponentHolder in onAttach, capture is configured in onViewCreated before states are
 * observed, and each state passes through renderState. createCaptureView reuses renderState on a
 * freshly inflated binding, so the shared image reflects the state at capture time. The holder is
 * reset in onDestroy and the capture is released in onDestroyView.
 */
package com.valvorix.features.tags.feature_tags_header.presentation.screen.tournament

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import by.kirich1409.viewbindingdelegate.viewBinding
import com.valvorix.common.common_delegates.databinding.EmptyStateBinding
import com.valvorix.common.common_models.domain.tags.TagCategory
import com.valvorix.common.common_resources.CommonDrawables
import com.valvorix.common.common_strings.CommonStringIds
import com.valvorix.common.common_ui.presentation.bitmap.BackgroundConfig
import com.valvorix.common.common_ui.presentation.bitmap.BitmapCapture
import com.valvorix.common.common_ui.presentation.bitmap.SizeConfig
import com.valvorix.common.common_ui.presentation.extensions.dpToPx
import com.valvorix.common.common_ui.presentation.extensions.getDrawableCompat
import com.valvorix.common.common_ui.presentation.extensions.hasNoChildren
import com.valvorix.common.common_ui.presentation.extensions.setCharSequenceWithGravity
import com.valvorix.common.common_ui.presentation.extensions.setVisible
import com.valvorix.common.common_ui.presentation.view.JoinedCircleIconsView
import com.valvorix.common.common_utils.dagger.ComponentDependenciesProvider
import com.valvorix.common.common_utils.intent.StoreLauncher
import com.valvorix.common_tool.share.ScreenWidgetsCaptureRegister
import com.valvorix.common_tool.share.bitmap_capture.android_view.AndroidViewBitmapCaptureFactory
import com.valvorix.common_tool.share.bitmap_capture.android_view.captureBitmap
import com.valvorix.common_tool.share.bitmap_capture.captureView
import com.valvorix.features.tags.feature_tags_header.R
import com.valvorix.features.tags.feature_tags_header.di.TagsHeaderComponentHolder
import com.valvorix.features.tags.feature_tags_header.di.TagsHeaderDependencies
import com.valvorix.features.tags.feature_tags_header.presentation.model.UITag
import com.valvorix.features.tags.feature_tags_header.presentation.tag_view.TagView
import com.valvorix.module_injector.ModuleInjector
import javax.inject.Inject
import org.orbitmvi.orbit.viewmodel.observe
import com.valvorix.features.tags.feature_tags_header.databinding.FragmentTagsTournamentHeaderBinding
import com.valvorix.features.tags.feature_tags_header.presentation.screen.tournament.model.TournamentProgress
import com.valvorix.features.tags.feature_tags_header.presentation.screen.tournament.state.TournamentHeaderState
import com.valvorix.features.tags.feature_tags_header.presentation.screen.tournament.view_model.TagsTournamentHeaderViewModel
import com.valvorix.features.tags.feature_tags_header.presentation.screen.tournament.view_model.TagsTournamentHeaderViewModelFactory

/**
 * Header for a tournament tag, with the season progress between its start and end dates. It renders the view model state on screen and also into a detached copy of the layout for
 * sharing as a bitmap, like the team header.
 */
class TagsTournamentHeaderFragment : Fragment(R.layout.fragment_tags_tournament_header) {

    /**
     * Filled by injectTournament in onAttach and needed when viewModelDelegate is first read in
     * onViewCreated.
     */
    @Inject
    internal lateinit var viewModelFactory: TagsTournamentHeaderViewModelFactory

    @Inject
    lateinit var screenWidgetsCaptureRegister: ScreenWidgetsCaptureRegister

    /**
     * Valid only while the fragment's view exists; createCaptureView builds its own binding.
     */
    private val viewBinding: FragmentTagsTournamentHeaderBinding by viewBinding(FragmentTagsTournamentHeaderBinding::bind)
    private val viewModelDelegate: TagsTournamentHeaderViewModel by viewModels { viewModelFactory }

    private val bitmapCapture: BitmapCapture = AndroidViewBitmapCaptureFactory.create()

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Fails with an NPE if no activity is attached, since the dependencies come from its
        // application context.
        val activity = activity ?: throw NullPointerException(
            "Can not find live activity component dependencies for ${TagsHeaderDependencies::class.java} $this"
        )
        // Requires an application that implements ComponentDependenciesProvider with an entry for
        // TagsHeaderDependencies; otherwise this throws IllegalStateException.
        val dependencies = (activity.applicationContext as? ComponentDependenciesProvider)
            ?.dependencies
            ?.get(TagsHeaderDependencies::class.java)
            ?.get() as ModuleInjector?
            ?: throw IllegalStateException(
                "Can not find component dependencies for ${TagsHeaderDependencies::class.java} $activity"
            )
        // The holder is shared with the person header, which runs the same init and reset; init
        // has to precede getComponent.
        TagsHeaderComponentHolder.init(dependencies as TagsHeaderDependencies)
        TagsHeaderComponentHolder.getComponent().injectTournament(this)
    }

    override fun onDestroy() {
        super.onDestroy()
        TagsHeaderComponentHolder.reset()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Released with the view; a later onViewCreated configures the capture again.
        bitmapCapture.release()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupBitmapCapture()
        // Each collected state is drawn into the on-screen binding, scoped to the view lifecycle.
        viewModelDelegate.observe(lifecycleOwner = viewLifecycleOwner, state = { state ->
            renderState(state = state, binding = viewBinding)
        })
    }

    private fun setupBitmapCapture() {
        // Adds a background layer for the shared image, then a height cap of 500 dp in pixels.
        bitmapCapture.addLayer(BackgroundConfig(background = getDrawableCompat(CommonDrawables.share_header_background)))
        bitmapCapture.addLayer(SizeConfig(maxHeight = requireContext().dpToPx(500)))
        // Registered under KEY together with the view lifecycle owner.
        screenWidgetsCaptureRegister.registerCapture(
            key = KEY,
            viewLifecycleOwner = viewLifecycleOwner,
            bitmapCapture = bitmapCapture,
        )
        // Captures run createCaptureView instead of drawing the visible views.
        bitmapCapture.setCaptureAction(::createCaptureView)
    }

    // Inflates a detached copy of the header and renders the current state into it for capturing
    private fun createCaptureView() {
        // No parent is given, so this layout stays off screen and independent of viewBinding.
        val binding = FragmentTagsTournamentHeaderBinding.inflate(LayoutInflater.from(requireContext()))
        binding.tagTournamentContent.captureBitmap(bitmapCapture, "tournament_header", "tournament_header")
        captureView(binding.root, bitmapCapture.captureItems(), 5000)
        // The current state is read once, so the copy does not follow later states.
        renderState(viewModelDelegate.container.stateFlow.value, binding)
    }

    /**
     * The foreground container is cleared first, so repeated renders do not stack error layouts.
     */
    private fun renderState(state: TournamentHeaderState, binding: FragmentTagsTournamentHeaderBinding) {
        renderContentBlocker(state.showContentBlocker, binding)
        // Only a non-empty container is cleared and hidden. For example, a state with showError
        // true followed by one with showError false removes the empty state layout, and
        // renderError then adds nothing.
        if (!binding.foregroundContainer.hasNoChildren()) {
            binding.foregroundContainer.removeAllViews()
            binding.foregroundContainer.setVisible(false)
        }
        binding.title.setCharSequenceWithGravity(state.title)
        binding.subtitle.setCharSequenceWithGravity(state.subtitle)
        // An empty title skips setImages, so the icons stay as they were.
        if (state.title.isNotEmpty()) {
            // Tournament and team placeholders stand in for missing images; unlike the person
            // header, the last argument is fixed at false.
            binding.joinedIcons.setImages(
                JoinedCircleIconsView.Images(
                    mainImage = state.mainIcon,
                    secondaryImage = state.relatedIcon,
                    defaultMainImage = CommonDrawables.ic_tournament_placeholder,
                    defaultSecondaryImage = CommonDrawables.ic_team_placeholder,
                    false,
                )
            )
        }
        renderProgress(state.tournamentProgress, binding)
        renderError(state.showError, binding)
        renderTags(state.tags, binding)
    }

    /**
     * The progress row shows only when the season dates are known.
     */
    private fun renderProgress(progress: TournamentProgress?, binding: FragmentTagsTournamentHeaderBinding) {
        binding.progressContainer.setVisible(progress != null)
        // With no progress the row is hidden, and the old date texts stay as they were, unseen.
        progress ?: return
        binding.startDate.text = progress.startDate
        binding.endDate.text = progress.endDate
        // Example: progress 0.37 with a bar max of 100 gives 37; 1.4 is clamped to 1 and gives
        // 100; -0.2 gives 0.
        binding.progressBar.progress = (progress.progress.coerceIn(0f, 1f) * binding.progressBar.max).toInt()
    }

    private fun renderError(showError: Boolean, binding: FragmentTagsTournamentHeaderBinding) {
        // With showError false the container stays as renderState left it, cleared and hidden.
        if (showError) {
            binding.foregroundContainer.setVisible(true)
            // Inflated straight into foregroundContainer; the binding is kept only to wire the
            // retry button.
            val emptyStateBinding = EmptyStateBinding.inflate(
                LayoutInflater.from(binding.foregroundContainer.context),
                binding.foregroundContainer,
                true
            )
            emptyStateBinding.retryButton.setOnClickListener { viewModelDelegate.loadInfo() }
        }
    }

    private fun renderTags(tags: List<UITag>, binding: FragmentTagsTournamentHeaderBinding) {
        // Every state rebuilds the tag row in list order; an empty list clears it.
        binding.tagsContainer.removeAllViews()
        tags.forEach { tag ->
            val tagView = TagView(requireContext())
            tagView.setTagState(tag)
            // Only tags with a payload react to clicks.
            tag.payload?.let { payload ->
                tagView.setOnClickListener { viewModelDelegate.openTag(payload) }
            }
            binding.tagsContainer.addView(tagView)
        }
    }

    private fun renderContentBlocker(showContentBlocker: Boolean, binding: FragmentTagsTournamentHeaderBinding) {
        // setVisible toggles the overlay, while isEnabled below is set on the content container
        // alone; Android does not pass it on to child views.
        binding.contentBlocker.root.setVisible(showContentBlocker)
        binding.tagTournamentContent.isEnabled = !showContentBlocker
        // Both listeners are set again on each render, replacing the previous ones.
        binding.contentBlocker.closeButton.setOnClickListener { viewModelDelegate.closeContentBlocker() }
        // requireContext throws if a click arrives once the fragment is detached.
        binding.contentBlocker.storeButton.setOnClickListener { StoreLauncher.openStoreListing(requireContext()) }
        // Filled by formatting one string resource with another as its argument.
        binding.contentBlocker.messageText.text =
            getString(
                CommonStringIds.content_blocker_message,
                getString(CommonStringIds.content_blocker_message_arg)
            )
    }

    companion object {
        /**
         * Key under which this screen's bitmap capture is registered for sharing.
         */
        private const val KEY = "tag_header"

        /**
         * The argument keys line up with those TagsTeamHeaderViewModelFactory.parseArgs reads.
         */
        fun newInstance(
            tagId: String,
            tagCategory: TagCategory,
            tagObjectName: String,
            tagObjectLogo: String,
            tagObjectId: String,
        ): TagsTournamentHeaderFragment {
            val fragment = TagsTournamentHeaderFragment()
            fragment.arguments = Bundle().apply {
                // The category is stored as its ordinal together with the name of its enum class
                putInt("arg_tag_category", tagCategory.ordinal)
                // The concatenation yields arg_tag_category_type, the key parseArgs compares with
                // TagCategory's qualified name before it uses the ordinal.
                putString("arg_tag_category" + "_type", tagCategory::class.qualifiedName)
                // A missing tag id makes that parser throw, while the three object strings fall
                // back to empty.
                putString("arg_tag_id", tagId)
                putString("arg_tag_object_name", tagObjectName)
                putString("arg_tag_object_logo", tagObjectLogo)
                putString("arg_tag_object_id", tagObjectId)
            }
            return fragment
        }
    }
}
