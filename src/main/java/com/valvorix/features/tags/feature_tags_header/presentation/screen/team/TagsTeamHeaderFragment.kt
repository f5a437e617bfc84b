/*
 * Shows a team's tag header. In onAttach the fragment sets up its component holder and injects
 * itself. It then observes an Orbit view model's state on the view lifecycle and redraws the
 * title, icons, recent matches, tags and overlays on each emission. The same renderState path also
 * draws into a freshly inflated, detached copy of the layout when the registered bitmap capture
 * asks for a share image, so every render step takes its binding as a parameter. The component
 * lives from onAttach to onDestroy, while capture resources are released with each view.
 */
package com.valvorix.features.tags.feature_tags_header.presentation.screen.team

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import androidx.fragment.app.Fragment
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
import com.valvorix.common.common_ui.presentation.view.TeamMatchView
import com.valvorix.common.common_utils.dagger.ComponentDependenciesProvider
import com.valvorix.common.common_utils.intent.StoreLauncher
import com.valvorix.common_tool.share.ScreenWidgetsCaptureRegister
import com.valvorix.common_tool.share.bitmap_capture.android_view.AndroidViewBitmapCaptureFactory
import com.valvorix.common_tool.share.bitmap_capture.android_view.captureBitmap
import com.valvorix.common_tool.share.bitmap_capture.captureView
import com.valvorix.features.tags.feature_tags_header.databinding.FragmentTagsTeamHeaderBinding
import com.valvorix.features.tags.feature_tags_header.databinding.TagsEmptyStateBinding
import com.valvorix.features.tags.feature_tags_header.di.TagsHeaderComponentHolder
import com.valvorix.features.tags.feature_tags_header.di.TagsHeaderDependencies
import com.valvorix.features.tags.feature_tags_header.presentation.model.UITag
import com.valvorix.features.tags.feature_tags_header.presentation.screen.team.state.TeamHeaderState
import com.valvorix.features.tags.feature_tags_header.presentation.screen.team.view_model.TagsTeamHeaderViewModel
import com.valvorix.features.tags.feature_tags_header.presentation.screen.team.view_model.TagsTeamHeaderViewModelFactory
import com.valvorix.features.tags.feature_tags_header.presentation.tag_view.TagView
import com.valvorix.module_injector.ModuleInjector
import javax.inject.Inject
import org.orbitmvi.orbit.viewmodel.observe
import androidx.fragment.app.viewModels
import com.valvorix.features.tags.feature_tags_header.R

class TagsTeamHeaderFragment : Fragment(R.layout.fragment_tags_team_header) {

    /**
     * Filled by injectTeam in onAttach. It is lateinit, so any read before injection throws; the
     * viewModels factory lambda below reads it only on first access of the view model.
     */
    @Inject
    lateinit var viewModelFactory: TagsTeamHeaderViewModelFactory

    @Inject
    lateinit var screenWidgetsCaptureRegister: ScreenWidgetsCaptureRegister

    private val viewBinding: FragmentTagsTeamHeaderBinding by viewBinding(FragmentTagsTeamHeaderBinding::bind)
    /**
     * Lazy: the factory lambda first runs in onViewCreated, which comes after onAttach has
     * injected viewModelFactory.
     */
    private val viewModelDelegate: TagsTeamHeaderViewModel by viewModels { viewModelFactory }

    /**
     * One instance per fragment, which can outlive several views. Layers and the capture action
     * are configured in onViewCreated, and release is called in onDestroyView.
     */
    private val bitmapCapture: BitmapCapture = AndroidViewBitmapCaptureFactory.create()

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Fails fast with a descriptive message instead of proceeding without a host activity.
        val activity = activity ?: throw NullPointerException(
            "Can not find live activity component dependencies for ${TagsHeaderDependencies::class.java} $this"
        )
        val dependencies = (activity.applicationContext as? ComponentDependenciesProvider)
            ?.dependencies
            ?.get(TagsHeaderDependencies::class.java)
            ?.get() as ModuleInjector?
            ?: throw IllegalStateException(
                "Can not find component dependencies for ${TagsHeaderDependencies::class.java} $activity"
            )
        TagsHeaderComponentHolder.init(dependencies as TagsHeaderDependencies)
        // Must run before anything touches viewModelFactory or screenWidgetsCaptureRegister, which
        // is why it sits in onAttach.
        TagsHeaderComponentHolder.getComponent().injectTeam(this)
    }

    override fun onDestroy() {
        super.onDestroy()
        // Paired with init in onAttach, so the holder does not keep a component after this
        // fragment is gone.
        TagsHeaderComponentHolder.reset()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // The capture was registered against viewLifecycleOwner, so its resources are freed
        // together with the view.
        bitmapCapture.release()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupBitmapCapture()
        // Bound to viewLifecycleOwner, so emissions stop rendering into viewBinding once the view
        // is destroyed.
        viewModelDelegate.observe(lifecycleOwner = viewLifecycleOwner, state = { state ->
            renderState(state = state, binding = viewBinding)
        })
    }

    private fun setupBitmapCapture() {
        val drawable = getDrawableCompat(CommonDrawables.share_header_background)
        bitmapCapture
            .addLayer(BackgroundConfig(background = drawable))
        // Caps captured images at 500 dp converted to pixels for the current display.
        bitmapCapture.addLayer(SizeConfig(maxHeight = requireContext().dpToPx(500)))
        // Registered under KEY and scoped to the view lifecycle, so the share tooling can find
        // this capture only while the view exists.
        screenWidgetsCaptureRegister.registerCapture(
            key = KEY,
            viewLifecycleOwner = viewLifecycleOwner,
            bitmapCapture = bitmapCapture,
        )
        // When a capture is requested, createCaptureView builds and renders the offscreen copy.
        bitmapCapture.setCaptureAction(::createCaptureView)
    }

    // Inflates a detached copy of the header and renders the current state into it for capturing
    private fun createCaptureView() {
        val inflater = LayoutInflater.from(requireContext())
        val binding = FragmentTagsTeamHeaderBinding.inflate(inflater)
        // Marks the content area of the detached copy, not the on-screen one, as the region to
        // capture.
        binding.tagTeamContent.captureBitmap(bitmapCapture, "team_header", "team_header")
        captureView(binding.root, bitmapCapture.captureItems(), 5000)

        // Reads the current state synchronously rather than waiting for an emission, so the copy
        // matches what is on screen.
        val state = viewModelDelegate.container.stateFlow.value
        renderState(state, binding)
    }

    private fun renderState(state: TeamHeaderState, binding: FragmentTagsTeamHeaderBinding) {
        // Order matters. resetForeground clears the previous overlays before renderEmptyState and
        // renderError inflate new ones into the same foregroundContainer. If both flags are set,
        // both overlays stack there.
        renderContentBlocker(state.showContentBlocker, binding)
        resetForeground(binding)
        renderHeader(state, binding)
        renderImages(state, binding)
        renderMatches(state, binding, viewModelDelegate::openMatch)
        renderEmptyState(state, binding)
        renderError(state, binding)
        renderTags(state.tags, binding)
    }

    private fun resetForeground(binding: FragmentTagsTeamHeaderBinding) {
        // Only a non-empty container is cleared and hidden. An already empty container keeps its
        // current visibility.
        if (!binding.foregroundContainer.hasNoChildren()) {
            binding.foregroundContainer.removeAllViews()
            binding.foregroundContainer.setVisible(false)
        }
    }

    private fun renderHeader(state: TeamHeaderState, binding: FragmentTagsTeamHeaderBinding) = with(binding) {
        title.setCharSequenceWithGravity(state.title)
        subtitle.setCharSequenceWithGravity(state.subtitle)
    }

    private fun renderImages(state: TeamHeaderState, binding: FragmentTagsTeamHeaderBinding) {
        // With an empty title the images are not touched, so whatever the view already shows
        // stays.
        if (state.title.isNotEmpty()) {
            binding.joinedIcons.setImages(
                JoinedCircleIconsView.Images(
                    mainImage = state.mainIcon,
                    secondaryImage = state.relatedIcon,
                    defaultMainImage = CommonDrawables.ic_team_placeholder,
                    defaultSecondaryImage = CommonDrawables.ic_team_placeholder,
                    false,
                )
            )
        }
    }

    private fun renderMatches(
        state: TeamHeaderState,
        binding: FragmentTagsTeamHeaderBinding,
        matchCircleClick: (String) -> Unit,
    ) {
        // Rebuilt from scratch on every render. An empty list leaves the row empty, and each view
        // forwards a clicked match to the callback.
        binding.matchesContainer.removeAllViews()
        state.lastMatchesIndicators.forEach { teamIndicators ->
            binding.matchesContainer.addView(
                TeamMatchView(
                    context = requireContext(),
                    item = teamIndicators,
                    onClick = matchCircleClick,
                )
            )
        }
    }

    private fun renderEmptyState(state: TeamHeaderState, binding: FragmentTagsTeamHeaderBinding) {
        // Inflated with attachToParent true, so the layout goes straight into foregroundContainer
        // whenever showRelatedIcon is set.
        if (state.showRelatedIcon) {
            binding.foregroundContainer.setVisible(true)
            TagsEmptyStateBinding.inflate(
                LayoutInflater.from(binding.foregroundContainer.context),
                binding.foregroundContainer,
                true
            )
        }
    }

    private fun renderError(
        state: TeamHeaderState,
        binding: FragmentTagsTeamHeaderBinding,
    ) {
        if (state.showError) {
            binding.foregroundContainer.setVisible(true)
            val emptyStateBinding: EmptyStateBinding = EmptyStateBinding.inflate(
                LayoutInflater.from(binding.foregroundContainer.context),
                binding.foregroundContainer,
                true
            )
            // Retry asks the view model to reload. The resulting state emission re-renders, and
            // resetForeground then removes this overlay.
            emptyStateBinding.retryButton.setOnClickListener {
                viewModelDelegate.loadInfo()
            }
        }
    }

    private fun renderTags(tags: List<UITag>, binding: FragmentTagsTeamHeaderBinding) {
        // Cleared first so tags from an earlier state do not accumulate.
        binding.tagsContainer.removeAllViews()
        tags.forEach { tag ->
            binding.tagsContainer.addView(createTagView(tag))
        }
    }

    private fun createTagView(tag: UITag): View {
        val tagView = TagView(requireContext())
        tagView.setTagState(tag)
        // A tag without a payload gets no click listener and stays non-interactive.
        tag.payload?.let { payload ->
            tagView.setOnClickListener { viewModelDelegate.onTagClicked(payload) }
        }
        return tagView
    }

    private fun renderContentBlocker(
        showContentBlocker: Boolean,
        binding: FragmentTagsTeamHeaderBinding
    ) {
        binding.contentBlocker.root.setVisible(showContentBlocker)
        // Disables the content while the blocker is shown, for example true gives a visible
        // blocker and disabled content.
        binding.tagTeamContent.isEnabled = !showContentBlocker
        // Listeners are reassigned on every render. Each assignment replaces the previous one, so
        // they never pile up.
        binding.contentBlocker.closeButton.setOnClickListener { viewModelDelegate.closeContentBlocker() }
        binding.contentBlocker.storeButton.setOnClickListener { openStore() }
        // The message format receives the argument string as its single substitution.
        binding.contentBlocker.messageText.text =
            getString(
                CommonStringIds.content_blocker_message,
                getString(CommonStringIds.content_blocker_message_arg)
            )
    }

    private fun openStore() {
        StoreLauncher.openStoreListing(requireContext())
    }

    companion object {
        /**
         * Identifies this screen's capture in ScreenWidgetsCaptureRegister.
         */
        private const val KEY = "tag_header"

        /**
         * Stores every argument under fixed string keys, which the reading side must match
         * exactly.
         */
        fun newInstance(
            tagId: String,
            tagCategory: TagCategory,
            tagObjectName: String,
            tagObjectLogo: String,
            tagObjectId: String,
        ): TagsTeamHeaderFragment {
            val fragment = TagsTeamHeaderFragment()
            fragment.arguments = Bundle().apply {
                // The category is stored as its ordinal together with the name of its enum class
                putInt("arg_tag_category", tagCategory.ordinal)
                // The key evaluates to "arg_tag_category_type". A reader needs both this and the
                // ordinal to rebuild the category.
                putString("arg_tag_category" + "_type", tagCategory::class.qualifiedName)
                putString("arg_tag_id", tagId)
                putString("arg_tag_object_name", tagObjectName)
                putString("arg_tag_object_logo", tagObjectLogo)
                putString("arg_tag_object_id", tagObjectId)
            }
            return fragment
        }
    }
}
